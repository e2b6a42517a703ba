/*
 * Shows the home address screen as Compose content inside a fragment and turns the screen's
 * callbacks into navigation or a biometric step-up. On every creation, including recreation, it
 * first hands itself to the authentication enforcer. For a step-up, the screen passes in the
 * action to run afterwards. The fragment stores that action and then launches the step-up intent.
 * The result callback runs the stored action only on RESULT_OK and otherwise finishes the host
 * activity.
 */
package com.fenletra.profile.ui.contactdetails.view

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import com.fenletra.profile.ui.contactdetails.viewmodel.HomeAddressViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeAddressFragment : Hilt_HomeAddressFragment(), Deeplinking {

    @Inject
    lateinit var stepUpNav: StepUpNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val sessionName: String = "ContactDetailsHomeAddress"

    /**
     * This is registered as a field initializer because the Activity Result API needs registration
     * before the fragment is started. Any result other than RESULT_OK, such as a cancel, closes
     * the whole activity and not just this screen.
     */
    private val stepUpResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                activity?.finish()
            } else {
                postStepUpAction()
            }
        }

    // Runs once the biometric step-up has succeeded
    private var postStepUpAction: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not checked, so this also runs after a configuration change.
        authenticationEnforcer.enforceAuthentication(this)
    }

    private fun navigateBack() = findNavController().navigate(HomeAddressFragmentDirections.backToContactDetails())

    private fun navigateToAction(title: String, link: String) =
        findNavController().navigate(HomeAddressFragmentDirections.homeAddressToMutlipleTileTemplate(title, link))

    private fun navigateToAddressSearch() =
        findNavController().navigate(HomeAddressFragmentDirections.homeAddressToAddressSearch(AddressSearchType.HomeAddress))

    @Composable
    override fun ComposableContent() = FenletraTheme {
        Surface {
            // The view model comes from the local ViewModelStoreOwner, so recomposition reuses one
            // instance instead of creating a new one.
            val viewModel = viewModel<HomeAddressViewModel>()
            // biometricStepUp replaces postStepUpAction before launching, so each result runs the
            // most recent action. The action is not saved, so a result that arrives after process
            // death runs the empty default.
            HomeAddressScreen(
                model = viewModel,
                onBackClicked = { navigateBack() },
                onAddressSearchClicked = { navigateToAddressSearch() },
                onActionClicked = { title, link -> navigateToAction(title, link) },
                biometricStepUp = {
                    postStepUpAction = it
                    stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                }
            )
        }
    }
}
