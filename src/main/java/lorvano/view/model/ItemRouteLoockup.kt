/*
 * Maps a touch event to the selection details of the route row under the touch point in the
 * RecyclerView.
 */
package lorvano.view.model

import lorvano.view.fragment.chartHistory.view.adapter.AdapterChartDetail
import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class ItemRouteLoockup(private val rv: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = rv.findChildViewUnder(event.x, event.y)
        if (view != null) {
            // Only RouteHolder rows give details, so touches on other holders or empty space
            // return null and start no selection.
            if (rv.getChildViewHolder(view) is AdapterChartDetail.RouteHolder) {
                return (rv.getChildViewHolder(view) as AdapterChartDetail.RouteHolder)
                    .getItemDetails()
            }
        }
        return null
    }
}
