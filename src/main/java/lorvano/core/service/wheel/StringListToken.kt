package lorvano.core.service.wheel

import com.google.gson.reflect.TypeToken as a_2

/**
 * A named subclass that fixes the type argument to List<String>.
 */
class StringListToken : a_2<List<String>>()
