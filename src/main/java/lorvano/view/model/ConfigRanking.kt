/*
 * Observable data-binding holder for ranking filters: a date filter code, a country filter, two
 * grouping flags and a room list, all with defaults.
 */
package lorvano.view.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ConfigRanking(
    @Bindable
    var filterByDate: Int = 0,
    @Bindable
    var filterCountry: String? = "",
    @Bindable
    var groupByCountry: Boolean = false,
    @Bindable
    var groupByAccount: Boolean = false,
    @Bindable
    var roomList: List<Room> = listOf()
    ) : BaseObservable()
