/*
 * Hosts the email address screen in a fragment and connects its view model to navigation and to a
 * biometric step-up flow. The screen hands the fragment an action, and the fragment stores it and
 * launches the step-up intent. When the result comes back OK, the stored action runs; any other
 * result closes the activity. Authentication is enforced each time the fragment is created.
 */
package com.fenletra.profile.ui.contactdetails

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailAddressFragment : Hilt_EmailAddressFragment(), Deeplinking {

    override val sessionName: String = "ContactDetailsEmailAddress"
    /**
     * Set by the screen just before each step-up launch and run only on RESULT_OK; a result reaching
     * a recreated fragment finds it unset and runs nothing.
     */
    private lateinit var postStepUpAction: () -> Unit

    @Inject lateinit var stepUpNav: StepUpNav
    @Inject lateinit var authenticationEnforcer: AuthenticationEnforcer

    private fun navigateBack() {
        // Navigates forward by the back_to_contact_details action instead of popping the back
        // stack, so that action's graph settings decide what stays on the stack.
        findNavController().navigate(EmailAddressFragmentDirections.backToContactDetails())
    }

    // A cancelled or failed step-up closes the activity; a successful one runs the pending action.
    private val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            activity?.finish()
        } else if (::postStepUpAction.isInitialized) {
            postStepUpAction()
        }
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                val model = hiltViewModel<EmailAddressViewModel>()

                EmailAddressScreen(
                    model,
                    { navigateBack() },
                    { action ->
                        postStepUpAction = action
                        // The action is stored before the launch so the result callback can find
                        // it; a second launch before a result arrives replaces the first action.
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change.
        authenticationEnforcer.enforceAuthentication(this)
    }
}
