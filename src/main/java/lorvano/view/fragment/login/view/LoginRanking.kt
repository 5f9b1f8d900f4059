/*
 * Drives a login and sign-up screen: it binds the layout to LoginViewModel, observes the view
 * model's state, and turns each LoginState into a reaction such as navigation, a toast, a dialog
 * or a field error. The dialogs for choosing a LoginBy method or typing a received code call back
 * into the view model with the user and password fields. A local broadcast receiver is active
 * between onStart and onStop. It takes a login or sign-up token together with a Firebase token and
 * passes them to the view model to continue login or sign-up. Server errors are matched by
 * substring to field-specific messages, and every handled server error ends the loading state.
 */
package lorvano.view.fragment.login.view

import lorvano.core.model.LoginBy
import lorvano.m365dashboard.R

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlin.UninitializedPropertyAccessException

import state.LoginState

import l9.b_2

import m4.d_2

import viewmodel.LoginViewModel

import resource.Resource

import databinding.LoginRankingBinding

internal class LoginRanking: Fragment(R.layout.fragment_login_ranking) {

    /**
     * Set in onViewCreated. requireBinding throws if it is read before then.
     */
    private var binding: LoginRankingBinding? = null
    private val requireBinding get() = binding!!

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Holds the activity title captured in onViewCreated before this screen replaces it. It is
     * written back on RestoreTitle and in onResume.
     */
    private var title = ""

    // Handle state change
    private fun handleState(state: LoginState) {
        when(state) {
            is LoginState.RestoreTitle -> {
                activity?.title = title
            }
            is LoginState.LoggedIn -> navigateToHome()
            is LoginState.Message -> showToast(message = state.message)
            LoginState.SelectLoginMethod -> showLoginMethodDialog()
            LoginState.RequestCode -> showLoginCodeDialog()
            is LoginState.ServerError -> handleServerError(state.error)
        }
    }

    // Flags the login on the previous back stack entry and leaves this screen
    private fun navigateToHome() {
        val navController = d_2.a(this)
        navController.G()!!.l().l("args:login", true)
        navController.T()
    }

    // Shows toast with string resource or direct string
    private fun showToast(int: Int? = null, message: String? = null) {
        // When int is given, the resource text is shown and message is ignored. Only when int is
        // null is message shown.
        int?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        } ?: Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // observe state from viewmodel
    private fun observeState() = loginViewModel.state.observe(viewLifecycleOwner) { resource ->
        when (resource) {
            is Resource.Success -> handleState(resource.data)
            is Resource.Loading -> {}
        }
    }.also { loginViewModel.start(this.requireContext())}

    /**==========================================================================================
     *                                            VIEWS
     * ==========================================================================================*/

    // select login method
    private fun showLoginMethodDialog() {
        // The labels are built from LoginBy.values() in declaration order, and the tapped index is
        // looked up in the same array. So label 1 always means LoginBy.values()[1]. Cancelling
        // only clears the loading flag.
        b_2(this.requireContext())
            .S(R.string.login_method)
            .C(false)
            .k(android.R.string.cancel) { _, _ -> loginViewModel.setLoading(false) }
            .F(
                LoginBy.values().map { getString(it.titleRes) }.toTypedArray()
            ) { _, id -> loginViewModel.loginWith(requireContext(), LoginBy.values()[id], requireBinding.inputUSer , requireBinding.inputPassword) }.a().show()
    }

    // Code message login dialog
    private fun showLoginCodeDialog() {
        // A new field is built each time the dialog opens. Its text is read only when OK is
        // pressed, then sent to sendCode along with the user and password fields.
        val input = TextInputEditText(requireContext())
        // Plain text with suggestions turned off, so the keyboard does not alter the typed code.
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        input.hint = getString(R.string.write_code)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The same text_margin on both sides insets the field from the dialog edges.
        layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.text_margin)
        layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.text_margin)
        input.layoutParams = layoutParams


        b_2(requireContext())
            .C(false)
            .i(getString(R.string.send_you_code) )
            .w(input)
            .p(android.R.string.ok) {  _, _ -> loginViewModel.sendCode(requireContext(),
                input.text.toString(),
                requireBinding.inputUSer,
                requireBinding.inputPassword
            ) }
            .k(android.R.string.cancel) {  _, _ -> loginViewModel.setLoading(false) }
            .C(false)
            .x()
    }

    // Shows error in password and user with toast or normal error and shows error in email with toas or normal error
    // Shows error in toast if showToast is true or show error with normal error, if integer is null, the error will be string message
    private fun showFieldError(textField: TextInputLayout?, integer: Int? = null, message: String? = null, showToast: Boolean = false) {
        // With showToast true, the text field is left untouched. In both branches integer takes
        // precedence over message.
        if (showToast) {
            showToast(integer, message)
        } else {
            // For example, integer = R.string.ranking_error_email_bad_format shows that resource's
            // text, while integer null with message "x" shows "x".
            textField?.error = (integer?.let { getString(it) } ?: message)
            textField?.isErrorEnabled = true
        }
    }

    // Stop loading state
    private fun stopLoadingState() = loginViewModel.setLoading(false)

    // Handles errors sent from server
    private fun handleServerError(error: String?) {
        // Branches are tried top to bottom with substring matching, so the first key found
        // decides. An error containing both "user.found" and "email.found" marks the user field.
        // Calls that do not pass showToast use the default false and set the field error instead
        // of a toast.
        when {
            error?.contains("error.username.device") == true -> showFieldError(requireBinding.inputUSer, R.string.ranking_error_user_device, showToast = true)
            error?.contains("error.username.password") == true -> showFieldError(requireBinding.inputUSer, R.string.ranking_error_user_password, showToast = true)
            error?.contains("error.nowhitespace") == true -> showFieldError(requireBinding.inputUSer, R.string.ranking_error_no_white_space, showToast = false)
            error?.contains("singUp.serialDevice: serial.invalid") == true -> showFieldError(requireBinding.inputUSer, R.string.ranking_loading_number_serial, showToast = true)
            error?.contains("user.found") == true -> showFieldError(requireBinding.inputUSer, R.string.ranking_error_user_exists, showToast = false)
            error?.contains("user.maxsize") == true -> showFieldError(requireBinding.inputUSer,R.string.ranking_max_size_user, showToast = false)
            error?.contains("email.found") == true -> showFieldError(requireBinding.inputEmail, R.string.ranking_error_email_exists)
            error?.contains("email.format") == true -> showFieldError(requireBinding.inputEmail, R.string.ranking_error_email_bad_format)
            error?.contains("serial.found") == true -> showFieldError(requireBinding.inputEmail, R.string.ranking_error_user_with_scooter, showToast = true)
            error?.contains("password.min") == true -> showFieldError(requireBinding.inputPassword, R.string.ranking_min_size_user, showToast = false)
            else -> showFieldError(requireBinding.inputEmail, message = error ?: "", showToast = true)
        }
        // Runs after every branch, so any server error clears the loading flag.
        stopLoadingState()
    }

    // Intent manager
    private val loginReceiver = object: BroadcastReceiver() {
        // The action's own token and the TOKENFIREBASE extra must both be present; if either is
        // missing, the broadcast does nothing. setTokens runs before signUp or login, so the view
        // model holds both tokens first.
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action) {
                "TOKENSINGUP" -> {
                    intent.getStringExtra("TOKENSINGUP")?.let { tokenSingUp ->
                        intent.getStringExtra("TOKENFIREBASE")?.let { tokenFirebase ->
                            loginViewModel.setTokens(
                                tokenSingUp,
                                tokenFirebase
                            )
                            loginViewModel.signUp(
                                requireContext(),
                                requireBinding.inputUSer,
                                requireBinding.inputPassword,
                                requireBinding.inputEmail
                            )
                        }
                    }
                }
                "TOKENLOGIN" -> {
                    // An UninitializedPropertyAccessException thrown while handling a login token
                    // is caught and dropped. The sign-up branch has no such catch.
                    try {
                        intent.getStringExtra("TOKENLOGIN")?.let { tokenLogin ->
                            intent.getStringExtra("TOKENFIREBASE")?.let { tokenFirebase ->
                                loginViewModel.setTokens(
                                    tokenLogin,
                                    tokenFirebase
                                )
                                loginViewModel.login(
                                    requireContext(),
                                    requireBinding.inputUSer,
                                    requireBinding.inputPassword,
                                    tokenLogin,
                                    tokenFirebase
                                )
                            }
                        }
                    } catch (_: UninitializedPropertyAccessException) {}
                }
            }
        }
    }
    /**
     * Lists exactly the two actions handled in onReceive. An action added there must also be added
     * here, or it will never be delivered.
     */
    private val intentFilter = IntentFilter().apply {
        addAction("TOKENSINGUP")
        addAction("TOKENLOGIN")
    }
    /**Receiver register and unregister*/
    private fun stopReceiving() {
        // An IllegalArgumentException is logged rather than rethrown, so onStop still reaches
        // super.onStop().
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is handled below.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loginReceiver)
        } catch (e: IllegalArgumentException) {
            Log.d(LoginRanking::class.simpleName.toString(), Log.getStackTraceString(e))
        }
    }
    private fun startReceiving() {
        // Called from onStart and paired with stopReceiving in onStop, so tokens are handled only
        // while the fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(loginReceiver, intentFilter)
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the binding root's window token, so the binding must already be set when this runs.
        inputMethodManager.hideSoftInputFromWindow(requireBinding.root.windowToken, 0)
    }

    /**==========================================================================================
     *                                        FRAGMENT LIFECYCLE
     * ==========================================================================================*/

    // Creates binding view
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Binds to the view already inflated through the layout passed to the Fragment
        // constructor.
        binding = DataBindingUtil.bind(view)

        requireBinding.viewModel = loginViewModel
        // Lets LiveData-backed bindings update only while the view exists.
        requireBinding.lifecycleOwner = viewLifecycleOwner
        requireBinding.w()
        // Captured before the next line replaces the activity title.
        title = activity?.title.toString()
        activity?.title = getString(R.string.ranking_login)
        // The observer is registered before loginViewModel.start runs, so states emitted by start
        // reach handleState. It needs viewLifecycleOwner, which is why it runs last here. Loading
        // resources are ignored.
        observeState()
    }

    // Notifies the bound view model before the view goes away
    override fun onDestroyView() {
        // Reads the view model through the binding, so this relies on the binding still being set
        // at this point.
        requireBinding.viewModel?.onViewDestroyed()
        super.onDestroyView()
    }

    // Restores the previous title and hides the keyboard
    override fun onResume() {
        super.onResume()
        activity?.title = title
        hideKeyboard()
    }

    // Hides the keyboard
    override fun onPause() {
        // The keyboard is hidden before super.onPause, while the view and its window token are
        // still available.
        hideKeyboard()
        super.onPause()
    }

    // Stops receiving login and sign up tokens
    override fun onStop() {
        stopReceiving()
        super.onStop()
    }

    // Starts receiving login and sign up tokens
    override fun onStart() {
        super.onStart()
        startReceiving()
    }
}
