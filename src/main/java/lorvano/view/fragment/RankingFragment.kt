/*
 * Shows a ranking list backed by RankingFragmentVM, which gets its offline flag from the arguments
 * set in newInstance. The options menu adds a search view that filters the view model on each
 * keystroke and a login item whose icon follows the view model's login state. The view model calls
 * back through RankingFragmentListener to scroll to a row and briefly highlight it, stop that
 * highlight, collapse the search or tear down row timers. A toolbar click set up in onCreateView
 * scrolls to the top, and onDestroy swaps it for a no-op.
 */
package lorvano.view.fragment

import lorvano.App
import lorvano.adapter.AdapterRanking
import lorvano.helpers.betterSmoothScrollToPosition
import lorvano.listener.RankingFragmentListener
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.FragmentRankingBinding
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.BasicDataRanking
import lorvano.view.viewmodel.RankingFragmentVM

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class RankingFragment : Fragment(), RankingFragmentListener {

    /**
     * Assigned in onCreateView and read by every other member, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentRankingBinding
    /**
     * Assigned only in onPrepareOptionsMenu, so calling closeSearch before the menu is prepared
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var menuSearch: MenuItem
    private var menuLogin: MenuItem? = null
    private lateinit var searchView: SearchView
    /**
     * animator and disposeHighLight hold the current highlight, so stopAnimation can cancel it
     * before moveToPosition starts another.
     */
    private var animator: ObjectAnimator? = null
    private var disposeHighLight: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentRankingBinding>(inflater, R.layout.fragment_ranking, container, false)
        // Falls back to true when the arguments or the key are missing.
        val isOffLineMode = arguments?.getBoolean("isOffLineMode", true)?:true
        val context: Context = binding.root.context
        // The fragment passes itself as the listener, so the view model can call moveToPosition,
        // closeSearch and the other callbacks.
        binding.model = RankingFragmentVM(context, isOffLineMode, this)
        binding.rvRanking.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        setHasOptionsMenu(true)
        (context as DeviceConnectActivity).getToolbar().setOnClickListener {
            moveToPosition(0, false)
        }
        return binding.root
    }

    companion object {
        fun newInstance(isOffLineMode: Boolean): RankingFragment {
            val fragment = RankingFragment()
            val args = Bundle()
            args.putBoolean("isOffLineMode", isOffLineMode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_ranking, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menuLogin = menu.findItem(R.id.nav_login)
        // Throws NullPointerException if the model, dataUserRanking or login is null. When login
        // is true this passes false, which shows the logout icon.
        setImageMenu(!binding.model?.dataUserRanking?.login!!)

        menuSearch = menu.findItem(R.id.action_search)!!
        searchView = MenuItemCompat.getActionView(menuSearch) as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves the submit to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
               // Runs on every change, including the empty string when the query is cleared.
               binding.model?.filter(newText)
               return true
            }
        })
        menuSearch.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                menuLogin?.isVisible = false
                (binding.root.context as DeviceConnectActivity).expandSearchView(false)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                menuLogin?.isVisible = true
                (binding.root.context as DeviceConnectActivity).expandSearchView(true)
                return true
            }
        })
        val context: Context = binding.root.context
        // Checked on every menu preparation. The 100 ms timer gives the toolbar time to lay out
        // the login item before TapTargetView places its prompt. Success passes false to
        // setMessageAccountRanking and an error passes true.
        if (App.globalComponent(context).preferencesHelper().isCreateAcoount()) {
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        TapTargetView.showFor(activity,
                                TapTarget.forToolbarMenuItem((binding.root.context as DeviceConnectActivity).getToolbar(), R.id.nav_login,
                                getString(R.string.ranking_first_time_title), getString(R.string.ranking_first_time_summary))
                                .tintTarget(true)
                                .outerCircleColor(R.color.colorPrimary)
                                .targetCircleColor(android.R.color.white)
                                .textColor(android.R.color.white)
                                .transparentTarget(false)
                        )
                        App.globalComponent(context).preferencesHelper().setMessageAccountRanking(false)
                            }) {
                        App.globalComponent(context).preferencesHelper().setMessageAccountRanking(true)
                    }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * true shows the account icon and false shows the logout icon.
     */
    private fun setImageMenu(isImageLogin: Boolean) {
        menuLogin?.setIcon(if(!isImageLogin) R.drawable.ic_logout
        else R.drawable.ic_account_circle_black_24dp)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.nav_login){
            // A logged-in user gets a logout confirmation. It is not cancelable, so only OK or
            // Cancel closes it. OK logs out and restores the account icon.
            if(binding.model?.dataUserRanking?.login!!) {
                AlertDialog.Builder(binding.root.context)
                        .setMessage(binding.root.context.getString(R.string.ranking_logout))
                        .setPositiveButton(android.R.string.ok, { di, i ->
                            binding.model?.logout(binding.root.context)
                            setImageMenu(true)
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .setCancelable(false)
                        .show()
            }
            else {
                // A logged-out user with no service connection only gets an alert. Otherwise
                // LoginRanking replaces the content view and goes on the back stack, so Back
                // returns here.
                if(!App.globalComponent(binding.root.context).serviceConnection().isConnected()) {
                    AlertDialog.Builder(binding.root.context)
                            .setTitle(getString(R.string.alert_title_initial))
                            .setMessage(getString(R.string.ranking_need_connect))
                            .setPositiveButton(android.R.string.ok, null)
                            .setCancelable(false)
                            .show()
                }
                else {
                    fragmentManager?.beginTransaction()
                            ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            ?.replace(android.R.id.content, LoginRanking(), "LOGIN")
                            ?.addToBackStack(null)
                            ?.commit()
                }
            }
        }
        // Returns the superclass result even after handling the login item.
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that newInstance uses for the arguments.
        binding.model?.let { outState.putBoolean("isOffLineMode", it.isOffLineMode) }
        super.onSaveInstanceState(outState)
    }

    /**
     * Hands the login response and serial to the view model, then switches to the logout icon.
     */
    fun loginIsOK(dataResponse: BasicDataRanking, inputSerial: String) {
        binding.model?.loginData(dataResponse, inputSerial)
        setImageMenu(false)
    }

    override fun moveToPosition(position: Int, needHighLight: Boolean) {
        // Negative positions are ignored, for example -1 when no row matches.
        if (position < 0) return
        try {
            // Cancels any pending or running highlight so two animations never overlap.
            stopAnimation()
            binding.rvRanking.betterSmoothScrollToPosition(position)
            if (needHighLight) {
                // The 100 ms delay lets the smooth scroll start laying out the target row. If the
                // row still isn't laid out, the null from findViewByPosition ends the stream in
                // the empty error handler, and no highlight runs.
                disposeHighLight = Observable.timer(100, TimeUnit.MILLISECONDS)
                        .map<View?> { binding.rvRanking.layoutManager?.findViewByPosition(position) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The fade-back color comes from the fragment's root view background.
                            // A ColorDrawable gives its color, and anything else gives
                            // transparent.
                            val background: Drawable? = view?.background
                            val colorOld: Int = if (background is ColorDrawable) {
                                background.color
                            } else {
                                Color.TRANSPARENT
                            }
                            // Animates the row's backgroundColor from gray to that color over 300
                            // ms.
                            animator = ObjectAnimator.ofObject(it, "backgroundColor", ArgbEvaluator(), Color.GRAY, colorOld)
                                    .setDuration(300)
                            animator?.start()
                        }
                        ) {}
            }
        } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from the scroll or the highlight setup only stops
                // any highlight.
                stopAnimation()
            }
    }

    override fun stopAnimation() {
        // Disposing first stops a pending timer from creating a new animator. Listeners are
        // removed before end so that no end callbacks run while end jumps to the final color.
        disposeHighLight?.dispose()
        animator?.removeAllListeners()
        animator?.end()
        animator?.cancel()
    }

    override fun closeSearch() {
        menuSearch.collapseActionView()
    }

    fun setUpdateProfile(resultUri: Uri, context: Context) {
        binding.model?.setUpdateProfile(resultUri, context)
    }

    override fun destroyTimer() {
        (0 until binding.rvRanking.childCount).forEach {
            // The safe cast skips rows that are not ItemTimer holders.
            val holder = binding.rvRanking.getChildViewHolder(binding.rvRanking.getChildAt(it)) as? AdapterRanking.ItemTimer
            holder?.mBinding?.model?.onDestroy()
        }
    }

    override fun onDestroy() {
        // Replace the scroll-to-top listener with a no-op
        (binding.root.context as DeviceConnectActivity).getToolbar().setOnClickListener {  }
        // The view model is torn down first, then the timers of the visible rows.
        binding.model?.onDestroy()
        destroyTimer()
        super.onDestroy()
    }
}
