/*
 * Shows a list of speedometer themes, binding each ThemeDto to an item layout through data binding
 * with a per-item ItemThemeSpeedometerVM that carries nameRanking and the callback. Each item also
 * draws two speedometer previews, from the theme's first and second configSpeedometer entries,
 * through ThemeUtil. The list is empty until setList supplies one, and removeTheme then removes
 * items from that same list.
 */
package lorvano.view.act.editSpeedometer.ui.adapter

import lorvano.helpers.printLogD
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemThemeSpeedometerBinding
import lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM
import lorvano.view.model.ThemeDto
import lorvano.view.util.ThemeUtil

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterSpeedometer(private val nameRanking: String, private val callbackTheme: (CallbackTheme) -> Unit) :
    RecyclerView.Adapter<AdapterSpeedometer.SpeedMeterHolder>() {

    private var listThemes: MutableList<ThemeDto> = mutableListOf()

    /**
     * The inflated view is handed to SpeedMeterHolder, which binds it once so later binds reuse
     * the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedMeterHolder {
        return SpeedMeterHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_theme_speedometer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SpeedMeterHolder, position: Int) {
        val actualTheme = listThemes[position]
        // 51 is the generated binding id of the item's view model variable
        holder.mBinding.setVariable(BR.viewModel, ItemThemeSpeedometerVM(nameRanking,callbackTheme, actualTheme))
        // config primary
        try {
            // Each preview is wrapped in its own try, so a failure is only logged and never stops
            // the bind; a theme with one config keeps its primary preview while index 1 throws.
            val speedometer = ThemeUtil.getSpeedometer(holder.mBinding.root, actualTheme.configSpeedometer[0].speedometerStyle, R.id.speedometerConstraint)
            ThemeUtil.speedometerConfig(speedometer, actualTheme.configSpeedometer[0])
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }
        // config secondary
        try {
            val speedometer = ThemeUtil.getSpeedometer(holder.mBinding.root, actualTheme.configSpeedometer[1].speedometerStyle, R.id.includeSecondarySpeedometer)
            ThemeUtil.speedometerConfig(speedometer, actualTheme.configSpeedometer[1])
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }

        // Applies the new view model at once rather than on the next frame, so a recycled holder
        // does not briefly show the previous theme.
        holder.mBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return listThemes.size
    }

    /**
     * The adapter keeps the caller's list object itself, so removeTheme later mutates that same
     * list.
     */
    fun setList(list: MutableList<ThemeDto>) {
        listThemes = list
        notifyDataSetChanged()
    }

    fun removeTheme(themeDto: ThemeDto) {
        // Matches by equals and takes the first hit; -1 means absent, and nothing changes.
        val position = listThemes.indexOfFirst { it == themeDto }
        if (position != -1) {
            listThemes.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    class SpeedMeterHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        /**
         * Throws if the item layout is not a data-binding layout.
         */
        val mBinding: ItemThemeSpeedometerBinding = DataBindingUtil.bind<ItemThemeSpeedometerBinding>(itemView)!!
    }
}
