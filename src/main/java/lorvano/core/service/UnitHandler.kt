/*
 * Callback that takes a Unit value and does nothing with it.
 */
package lorvano.core.service

internal object UnitHandler : Function1<Unit, Unit> {
    override operator fun invoke(p1: Unit) = handleUnit(p1)
    private fun handleUnit(u: Unit) = Unit
}
