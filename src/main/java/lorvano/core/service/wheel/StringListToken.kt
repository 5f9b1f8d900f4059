/*
 * Gson type token that keeps List<String> available at runtime despite generic erasure.
 */
package lorvano.core.service.wheel

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
