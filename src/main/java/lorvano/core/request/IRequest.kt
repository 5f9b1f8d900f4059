package lorvano.core.request

/**
 * A polled register: its frame, how often, and how the reply becomes the shown value.
 */
interface IRequest {
    val requestType: RequestType
    val requestString: ByteArray
    val delay: Long
    fun handleResponse(request: Array<String>)
    fun getMainValue(): Array<Any>
    fun setMainValue(value: Any)
    fun isResfresData(): Boolean
    fun is081(mask: Array<String>)
    fun isProtocol171()
}
