/*
 * Maps each named screen to its navigation or view resource id.
 */
package lorvano.view.model

import lorvano.m365dashboard.R

enum class FragmentActive(val id: Int) {
    RUN(R.id.run),
    CHART(R.id.navigation_chart),
    INFO_DEVICE(R.id.navigation_info_device),
    RANKING(R.id.navigation_ranking)
}
