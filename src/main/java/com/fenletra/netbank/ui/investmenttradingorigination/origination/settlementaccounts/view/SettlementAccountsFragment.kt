/*
 * Shows a list of settlement accounts under a collapsible navigation bar and passes the user's
 * taps to SettlementAccountsViewModel as intentions. onCreateView builds a root layout that holds
 * both the content container and a shared generic view, which is used for error and information
 * pages. onViewCreated sets up back handling and the adapter, then asks for the accounts. The view
 * model answers through handleViewState, which replaces shimmer placeholders with real rows, and
 * through handleEvent, which navigates, opens the dialog or fills the generic view. Back presses
 * and error buttons both end in handleErrorActionCta, which resets the views and pops this screen
 * off the back stack.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.FragmentNavigationBarCollapsibleBinding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.divider.DividerInsetItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.investmenttradingorigination.R as OriginationResources
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentInvestmentTradingRootBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentSettlementAccountsBinding
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event.SettlementAccountsEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event.SettlementAccountsIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event.SettlementAccountsState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.viewmodel.SettlementAccountsViewModel

class SettlementAccountsFragment : Hilt_SettlementAccountsFragment<SettlementAccountsState, SettlementAccountsEvent, Intention, SettlementAccountsViewModel>(), DialogHandler {
    override val viewModel: SettlementAccountsViewModel by viewModels()

    /**
     * These three bindings are assigned in onCreateView, so every method that reads them, such as
     * the adapter setup and the state handling, must run after that.
     */
    private var viewBinding: FragmentSettlementAccountsBinding by viewBinding()
    private var navigationBarCollapsibleLayout: FragmentNavigationBarCollapsibleBinding by viewBinding()
    private var rootBinding: FragmentInvestmentTradingRootBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate root layout
        rootBinding = FragmentInvestmentTradingRootBinding.inflate(inflater, container, false)

        // Inflate content layout into root layout
        val viewContainer = rootBinding.container
        // Inflates fragment_settlement_accounts inside a collapsible navigation bar with a back
        // icon. The returned object exposes both the inflated content view and the bar's own
        // binding.
        NavigationBarCollapsibleLayout.inflateFragment(
            inflater,
            container,
            activity as AppCompatActivity,
            OriginationResources.layout.fragment_settlement_accounts,
            navigationIconType = NavigationIconType.BACK,
        ).also {
            // Uses bind rather than inflate because the content view already exists inside the
            // navigation bar layout.
            viewBinding = FragmentSettlementAccountsBinding.bind(it.inflatedView)
            navigationBarCollapsibleLayout = it.fragmentNavigationBarCollapsible.apply {
                navigationBarCollapsible.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)
            }

            // Only the bar layout, with the content inside it, goes into the container. The root
            // layout keeps genericView separately, so errors can be shown without touching the
            // list.
            viewContainer.addView(navigationBarCollapsibleLayout.root)
        }

        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is installed before FetchSettlementAccounts. updateAdapter casts the adapter
        // with as?, so items arriving without an adapter in place would be dropped silently.
        setupBackNavigation()
        setAdapter()

        viewModel.onIntention(SettlementAccountsIntention.FetchSettlementAccounts)
    }

    private fun setupBackNavigation() {
        // Sets the accessibility description of the navigate-up button.
        AccessibilityUtils.setNavigateUpContentDescription(requireActivity(), BaseResources.string.navigate_up)
        (activity as? ComponentActivity)?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Reports OnBackClick, then resets the views and pops the back stack. The
                    // callback is registered with viewLifecycleOwner, so it is removed when the
                    // view is destroyed.
                    override fun handleOnBackPressed() {
                        viewModel.onIntention(SettlementAccountsIntention.OnBackClick)
                        handleErrorActionCta()
                    }
                },
            )
    }

    private fun setAdapter() {
        viewBinding.recyclerViewAccounts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The account callback ignores its second argument and forwards only the tapped item.
            // The footer callback branches on isPageLinkClicked.
            adapter = SettlementAccountsAdapter(
                onAccountSelected = { viewItem, _ ->
                    viewModel.onIntention(
                        SettlementAccountsIntention.SelectSettlementAccount(item = viewItem),
                    )
                },
                onFooterItemClick = { data ->
                    if (data.isPageLinkClicked) {
                        // A tapped link in the footer starts the "can't see your account" flow and
                        // carries its analytics tag, page URL and title.
                        viewModel.onIntention(
                            SettlementAccountsIntention.CantSeeYourAccountClick(
                                analyticsTag = data.analyticsTag,
                                infoPageUrl = data.infoPageUrl,
                                title = data.title,
                            ),
                        )
                    } else {
                        // Any other footer click counts as the confirm button and sends only the
                        // analytics tag.
                        viewModel.onIntention(
                            SettlementAccountsIntention.OnNextConfirmationClick(data.analyticsTag),
                        )
                    }
                },
            )

            // Dividers are drawn only under account rows
            addItemDecoration(
                DividerInsetItemDecoration(requireContext(), R.dimen.spacing0x) {
                    // Runs for each adapter position and draws a divider only where the view type
                    // ordinal equals ACCOUNT. A null adapter yields false, so no divider is drawn.
                    adapter?.getItemViewType(it) == ViewType.ACCOUNT.ordinal
                },
            )
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when (dialogId) {
            DIALOG_NO_ACCOUNT_SELECTED_ID -> {
                // Only action id 1, the OK action built in showNoAccountSelectedDialog, reaches
                // the view model. Other ids and other dialogs are ignored.
                if (actionId == 1) {
                    viewModel.onIntention(
                        SettlementAccountsIntention.NoAccountSelectedDialogAction,
                    )
                }
            }
        }
    }

    /**
     * Used as an expression with no else branch, so the compiler requires a branch for every event
     * type. A NavigateToDeeplink with a null url does nothing.
     */
    override fun handleEvent(event: SettlementAccountsEvent) =
        when (event) {
            // A recoverable error is shown in place through genericView. ShowGenericError instead
            // leaves the screen for a separate error destination.
            SettlementAccountsEvent.ShowRecoverableError ->
                showErrorState()
            is SettlementAccountsEvent.ShowGenericError ->
                showGenericErrorState()
            is SettlementAccountsEvent.NavigateToInvestmentTradingDocuments ->
                onNextButtonClicked()
            is SettlementAccountsEvent.NavigateToShareInfo ->
                onNavigateToShareInfo(event.pageNumber)
            is SettlementAccountsEvent.ShowNoAccountSelectedDialog ->
                showNoAccountSelectedDialog()
            is SettlementAccountsEvent.ShowCantSeeYourAccountInformation ->
                showCantSeeYourInformationTemplate(
                    title = event.title,
                    body = event.body,
                    buttonText = event.buttonText,
                )
            is SettlementAccountsEvent.NavigateToDeeplink ->
                event.url?.let { openDeepLink(it) }
        }

    /**
     * Loading shows shimmer placeholders. A Success with shouldUpdateContent false still replaces
     * the items but counts as loading. For example, Success(shouldUpdateContent = false) gives
     * isLoading = true, so the title and the generic view stay as they are.
     */
    override fun handleViewState(viewState: SettlementAccountsState) {
        when (viewState) {
            is SettlementAccountsState.Loading -> updateAdapter(isLoading = true, getSetupShimmerItems())
            is SettlementAccountsState.Success -> updateAdapter(
                isLoading = !viewState.shouldUpdateContent,
                viewState.viewItems,
                viewState.aemContent,
            )
        }
    }

    /**
     * The page number from the event is passed on as the navigation argument.
     */
    private fun onNavigateToShareInfo(pageNumber: Int) = navigate(
        SettlementAccountsFragmentDirections.actionNavigateToEverydayInvestingOrigination(pageNumber),
    )

    private fun onNextButtonClicked() = navigate(
        SettlementAccountsFragmentDirections.actionSettlementAccountsFragmentToInvestTradingOriginationDocument(),
    )

    private fun updateAdapter(
        isLoading: Boolean,
        viewItems: List<ViewItem>,
        aemContent: TradingPageContent? = null,
    ) {
        // Reads the delegated binding once and uses the local copy for the adapter update.
        val viewBinding = viewBinding
        // Only a finished load hides the generic view and sets the bar title from the content
        // heading. A null aemContent passes a null title.
        if (!isLoading) {
            rootBinding.genericView.isVisible = false
            navigationBarCollapsibleLayout.navigationBarCollapsible.setTitle(aemContent?.heading)
        }
        (viewBinding.recyclerViewAccounts.adapter as? SettlementAccountsAdapter)?.viewItems = viewItems
    }

    /**
     * Null texts become empty strings, both for display and for the intentions the buttons send.
     * Each button hides the generic view before reporting to the view model.
     */
    private fun showCantSeeYourInformationTemplate(title: String?, body: String?, buttonText: String?) {
        showInformation(
            informationView = rootBinding.genericView,
            title = title ?: "",
            description = body ?: "",
            buttonText = buttonText ?: "",
            action = {
                rootBinding.genericView.isVisible = false
                viewModel.onIntention(
                    SettlementAccountsIntention.CantSeeYourAccountOKClick(
                        buttonText = buttonText ?: "",
                        heading = title ?: "",
                    ),
                )
            },
            closeAction = {
                rootBinding.genericView.isVisible = false
                viewModel.onIntention(SettlementAccountsIntention.CantSeeYourAccountCloseClick(title ?: ""))
            },
        )
    }

    /**
     * Title, body and button text come from fixed resources, not from the event. Both buttons go
     * through handleErrorActionCta, which leaves this screen, and then report which one was
     * tapped.
     */
    private fun showErrorState() {
        showError(
            errorView = rootBinding.genericView,
            primaryActionText = getString(BaseResources.string.btn_okay_got_it),
            title = getString(OriginationResources.string.origination_generic_error_header),
            description = getString(OriginationResources.string.origination_generic_error_body),
            action = {
                handleErrorActionCta()
                viewModel.onIntention(SettlementAccountsIntention.OnErrorActionOkClick)
            },
            closeAction = {
                handleErrorActionCta()
                viewModel.onIntention(SettlementAccountsIntention.OnErrorActionCloseClick)
            },
        )
    }

    private fun showGenericErrorState() {
        navigate(SettlementAccountsFragmentDirections.navigateToGenericError())
    }

    /**
     * Shows the container again, hides the generic view and pops this fragment. This means
     * dismissing an error and pressing back both leave the screen.
     */
    private fun handleErrorActionCta() {
        rootBinding.container.isVisible = true
        rootBinding.genericView.isVisible = false
        findNavController().popBackStack()
    }

    private fun showNoAccountSelectedDialog() {
        // The dialog id lets onDialogActionClicked recognise the result, and the dismissive action
        // id 1 matches the check made there.
        DialogAlert.newInstance(
            dialogId = DIALOG_NO_ACCOUNT_SELECTED_ID,
            title = getString(OriginationResources.string.dialog_no_accounts_selected_title),
            dismissiveAction = DialogAction(
                id = 1,
                label = getString(BaseResources.string.btn_okay),
            ),
        ).apply {
            // Back presses and outside taps cannot close the dialog, so it closes only through its
            // OK action, which reaches onDialogActionClicked.
            isCancelable = false
        }.show(this)
    }

    private companion object {
        /**
         * Compared against dialogId in onDialogActionClicked to pick out this dialog's result.
         */
        const val DIALOG_NO_ACCOUNT_SELECTED_ID = 20001
    }
}
