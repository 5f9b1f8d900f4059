/*
 * Shows an expanded chart for one sprint id and uses immersive full screen in landscape. onCreate
 * takes the id from saved state or the launching intent, builds ChartExpandVM on the chartExpand
 * layout, binds it and fetches the data. onSaveInstanceState writes the id back so a recreated
 * activity shows the same sprint. Configuration and focus changes reapply the system UI flags.
 */
package lorvano.view

import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityChartExpandBinding
import lorvano.view.viewmodel.ChartExpandVM
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

class ChartExpandActivity : BaseActivity() {

    private lateinit var mBinding: ActivityChartExpandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chart_expand)
        // Saved state wins. getLong returns -1 rather than null, so if a bundle exists without the
        // key the id is -1 and the intent is ignored. The intent extra is used only when there is
        // no saved state at all.
        val idSprint = savedInstanceState?.getLong("SPRINT_ID", -1L)
                ?: intent.getLongExtra("SPRINT_ID", -1L)

        val viewModel = ChartExpandVM(
                findViewById<ConstraintLayout>(R.id.chartExpand),idSprint)

        mBinding.model = viewModel
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
        viewModel.fetchInitialData(mBinding.root.context)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustFullScreen(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The hide flags are cleared when the user reveals the bars, so they are set again
            // each time focus returns.
            adjustFullScreen(this.resources.configuration)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null idSprint stores nothing, so recreation then reads -1.
        mBinding.model?.idSprint?.let { outState.putLong("SPRINT_ID", it) }
    }

    private fun adjustFullScreen(config: Configuration) {

        val decorView = window.decorView
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // In landscape the layout extends behind the bars and both bars are hidden. Sticky
            // immersive mode hides them again after a swipe reveals them.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            // In portrait only LAYOUT_STABLE remains, which clears the hide flags so both bars
            // show again.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        }
    }

}
