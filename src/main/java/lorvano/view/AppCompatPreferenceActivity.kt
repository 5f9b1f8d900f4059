/*
 * Gives a PreferenceActivity an AppCompat action bar and AppCompat views. A lazily created
 * AppCompatDelegate receives the activity's lifecycle calls, its content views, its menu inflater
 * and its title. Each lifecycle override calls the delegate in the order AppCompat expects
 * relative to the platform call.
 */
package lorvano.view

import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceActivity
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate

/**
 * A PreferenceActivity with the AppCompat action bar, through an AppCompatDelegate.
 */
abstract class AppCompatPreferenceActivity : PreferenceActivity() {

    /**
     * The delegate is first used in onCreate and is created there, bound to this activity with no
     * callback.
     */
    private val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }

    val supportActionBar: ActionBar?
        get() = delegate.supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view factory has to be installed before super.onCreate, so that views inflated from
        // then on are built as AppCompat widgets.
        delegate.installViewFactory()
        delegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The delegate finishes its setup after the platform's onPostCreate, once the content view
        // exists.
        delegate.onPostCreate(savedInstanceState)
    }

    override fun getMenuInflater(): MenuInflater = delegate.menuInflater

    override fun setContentView(layoutResID: Int) {
        // Content goes through the delegate, so it is placed inside the AppCompat decor that holds
        // the action bar.
        delegate.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        delegate.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.setContentView(view, params)
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.addContentView(view, params)
    }

    override fun onPostResume() {
        super.onPostResume()
        delegate.onPostResume()
    }

    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        delegate.setTitle(title)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    override fun invalidateOptionsMenu() {
        // Menu invalidation is handled only by the delegate, which rebuilds the action bar's menu.
        delegate.invalidateOptionsMenu()
    }
}
