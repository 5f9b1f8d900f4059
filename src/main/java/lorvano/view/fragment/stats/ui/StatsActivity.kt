/*
 * An activity that shows stats in a list and lets the user filter them through a dialog.
 * Successful view model results are split by state type: item lists go to the adapter, subtitles
 * go to the toolbar. The binding is created in onCreate before setupViews and observeViewModel
 * read it, and it is released in onDestroy. Loads are started at first observation, on dialog OK
 * with the chosen bounds, and on clear-filter without bounds.
 */
package lorvano.view.fragment.stats.ui

import adapter.StatsAdapter
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityMain2Binding
import lorvano.m365dashboard.databinding.DialogStatsFilterBinding
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import filter.StatsFilterModel
import resource.Resource
import state.StatsState
import stats.StatsViewModel

class StatsActivity : BaseActivity() {

    private var binding: ActivityMain2Binding? = null
    /**
     * Throws once onDestroy has nulled the binding, so it is only valid between onCreate and
     * onDestroy.
     */
    private val requireBinding get() = binding!!

    private val adapter = StatsAdapter()

    private val viewModel: StatsViewModel = StatsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main2)
        binding!!.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding!!.lifecycleOwner = this

        setupViews()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_stats, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.menu_stats_filter -> showFilterDialog()
            // Reloads with no filter bounds, which drops any filter applied through the dialog.
            R.id.menu_stats_clear_filter -> viewModel.loadStats(this)
        }
        // Returns the superclass result even when one of the cases above handled the item.
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        viewModel.stats
            .observe(this) {
                when (it) {
                    Resource.Loading -> TODO()
                    is Resource.Success -> handleState(it.data)
                    else -> {
                        // no-op
                    }
                }
            }
        // Called after observe is registered, so the first result reaches the observer.
        viewModel.loadStats(this)
    }

    private fun handleState(state: StatsState?) {
        when (state) {
            is StatsState.Items -> adapter.submitList(state.items)
            is StatsState.Subtitle -> requireBinding.toolbar.subtitle = state.subtitle
            null -> TODO()
        }
    }

    private fun setupViews() {
        setSupportActionBar(requireBinding.toolbar)
        requireBinding.toolbar.setOnClickListener {
            showFilterDialog()
        }
        with(requireBinding.recyclerView) {
            // The qualified reference is needed because inside with the RecyclerView's own adapter
            // property would shadow the field.
            adapter = this@StatsActivity.adapter
        }
    }

    private fun showFilterDialog() {
        val binding = DialogStatsFilterBinding.inflate(layoutInflater)
        // Each dialog gets a new filter model, so earlier bounds are not kept. The OK handler
        // reads its values only when the button is pressed.
        val filterModel = StatsFilterModel()
        binding.model = filterModel
        MaterialAlertDialogBuilder(this)
            .setView(binding.root)
            .setTitle(getString(R.string.filter_title))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.loadStats(this, filterModel.filterStart, filterModel.filterEnd)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }

}
