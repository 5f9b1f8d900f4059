/*
 * Route view actions; the only one renames the sprint with the given id.
 */
package lorvano.listener

sealed class RouteActionView {
    data class ItemChangeNameTapped(val idSprint: Long, val newName: String) : RouteActionView()
}
