package lorvano.core.model

import java.util.Date

/**
 * One bar of a stats chart: the day and its value.
 */
data class DataCharStats(val date: Date, val valueY: Double)
