/*
 * Shows route-download entries grouped under country headers, with one country expandable at a
 * time. routeDownload holds everything given to setList, and filterListItems is the visible subset
 * that getItemCount, getItemViewType and onBindViewHolder read. Each item view model gets this
 * adapter as its listener, so taps come back through clickCategory, which rebuilds the visible
 * list, and removeItem, which drops one route. Both lists share the same item objects, so flag and
 * count changes show in either.
 */
package lorvano.adapter

import lorvano.listener.AdapterRouteDownloadListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemRouteDownloadBinding
import lorvano.m365dashboard.databinding.ItemRouteHeaderDownloadBinding
import lorvano.view.model.RouteServer
import lorvano.view.model.RouteServerHeader
import lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM
import lorvano.view.viewmodel.item.ItemRouteDownloadVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterRouteDownload
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterRouteDownloadListener {

    // View type codes: onCreateViewHolder compares against HEADER and treats every other value as
    // a route row.
    private var HEADER = 0
    private var ROW = 1
    private var routeDownload: MutableList<Any> = mutableListOf()
    private var filterListItems: MutableList<Any> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View

        return if (viewType == HEADER) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_route_header_download, parent, false)
            return DeviceHeaderHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_route_download, parent, false)
            return DeviceHolder(view)
        }
    }

    override fun getItemCount() = filterListItems.size

    // Anything that is not a RouteServerHeader counts as a row and is later cast to RouteServer
    // when bound.
    override fun getItemViewType(position: Int): Int =
            if (filterListItems[position] is RouteServerHeader) HEADER else ROW

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DeviceHeaderHolder) {
            val mBinding = holder.mBinding
            val routeServer = filterListItems[position] as RouteServerHeader
            mBinding.setVariable(BR.model, ItemRouteDownloadHeaderVM(routeServer, this))
            holder.mBinding.executePendingBindings()
        } else {
            holder as DeviceHolder
            val mBinding = holder.mBinding
            val context = holder.mBinding.root.context
            val routeServer = filterListItems[position] as RouteServer
            mBinding.setVariable(BR.model, ItemRouteDownloadVM(context, routeServer, this))
            holder.mBinding.executePendingBindings()
        }
    }

    fun setList(data: List<Any>) {
        routeDownload = data.toMutableList()
        // Starts collapsed, with only the headers visible, in input order.
        filterListItems = routeDownload.filter { it is RouteServerHeader }.toMutableList()
    }

    override fun clickCategory(country: String, expandRouter: Boolean) {
        // Clears every header's flag first, so at most one country is marked expanded afterwards.
        routeDownload.filterIsInstance<RouteServerHeader>()
                .forEach { r -> r.expandRouteDownload = false }

        filterListItems = if (expandRouter) {
            // Keeps source order, so for [H(ES), R(ES), H(FR), R(FR)] and country ES the visible
            // list becomes [H(ES), R(ES), H(FR)].
            val list = routeDownload
                    .filter { it is RouteServerHeader || it is RouteServer && it.user.country == country }
                    .toMutableList()
            // The header is found in the list still on screen, which holds the same objects as
            // routeDownload, so the flag is set in both.
            val item = filterListItems.firstOrNull { it is RouteServerHeader && it.country == country } as RouteServerHeader?
            item!!.expandRouteDownload = expandRouter
            list
        } else {
            routeDownload.filter { it is RouteServerHeader }.toMutableList()
        }
        notifyDataSetChanged()
    }

    override fun removeItem(routeServer: RouteServer) {
        // Position is read before removal so notifyItemRemoved targets the row that was shown.
        val index = filterListItems.indexOf(routeServer)
        val header = filterListItems.firstOrNull {
            it is RouteServerHeader && it.country == routeServer.user.country
        } as RouteServerHeader?

        if (header != null) {
            header.total = header.total - 1
        }
        filterListItems.remove(routeServer)
        routeDownload.remove(routeServer)
        notifyItemRemoved(index)
        notifyItemChanged(filterListItems.indexOf<Any?>(header))
    }

    inner class DeviceHolder(inflate: View)
        : RecyclerView.ViewHolder(inflate) {

        val mBinding: ItemRouteDownloadBinding = DataBindingUtil.bind(itemView)!!
    }

    inner class DeviceHeaderHolder(inflate: View)
        : RecyclerView.ViewHolder(inflate) {

        val mBinding: ItemRouteHeaderDownloadBinding = DataBindingUtil.bind(itemView)!!
    }
}
