/*
 * Hosts the Bpay email screen in Compose and requires authentication as soon as the fragment is
 * created. When the screen asks for a biometric step-up, the fragment stores the follow-up action
 * it was given and launches the step-up activity. A successful result runs that stored action, and
 * any other result finishes the host activity. The back callback navigates to contact details
 * through an action with no arguments.
 */
package com.fenletra.profile.ui.contactdetails

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BpayEmailFragment : Hilt_BpayEmailFragment(), Deeplinking {
    override val sessionName: String = "ContactDetailsBpayEmail"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    // Runs once the biometric step-up has succeeded
    private lateinit var postStepUpAction: () -> Unit

    @Inject
    lateinit var stepUpNav: StepUpNav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
    }

    /**
     * Registered in a property initializer so that registration happens during construction,
     * before the fragment is started, which the Activity Result API requires.
     */
    private val stepUpResult = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // A non-OK result, such as a cancelled step-up, closes the whole host activity, not
            // just this screen.
            activity?.finish()
        } else if (::postStepUpAction.isInitialized) {
            // Set by launchStepUp just before launching; if this callback arrives first after
            // process recreation the lateinit is unset and the action is skipped.
            postStepUpAction()
        }
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                val bpayEmailViewModel = viewModel<BpayEmailViewModel>()

                // Each step-up request overwrites the stored action, so only the most recent one
                // runs when a result arrives.
                BpayEmailScreen(
                    viewModel = bpayEmailViewModel,
                    onBackClicked = ::navigateBack,
                    biometricStepUp = { postAction: () -> Unit ->
                        postStepUpAction = postAction
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    },
                )
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigate(
            directions = BpayEmailFragmentDirections.backToContactDetails(),
        )
    }
}
