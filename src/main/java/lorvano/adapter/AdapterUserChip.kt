/*
 * Feeds user name strings to an ArrayAdapter, reading count and items straight from listUsers, so
 * the caller can edit that list and then call updateList to redraw.
 */
package lorvano.adapter

import lorvano.m365dashboard.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class AdapterUserChip(context: Context, var listUsers: MutableList<String>)
    : ArrayAdapter<String>(context, R.layout.item_chip, listUsers) {

    private val layoutResource = android.R.layout.simple_list_item_1

    override fun getCount(): Int = listUsers.size

    override fun getItem(position: Int): String = listUsers[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled TextView when one is passed in, otherwise inflates the platform
        // simple_list_item_1 layout.
        val view: TextView = convertView as TextView? ?: (LayoutInflater.from(context)
                .inflate(layoutResource, parent, false) as TextView)
        view.text = listUsers[position]
        return view
    }

    fun updateList() {
        notifyDataSetChanged()
    }
}
