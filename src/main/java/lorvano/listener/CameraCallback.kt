/*
 * Camera events: the available camera list, or opened and closed signals.
 */
package lorvano.listener

sealed class CameraCallback {
    data class CameraList(val listCamera: List<String>): CameraCallback()
    data class CameraIsOpen(val unit: Unit): CameraCallback()
    data class CameraIsClose(val unit: Unit): CameraCallback()
}
