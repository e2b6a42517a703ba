/*
 * Shows the manual address entry screen in Compose and routes its callbacks: back pops the
 * navigation stack, confirm moves to the confirm-address screen, and a biometric step-up request
 * launches an external activity. The origin flow is read from the fragment arguments in onCreate
 * and later forwarded with the verified address. A step-up keeps the screen's continuation in
 * postStepUpAction and runs it only when the launched activity returns RESULT_OK.
 */
package com.fenletra.profile.ui.contactdetails.view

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
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ManualAddressFragment : Hilt_ManualAddressFragment(), Deeplinking {
    override val sessionName = "ContactDetailsManualAddress"

    @Inject
    lateinit var stepUpNav: StepUpNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    private lateinit var searchType: AddressSearchType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
        // The fragment must be started with an originFlow argument; the non-null cast fails if it
        // is absent.
        searchType = arguments?.getSerializable("originFlow") as AddressSearchType
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                val manualAddressViewModel = hiltViewModel<ManualAddressViewModel>()
                ManualAddressScreen(
                    onBackClicked = { navigateBack() },
                    viewModel = manualAddressViewModel,
                    onConfirmAddressClicked = {
                        navigateToConfirmAddress(it)
                    },
                    biometricStepUp = { func ->
                        postStepUpAction = func
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    }
                )
            }
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when there is nothing to pop, so the host activity is
        // finished and back still leaves the screen.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun navigateToConfirmAddress(addressContent: VerifiedAddressContent) {
        val navController = findNavController()
        // The confirm screen receives the same origin flow this screen was opened with, along with
        // the address the user verified.
        val action = ManualAddressFragmentDirections.manualAddressToConfirmAddress(searchType, addressContent)
        navController.navigate(action)
    }

    /**
     * Set by requireAuth just before the step-up launch; the result callback reads it and skips it
     * when it is unset, as after the fragment is recreated.
     */
    private lateinit var postStepUpAction: () -> Unit
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment starts, as the result API requires. Any non-OK result finishes the whole activity,
     * and the stored action is not run.
     */
    private val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            activity?.finish()
            return@registerForActivityResult
        }
        if (::postStepUpAction.isInitialized) postStepUpAction()
    }
}
