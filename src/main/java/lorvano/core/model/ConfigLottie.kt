/*
 * Names a Lottie file and gives four padding values, all 0 by default.
 */
package lorvano.core.model

data class ConfigLottie(
    val fileName: String,
    val padding:List<Int> = listOf(0,0,0,0)
)
