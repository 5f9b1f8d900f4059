/*
 * Item view model for the chart history controls: the expand switch, a date filter dialog, a stats
 * shortcut and a chip whose close icon calls the filter. Switch changes are written to options and
 * reported through callback. Filter actions reach the presenter only when it is a CharHistoryVM.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.OptionCharts
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.DialogFilterBinding
import lorvano.view.StatsFromDatabase
import lorvano.view.fragment.chartHistory.view.adapter.ChartHistoryActionView
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM
import lorvano.view.viewmodel.DialogFilterChart
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip

class ItemExpandChart(var options: OptionCharts,
                      val callback: (ChartHistoryActionView) -> Unit,
                      val position: Int) : BaseObservable() {

    companion object {
        @JvmStatic
        @BindingAdapter("bind:closeIconListener", "bind:presenterCloseIcon")
        fun closeChip(chip: Chip, closeIcon: Boolean, presenter: Any){
            chip.setOnCloseIconClickListener {
                if(closeIcon && presenter is CharHistoryVM){
                    presenter.filterCharByDates(chip.context, false)
                }
            }
        }
    }

    fun onClickSwitch(view: View) {
        // Throws ClassCastException if the bound view is not a Switch.
        view as Switch
        options.expand = view.isChecked

        // options is updated first, so the callback and any later reader see the new state.
        callback(ChartHistoryActionView.SwitchExpandElementsTapped(options.expand))
    }

    fun filterCharts(context: Context, presenter: Any) {
        val binding = DataBindingUtil.inflate<DialogFilterBinding>(
            LayoutInflater.from(context), R.layout.dialog_filter, null, false
        )
        // The bound filter model holds the dates entered in the dialog, and the OK handler reads
        // timeInit and timeEnd from it.
        val filter = DialogFilterChart()
        binding.model = filter
        // The dialog is not cancelable, so only the buttons close it. OK with a presenter that is
        // not a CharHistoryVM just closes it.
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setTitle(context.getString(R.string.filter_title))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) {_, _ ->
                    if(presenter is CharHistoryVM)
                        presenter.filterCharByDates(binding.root.context, true,
                            filter.timeInit, filter.timeEnd)
            }
            .setNegativeButton(android.R.string.cancel, null)

        dialog.create().show()
    }

    fun showStats(context: Context) {
        // Opens the StatsFromDatabase screen with no extras in the intent.
        context.startActivity(Intent(context, StatsFromDatabase::class.java))
    }
}
