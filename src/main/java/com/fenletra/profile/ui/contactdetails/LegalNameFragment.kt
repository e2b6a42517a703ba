/*
 * Shows the legal-name Compose screen inside a Hilt fragment, enforcing authentication on create
 * and putting a biometric step-up in front of actions the screen requests. The screen passes a
 * follow-up action to biometricStepUp, which stores it and launches the step-up intent. The result
 * callback then either closes the activity or runs that stored action. Back navigation pops the
 * stack, and tile taps navigate with a title and link.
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
class LegalNameFragment :
    Hilt_LegalNameFragment(),
    Deeplinking {
    @Inject
    lateinit var stepUpNav: StepUpNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val sessionName = "ContactDetailsLegalName"

    /**
     * Set just before each step-up launch; the result callback invokes it, and an OK result with no
     * launch from this fragment finds it unset and runs nothing.
     */
    private lateinit var postStepUpAction: () -> Unit

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // Any non-OK result, cancellation included, closes the whole activity rather than
            // returning to the screen.
            activity?.finish()
        } else if (::postStepUpAction.isInitialized) {
            postStepUpAction.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                // Each step-up request overwrites the stored action, so only the most recent one
                // runs after success.
                LegalNameScreen(viewModel = hiltViewModel(),
                    onBackClicked = ::navigateBack,
                    onEntryPointClicked = ::navigateToMultipleTile,
                    biometricStepUp = { postAction ->
                        postStepUpAction = postAction
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    })
            }
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when nothing is left to pop, so the host activity is finished
        // instead.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun navigateToMultipleTile(title: String, link: String) {
        findNavController().navigate(LegalNameFragmentDirections.legalNameToMultipleTile(title, link))
    }
}
