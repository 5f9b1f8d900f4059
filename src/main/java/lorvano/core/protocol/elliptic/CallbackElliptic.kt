/*
 * Closed set of four event variants, each wrapping one value: an id string, a string list, a
 * serial string, or Unit.
 */
package lorvano.core.protocol.elliptic

sealed class CallbackElliptic {
    data class RegFail(val messageId : String) : CallbackElliptic()
    data class Message(val responseData : List<String>) : CallbackElliptic()
    data class SerialNumber(val serialNumber : String) : CallbackElliptic()
    data class Connected(val unit : Unit) : CallbackElliptic()
}
