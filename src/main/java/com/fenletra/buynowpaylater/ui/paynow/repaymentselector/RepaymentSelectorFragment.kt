/*
 * Shows a selectable list of repayments and turns list, toolbar and dialog callbacks into
 * RepaymentSelectorIntention values sent to the view model. Results come back two ways:
 * handleViewState redraws the list or routes to the error page, and handleEvent runs one-off
 * actions such as dialogs, navigation, row refreshes and accessibility focus. A focus request is
 * split into two steps. Expand or load more raises a flag, and the list's layout manager clears it
 * after the next layout and reports AccessibilityFocusReady. The max-limit dialog carries the row
 * position and repayment id in its bundle so that onDialogActionClicked can send them back.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.AccountInCollectionContent
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.buynowpaylater.ui.api.paynow.PayNowErrorCause
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentRepaymentSelectorBinding
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorAdapter
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorViewItem
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel.RepaymentSelectorEvent
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel.RepaymentSelectorIntention
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel.RepaymentSelectorViewModel
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel.RepaymentSelectorViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R as CoreDroidResources
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.R as CoreResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class RepaymentSelectorFragment :
    RepaymentSelectorBehaviour,
    CommonDialogs,
    DialogHandler,
    Hilt_RepaymentSelectorFragment<RepaymentSelectorViewState, RepaymentSelectorEvent, RepaymentSelectorIntention, RepaymentSelectorViewModel>() {

    override val viewModel: RepaymentSelectorViewModel by viewModels<RepaymentSelectorViewModel>()

    private var viewBinding by viewBinding<BuyNowPayLaterFragmentRepaymentSelectorBinding>()

    /**
     * The fragment itself is passed to the adapter, so the adapter holds a reference to this
     * fragment's selection, expand, load-more and pay callbacks.
     */
    private var repaymentAdapter = RepaymentSelectorAdapter(this)

    /**
     * Set only by onExpandClicked and onLoadMoreClicked. It is cleared the first time a layout
     * pass completes afterwards, so AccessibilityFocusReady is sent once per request and never on
     * ordinary relayouts.
     */
    private var accessibilityRequest: Boolean = false

    override fun onBackClicked() {
        viewModel.onIntention(RepaymentSelectorIntention.BackButtonClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BuyNowPayLaterFragmentRepaymentSelectorBinding.inflate(
            inflater,
            container,
            false
        )
        configureToolbar(viewBinding.toolbar)
        configureForEdgeToEdge()

        return viewBinding.root
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Reacts only to the max-limit alert (id 100) and its single okay action (id 1). Any other
        // dialog or action id is ignored.
        if (dialogId == DIALOG_ID && actionId == DIALOG_ACTION_ID) {
            // Bundle.getInt returns 0 for a missing key, so position is null only when the bundle
            // itself is null. The repaymentId check is the real gate. For example, a dialog shown
            // for position 3 and id "r1" sends MaxLimitMessageButtonClicked(3, "r1").
            val position = dialogBundle?.getInt(DIALOG_POSITION_KEY)
            val repaymentId = dialogBundle?.getString(DIALOG_REPAYMENT_KEY)

            if (position != null && repaymentId != null) {
                viewModel.onIntention(
                    RepaymentSelectorIntention.MaxLimitMessageButtonClicked(
                        position,
                        repaymentId
                    )
                )
            }
        }
    }

    override fun onExpandClicked() {
        // Enable request
        accessibilityRequest = true

        // Submit intention
        viewModel.onIntention(RepaymentSelectorIntention.Expand)
    }

    override fun onLoadMoreClicked() {
        // Enable request
        accessibilityRequest = true

        // Submit intention
        viewModel.onIntention(RepaymentSelectorIntention.LoadMore)
    }

    override fun onPayClicked() {
        viewModel.onIntention(RepaymentSelectorIntention.PayNow)
    }

    override fun onRepaymentSelectionChanged(
        selected: Boolean,
        position: Int,
        repaymentId: String?
    ) {
        // A row without an id has nothing to select.
        repaymentId ?: return
        viewModel.onIntention(
            RepaymentSelectorIntention.SelectRepayment(
                position = position,
                selected = selected,
                repaymentId = repaymentId
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initNavigation()
        initRecyclerView()
    }

    /**
     * Handles one-off events from the view model. Persistent screen content arrives through
     * handleViewState instead.
     */
    override fun handleEvent(event: RepaymentSelectorEvent) {
        when (event) {
            is RepaymentSelectorEvent.ShowProgress -> showProgressDialog(this)
            is RepaymentSelectorEvent.HideProgress -> hideProgressDialog(this)

            is RepaymentSelectorEvent.ShowErrorPage -> {
                // An error raised while paying is tagged PayFromRepaymentBuilder, and the event
                // decides whether the account is refreshed. This keeps it apart from a load
                // failure in handleViewState.
                showErrorPage(
                    event.accountNumber,
                    event.shouldRefreshAccount,
                    PayNowErrorCause.PayFromRepaymentBuilder,
                    event.salesProductId
                )
            }

            is RepaymentSelectorEvent.ShowPaymentResult -> {
                showPaymentReceipt(event.result)
            }

            is RepaymentSelectorEvent.NoItemSelected -> {
                // When the event carries no message, the app's generic "nothing selected" copy is
                // shown with no title.
                showErrorDialog(
                    this,
                    null,
                    event.message
                        ?: getString(AppResources.string.buy_now_pay_later_repayment_builder_no_selection),
                    null
                )
            }

            is RepaymentSelectorEvent.RefreshItemByPosition -> {
                // Redraws a single row, for example after its selection state changed, without
                // rebinding the whole list.
                refreshItemByPosition(event.position)
            }

            is RepaymentSelectorEvent.ShowMaxLimitMessage -> {
                showMaxLimitMessage(
                    event.position,
                    event.repaymentId,
                    event.maxLimitHeader,
                    event.maxLimitMessage
                )
            }

            is RepaymentSelectorEvent.ClosePage -> {
                // Finishes the whole host activity rather than popping this fragment off the
                // navigation stack.
                activity?.finish()
            }

            is RepaymentSelectorEvent.AccessibilityFocus -> {
                accessibilityFocusToPosition(event)
            }

            is RepaymentSelectorEvent.AccountInCollections -> {
                showAccountInCollectionsMessage(event.content)
            }
        }
    }

    /**
     * Success and Empty both render through showRepayments, so an empty result shows whatever rows
     * the state supplies. A load failure always goes to the error page with shouldRefreshAccount
     * set to false.
     */
    override fun handleViewState(viewState: RepaymentSelectorViewState) {
        when (viewState) {
            is RepaymentSelectorViewState.Loading -> forceShowProgressDialog(this)
            is RepaymentSelectorViewState.Success -> showRepayments(viewState.items)
            is RepaymentSelectorViewState.Empty -> showRepayments(viewState.items)
            is RepaymentSelectorViewState.AccountInCollection -> {
                // The collections message is shown first, and the list is still filled behind it.
                showAccountInCollectionsMessage(viewState.accountInCollectionContent)
                showRepayments(viewState.items)
            }
            is RepaymentSelectorViewState.Failure -> showErrorPage(
                viewState.accountNumber,
                false,
                PayNowErrorCause.LoadRepaymentBuilder,
                viewState.salesProductId
            )
        }
    }

    private fun accessibilityFocusToPosition(event: RepaymentSelectorEvent.AccessibilityFocus) {
        // Returns null when the row at that position is not currently laid out, for example when
        // it is scrolled off screen. In that case no focus moves.
        val viewHolder =
            viewBinding.repaymentSelectorRecyclerView.findViewHolderForAdapterPosition(event.position)

        viewHolder?.itemView?.performAccessibilityAction(
            AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,
            null
        )
    }

    private fun configureForEdgeToEdge() {
        viewBinding.toolbar.applyEdgeToEdgePadding()
        // Only the bottom inset is applied, plus spacing4x of extra padding, so the last row can
        // scroll clear of the navigation bar. The toolbar above takes the top inset.
        viewBinding.repaymentSelectorRecyclerView.applyEdgeToEdgePadding(
            top = false,
            bottom = true,
            paddingBottom = resources.getDimensionPixelSize(CoreDroidResources.dimen.spacing4x)
        )
    }

    private fun initNavigation() {

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            // Replaces the up arrow with a close icon and a matching "close" content description
            // for screen readers.
            setHomeAsUpIndicator(CoreDroidResources.drawable.icon_control_close24)
            setHomeActionContentDescription(CoreResources.string.btn_close)
        }
    }

    private fun initRecyclerView() {
        viewBinding.repaymentSelectorRecyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.repaymentSelectorRecyclerView.adapter = repaymentAdapter

        viewBinding.repaymentSelectorRecyclerView.apply {
            // This anonymous manager is the one left on the list. onLayoutCompleted runs after
            // every layout pass, which is the earliest point at which rows added by expand or load
            // more exist as view holders.
            layoutManager = object : LinearLayoutManager(this@RepaymentSelectorFragment.context) {
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    super.onLayoutCompleted(state)

                    // Tell the view model the requested item can now take accessibility focus
                    if (accessibilityRequest) {
                        accessibilityRequest = false

                        viewModel.onIntention(RepaymentSelectorIntention.AccessibilityFocusReady)
                    }
                }
            }
        }
    }

    private fun refreshItemByPosition(position: Int) {
        // Only the adapter position is used, so the position must match the list the adapter
        // currently holds.
        repaymentAdapter.notifyItemChanged(position)
    }

    private fun shouldShowFallbackCopyForAccountInCollections(
        content: AccountInCollectionContent?
    ): Boolean {
        // Returns true when the content is null or is missing either part. For example, a header
        // of "X" with a null description still uses the fallback copy, so a partial server message
        // is never shown.
        return content?.header == null || content.description == null
    }

    private fun showAccountInCollectionsMessage(content: AccountInCollectionContent?) {
        if (shouldShowFallbackCopyForAccountInCollections(content)) {
            showFallBackAccountInCollectionsDialog()
            return
        }
        // At this point both header and description are present. The lambda passed along sends
        // ClosePage, which leads to the activity being finished through handleEvent.
        showErrorDialog(
            this,
            content?.header,
            content?.description ?: "",
            { viewModel.onIntention(RepaymentSelectorIntention.ClosePage) }
        )
    }

    private fun showErrorPage(
        accountNumber: String?,
        shouldRefreshAccount: Boolean,
        errorCause: PayNowErrorCause,
        salesProductId: String?
    ) {
        // The error cause is passed to the error page as its enum name string, next to the account
        // number, sales product id and refresh flag.
        findNavController().navigate(
            RepaymentSelectorFragmentDirections.actionRepaymentBuilderToErrorPage(
                accountNumber,
                errorCause.name,
                salesProductId,
                shouldRefreshAccount
            )
        )
    }

    private fun showFallBackAccountInCollectionsDialog() {
        val header = getString(
            AppResources.string.buy_now_pay_later_repayment_account_collections_dialog_header
        )

        val description = getString(
            AppResources.string.buy_now_pay_later_repayment_account_collections_dialog_description
        )

        // Uses the app's own collections copy, with the same ClosePage lambda as the
        // server-provided version.
        showErrorDialog(
            this,
            header,
            description,
            { viewModel.onIntention(RepaymentSelectorIntention.ClosePage) }
        )
    }

    private fun showMaxLimitMessage(
        position: Int,
        repaymentId: String?,
        maxLimitHeader: String?,
        maxLimitMessage: String?
    ) {
        // These values come back in onDialogActionClicked as dialogBundle. A null repaymentId is
        // stored as is, and in that case no intention is sent when okay is pressed.
        val bundle = Bundle().apply {
            putInt(DIALOG_POSITION_KEY, position)
            putString(DIALOG_REPAYMENT_KEY, repaymentId)
        }

        // Header and message each fall back on their own to the app's max-selected copy, so a
        // server header can appear with the local description.
        val header = maxLimitHeader
            ?: getString(AppResources.string.buy_now_pay_later_repayment_builder_max_selected_title)

        val message = maxLimitMessage
            ?: getString(AppResources.string.buy_now_pay_later_repayment_builder_max_selected_description)

        val okayLabel = getString(CoreResources.string.btn_okay)

        // The dialog has only one action, the dismissive okay button. Its id must equal
        // DIALOG_ACTION_ID for the click to be forwarded.
        val alertDialog = DialogAlert.newInstance(
            DIALOG_ID,
            bundle,
            header,
            message = message,
            dismissiveAction = DialogAction(DIALOG_ACTION_ID, label = okayLabel)
        )

        alertDialog.show(this)
    }

    private fun showPaymentReceipt(payNowResult: PayNowResultArgs) {
        // Passes the payment result to the receipt destination as a navigation argument.
        findNavController().navigate(
            RepaymentSelectorFragmentDirections.actionRepaymentBuilderToPaymentReceipt(
                payNowResult
            )
        )
    }

    private fun showRepayments(items: List<RepaymentSelectorViewItem>) {
        // The adapter receives the whole list from each view state. Row refreshes by position rely
        // on this list.
        repaymentAdapter.populateItems(items)
    }

    companion object {
        /**
         * The dialog id and action id pair identifies the max-limit alert in
         * onDialogActionClicked. The two keys name the bundle entries written in
         * showMaxLimitMessage and read back there.
         */
        private const val DIALOG_ACTION_ID = 1
        private const val DIALOG_ID = 100
        private const val DIALOG_POSITION_KEY = "position"
        private const val DIALOG_REPAYMENT_KEY = "repaymentId"
    }
}
