/*
 * Shows the details of one CommSec order transaction and passes the user's taps back to a view
 * model. Each view state from the view model picks which of three panes is visible: a loading
 * placeholder, an error template, or a list of detail rows built by TransactionDetailsAdapter. A
 * Success state can also put a progress dialog over the list. One-off events open info sheets, a
 * cancel confirmation dialog or links, or navigate to the cancel, amend or result-template
 * screens. Adapter callbacks and the confirmation dialog's button each become an intent sent
 * through viewModel.onIntention, so the fragment keeps no order state of its own beyond its view
 * binding.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecTransactionDetailsBinding
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionStatus
import com.fenletra.netbank.ui.commsec.view.adapter.TransactionDetailsAdapter
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsIntent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionDetails.TransactionDetailsViewState
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecTransactionDetailsViewModel
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements TransactionDetailsAdapter.Behaviour so that taps on list rows arrive at the
 * on...Clicked overrides below. Implements DialogHandler so that the confirmation dialog reports
 * its buttons through onDialogActionClicked.
 */
@AndroidEntryPoint
class CommSecTransactionDetailsFragment :
    Hilt_CommSecTransactionDetailsFragment<TransactionDetailsViewState, TransactionDetailsEvent, TransactionDetailsIntent, CommSecTransactionDetailsViewModel>(),
    TransactionDetailsAdapter.Behaviour,
    DialogHandler,
    CommonDialogs,
    Deeplinking {

    /**
     * The dialog id tells this confirmation apart from other dialogs in onDialogActionClicked. The
     * two action ids only need to differ from each other. The dialog id and YES_CANCEL_ACTION can
     * both be 1 because they are compared against separate parameters.
     */
    companion object {
        private const val CANCEL_ORDER_CONFIRMATION_DIALOG_ID = 1
        private const val YES_CANCEL_ACTION = 1
        private const val DISMISS_ACTION = 2
    }

    override val viewModel: CommSecTransactionDetailsViewModel by viewModels()
    /**
     * Assigned in onCreateView, so every later bind method and onViewCreated can reach the views
     * through it.
     */
    private var binding: FragmentCommsecTransactionDetailsBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root itself.
        val binding = FragmentCommsecTransactionDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun handleEvent(event: TransactionDetailsEvent) {
        // ShowInfoSheet and ShowInfoSheetContent are handled the same way: both open a bottom
        // sheet built from the event's title and message, with true as the third argument.
        when (event) {
            is TransactionDetailsEvent.ShowWhatHappensOnWeekendsAndHolidaysScreen ->
                showWhatHappensOnWeekendsAndHolidaysScreen(event.content)
            is TransactionDetailsEvent.ShowCancelOrderConfirmationDialog ->
                showCancelOrderConfirmationDialog(event.content)
            is TransactionDetailsEvent.ShowInfoSheet ->
                BottomSheetBuilder.newInstance(event.title, event.message, true).show(this)
            is TransactionDetailsEvent.ShowInfoSheetContent ->
                BottomSheetBuilder.newInstance(event.title, event.message, true).show(this)

            is TransactionDetailsEvent.LaunchCancellationFlow ->
                findNavController().navigate(
                    CommSecTransactionDetailsFragmentDirections.actionCommSecTransactionDetailsFragmentToCommSecCancelOrderFragment(
                        event.args
                    )
                )

            is TransactionDetailsEvent.OpenLink -> openLink(this, url = event.link)
            // NavigateToAmendOrder carries no data, so it is matched without "is". It always
            // passes the fixed argument "orders" to the proxy navigation destination.
            TransactionDetailsEvent.NavigateToAmendOrder -> findNavController().navigate(
                CommSecTransactionDetailsFragmentDirections.actionCommSecTransactionDetailsFragmentToCommSecProxyNavigationFragment(
                    "orders"
                )
            )
        }
    }

    /**
     * Every bind method sets the visibility of all three panes, so moving between any two states
     * never leaves an earlier pane showing.
     */
    override fun handleViewState(viewState: TransactionDetailsViewState) {
        when (viewState) {
            TransactionDetailsViewState.Loading -> bindLoadingState()
            TransactionDetailsViewState.Failed -> bindFailedState()
            is TransactionDetailsViewState.Success -> bindSuccessState(viewItems = viewState.viewItems, showProgressDialog = viewState.showProgressDialog)
        }
    }

    private fun bindFailedState() {
        binding.placeholder.root.isVisible = false
        binding.errorTemplate.isVisible = true
        binding.recyclerView.isVisible = false
        // Dismisses any progress dialog left over from an earlier Success state whose
        // showProgressDialog was true.
        hideProgressDialog(this)
    }

    private fun bindLoadingState() {
        binding.placeholder.root.isVisible = true
        binding.errorTemplate.isVisible = false
        binding.recyclerView.isVisible = false
        hideProgressDialog(this)
    }

    private fun bindSuccessState(viewItems: List<TransactionDetailsViewItem>, showProgressDialog: Boolean) {
        binding.placeholder.root.isVisible = false
        binding.errorTemplate.isVisible = false
        // A new layout manager and adapter are created on every Success, so each state replaces
        // the whole list with its viewItems instead of updating the previous adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = TransactionDetailsAdapter(
            behaviour = this,
            items = viewItems
        )
        binding.recyclerView.isVisible = true
        // With true, the list stays visible and the progress dialog is shown over it. With false,
        // any dialog still open from an earlier state is dismissed.
        if (showProgressDialog) {
            showProgressDialog(this)
        } else {
            hideProgressDialog(this)
        }
    }

    /**
     * The title is a fixed string resource, and content.title becomes the description. If
     * content.negativeButton is null, the dismiss button falls back to the shared "no" string.
     */
    private fun showCancelOrderConfirmationDialog(
        content: CommSecOrderManagementContent.Content
    ) = DialogConfirmation.newInstance(
        dialogId = CANCEL_ORDER_CONFIRMATION_DIALOG_ID,
        title = getString(CommSecResources.string.commsec_transaction_details_cancel_order),
        description = content.title,
        confirmationAction = DialogAction(
            id = YES_CANCEL_ACTION,
            label = content.positiveButton
        ),
        cancellationAction = DialogAction(
            id = DISMISS_ACTION,
            label = content.negativeButton ?: getString(BaseResources.string.btn_no)
        )
    ).show(this)

    /**
     * Wraps the four values in ResultFragmentArguments for the result template destination.
     */
    private fun showResultTemplateFragment(
        state: TemplateState,
        title: String,
        body: String,
        actionText: String
    ) = findNavController().navigate(
        CommSecTransactionDetailsFragmentDirections.actionCommSecTransactionDetailsFragmentToCommSecResultTemplateFragment(
            templateArguments = ResultFragmentArguments(
                state = state,
                title = title,
                body = body,
                actionText = actionText
            )
        )
    )

    /**
     * Reuses the result template in its INFO state. The content's title, body and positiveButton
     * become the template's title, body and action text.
     */
    private fun showWhatHappensOnWeekendsAndHolidaysScreen(
        content: CommSecOrderManagementContent.Content
    ) = showResultTemplateFragment(
        state = TemplateState.INFO,
        title = content.title,
        body = content.body,
        actionText = content.positiveButton
    )

    override fun onAmendOrderClicked() =
        viewModel.onIntention(TransactionDetailsIntent.AmendOrderClicked)

    override fun onCancelOrderClicked() =
        viewModel.onIntention(TransactionDetailsIntent.CancelOrder)

    /**
     * Only YES_CANCEL_ACTION on the cancel confirmation dialog sends CancelOrderConfirmed.
     * DISMISS_ACTION, any other action id and any other dialog id do nothing here.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        if (dialogId == CANCEL_ORDER_CONFIRMATION_DIALOG_ID) {
            when (actionId) {
                YES_CANCEL_ACTION -> {
                    viewModel.onIntention(TransactionDetailsIntent.CancelOrderConfirmed)
                }
            }
        }
    }

    override fun onStatusInfoIconClick(status: TransactionStatus) =
        viewModel.onIntention(TransactionDetailsIntent.ShowTransactionStatusInfo(status))

    override fun onViewContractNoteClicked(link: String) =
        viewModel.onIntention(TransactionDetailsIntent.ShowContractNote(link))

    /**
     * The toolbar's back arrow and the error template's button both navigate up. The list starts
     * hidden and stays hidden until a Success state shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.errorTemplate.apply {
            setButtonClickListener { findNavController().navigateUp() }
        }
        binding.recyclerView.isVisible = false
    }

    /**
     * Only sends the intent to the view model. Showing the weekend and holiday screen waits for
     * the matching event to come back through handleEvent.
     */
    override fun onWeekendAndHolidayButtonClicked() =
        viewModel.onIntention(TransactionDetailsIntent.ShowWhatHappensOnWeekendsAndHolidaysScreen)

    /**
     * Only sends the intent to the view model. Whatever the view model emits in reply is handled
     * in handleEvent.
     */
    override fun onWhatIsAContractNoteClicked() =
        viewModel.onIntention(TransactionDetailsIntent.ShowWhatIsAContractNoteScreen)
}
