/*
 * Bundles a user with ranking settings, previously ranked users and ranking entries.
 */
package lorvano.view.model

data class BasicDataRanking(
    var user: User,
    var configRanking: ConfigRanking = ConfigRanking(),
    var lastRanking : List<User> = listOf(),
    val listRanking: List<UserRanking> = listOf()
)
