/*
 * Shows a checkable list of transactions with a selection limit, sends user actions to the view
 * model as intents, and applies its answers through handleViewState (list contents, or closing on
 * failure or empty) and handleEvent (title, review button, confirm navigation, slide-up).
 * onCreateView inflates the binding, onViewCreated builds the adapter and wires the listeners, and
 * onResume asks for a review button refresh. The maxItemsSelected flag is shared state:
 * updateReviewButton sets it from the latest counts, and each row's click listener reads it to
 * decide whether a tap may check the row. Every way out (cancel, back, error, empty) goes through
 * closePage, which finishes the hosting activity with a close option string.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.R as AppResources
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.chat.transactionselector.ui.adapter.TransactionSelectorAdapter
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorEvent
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorIntent
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorList.TransactionSelectorViewState
import com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorViewModel
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.core.viewmodel.Event
import com.fenletra.honeycomb.R.drawable as drawables
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.selection.Checkbox
import com.fenletra.netbank.ui.transactionselector.R as TransactionSelectorResources
import com.fenletra.netbank.ui.transactionselector.databinding.TransactionSelectorReviewViewBinding
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.accountdetails.TransactionSelectorListBehaviour
import com.fenletra.transactions.list.ui.api.accountdetails.extensions.getPlaceHoldersForTransactions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Suppress("TooManyFunctions")
internal class TransactionSelectorReviewFragment :
    Hilt_TransactionSelectorReviewFragment<TransactionSelectorViewState, TransactionSelectorEvent, TransactionSelectorIntent, TransactionSelectorViewModel>(),
    TransactionSelectorListBehaviour {

    override val viewModel by viewModels<TransactionSelectorViewModel>()
    /**
     * True once the selected count has reached or passed the limit in the last UpdateReviewButton
     * event. While it is true, row taps can only uncheck rows.
     */
    private var maxItemsSelected = false
    /**
     * Assigned in onViewCreated; setItems reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionSelectorAdapter: TransactionSelectorAdapter

    /**
     * Assigned in onCreateView and read by every method below that updates the screen.
     */
    private var binding: TransactionSelectorReviewViewBinding
            by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = TransactionSelectorReviewViewBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    /**
     * Requests more transactions from the view model.
     */
    override fun onLoadMoreTransactions() {
        viewModel.onIntention(TransactionSelectorIntent.LoadMoreTransactions)
    }

    override fun onResume() {
        super.onResume()
        // Re-requests the review button state each time the fragment comes back to the foreground,
        // so the button text and warning follow the current selection, for example after returning
        // from the confirm destination.
        viewModel.onIntention(
            TransactionSelectorIntent.ReviewButtonUpdate
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment as the TransactionSelectorListBehaviour, whose setClickEvent and
        // onLoadMoreTransactions are implemented here.
        transactionSelectorAdapter = TransactionSelectorAdapter(this)
        binding.transactionList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = transactionSelectorAdapter
        }
        // The title only changes when an UpdateTitle event later reaches handleEvent.
        viewModel.onIntention(TransactionSelectorIntent.UpdateTitle)
        setReviewButtonClick()
        setNavigationBackButton()
        // The callback is bound to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        registerOnBackPressedCallback()
    }

    private fun setItems(items: List<AccountDetailListItem>, numberOfDays: Int) {
        transactionSelectorAdapter.showTransactions(items, numberOfDays)
    }

    private fun setNavigationBackButton() {
        binding.cancelButton.setOnClickListener {
            closePage("cancel")
        }
    }

    private fun setReviewButtonClick() {
        binding.reviewButton.setOnClickListener {
            viewModel.onIntention(TransactionSelectorIntent.ReviewButtonClick)
        }
    }

    private fun onSelectTransactionItem(transactionItem: TransactionItem) {
        viewModel.onIntention(TransactionSelectorIntent.TransactionItemsSelect(transactionItem))
    }

    /**
     * Requires the hosting activity to be a TransactionSelectorActivity.
     */
    private fun showTransactionSelector() {
        (activity as TransactionSelectorActivity).showTransactionSelectorSlideUp()
    }

    private fun navigateToConfirmPage(
        transactionList: List<AccountDetailListItem>,
        maxSelection: Int
    ) {
        // Counts only TransactionItem entries, so other list item types, such as section rows, do
        // not count toward the limit.
        val selectedTransactionItems =
            transactionList.filterIsInstance<TransactionItem>().size
        // An empty list shows the alert-style warning. A count at or below the limit navigates
        // with the list and the limit in the arguments. A count above the limit does nothing.
        // Example: with a limit of 3, a list of one section row and two transactions counts 2, so
        // it navigates.
        when {
            transactionList.isEmpty() -> updateTransactionSelectWarning(false)
            selectedTransactionItems <= maxSelection -> {
                findNavController().navigate(
                    TransactionSelectorResources.id.action_fragment_review_to_fragment_confirm,
                    bundleOf(
                        KEY_TRANSACTION_LIST to transactionList,
                        MAX_SELECTION to maxSelection,
                    )
                )
            }
        }
    }

    /**
     * transactionList is a count, not a list. Example with a limit of 5: a count of 5 sets the
     * flag and shows "5 selected"; a count of 6 sets the flag and shows the max-selected warning,
     * leaving the text as it was; a count of 3 clears the flag, hides the warning and shows 3. The
     * equal branch does not hide a warning that is already visible.
     */
    private fun updateReviewButton(transactionList: Int, maxSelection: Int) {
        when {
            transactionList == maxSelection -> {
                maxItemsSelected = true
                updateReviewButtonText(transactionList)
            }
            transactionList > maxSelection -> {
                maxItemsSelected = true
                updateTransactionSelectWarning(true)
            }
            else -> {
                maxItemsSelected = false
                binding.infoTransactionSelectWarning.visibility = View.GONE
                updateReviewButtonText(transactionList)
            }
        }
    }

    /**
     * A count of zero shows the plain review label instead of a numbered one.
     */
    private fun updateReviewButtonText(transactionList: Int) {
        if (transactionList != 0) {
            binding.reviewButton.text = getString(
                TransactionSelectorResources.string.number_of_transactions_selected,
                transactionList.toString()
            )
        } else {
            binding.reviewButton.setText(
                TransactionSelectorResources.string.review_transactions_selected
            )
        }
    }

    /**
     * Only a limit of exactly 1 swaps in the single-selection texts. Any other limit keeps the
     * texts from the layout.
     */
    private fun updateTitle(maxSelection: Int) {
        if (maxSelection == 1) {
            binding.title.text = getString(
                TransactionSelectorResources.string.select_transaction_title
            )
            binding.infoTransactionSelectText.text = getString(
                TransactionSelectorResources.string.select_transaction
            )
        }
    }

    /**
     * true shows the max-selected message with the info icon. false shows the selection warning
     * with the alert icon and also announces it. Both paths make the warning visible.
     */
    private fun updateTransactionSelectWarning(itemsSelected: Boolean) {
        if (itemsSelected) {
            binding.infoTransactionSelectWarning.text = getString(
                TransactionSelectorResources.string.transactions_max_selected
            )
            // The zeros mean no drawable at the top, right or bottom.
            binding.infoTransactionSelectWarning.setCompoundDrawablesWithIntrinsicBounds(
                drawables.icon_message_info16,
                0,
                0,
                0,
            )
        } else {
            binding.infoTransactionSelectWarning.text = getString(
                TransactionSelectorResources.string.transactions_selection_warning
            )
            binding.infoTransactionSelectWarning.setCompoundDrawablesWithIntrinsicBounds(
                drawables.icon_message_alert16,
                0,
                0,
                0,
            )
            binding.infoTransactionSelectWarning.announceForAccessibility(
                getString(TransactionSelectorResources.string.transactions_selection_warning)
            )
        }

        binding.infoTransactionSelectWarning.visibility = View.VISIBLE
    }

    /**
     * Every close option uses RESULT_CANCELED, so the caller can only tell them apart by the
     * string extra. The safe calls make this a no-op once the fragment is detached.
     */
    private fun closePage(closeOption: String) {
        val resultIntent = Intent().apply {
            putExtra(
                "EXTRA_USER_TRANSACTION_SELECTOR_CLOSE_OPTION",
                closeOption
            )
        }
        activity?.setResult(Activity.RESULT_CANCELED, resultIntent)
        activity?.finish()
    }

    override fun setClickEvent(item: TransactionItem, checkBox: Checkbox, itemView: View) {
        // Sets the description before any tap, so the row is announced with its current checked
        // state.
        setContentDescription(itemView, item)
        itemView.setOnClickListener {
            // At the limit, tapping a checked row unchecks it and hides the warning. Tapping an
            // unchecked row shows the max-selected warning and leaves it unchecked. Both cases end
            // with the row unchecked.
            if (maxItemsSelected) {
                if (item.isSelected) {
                    binding.infoTransactionSelectWarning.visibility = View.GONE
                } else {
                    updateTransactionSelectWarning(true)
                    checkBox.announceForAccessibility(
                        getString(TransactionSelectorResources.string.select_limit_exceeded)
                    )
                }
                checkBox.isChecked = false
                item.isSelected = false
            } else {
                // Below the limit a tap toggles the row, and the checkbox is set to match.
                item.isSelected = !item.isSelected
                binding.infoTransactionSelectWarning.visibility = View.GONE
                checkBox.isChecked = item.isSelected
            }
            // Sent in both branches with the item's updated isSelected value.
            onSelectTransactionItem(item)
            // Rebuilds the accessibility text so it reflects the new checked state.
            setContentDescription(itemView, item)
        }
    }

    private fun setContentDescription(itemView: View, item: TransactionItem) {
        val context: Context = itemView.context

        // The checked text ends with a ", " separator and the unchecked text has none.
        val checkboxAccessibility = buildString {
            if (item.isSelected) {
                append(
                    getString(
                        TransactionSelectorResources.string.checked_accessibility
                    )
                )
                append(", ")
            } else {
                append(
                    getString(
                        TransactionSelectorResources.string.not_checked_accessibility
                    )
                )
            }
        }

        // Joins the optional pending label, optional category, the description, the optional
        // amount and the date with ", ". Example: a pending item with no category and with an
        // amount reads "pending, description, amount, date", using the resource and formatter
        // output.
        val contentDescription = buildString {
            val pending: String? = if (item.isPending) {
                context.getString(AppResources.string.pending_title)
            } else null
            pending?.let {
                append(it)
                append(", ")
            }

            val transactionCategory: String? = item.category?.categoryName
            transactionCategory?.let {
                append(it)
                append(", ")
            }

            append(item.description)
            append(", ")

            // Inside this when, item refers to the currency amount, not the transaction.
            val transactionValue = when (val item = item.currencyAmount) {
                null -> null
                else -> CurrencyHelper.getContentDescriptionForAmount(
                    item
                )
            }
            transactionValue?.let {
                append(it)
                append(", ")
            }

            val date = item.date
            val dateFormatted = DateFormatter.MYSPEND_DATE_SECTION_FORMAT.format(date)
            append(dateFormatted)
        }

        itemView.setAccessibilityDelegateItemView(contentDescription, checkboxAccessibility)
    }

    /**
     * Each call installs a new delegate, replacing the earlier one on this view, so the most
     * recent descriptions are the ones announced.
     */
    private fun View.setAccessibilityDelegateItemView(
        contentDescription: String,
        stateDescription: String
    ) {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.apply {
                        this.stateDescription = stateDescription
                        this.contentDescription = contentDescription
                        // Gives the row a checkbox-like role and a labelled click action, because
                        // the row view handles the click itself rather than the checkbox.
                        roleDescription =
                            this@TransactionSelectorReviewFragment.getString(
                                TransactionSelectorResources.string.check_box_accessibility_role
                            )
                        addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK,
                                this@TransactionSelectorReviewFragment.getString(
                                    TransactionSelectorResources.string
                                        .accessibility_action_transaction_selector
                                )
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Handle view states from the viewmodel.
     *
     * @param viewState ViewState to be handled.
     */
    override fun handleViewState(viewState: TransactionSelectorViewState) {
        // Loading shows placeholder rows with zero days. Success, NoMoreTransactions and
        // LoadMoreFailed all render their items the same way. Failed and Empty close the page with
        // different close options.
        when (viewState) {
            TransactionSelectorViewState.Loading -> setItems(getPlaceHoldersForTransactions(), 0)
            is TransactionSelectorViewState.Success -> {
                setItems(viewState.transactionsItems, viewState.numberOfDays)
            }
            TransactionSelectorViewState.Failed -> closePage("error")
            TransactionSelectorViewState.Empty -> closePage("empty")
            is TransactionSelectorViewState.NoMoreTransactions ->
                setItems(viewState.transactionsItems, viewState.numberOfDays)
            is TransactionSelectorViewState.LoadMoreFailed ->
                setItems(viewState.transactionsItems, viewState.numberOfDays)
        }
    }

    /**
     * Handle view events from the viewmodel.
     *
     * @param event [Event] to be handled.
     */
    override fun handleEvent(event: TransactionSelectorEvent) {
        // Routes each event to its screen update. NavigateToConfirmPage still checks the count
        // against the limit before navigating.
        when (event) {
            is TransactionSelectorEvent.NavigateToConfirmPage -> {
                navigateToConfirmPage(event.transactionItems, event.maxSelection)
            }
            is TransactionSelectorEvent.UpdateTitle -> {
                updateTitle(event.maxSelection)
            }
            is TransactionSelectorEvent.UpdateReviewButton -> {
                updateReviewButton(event.selectedItems, event.maxSelection)
            }
            is TransactionSelectorEvent.ShowTransactionSelector -> { showTransactionSelector() }
        }
    }

    private fun registerOnBackPressedCallback() {
        // The callback is enabled from the start, so back always closes the activity as a cancel
        // instead of popping the navigation stack.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true
        ) {
            closePage("cancel")
        }
    }

    /**
     * Keys under which navigateToConfirmPage stores the list and the limit in the navigation
     * arguments.
     */
    companion object {
        const val MAX_SELECTION = "MAX_SELECTION"
        const val KEY_TRANSACTION_LIST = "KEY_TRANSACTION_LIST"
    }
}
