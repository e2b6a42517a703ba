/*
 * Shows a Compose warning screen for business profile accounts that are not set up, and connects
 * the screen's callbacks to navigation. The setup action launches the modify-accounts activity,
 * and when that activity returns, the view model is told the accounts were updated. Back closes
 * the host activity, and "learn more" opens a help link.
 */
package com.fenletra.businesscashflow.ui.settings.view

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningContract
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningViewModel
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.navigation.BusinessProfileNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val LEARN_MORE_LINK = "https://www.bank.example/support/business-profile.html"

/**
 * Fragment for Business Profile Accounts Not Set Up Warning screen.
 * It contains screen shown to the user when Accounts are not set up.
 */

@AndroidEntryPoint
class BusinessProfileAccountsNotSetUpWarningFragment : Hilt_BusinessProfileAccountsNotSetUpWarningFragment() {

    @Inject
    lateinit var businessProfileNav: BusinessProfileNav

    override val sessionName: String
        get() = "BusinessProfileAccountsNotSetUpWarning"

    private val viewModel: BusinessProfileAccountsNotSetUpWarningViewModel by viewModels()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started; the result is ignored, so even a cancelled return sends the update
     * event.
     */
    private val setUpBusinessProfileAccountsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.onUiEvent(BusinessProfileAccountsNotSetUpWarningContract.UiEvent.BusinessProfileAccountsUpdated)
    }

    @Composable
    override fun ComposableContent() {
        // The learn-more callback does nothing when the host activity is not a BaseMvpActivity.
        BusinessProfileAccountsNotSetUpWarningScreen(
            viewModel = viewModel,
            navigateBack = ::onNavigateBack,
            navigateToModifyBusinessProfileAccounts = {
                val intent = businessProfileNav.createModifyProfileAccountsIntent(
                    isBusinessProfileSetupFlow = false
                )
                setUpBusinessProfileAccountsLauncher.launch(intent)
            },
            navigateToLearnMore = { (activity as? BaseMvpActivity<*, *>)?.openLink(LEARN_MORE_LINK) },
        )
    }

    /**
     * Finishes the whole host activity rather than popping this fragment, and does nothing when
     * the fragment is detached.
     */
    private fun onNavigateBack() {
        activity?.finish()
    }
}
