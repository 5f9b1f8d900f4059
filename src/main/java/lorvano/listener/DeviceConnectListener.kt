/*
 * Callbacks for a second floating button, camera state and list, alert dismissal and the
 * changelog.
 */
package lorvano.listener

interface DeviceConnectListener {
    fun secondFabState(state: Boolean)
    fun onClickSecondFab()
    fun onStopCamera()
    fun cameraIsOpen()
    fun cameraIsClose()
    fun alertPressButtonDismiss()
    fun showCameraList(strings: Array<String>)
    fun showChangeLog()
}
