/*
 * Hosts the postal-address Compose screen in a Hilt fragment and turns the screen's callbacks into
 * navigation actions. Right after creation it asks the injected AuthenticationEnforcer to check
 * the session. An action passed up from the screen is held in postStepUpAction and runs only after
 * a biometric step-up activity returns RESULT_OK. Any other result finishes the host activity.
 * Moves to other destinations go through the NavDirections factories in
 * PostalAddressFragmentDirections.
 */
package com.fenletra.profile.ui.contactdetails

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostalAddressFragment : Hilt_PostalAddressFragment(), Deeplinking {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var stepUpNav: StepUpNav

    // Action to run once the biometric step-up has succeeded
    private var postStepUpAction: (() -> Unit)? = null

    // Leaves the screen unless the step-up finished with RESULT_OK
    private val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) activity?.finish() else postStepUpAction?.invoke()
    }

    override val sessionName: String = "ContactDetailsPostalAddress"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation from a saved state, so the check is
        // repeated whenever the fragment is rebuilt.
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() = FenletraTheme {
        Surface {
            val model: PostalAddressViewModel = hiltViewModel()
            // Keyed on the fragment, remember hands the screen the same lambda instances across
            // recompositions instead of new ones each time.
            val onBack = remember(this) { { navigateBack() } }
            val onAddressSearch = remember(this) { { navigateToAddressSearch() } }
            val onAction = remember(this) { { title: String, link: String -> navigateToAction(title, link) } }

            // The action is stored before the launch because the result callback reads
            // postStepUpAction later. A second call before the result arrives replaces the first
            // action, so only the latest one runs.
            val onPostAction = remember(this) {
                { postAction: () -> Unit ->
                    postStepUpAction = postAction
                    // The step-up intent comes from StepUpNav and its result is handled by
                    // stepUpResult above.
                    stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                }
            }

            // Wires the view model and the four callbacks into the screen; all navigation and
            // step-up handling stays in this fragment.
            PostalAddressScreen(model, onBack, onAddressSearch, onAction, onPostAction)
        }
    }

    private fun navigateBack() {
        findNavController().navigate(PostalAddressFragmentDirections.backToContactDetails())
    }

    private fun navigateToAction(title: String, link: String) {
        findNavController().navigate(
            PostalAddressFragmentDirections.postalAddressToMultipleTileTemplate(title, link)
        )
    }

    private fun navigateToAddressSearch() {
        // AddressSearchType.PostalAddress travels as the originFlow argument of the address-search
        // destination.
        findNavController().navigate(
            PostalAddressFragmentDirections.postalAddressToAddressSearch(AddressSearchType.PostalAddress)
        )
    }
}
