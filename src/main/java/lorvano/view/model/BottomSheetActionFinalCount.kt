/*
 * Two outcomes for a bottom sheet once its count finishes: no action or reconnect.
 */
package lorvano.view.model

enum class BottomSheetActionFinalCount {
    NO_ACTION,
    RECONNECT
}
