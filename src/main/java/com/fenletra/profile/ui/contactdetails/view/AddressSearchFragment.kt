/*
 * Shows the address search screen for an authenticated session and routes the screen's callbacks
 * into navigation. onCreate first calls the authentication enforcer and then reads the origin flow
 * from the fragment arguments. Every outgoing navigation passes that value on, so it must be set
 * before the screen composes. When the screen asks for a biometric step-up, the requested action
 * is stored in postStepUpAction and a step-up intent is launched. The result callback then either
 * finishes the activity or runs that stored action.
 */
package com.fenletra.profile.ui.contactdetails.view

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressSearchFragment : Hilt_AddressSearchFragment(), Deeplinking {
    
    override val sessionName: String = "ContactDetailsAddressSearch"
    
    /**
     * Set in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var searchType: AddressSearchType
    
    @Inject lateinit var stepUpNav: StepUpNav
    
    @Inject lateinit var authenticationEnforcer: AuthenticationEnforcer
    
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
        // Reads the same "originFlow" key that AddressSearchFragmentArgs writes; the cast is to a
        // non-null type, so missing arguments or a missing key fail here.
        searchType = arguments?.getSerializable("originFlow") as AddressSearchType
    }
    
    // Finishes the activity unless the step-up succeeded, in which case the pending action runs.
    internal val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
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
                val viewModel: AddressSearchViewModel = hiltViewModel()
                // Each callback is wrapped in remember, keyed on the fragment, so the same lambda
                // instance survives recompositions.
                AddressSearchScreen(
                    viewModel = viewModel,
                    searchType = searchType,
                    onBackClicked = remember(this) { { navigateBack() } },
                    onManualAddressClicked = remember(this) { { navigateToManualAddress() } },
                    onConfirmAddressClicked = remember(this) { { navigateToConfirmAddress(it) } },
                    biometricStepUp = remember(this) { { postAction ->
                        postStepUpAction = postAction
                        // postStepUpAction must be assigned before launching, because stepUpResult
                        // reads it on RESULT_OK and skips an unset lateinit.
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    } },
                )
            }
        }
    }
    
    /**
     * Holds only the most recent step-up action, because each new step-up request overwrites it
     * before launching.
     */
    internal lateinit var postStepUpAction: () -> Unit
    
    internal fun navigateBack() {
        // popBackStack returns false when there is nothing left to pop, and in that case the whole
        // activity is closed.
        if (!findNavController().popBackStack()) activity?.finish()
    }
    
    internal fun navigateToManualAddress() {
        findNavController().navigate(
            AddressSearchFragmentDirections.addressSearchToManualAddress(
                originFlow = searchType,
            ),
        )
    }
    
    internal fun navigateToConfirmAddress(contactAddress: VerifiedAddressContent) {
        // The verified address travels as a navigation argument along with the same origin flow.
        findNavController().navigate(
            AddressSearchFragmentDirections.addressSearchToConfirmAddress(
                originFlow = searchType,
                addressContent = contactAddress,
            ),
        )
    }
}
