/*
 * Route record extending BaseObservable so data binding can read the @Bindable name and
 * favoriteRoute, with the owner, points and liking users.
 */
package lorvano.view.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class RouteServer(
    @get:Bindable
    var name: String,
    val user: User,
    val routeDetail: List<RouteDetail>?,
    val likeRoute: MutableList<User>? = ArrayList(),
    @get:Bindable
    var favoriteRoute: Boolean = false,
    val admin: Boolean = false
) : BaseObservable()
