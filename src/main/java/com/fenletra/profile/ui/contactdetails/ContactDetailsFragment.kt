/*
 * Hosts the Compose contact-details screen, sending each of its callbacks to a navigation action,
 * to closing the activity, or to a biometric step-up check. Authentication is enforced in onCreate
 * before any content is shown. For a step-up, the screen hands over an action, which the fragment
 * stores in postStepUpAction and then launches the biometric intent. The result callback reads
 * that same field, running the action on success or finishing the activity otherwise.
 */
package com.fenletra.profile.ui.contactdetails

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactDetailsFragment : Hilt_ContactDetailsFragment(), Deeplinking {

    @Inject
    lateinit var stepUpNav: StepUpNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Holds only the most recent step-up action, because each request overwrites it; the
     * isInitialized check in the result callback covers a result that arrives before any request
     * was made.
     */
    private lateinit var postStepUpAction: () -> Unit

    // A cancelled or failed step-up closes the screen; a successful one runs the pending action
    private val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            activity?.finish()
        } else if (::postStepUpAction.isInitialized) {
            postStepUpAction.invoke()
        }
    }

    override val sessionName: String = "ContactDetails"

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                // Resolved inside composition, so recompositions get the same view model instance
                // back instead of building a new one.
                val viewModel: ContactDetailsViewModel = hiltViewModel()
                // All callbacks are passed by position and most share the type () -> Unit, so
                // reordering them still compiles but wires buttons to the wrong destinations; the
                // last one receives the action to run after step-up.
                ContactDetailsScreen(
                    viewModel,
                    { activity?.finish() },
                    { navigateToHomeAddress() },
                    { navigateToPostalAddress() },
                    { navigateToAccountAddress() },
                    { navigateToLegalName() },
                    { navigateToMobileNumber() },
                    { navigateToOtherNumber() },
                    { navigateToEmailAddress() },
                    { navigateToBpayEmail() },
                    {
                        // Stored before launching, because the result callback invokes
                        // postStepUpAction and would find it unset if the order were
                        // reversed.
                        postStepUpAction = it
                        // The outcome returns through stepUpResult, which runs the stored action
                        // only on RESULT_OK.
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    }
                )
            }
        }
    }

    private fun navigateToAccountAddress() {
        // Called without an account number, so the destination receives a null accountNumber
        // argument.
        findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToAccountAddress())
    }

    private fun navigateToBpayEmail() {
        findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToBpayEmail())
    }

    private fun navigateToEmailAddress() {
        findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToEmailAddress())
    }

    private fun navigateToHomeAddress() {
        findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToHomeAddress())
    }

    private fun navigateToLegalName() {
        findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToLegalName())
    }

    private fun navigateToMobileNumber() {
        findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToMobileNumber())
    }

    private fun navigateToOtherNumber() {
        findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToOtherNumber())
    }

    private fun navigateToPostalAddress() {
        findNavController().navigate(ContactDetailsFragmentDirections.contactDetailsToPostalAddress())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation from savedInstanceState, and only after
        // super.onCreate has attached the injected fields.
        authenticationEnforcer.enforceAuthentication(this)
    }
}
