package lorvano.core.model

import lorvano.core.request.RequestType

/**
 * One stats card: what it shows, its title, its total as text and the per-day bars.
 */
data class HeaderDataStats(
    val element: RequestType,
    val headerText: String,
    val headerValue: String,
    val listData: List<DataCharStats>
)
