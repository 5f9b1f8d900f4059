/*
 * Hosts NoAdsFragment, created with true, in the home layout container; it is added only on a
 * fresh start, since after recreation the fragment manager restores it.
 */
package lorvano.view

import lorvano.m365dashboard.R
import lorvano.view.fragment.NoAdsFragment
import android.os.Bundle

class NoAdsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_ads2)
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.home_layout_container, NoAdsFragment.newInstance(true))
                .commit()
        }
    }
}
