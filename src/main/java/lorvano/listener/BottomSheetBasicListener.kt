/*
 * A single callback with no arguments, used to close a bottom sheet.
 */
package lorvano.listener

interface BottomSheetBasicListener {
    fun closeBottomSheet()
}
