/*
 * Shows a progress dialog while the entry-point view model works, then turns each event it emits
 * into a way out of this screen. Those ways are opening a deep link, starting the eligibility
 * error screen in a new host activity, launching the CRS intent for a result, or showing a
 * coming-soon alert. Each of these first hides the progress dialog. The deep link and error paths
 * finish the host activity at once, and the alert finishes it once dismissed. A non-cancelled CRS
 * result is reported to the view model only when it confirms self-certification.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.investmenttradingorigination.R
import com.fenletra.netbank.ui.investmenttradingorigination.di.InvestingTradingOriginationCRSDependencyProvider
import com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model.InvestmentEntryPointEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model.InvestmentEntryPointIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model.InvestmentEntryPointState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.viewmodel.InvestTradingOriginationEntryViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestmentOriginationEntryPointFragment :
    Hilt_InvestmentOriginationEntryPointFragment<InvestmentEntryPointState, InvestmentEntryPointEvent, InvestmentEntryPointIntention, InvestTradingOriginationEntryViewModel>(),
    DialogHandler {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment lives.
     */
    override val viewModel: InvestTradingOriginationEntryViewModel by viewModels()

    override fun handleEvent(event: InvestmentEntryPointEvent) {
        when (event) {
            is InvestmentEntryPointEvent.NavigateToDeeplink -> {
                openDeeplink(event.url)
            }
            is InvestmentEntryPointEvent.NavigateToErrorScreen -> {
                navigateToErrorScreen(event.errorCode, event.offeringCode, event.errorStatusCode)
            }
            is InvestmentEntryPointEvent.CRS -> {
                val context = requireContext()
                // requireContext throws if the fragment is detached, so this branch relies on
                // events arriving only while attached; the result comes back to crsLauncherResult.
                crsLauncherResult.launch(
                    InvestingTradingOriginationCRSDependencyProvider(context).customerCrsNav
                        .createCRSIntent()
                )
            }
            InvestmentEntryPointEvent.ShowEverydayInvestingComingSoon -> {
                showNoAccountSelectedDialog()
            }
        }
    }

    override fun handleViewState(viewState: InvestmentEntryPointState) {
        when (viewState) {
            InvestmentEntryPointState.Loading -> {
                // Stays up until an event handler below calls hideProgressDialog.
                forceShowProgressDialog(this)
            }
        }
    }

    private fun navigateToErrorScreen(errorCode: Int, offeringCode: String, errorStatusCode: String) {
        hideProgressDialog(this)
        // If the fragment is already detached, no error screen is started, and the finish call
        // below has no activity to act on either.
        context?.let { context ->
            startActivity(
                NavigationHostActivity.createIntent(
                    context,
                    NavigationParameters(
                        navGraph = R.navigation.nav_graph_investment_eligibility,
                        args =
                        bundleOf(
                            Pair(
                                "eligibility_error_code",
                                errorCode
                            ),
                            Pair(
                                "offering_code",
                                offeringCode
                            ),
                            Pair(
                                "eligibility_status_code",
                                errorStatusCode
                            )
                        ),
                        theme = Theme.NO_TOOLBAR
                    )
                )
            )
        }
        // Finishing after startActivity takes the entry screen out of the back stack, so going
        // back from the error screen does not return here.
        activity?.finish()
    }

    private fun openDeeplink(url: String) {
        hideProgressDialog(this)
        openDeepLink(url)
        // Same pattern as the error path: the deep-link target replaces this activity rather than
        // stacking on it.
        activity?.finish()
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as the activity result API requires.
     */
    private val crsLauncherResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                parentFragmentManager.popBackStack()
                activity?.finish()
            } else {
                // Comparing with true treats missing data as false: for example, RESULT_OK with a
                // null intent, or with no isSelfCertified extra, sends nothing, and the progress
                // dialog stays up.
                if (result.data?.getBooleanExtra("isSelfCertified", false) == true) {
                    viewModel.onIntention(InvestmentEntryPointIntention.SetCRSSuccess)
                }
            }
        }

    private fun showNoAccountSelectedDialog() {
        hideProgressDialog(this)
        val noAccountTitleText = getString(R.string.dialog_ei_coming_soon_title)
        val noAccountText = getString(R.string.dialog_ei_coming_soon_body)
        val okText = getString(BaseR.string.btn_okay)

        // Only one dialog is shown from this fragment, so the callbacks below do not check the
        // dialog or action id.
        DialogAlert.newInstance(
            dialogId = 19999,
            title = noAccountTitleText,
            message = noAccountText,
            dismissiveAction = DialogAction(
                id = 99,
                label = okText
            )
        ).show(this)
    }

    /**
     * Nothing happens on the button press itself; closing the entry point is left to
     * onDialogDismissed.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // no-op
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogCancelled(dialogId, dialogBundle)
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogDismissed(dialogId, dialogBundle)
        // Dismissing the coming-soon alert ends the entry point, since this screen has nothing
        // else to show.
        activity?.finish()
    }
}
