/*
 * Sealed set of row kinds for a chart history list adapter. Each nested subclass passes its Type
 * value to AdapterItem as the view type.
 */
package lorvano.view.fragment.chartHistory.view.adapter

import d.AdapterItem

sealed class ThreadViewType(viewType: Int) : AdapterItem(viewType = viewType) {
    /**
     * The values 0 to 3 are distinct, so each row kind gets its own view type.
     */
    enum class Type(val value: Int) {
        RESUME_CHART(value = 0),
        AUTO_ROUTES(value = 1),
        SWITCH_CHART(value = 2),
        CHART(value = 3)
    }

    open class ResumeChartViewType : ThreadViewType(viewType = Type.RESUME_CHART.value)

    open class AutoRoutesViewType : ThreadViewType(viewType = Type.AUTO_ROUTES.value)

    open class SwitchChartViewType : ThreadViewType(viewType = Type.SWITCH_CHART.value)

    open class ChartViewType : ThreadViewType(viewType = Type.CHART.value)
}
