/*
 * Shows a ranking list in a RecyclerView and routes the adapter's callbacks, menu actions, dialogs
 * and back presses to RankingViewModel or to navigation. onViewCreated binds the layout and
 * listens for results written into the current back stack entry's saved state. It then calls
 * setupView, which attaches the adapter, menu provider and buttons, and then observeViewModel,
 * which starts the view model. Successful login events come back through handleLoginEvent, which
 * toggles the back-press blocker, shows toasts, swaps the login icon or feeds a bio to the
 * adapter. The menu fields are filled in setupMenu, which runs each time the menu is prepared, so
 * code that uses them before then sees null or uninitialized values.
 */
package lorvano.view.fragment.ranking.view

import adapters.RankingAdapter
import lorvano.m365dashboard.R
import lorvano.view.deviceconnected.view.DeviceConnectActivity
import lorvano.view.model.UserRankingVo
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import common.Resource
import databinding.FragmentRankingBinding
import kotlin.LazyThreadSafetyMode
import state.LoginEvent
import state.RankingState
import utils.scrollToItem
import viewmodel.RankingViewModel

class RankingFragment : Fragment(R.layout.fragment_ranking) {

    /**
     * Null until setupMenu has run, so updateLoginIcon does nothing before the menu is prepared.
     */
    private var loginMenuItem: MenuItem? = null

    private lateinit var searchView: SearchView
    private lateinit var menuSearch: MenuItem
    private lateinit var binding: FragmentRankingBinding
    private val viewModel: RankingViewModel by viewModels()
    /**
     * Built when the fragment is constructed; the callback refers to adapter itself, which is
     * already assigned by the time the adapter invokes it.
     */
    private val adapter: RankingAdapter = createAdapter()


    private fun createAdapter() = RankingAdapter { rankingState ->
        when (rankingState) {
            is RankingState.OpenUserProfile -> openUserProfile(rankingState.user)
            is RankingState.ScrollToUser -> {
                // Finds the first user row whose userName matches; for items [header, alice, bob]
                // and "bob" this gives 2, and -1 when no row matches.
                val idx = adapter.items.indexOfFirst {
                    it is UserRankingVo && it.userName == rankingState.userName
                }
                // A -1 index makes scrollToPosition return without scrolling.
                scrollToPosition(idx.takeIf { idx != -1 } ?: -1, true)
            }

            RankingState.Refresh -> viewModel.refresh()
            is RankingState.NavigateToProfile -> navigateToProfile(rankingState.user)
            is RankingState.Search -> viewModel.search(rankingState.query)
            is RankingState.Message -> viewModel.onMessage(rankingState.messageRes, requireContext())
        }

    }

    fun openUserProfile(userRankingVo: UserRankingVo) {
        findNavController().navigate(
            RankingFragmentDirections.actionRankingToUserProfile(userRankingVo)
        )
    }

    private fun navigateToProfile(userRankingVo: UserRankingVo) {
        findNavController()
            .navigate(
                RankingFragmentDirections.actionRankingToProfile(userRankingVo)
            )
    }

    fun scrollToPosition(newY: Int, isSmooth: Boolean) {
        // Negative positions end the call here; isSmooth is not used by the body.
        val y = newY.takeIf { it >= 0 } ?: return

        with(binding.rvRanking) {
            scrollToItem(y)
        }
    }

    private fun onLoginClick() {
        val authState = viewModel.authState.value
        // The logged-in branch comes first, so logging out works even without a device connection;
        // login navigation is only reached when logged out and connected.
        when {
            authState.isLoggedIn -> {
                MaterialAlertDialogBuilder(binding.root.context)
                    .setMessage(binding.root.context.getString(R.string.ranking_logout))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        onLogoutConfirmed()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .setCancelable(false)
                    .show()
            }
            !viewModel.isConnected() -> {
                MaterialAlertDialogBuilder(binding.root.context)
                    .setTitle(getString(R.string.alert_title_initial))
                    .setMessage(getString(R.string.ranking_need_connect))
                    .setPositiveButton(android.R.string.ok, null)
                    .setCancelable(false)
                    .show()
            }
            else -> {
                findNavController().navigate(
                    RankingFragmentDirections.actionRankingToLogin()
                )
            }
        }
    }

    private fun onLogoutConfirmed() {
        // Goes through the binding's variable, which onViewCreated sets to this same view model;
        // the icon is reset at once rather than waiting for an event.
        binding.viewModel?.logout(binding.root.context)
        updateLoginIcon(false)
    }


    /**
     * Blocks leaving the screen by showing a toast instead of going back; handleLoginEvent turns
     * it off on completion or from event flags.
     */
    private val backCallback by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Toast.makeText(requireContext(), getString(R.string.hold_on), Toast.LENGTH_LONG).show()
            }
        }.apply {
            isEnabled = true
        }
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        // Returns true when the item is handled here and false otherwise, so other menu providers
        // can still handle it.
        when (item.itemId) {
            R.id.nav_login ->
                onLoginClick()

            R.id.nav_login_remove_account_option -> showRemoveAccountDialog()
            else -> return false
        }

        return true
    }

    /**
     * setOptionalIconsVisible is restricted to the library group, so the cast to MenuBuilder needs
     * this suppression; it makes icons show in the overflow menu.
     */
    @SuppressLint("RestrictedApi")
    private fun setupMenu(menu: Menu) {
        (menu as MenuBuilder).setOptionalIconsVisible(true)

        val menuItem = menu.findItem(R.id.nav_login_remove_account_option)

        // The span runs from 0 to the title's length, so the whole title of the remove-account
        // item is red.
        val spannableString = SpannableString(menuItem.title.toString()).apply {
            setSpan(ForegroundColorSpan(Color.RED), 0, length, 0)
        }

        menuItem.title = spannableString

        val authState = viewModel.authState

        // Remove-account is only offered while the auth state says logged in, checked again on
        // every menu preparation.
        menu.findItem(R.id.nav_login_remove_account_option).isVisible =
            authState.value.isLoggedIn

        loginMenuItem = menu.findItem(R.id.nav_login)

        updateLoginIcon(authState.value.isLoggedIn)

        // Throws if the inflated menu has no search item; the action view must be an AppCompat
        // SearchView for the cast.
        menuSearch = menu.findItem(R.id.action_search)!!
        searchView = menuSearch.actionView as SearchView

        // Setup SearchView query listener
        searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter(newText)
                return true
            }

        })

        menuSearch.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            // While search is expanded, the login item and the host activity's settings item are
            // hidden; this needs the binding's context to be a DeviceConnectActivity. Returning
            // true lets the expand go ahead.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                loginMenuItem?.isVisible = false
                (binding.root.context as DeviceConnectActivity).setSettingsMenuItemVisible(false)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                loginMenuItem?.isVisible = true
                (binding.root.context as DeviceConnectActivity).setSettingsMenuItemVisible(true)
                return true
            }
        })
    }

    private fun handleLoginEvent(event: LoginEvent) {
        when (event) {
            // After a completed login the user can go back normally again.
            LoginEvent.Completed -> backCallback.isEnabled = false

            LoginEvent.AccountRemoved -> {
                showMessage(R.string.account_removed)
                updateLoginIcon(false)
            }

            is LoginEvent.Message -> {
                showMessage(event.messageRes, event.message)
                // The back blocker stays on only while the event reports loading.
                backCallback.isEnabled = event.loading
            }

            LoginEvent.Refreshing -> startRefreshing()

            is LoginEvent.Bio -> {
                backCallback.isEnabled = event.enabled
                adapter.update(event.bio)
            }
        }
    }

    private fun showRemoveAccountDialog() {
        val editText = TextInputEditText(requireContext()).apply {
            // The password variation together with the transformation masks the typed text.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            transformationMethod = PasswordTransformationMethod.getInstance()
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.remove_account_write_password)
            .setView(editText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val password = editText.text.toString()
                // The text is passed as typed, so an empty field sends an empty string.
                viewModel.removeAccount(requireContext(), password)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false)
            .show()
    }

    private fun updateLoginIcon(isLoggedIn: Boolean) {
        loginMenuItem?.setIcon(
            if (isLoggedIn) R.drawable.ic_logout else R.drawable.ic_account_circle_black_24dp,
        )
    }

    private fun observeViewModel() {
        // Only Success results reach handleLoginEvent; Loading and any other result types are
        // ignored.
        viewModel.loginEvent.observe(viewLifecycleOwner) { result ->
            if (result != Resource.Loading) {
                if (result is Resource.Success) {
                    handleLoginEvent(result.data)
                }
            }
        }
        // Offline mode defaults to true when there are no arguments or the key is missing.
        viewModel.start(requireContext(), arguments?.getBoolean("isOffLineMode", true) ?: true)
    }

    private fun setupView() {
        binding.rvRanking.adapter = adapter
        // Tied to the view lifecycle at RESUMED, so the menu entries exist only while this
        // fragment is resumed and are removed after that.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(item: MenuItem) = handleMenuItem(item)

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_ranking, menu)
                MenuCompat.setGroupDividerEnabled(menu, true)
            }

            override fun onPrepareMenu(menu: Menu) {
                // setupMenu runs on every preparation, so visibility, icon and listeners are
                // refreshed from the current auth state each time.
                super.onPrepareMenu(menu)
                setupMenu(menu)
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.actionsLayout.primaryButton.setOnClickListener {
            onPrimaryClick()
        }
        binding.actionsLayout.secondaryButton.setOnClickListener {
            onSecondaryClick()
        }
    }

    private fun onPrimaryClick() {
        // The code dialog opens right after the primary action, and its OK button sends the
        // entered code to viewModel.code.
        viewModel.onPrimary()
        showCodeDialog()
        stopRefreshing()
    }

    private fun onSecondaryClick() {
        viewModel.reset()
        stopRefreshing()
    }

    fun scrollToTop() {
        scrollToPosition(0, false)
    }

    private fun stopRefreshing() {
        binding.swipeRefresh.D0()
        // Resets the view model as well, so both button handlers end with a reset.
        viewModel.reset()
    }

    private fun startRefreshing() {
        binding.swipeRefresh.B0()
    }

    /**
     * The isInitialized check lets callers use this before onViewCreated without an
     * UninitializedPropertyAccessException; it is true only when a login is pending and the auth
     * state is logged in.
     */
    fun isLoginPending(): Boolean = ::binding.isInitialized &&
            binding.viewModel?.pendingLogin?.value == true && viewModel.authState.value.isLoggedIn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so back presses are intercepted from
        // creation on, before any login event arrives.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback.apply { isEnabled = true })
    }

    private fun showMessage(@StringRes resId: Int, message: String? = null) {
        when {
            // An explicit message string wins over the resource id.
            message != null -> Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            else -> Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
        }
    }

    fun applyCroppedImage(resultUri: Uri, context: Context) {
        // Needs onViewCreated to have run, since reading lateinit binding earlier throws.
        binding.viewModel?.applyImage(resultUri, context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRankingBinding.bind(view).also {
            // A non-null Boolean under "args:login" in this entry's saved state makes the view
            // model reload its login state.
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Boolean>("args:login")?.observe(viewLifecycleOwner) { value ->
                    value?.let {
                        viewModel.onLoginChanged()
                    }
                }
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<String>("args:updatebio")?.observe(viewLifecycleOwner) { value ->
                    value?.let {
                        viewModel.updateBio(it)
                    }
                }
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        // The binding must be assigned before setupView and observeViewModel, because both read
        // it.
        setupView()
        observeViewModel()
    }

    private fun showCodeDialog() {
        val editText = TextInputEditText(requireContext()).apply {
            hint = getString(R.string.write_code)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Both margins come from text_margin so the input does not touch the dialog edges.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                rightMargin = this@RankingFragment.resources.getDimensionPixelSize(R.dimen.text_margin)
                leftMargin = this@RankingFragment.resources.getDimensionPixelSize(R.dimen.text_margin)
            }
            this.layoutParams = layoutParams
        }
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(getString(R.string.send_you_code))
            .setView(editText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.code(editText.text.toString())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(false)
            .show()
    }


}
