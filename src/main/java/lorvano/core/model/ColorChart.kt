/*
 * Links a RequestType to a color Int that can be changed later.
 */
package lorvano.core.model

import lorvano.core.request.RequestType

data class ColorChart(val requestType: RequestType, var color:Int)
