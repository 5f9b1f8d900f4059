/*
 * Carries mutable byte and string buffers plus a speed flag, defaulting to empty and false.
 */
package lorvano.core.model

data class DataToUi(
    val listBufferByte : MutableList<Byte> = mutableListOf(),
    val listSpeedBuffer : MutableList<String> = mutableListOf(),
    val listBuffer: MutableList<String> = mutableListOf(),
    val speedEnable: Boolean = false)
