/*
 * Screen for editing a profile bio: the text field is prefilled from the navigation argument, and
 * a confirm menu item sends the edited text to the view model. On success, the returned bio goes
 * into the previous back-stack entry's saved state under "args:updatebio" before navigating up. On
 * error, a toast is shown and the progress indicator is hidden. The activity title is replaced
 * while the view exists and restored when it is destroyed.
 */
package lorvano.view.fragment.bio.view

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.MenuCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import lorvano.m365dashboard.R
import y.FragmentBioBinding
import y0.BioFragmentArgs
import z0.BioViewModel
import x0.BioEvent
import r0.Resource

class BioFragment : Fragment(R.layout.fragment_bio) {

    private val args: BioFragmentArgs by navArgs()
    private val viewModel: BioViewModel by viewModels()
    /**
     * Throws if used before onViewCreated assigns binding.
     */
    private val requireBinding get() = binding!!
    private var binding: FragmentBioBinding? = null
    private var title: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentBioBinding.bind(view)
        // Must be read before setupMenu sets the bio title, or onDestroyView would restore the
        // wrong title.
        title = requireActivity().title.toString()
        setupMenu()
        observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.title = title
        hideKeyboard()
    }

    private fun hideKeyboard() {
        // If activity is null, the cast to the non-null InputMethodManager type throws.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is nothing to hide, so it returns early.
        val token = activity?.currentFocus?.windowToken ?: return
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    private fun handleEvent(event: BioEvent?) {
        when (event) {
            is BioEvent.SaveBio -> {
                // The !! on previousBackStackEntry throws if this screen is the first entry on the
                // back stack.
                val navController = findNavController()
                // Pass the updated bio back through the saved state before leaving
                navController.previousBackStackEntry!!.savedStateHandle.set("args:updatebio", event.bio)
                navController.navigateUp()
            }

            is BioEvent.ShowError -> {
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                // The indicator shown by Loading or by the confirm item is hidden so the user can
                // try again.
                requireBinding.progressIndicator.visibility = View.INVISIBLE
            }

            null -> TODO()
        }
    }


    private fun observeState() {
        // Observed with viewLifecycleOwner so updates stop with the view; states other than
        // Loading and Success fall through the when and are ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                Resource.Loading -> {
                    requireBinding.progressIndicator.show()
                }

                is Resource.Success -> {
                    handleEvent(state.data)
                }
            }
        }
    }

    private fun setupMenu() {
        activity?.setTitle(getString(R.string.option_profile_bio))
        // Registered with viewLifecycleOwner and RESUMED, so the menu appears only while the view
        // is resumed and is removed with it.
        requireActivity().addMenuProvider(
                object : MenuProvider {
                    // Only nav_bio_ok is consumed; it triggers the update.
                    override fun onMenuItemSelected(menuItem: MenuItem) = (menuItem.itemId == R.id.nav_bio_ok).also {
                        if (menuItem.itemId == R.id.nav_bio_ok) {
                            requireBinding.progressIndicator.show()
                            hideKeyboard()
                            // The outcome comes back through the state handled in observeState.
                            viewModel.updateBio(requireBinding.bioEditText.text.toString())
                        }
                    }

                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        menuInflater.inflate(R.menu.menu_bio, menu)
                        MenuCompat.setGroupDividerEnabled(menu, true)
                    }
                },
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
        )
        requireBinding.bioEditText.setText(args.profile.bio)
    }
}
