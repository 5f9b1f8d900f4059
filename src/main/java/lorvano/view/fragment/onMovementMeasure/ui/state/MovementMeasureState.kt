/*
 * UI events of the movement measure screen; ShowPopUpTapped is the only one.
 */
package lorvano.view.fragment.onMovementMeasure.ui.state

sealed class MovementMeasureState {
    object ShowPopUpTapped : MovementMeasureState()
}
