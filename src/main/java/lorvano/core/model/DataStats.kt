package lorvano.core.model

import java.util.Date

/**
 * Totals of one day of rides: time in seconds, speeds, and km.
 */
class DataStats(val date: Date, val totalTime: Int, val maxSpeed: Double, val avgSpeed: Double, val totalKm: Double)
