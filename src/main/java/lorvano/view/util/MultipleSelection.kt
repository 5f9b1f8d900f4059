/*
 * Turns on multi-selection for a RecyclerView, whose adapter must be an AdapterChartDetail, and
 * keeps the toolbar and menu in step with how many items are selected. The constructor builds a
 * SelectionTracker keyed by the adapter's item ids, gives it to the adapter, and adds an observer.
 * On each selection change the observer updates the title and menu items, and it vibrates briefly
 * when the count differs from the last one. onFinishMultipleSelected clears the selection and
 * restores the default menu and toolbar. An exception during setup is only logged, so tracker can
 * stay null, and every use of it is null-safe.
 */
package lorvano.view.util

import lorvano.App
import lorvano.helpers.printLogD
import lorvano.view.fragment.chartHistory.view.adapter.AdapterChartDetail
import lorvano.view.model.ItemRouteLoockup

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.view.Menu

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.R

/**
 * Multiple selection of recycler items with vibration feedback and menu updates
 */
class MultipleSelection(
    val recyclerView: RecyclerView,
    private val menu: Menu,
    private val toolbar: Toolbar,
    private val route: Boolean = true
) {
    private val context: Context = this.recyclerView.context
    /**
     * Public so callers can read the selection. It is null when setup failed before build.
     */
    var tracker: SelectionTracker<Long>? = null
    /**
     * The selection count at the last vibration. It lets the observer vibrate only when the count
     * actually changes.
     */
    private var selectedItemVibration = 0
    /**
     * Nothing in the class reassigns it, so each time the subtitle is set from it, the subtitle
     * becomes empty.
     */
    private var stateSubtitle = ""

    init {
        try {
            // For any other adapter type the cast throws ClassCastException, which the catch below
            // logs.
            val adapterLocal = recyclerView.adapter as AdapterChartDetail

            tracker = SelectionTracker.Builder(
                "selection-1",
                recyclerView,
                object : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {
                    override fun getKey(position: Int): Long? {
                        return adapterLocal.getItemId(position)
                    }

                    // Maps a key back through the view holder currently bound to that id. A key
                    // with no bound holder gives NO_POSITION.
                    override fun getPosition(key: Long): Int {
                        val viewHolder = recyclerView.findViewHolderForItemId(key)
                        return viewHolder?.layoutPosition ?: RecyclerView.NO_POSITION
                    }
                },
                ItemRouteLoockup(recyclerView),
                StorageStrategy.createLongStorage()
            ).withSelectionPredicate(
                SelectionPredicates.createSelectAnything()
            ).build()

            adapterLocal.setTracker(tracker)

            tracker?.addObserver(
                object : SelectionTracker.SelectionObserver<Long>() {
                    override fun onSelectionChanged() {
                        val nItems: Int =
                            tracker?.selection?.size() ?: 0

                        // With zero selected, the menu and the app name are restored. With one,
                        // the delete option shows. With two or more, merge also shows, and only
                        // the else branch turns merge on.
                        when {
                            nItems == 0 -> {

                                val typedValue = TypedValue()
                                context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)

                                hideShowOptions(true, recyclerView.context.getString(lorvano.m365dashboard.R.string.app_name))
                            }
                            // With one item the title reads "1 items selected" and merge stays
                            // hidden.
                            nItems == 1 -> hideShowOptions(false, "$nItems items selected")
                            else -> {
                                // Only merge and the title change here. Every other menu item
                                // keeps the state set by the previous change.
                                menu.findItem(lorvano.m365dashboard.R.id.nav_merge_route)?.isVisible = true
                                toolbar.title = "$nItems items selected"
                            }
                        }

                        //Vibrate if select or deselect items
                        if (nItems != selectedItemVibration) {
                            // Each vibration is a 50 ms one-shot pulse. Devices from API 26 use
                            // VibrationEffect, and older ones use the long overload.
                            val vibrator =
                                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(
                                    VibrationEffect.createOneShot(
                                        50,
                                        VibrationEffect.DEFAULT_AMPLITUDE
                                    )
                                )
                            } else {
                                //vibrate(long) is deprecated from API 26
                                vibrator.vibrate(50)
                            }

                            // Recording the count means a change that keeps the size the same,
                            // such as 3 to 3, does not vibrate again.
                            selectedItemVibration = nItems
                        }
                    }
                })
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }

    }

    /**
     * isVisible true is the nothing-selected state: delete is hidden, import shows only when route
     * is true, config shows only while the service is not connected, and merge is hidden. false
     * shows delete and hides import, config and merge.
     */
    private fun hideShowOptions(isVisible: Boolean, textTitle: String) {
        menu.findItem(lorvano.m365dashboard.R.id.nav_delete_multiple_route)?.isVisible = !isVisible
        menu.findItem(lorvano.m365dashboard.R.id.menu_import_routes)?.isVisible = if (route) isVisible else false
        menu.findItem(lorvano.m365dashboard.R.id.nav_config)?.isVisible =
            isVisible && !App.globalComponent(context).serviceConnection().isConnected()
        menu.findItem(lorvano.m365dashboard.R.id.nav_merge_route)?.isVisible = false
        toolbar.title = textTitle
        toolbar.subtitle = if (isVisible) stateSubtitle else null
    }

    /**
     * Callback to execute when finished multiple selection
     */
    fun onFinishMultipleSelected() {
        // Sets the same menu as the nothing-selected state, except that import is shown whatever
        // route is.
        menu.findItem(lorvano.m365dashboard.R.id.nav_delete_multiple_route)?.isVisible = false
        menu.findItem(lorvano.m365dashboard.R.id.nav_merge_route)?.isVisible = false
        menu.findItem(lorvano.m365dashboard.R.id.menu_import_routes)?.isVisible = true
        menu.findItem(lorvano.m365dashboard.R.id.nav_config)?.isVisible =
            !App.globalComponent(context).serviceConnection()
                .isConnected()

        //Extract color to set in toolbar
        val typedValue = TypedValue()
        // The theme's colorPrimary is resolved here so it can reset the toolbar background below.
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)

        // If any item was selected, clearing notifies the observer, which takes the zero-item
        // branch. The lines after it then set the subtitle and title again.
        tracker?.clearSelection()
        toolbar.subtitle = stateSubtitle
        toolbar.title = toolbar.context.getString(lorvano.m365dashboard.R.string.app_name)
        toolbar.setBackgroundColor(typedValue.data)
    }
}
