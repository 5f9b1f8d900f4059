/*
 * Shows the route download list: every onCreateView inflates a new binding, gives it a fresh
 * RouteDownloadFragmentVM as model and adds a vertical divider to the recycler view, while
 * ondDestroy is called on a model whenever it is replaced or the fragment is destroyed.
 */
package lorvano.view.fragment

import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.FragmentRouteDowloadBinding
import lorvano.view.viewmodel.RouteDownloadFragmentVM
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RouteDownloadFragment : Fragment() {

    private lateinit var binding: FragmentRouteDowloadBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onCreateView can run again for the same fragment, so the previous model gets ondDestroy
        // before its binding is replaced.
        if (::binding.isInitialized) binding.model?.ondDestroy()
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_route_dowload, container, false)

        val context = binding.root.context

        binding.setVariable(BR.model, RouteDownloadFragmentVM(context))

        // create layout manager
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)

        (binding.recyclerView).addItemDecoration(dividerItemDecoration)

        return binding.root
    }

    override fun onDestroy() {
        // This needs onCreateView to have run first, since reading the lateinit binding before
        // that throws.
        binding.model?.ondDestroy()
        super.onDestroy()
    }


}
