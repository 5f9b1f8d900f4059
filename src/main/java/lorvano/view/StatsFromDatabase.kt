/*
 * Shows the stats screen: data binding inflates activity_main2, a new StatsVM becomes its model,
 * and the toolbar's navigation icon acts as Back.
 */
package lorvano.view

import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityMain2Binding
import lorvano.view.viewmodel.StatsVM
import android.os.Bundle
import androidx.databinding.DataBindingUtil

class StatsFromDatabase: BaseActivity() {

	private lateinit var mBinding: ActivityMain2Binding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main2)
		mBinding.model = StatsVM(this)

		// Set toolbar functionality
		mBinding.toolbarStats.setNavigationOnClickListener {
			onBackPressed()
		}
	}
}
