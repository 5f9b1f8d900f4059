/*
 * Defines Eco, Normal and Sport with type codes 1 to 3 and limit values; progress is a var, so
 * writes persist on the shared constant.
 */
package lorvano.view

import lorvano.m365dashboard.R

enum class TypeSwitch(
    val type: Int,
    var progress: Float,
    val title: String,
    val color: Int,
    val position: Int,
    val limitWarning: Float,
    val toLimitProgress: Float
) {
    SPORT(3, 30f, "Sport", R.color.colorAccent, 116, 30f, 30f),
    NORMAL(2, 20f, "Normal", R.color.secondaryLightColorPink, 115, 25f, 25f),
    ECO(1, 10f, "Eco", R.color.colorPrimaryNineDash, 114, 6f, 25f)
}
