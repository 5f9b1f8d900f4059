/*
 * Shows one user's ranking: newInstance packs a UserRanking into the fragment arguments under
 * "user_ranking", and onCreateView reads it back, inflates the data-binding layout and gives the
 * value to a ProfileRankingVM as the binding's model.
 */
package lorvano.view.fragment

import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.FragmentProfileRankingBinding
import lorvano.view.model.UserRanking
import lorvano.view.viewmodel.ProfileRankingVM
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

class ProfileRanking : Fragment() {

    private lateinit var binding: FragmentProfileRankingBinding

    companion object {
        fun newInstance(userRanking: UserRanking): ProfileRanking {
            val profileRankingfragment = ProfileRanking()
            val bundle = Bundle(1)
            bundle.putParcelable("user_ranking", userRanking)
            profileRankingfragment.arguments = bundle
            return profileRankingfragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val data = arguments?.getParcelable<UserRanking>("user_ranking")

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_profile_ranking, container, false)
        // The non-null assertion throws if the fragment was built without newInstance, since then
        // the arguments or the stored value are null.
        binding.model = ProfileRankingVM(data!!)

        return binding.root
    }

}
