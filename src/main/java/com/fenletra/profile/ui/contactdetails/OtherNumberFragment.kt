/*
 * Hosts the other-numbers Compose screen in a fragment, enforcing authentication on creation and
 * wiring the screen's callbacks to navigation and biometric step-up. When the screen asks for
 * step-up, the fragment keeps the follow-up action and launches the step-up intent. An OK result
 * runs that action, and any other result finishes the hosting activity.
 */
package com.fenletra.profile.ui.contactdetails

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for showing the other numbers (home and work) added by user.
 */
@AndroidEntryPoint
public class OtherNumberFragment : Hilt_OtherNumberFragment(), Deeplinking {
    @Inject
    public lateinit var stepUpNav: StepUpNav

    @Inject
    public lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A cancelled or failed step-up closes the whole activity, not
     * just this screen.
     */
    private val stepUpResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> if (::postStepUpAction.isInitialized) postStepUpAction.invoke()
                else -> activity?.finish()
            }
        }

    /**
     * Set by requestStepUp just before the step-up intent is launched. It does not survive process
     * death, so a result reaching a recreated fragment finds it unset and runs nothing.
     */
    private lateinit var postStepUpAction: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, before any composable content is built.
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme(darkTheme = false) {
            Surface {
                val viewModel = viewModel<OtherNumberViewModel>()
                // The step-up callback stores nextAction before launching, so the result callback
                // finds the action to run. A second request before a result arrives replaces the
                // earlier action.
                OtherNumberScreen(
                    viewModel = viewModel,
                    onBackClicked = ::navigateBack,
                    onUpdateOtherNumberClicked = ::navigateToUpdateOtherNumber,
                    biometricStepUp = { nextAction ->
                        postStepUpAction = nextAction
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    },
                )
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigate(OtherNumberFragmentDirections.backToContactDetails())
    }

    /**
     * The chosen type travels as the originFlow argument, telling the update screen whether home
     * or work is being edited.
     */
    private fun navigateToUpdateOtherNumber(otherNumberType: OtherNumberType) {
        findNavController().navigate(
            OtherNumberFragmentDirections.otherNumberToUpdateOtherNumber(otherNumberType)
        )
    }

    override val sessionName: String = "ContactDetailsOtherNumber"
}
