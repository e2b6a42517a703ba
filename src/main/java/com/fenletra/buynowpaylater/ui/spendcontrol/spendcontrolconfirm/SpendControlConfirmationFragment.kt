/*
 * Shows the result screen after a spend limit change and turns view-model states and events into
 * UI and navigation. handleViewState shows a progress dialog, a success template or an error page.
 * handleEvent shows or hides progress, or leaves for account details, manage account or back to
 * the caller with a result. Done and back presses are sent to the view model as intentions, and
 * the screen only navigates once an event comes back. onCreateView must inflate the binding before
 * onViewCreated wires up the back callback and the toolbar.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSpendControlConfirmationBinding
import com.fenletra.buynowpaylater.ui.navigation.BuyNowPayLaterOutbound
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel.ConfirmLimitEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel.ConfirmLimitIntention
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel.ConfirmLimitViewModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel.ConfirmLimitViewState
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.defaultSpendControlErrorFragmentArgs
import com.fenletra.core.viewmodel.Intention
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpendControlConfirmationFragment :
    Hilt_SpendControlConfirmationFragment<
        ConfirmLimitViewState,
        ConfirmLimitEvent,
        Intention,
        ConfirmLimitViewModel>(),
    CommonDialogs {

    /**
     * Called from onCreateView each time the view is created, right after inflation.
     */
    @Inject lateinit var authenticationEnforcer: AuthenticationEnforcer
    /**
     * Builds the account detail intent used by navigateToAccountDetails.
     */
    @Inject lateinit var inboundNav: BuyNowPayLaterNav
    /**
     * Builds the manage account intent used by navigateToManageAccount.
     */
    @Inject lateinit var outboundNav: BuyNowPayLaterOutbound

    /**
     * Assigned in onCreateView; initNavigation and configureConfirmContent read it, so they depend
     * on that having run first.
     */
    private var viewBinding: BuyNowPayLaterFragmentSpendControlConfirmationBinding by viewBinding()

    override fun handleEvent(
        event: ConfirmLimitEvent
    ) {
        when (event) {
            is ConfirmLimitEvent.ShowProgress ->
                showProgressDialog(this)

            is ConfirmLimitEvent.HideProgress ->
                hideProgressDialog(this)

            is ConfirmLimitEvent.NavigateToAccountDetails ->
                navigateToAccountDetails(account = event.account)

            is ConfirmLimitEvent.NavigateToOrigination ->
                navigateBackToOrigination(account = event.account)

            is ConfirmLimitEvent.NavigateToManageAccount ->
                navigateToManageAccount(account = event.account)
        }
    }

    override fun handleViewState(viewState: ConfirmLimitViewState) {
        // Loading, Success and Failure map to a dialog, the success template and the error page;
        // Success hands both of its possibly null values to configureConfirmContent.
        when (viewState) {
            is ConfirmLimitViewState.Loading -> forceShowProgressDialog(this)
            is ConfirmLimitViewState.Success -> configureConfirmContent(
                updatedSpendControlValue = viewState.updatedSpendControlValue,
                spendControlConfirmationModel = viewState
                    .spendControlConfirmationModel
            )
            is ConfirmLimitViewState.Failure -> showErrorPage()
        }
    }

    private fun closePage() {
        // With no attached activity this does nothing, and the screen stays open.
        activity?.finish()
    }

    /**
     * Each text uses the model's value when both the model and that field are non-null, otherwise
     * a string resource. For example, with a null model and value "500", the body is the limit
     * description resource formatted with "500". Only the body fallback takes
     * updatedSpendControlValue.
     */
    private fun configureConfirmContent(
        updatedSpendControlValue: String?,
        spendControlConfirmationModel: ChangeSpendLimitCapConfirmationArgs?
    ) {
        // The done button does not navigate itself; it sends ConfirmButtonClicked, and the view
        // model's reply event decides where to go.
        viewBinding.successTemplate.templateData =
            TemplateResultViewData(
                state = TemplateState.SUCCESS,
                heading = spendControlConfirmationModel?.successHeader
                    ?: getString(
                        AppResources.string.buy_now_pay_later_dsl_confirm_screen_status_text
                    ),
                body = spendControlConfirmationModel?.successSpendControlDescription
                    ?: getString(
                        AppResources.string.buy_now_pay_later_dsl_confirm_screen_limit_description,
                        updatedSpendControlValue
                    ),
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = spendControlConfirmationModel?.doneButtonText
                        ?: getString(BaseResources.string.btn_done),
                    onClickPrimaryAction = {
                        viewModel.onIntention(ConfirmLimitIntention.ConfirmButtonClicked)
                    },
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT
                )
            )
    }

    private fun initNavigation() {
        activity?.let {
            // Bound to viewLifecycleOwner, so the callback is removed with the view. While active
            // it replaces the default back behaviour with a CloseButtonClicked intention.
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = {
                    viewModel.onIntention(ConfirmLimitIntention.CloseButtonClicked)
                }
            )
        }
        configureToolbar(viewBinding.toolbar)
    }

    private fun navigateBackToOrigination(account: Account) {
        // The result is set before finishing so the calling activity receives RESULT_OK with the
        // account.
        setResult(account = account)
        closePage()
    }

    private fun navigateToAccountDetails(account: Account) {
        // Activity.finish does not end the activity immediately, so the fragment can still start
        // the next activity afterwards.
        closePage()
        startActivity(inboundNav.createAccountDetailIntent(account = account))
    }

    private fun navigateToManageAccount(account: Account) {
        closePage()
        startActivity(
            outboundNav.createManageAccountIntent(
                account = account,
            )
        )
    }

    /**
     * The caller has to read the account under this same extra key.
     */
    private fun setResult(account: Account) {
        val intent = Intent()
            .apply {
                putExtra(
                    "accountBalanceChanged",
                    account
                )
            }

        // If the activity is gone, no result is set and the caller gets none.
        activity?.setResult(Activity.RESULT_OK, intent)
    }

    private fun showErrorPage() {
        // Reached only from the Failure state; the error page always gets the default arguments.
        findNavController().navigate(
            SpendControlConfirmationFragmentDirections
                .actionSpendControlConfirmFragmentToErrorPage(
                    spendControlErrorFragmentArgs =
                    defaultSpendControlErrorFragmentArgs()
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = BuyNowPayLaterFragmentSpendControlConfirmationBinding
            .inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        // Applies edge-to-edge padding to the root before it is returned.
        viewBinding.root.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigation()
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation but not
     * the fragment.
     */
    override val viewModel: ConfirmLimitViewModel by viewModels()
}
