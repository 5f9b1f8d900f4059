/*
 * A dialog fragment that hosts a login form bound to LoginRankingVM and reacts both to a
 * successful login and to a "TOKENSINGUP" broadcast. The broadcast manager is created in onAttach
 * and disconnected in onDestroy. When a broadcast arrives, its two token extras go to the view
 * model and button2 is clicked from code. On a successful login, the service connection config is
 * reloaded on an IO thread. Control then returns to the main thread, where the result goes to the
 * "RANKING" fragment, the keyboard is hidden and the dialog is closed.
 */
package lorvano.view.fragment

import lorvano.App
import lorvano.helpers.BroadCastManager
import lorvano.listener.BroadCastManagerListener
import lorvano.listener.LoginRankingListener
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.FragmentLoginRankingBinding
import lorvano.view.model.BasicDataRanking
import lorvano.view.util.ThemeUtil
import lorvano.view.viewmodel.LoginRankingVM

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginRanking : DialogFragment(), LoginRankingListener, BroadCastManagerListener {

    private lateinit var broadCastManager: BroadCastManager


    private lateinit var binding: FragmentLoginRankingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_ranking, container, false)
        // The view model receives this fragment as its listener, which is how loginIsOk gets
        // called back here.
        binding.model = LoginRankingVM(binding.root.context, this)

        binding.toolbarAds.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // For any skin other than the default, the toolbar's context gets a dark action bar
        // overlay.
        if (App.globalComponent(binding.root.context).preferencesHelper().themeSkin()!=ThemeUtil.THEME_DEFAULT) {
            binding.toolbarAds.context.setTheme(R.style.ThemeOverlay_AppCompat_Dark_ActionBar)
        }

        // This sets the host activity's window, not just the dialog's, to pan instead of resize
        // when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return binding.root
    }

    override fun loginIsOk(response: BasicDataRanking, inputMac: String) {
        // The two service calls run on Dispatchers.IO, and the fragment manager and view work is
        // switched back to Main.
        GlobalScope.launch(Dispatchers.IO) {
            App.globalComponent(binding.root.context).serviceConnection()
                .reloadConfigLogin(true)
            App.globalComponent(binding.root.context).serviceConnection()
                .restartCountConfig(true)
            withContext(Dispatchers.Main) {
                // This cast throws if the root context is not an AppCompatActivity.
                val context = binding.root.context as AppCompatActivity
                val fragment =
                    context.supportFragmentManager.findFragmentByTag("RANKING") as? RankingFragment
                fragment?.loginIsOK(response, inputMac)
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                activity?.onBackPressed()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        broadCastManager = BroadCastManager(
            context, this, IntentFilter().apply {
                addAction("TOKENSINGUP")
            }
        );
    }

    override fun onDestroy() {
        // broadCastManager is always assigned in onAttach, which runs before onDestroy.
        broadCastManager.disconnect()
        binding.model?.onDestroy()
        super.onDestroy()
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "TOKENSINGUP" -> try {
                // If either extra is missing, the method returns before the view model or the
                // button are touched.
                val idToken = intent.getStringExtra("TOKENSINGUP") ?: return
                val fcm = intent.getStringExtra("TOKENFIREBASE") ?: return
                binding.model?.getKey(idToken, fcm)
                // The view model receives the key first, so button2's click handler runs with it
                // already in place.
                binding.button2.performClick()
            } catch (e: UninitializedPropertyAccessException) {
                // binding not inflated yet
            }
            else -> {}
        }
    }
}
