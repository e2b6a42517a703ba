/*
 * Hosts the Compose screen that updates an other number and passes it the originFlow argument as
 * its number type, a back handler and a biometric step-up handler. For a step-up, the screen's
 * callback stores an action in postStepUpAction and launches the intent from stepUpNav through
 * stepUpResult. The result then either runs that action or finishes the activity. onCreate
 * enforces authentication each time the fragment is created.
 */
package com.fenletra.profile.ui.contactdetails

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class UpdateOtherNumberFragment : Hilt_UpdateOtherNumberFragment(), Deeplinking {

    override val sessionName = "ContactDetailsUpdateOtherNumber"
    internal val args: UpdateOtherNumberFragmentArgs by navArgs()
    /**
     * Set by the doIwvStepUp callback just before the step-up launch; a result arriving with no
     * launch from this instance finds it uninitialised and runs nothing.
     */
    internal lateinit var postStepUpAction: () -> Unit
    /**
     * Registered as a field initialiser so that registration happens before the fragment is
     * created, as the Activity Result API requires. Any code other than RESULT_OK, a cancel
     * included, closes the whole host activity rather than only this screen.
     */
    internal val stepUpResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                activity?.finish()
            } else if (::postStepUpAction.isInitialized) {
                postStepUpAction()
            }
        }

    @Inject
    lateinit var stepUpNav: StepUpNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                val viewModel: UpdateOtherNumberViewModel = hiltViewModel()
                val originFlow = args.originFlow
                // Each step-up request replaces the stored action, so if two requests come before
                // a result, only the latest action runs.
                UpdateOtherNumberScreen(
                    viewModel = viewModel,
                    numberType = originFlow,
                    onBackClicked = { navigateBack() },
                    biometricStepUp = { postAction ->
                        postStepUpAction = postAction
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    }
                )
            }
        }
    }

    /**
     * Uses the backToOtherNumber action rather than popBackStack, so the destination comes from
     * the navigation graph.
     */
    internal fun navigateBack() {
        findNavController().navigate(
            UpdateOtherNumberFragmentDirections.backToOtherNumber()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields in onAttach, so authenticationEnforcer is set by this point.
        authenticationEnforcer.enforceAuthentication(this)
    }
}
