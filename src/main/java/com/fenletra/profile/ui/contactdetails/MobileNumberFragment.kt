/*
 * Hosts the mobile number contact-details Compose screen in a Hilt fragment and enforces
 * authentication on each creation. The screen gets callbacks for going back, opening links as deep
 * links and biometric step-up. For step-up, the screen's action is stored before the biometric
 * intent launches. A RESULT_OK result runs that action, and any other result finishes the host
 * activity.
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
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MobileNumberFragment : Hilt_MobileNumberFragment(), Deeplinking {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var stepUpNav: StepUpNav

    /**
     * Set just before each step-up launch, so a successful result runs the action captured for that
     * launch; a result delivered to a recreated fragment before any launch runs nothing.
     */
    private var postStepUpAction: () -> Unit = {}

    /**
     * Registered in a property initializer because AndroidX requires registration before the
     * fragment reaches the STARTED state.
     */
    private val stepUpResult = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode != Activity.RESULT_OK) {
            // A cancelled or failed step-up closes the whole activity; if the fragment is
            // detached, nothing happens.
            activity?.finish()
        } else postStepUpAction()
    }

    override val sessionName = "ContactDetailsMobileNumber"

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                MobileNumberScreen(
                    viewModel = hiltViewModel(),
                    onBackClicked = ::navigateBack,
                    onMessageUsClicked = ::openLink,
                    biometricStepUp = { action ->
                        postStepUpAction = action
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    },
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after every onCreate, including recreation after a configuration change.
        authenticationEnforcer.enforceAuthentication(this)
    }

    private fun openLink(link: String?) {
        val baseActivity = activity as? BaseMvpActivity<*, *>
        // The link is dropped silently unless the host is a BaseMvpActivity and the link is
        // non-null.
        if (baseActivity != null && link != null) {
            baseActivity.uiAppComponent.uiDeepLink.openDeepLink(
                activity = baseActivity,
                deepLink = link,
            )
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when there is nothing to pop, such as at the start
        // destination, so the activity is finished instead.
        if (findNavController().popBackStack().not()) activity?.finish()
    }
}
