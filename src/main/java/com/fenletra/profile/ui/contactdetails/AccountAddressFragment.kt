/*
 * Hosts the account address Compose screen inside a fragment and turns the screen's callbacks into
 * navigation and biometric step-up. Authentication is enforced in onCreate, before the Compose
 * content is built. Back pops the nav stack or closes the activity, and address search navigates
 * with the account detail wrapped as its origin flow. Step-up goes through one mutable callback
 * field: the screen hands over an action, the fragment stores it and launches the biometric
 * intent, and the result launcher then runs or drops that action.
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
import com.fenletra.profile.business.UpdateAddressAccountDetail
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the account address screen. Actions that need extra verification
 * run only after a successful biometric step-up.
 */
@AndroidEntryPoint
class AccountAddressFragment : Hilt_AccountAddressFragment(), Deeplinking {

    @Inject
    lateinit var stepUpNav: StepUpNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val sessionName: String = "ContactDetailsAccountAddress"

    /**
     * Set by the step-up request just before the biometric intent is launched, and run only when
     * that activity returns RESULT_OK. It is null until a request is made in this instance,
     * including after the fragment is recreated.
     */
    private var postStepUpAction: (() -> Unit)? = null
    /**
     * Registered as a property initializer, so the launcher exists before the fragment reaches
     * STARTED, which the Activity Result API requires.
     */
    private val stepUpResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // Any code other than RESULT_OK, including a cancelled prompt, closes the whole
                // host activity, and the stored action never runs.
                activity?.finish()
            } else {
                postStepUpAction?.invoke()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation of the fragment, including recreation, before any screen content
        // is composed.
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                AccountAddressScreen(
                    hiltViewModel<AccountAddressViewModel>(),
                    onBackClicked = {
                        navigateBack()
                    },
                    onAddressSearchClicked = { accountDetail ->
                        navigateToAddressSearch(accountDetail)
                    },
                    biometricStepUp = { postAction ->
                        postStepUpAction = postAction
                        stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                    }
                )
            }
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when this is the last destination. Finishing the activity
        // then still leaves the screen instead of doing nothing.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun navigateToAddressSearch(accountDetail: UpdateAddressAccountDetail) {
        findNavController().navigate(AccountAddressFragmentDirections.accountAddressToAddressSearch(AddressSearchType.AccountAddress(accountDetail)))
    }
}
