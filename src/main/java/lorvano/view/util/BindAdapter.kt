/*
 * Supplies data-binding adapters that layout attributes call to push values into views: images,
 * text size, margins chosen by a size step, Lottie animations, a line chart, progress bar tint and
 * switch icons. They sit in the companion object with @JvmStatic, so generated binding code can
 * call them as static methods. The chart adapter reads its filter flags from preferences through
 * the app's global component. Switch icons take the path setImage, then setStateImageSwitch for
 * the drawable and visibility, then setColor for the tint.
 */
package lorvano.view.util

import lorvano.App
import lorvano.core.model.ConfigLottie
import lorvano.core.model.SprintWithValues
import lorvano.m365dashboard.R
import lorvano.view.model.ChartAdapter
import lorvano.view.model.OptionStateSwitch
import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.LineChart
import kotlin.jvm.JvmStatic

open class BindAdapter : BaseObservable() {
    companion object {
        @BindingAdapter("load_image")
        @JvmStatic
        fun loadImage(view: ImageView, resource: Int) {
            // Zero means no resource, so the view keeps whatever drawable it already shows.
            if (resource != 0) {
                view.setImageDrawable(ContextCompat.getDrawable(view.context, resource))
            }
        }

        @BindingAdapter("bind:textSize")
        @JvmStatic
        fun setTextSize(textView: TextView, size: Int) {
            // The value is read as sp, so the final size also follows the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        }

        @BindingAdapter("bind:speedometerMargin")
        @JvmStatic
        fun speedometerMargin(view: View, size: Int) {
            // -1 leaves the layout params as they are; for example, size 3 puts the large padding
            // dimen on both the left and the right.
            if (size != -1) {
                // The view's parent must give it margin layout params, as this cast requires.
                val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

                val margin = view.context.resources.getDimension(
                    when (size) {
                        // Unknown steps, such as 7, fall back to the small padding, the same as
                        // step 1.
                        0 -> R.dimen.speedomer_padding_extra_small
                        1 -> R.dimen.speedomer_padding_small
                        2 -> R.dimen.speedomer_padding_medium
                        3 -> R.dimen.speedomer_padding_large
                        4 -> R.dimen.speedomer_padding_extra_large
                        else -> R.dimen.speedomer_padding_small
                    }
                )

                params.rightMargin = margin.toInt()
                // Horizontal margins are always equal, while top and bottom do not depend on the
                // step.
                params.leftMargin = params.rightMargin
                params.topMargin = view.context.resources.getDimension(R.dimen.speedomer_padding_top).toInt()
                params.bottomMargin = 0
                // Assigning the params back makes the view lay out again with the new margins.
                view.layoutParams = params
            }
        }

        @BindingAdapter("bind:loadJson")
        @JvmStatic
        fun loadJson(animationView: LottieAnimationView, configLottie: ConfigLottie) {
            animationView.setAnimation(configLottie.fileName)
            // Only the first padding entry is read and used for all four sides, so the padding
            // array needs at least one element.
            animationView.setPadding(
                configLottie.padding[0].toInt(),
                configLottie.padding[0].toInt(),
                configLottie.padding[0].toInt(),
                configLottie.padding[0].toInt()
            )
        }

        @BindingAdapter("bind:dataChart")
        @JvmStatic
        fun applyConfigurationForChart(view: LineChart, elementsSelected: SprintWithValues?) {
            // A null selection leaves the chart as it was.
            if (elementsSelected != null) {
                // The adapter configures the chart in its constructor
                ChartAdapter(
                    view,
                    getOptionSelected(view.context, elementsSelected.sprint.hasRoute),
                    elementsSelected
                )

                // The flag is cleared after the first run, so binding the same object again
                // redraws without replaying the 2-second x-axis animation.
                if (elementsSelected.animation) {
                    view.animateX(2000)
                    elementsSelected.animation = false
                }
                // Once the adapter has filled the chart, this makes it recompute and redraw.
                view.notifyDataSetChanged()
                view.invalidate()
                // A new marker is created on each bind.
                view.marker = XYMarkerView(view.context, R.layout.custom_marker_view)
            }
        }

        /**
         * Sprints with a route use the map filter set, and all others use the general chart
         * filter.
         */
        private fun getOptionSelected(context: Context, hasRoute: Boolean): BooleanArray {
            val preferencesHelper = App.globalComponent(context).preferencesHelper()
            return if (hasRoute) preferencesHelper.settingChartFiltersMap() else preferencesHelper.getChartFilter()
        }

        @BindingAdapter("tint")
        @JvmStatic
        fun tintProgress(progBar: ProgressBar, color: Int) {
            // Both drawables are tinted, so indeterminate and determinate modes share one color;
            // SRC_IN keeps each drawable's shape and replaces its color.
            progBar.indeterminateDrawable.setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
            progBar.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        @BindingAdapter("bind:stateSwitch")
        @JvmStatic
        fun setImage(view: ImageView, stateSwitch: OptionStateSwitch) {
            // Type strings other than these three leave the view unchanged. Only the lock icon
            // depends on isEnable; the other two differ only by tint.
            when (stateSwitch.typeSwitch) {
                "STATE_LOCK" ->
                    setStateImageSwitch(
                        view,
                        if (stateSwitch.isEnable) R.drawable.ic_lock_black_24dp else R.drawable.ic_lock_open_black_24dp,
                        stateSwitch
                    )
                "STATE_CRUISE" ->
                    setStateImageSwitch(
                        view,
                        R.drawable.ic_cruise_control,
                        stateSwitch
                    )
                "STATE_DIRECT_POWER_CONTROL" ->
                    setStateImageSwitch(
                        view,
                        R.drawable.ic_thunderbolt,
                        stateSwitch
                    )
            }
        }

        private fun setStateImageSwitch(
            view: ImageView,
            image: Int,
            optionStateSwitch: OptionStateSwitch
        ) {
            // Hidden switches are set to GONE, so they take up no layout space.
            if (optionStateSwitch.isVisible) {
                view.setImageDrawable(
                    ContextCompat.getDrawable(
                        view.context,
                        image
                    )
                )
                if (optionStateSwitch.isEnable) setColor(
                    view,
                    optionStateSwitch.colorEnable
                ) else setColor(
                    view,
                    optionStateSwitch.colorDisable
                )
                view.visibility = View.VISIBLE

            } else view.visibility = View.GONE
        }

        private fun setColor(view: ImageView, colorRes: Int) {
            // -1 means no tint, and clearing the filter drops any color left from an earlier bind.
            if (colorRes != -1) {
                view.setColorFilter(
                    ContextCompat.getColor(view.context, colorRes),
                    PorterDuff.Mode.SRC_IN
                )
            } else view.clearColorFilter()
        }
    }
}
