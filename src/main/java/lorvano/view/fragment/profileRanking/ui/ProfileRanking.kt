/*
 * A fragment that plays a Z-axis shared-axis transition when it enters and returns, and hands the
 * ranking view model to its data-bound layout. The binding is attached to the view already
 * inflated from the constructor's layout in onViewCreated.
 */
package lorvano.view.fragment.profileRanking.ui

import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.FragmentProfileRankingBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialSharedAxis
import ranking.RankingViewModel

class ProfileRanking : Fragment(R.layout.fragment_profile_ranking) {

    private lateinit var viewBinding: FragmentProfileRankingBinding

    private val viewModel: RankingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward (true) for entering and backward (false) for returning, both timed by the same
        // integer resource.
        MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }.also { enterTransition = it }

        MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }.also { returnTransition = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = FragmentProfileRankingBinding.bind(view)
        viewBinding.viewModel = viewModel
        // Applies the view model expressions now rather than on the next frame.
        viewBinding.executePendingBindings()
    }

}
