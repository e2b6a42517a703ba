/*
 * Hosts the MultipleTileScreen composable, passing it args.link and args.title, and turns its
 * callbacks into platform actions: back navigation, deep links, phone dialing and biometric
 * step-up. onCreate calls authenticationEnforcer.enforceAuthentication before any content is used.
 * For step-up, the screen's callback first stores the action to resume in postStepUpAction and
 * then launches the step-up intent through stepUpResult. stepUpResult runs that action on
 * RESULT_OK and finishes the host activity on any other result, so the action must be stored
 * before the launch.
 */
package com.fenletra.profile.ui.contactdetails

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultipleTileFragment : Hilt_MultipleTileFragment(), Deeplinking {
    override val sessionName = "ContactDetailsMultipleTile"

    @Inject lateinit var authenticationEnforcer: AuthenticationEnforcer
    @Inject lateinit var stepUpNav: StepUpNav
    /**
     * Written only by the biometricStepUp callback and read only in the stepUpResult callback.
     */
    private lateinit var postStepUpAction: () -> Unit
    val args: MultipleTileFragmentArgs by navArgs()

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                // viewModel() returns the instance held by the current ViewModelStoreOwner, so
                // recomposition reuses it instead of creating a new one.
                val viewModel: MultipleTileViewModel = viewModel()
                // callClick ignores a null number, and biometricStepUp stores the action to resume
                // before launching the intent.
                MultipleTileScreen(
                    onBackClicked = { navigateBack() },
                    deeplinkClick = { navigateDeeplink(it) },
                    callClick = { it?.let { number -> dialNumber(number) } },
                    biometricStepUp = {postAction ->
                        postStepUpAction = postAction
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    },
                    link = args.link,
                    title = args.title,
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches the created state.
     */
    private val stepUpResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Set by the screen's onSteppedUp callback just before launch; if the process was
                // recreated while step-up was open, this lateinit is unset and nothing runs.
                if (::postStepUpAction.isInitialized) postStepUpAction()
            } else {
                // A cancel or any other non-OK result closes the whole host activity, not just
                // this fragment.
                activity?.finish()
            }
    }

    private fun dialNumber(phoneNumber: String){
        val callIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
        // "0123" becomes "tel:0123".
        callIntent.data = Uri.parse("tel:${phoneNumber}")
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when nothing is left to pop, and in that case the activity is
        // closed.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * Does nothing unless the host is a BaseMvpActivity and actionUri is non-null; the takeIf
     * check guarantees actionUri is non-null when !! runs.
     */
    private fun navigateDeeplink(actionUri: String?) {
        (activity as? BaseMvpActivity<*, *>)?.takeIf { actionUri != null }?.let { activity ->
            activity.uiAppComponent.uiDeepLink.openDeepLink(
                activity,
                actionUri!!
            )
        }
    }
}
