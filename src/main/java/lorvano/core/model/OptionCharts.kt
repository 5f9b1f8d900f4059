package lorvano.core.model

/**
 * The switches above the chart history: the filter is on, every chart is expanded.
 */
class OptionCharts(var filter: Boolean, var expand: Boolean)
