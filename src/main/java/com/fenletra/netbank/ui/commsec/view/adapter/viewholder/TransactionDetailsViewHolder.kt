/*
 * Renders each kind of transaction details list item into a RecyclerView row. Each subclass of the
 * sealed holder casts the incoming item to its own item subtype in bind, then writes that item's
 * data into its views. Button rows send clicks to a Behaviour supplied by the owner and reset
 * their margins on every bind. The overview card sends taps on its status info icon through its
 * own Behaviour. The overview card and the transaction summary rebuild their child lists from
 * scratch on each bind, inflating one child view per secondary text or summary row. Binding an
 * item of the wrong subtype throws ClassCastException, so each holder must only receive items of
 * its matching type.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.designsystem.common.R as DesignSystemResources
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsEstimationDisclaimerBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsOverviewCardBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsProvidedByBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsSecondaryTextBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsTransactionSummaryBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsTransactionSummaryRowBinding
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.asCurrencyString

/**
 * Abstract [RecyclerView.ViewHolder] class for [TransactionDetailsViewItem].
 *
 */
sealed class TransactionDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds [item] to this [TransactionDetailsViewHolder].
     *
     */
    abstract fun bind(item: TransactionDetailsViewItem)

    /**
     * [RecyclerView] ViewHolder for [TransactionDetailsViewItem.Button].
     *
     * @property view The Button's view that holds its data.
     * @property behaviour that responds to user actions.
     */
    class ButtonViewHolder(
        private val view: TextView,
        val behaviour: Behaviour,
        noPadding: Boolean = false
    ) : TransactionDetailsViewHolder(view) {

        // Setting maxWidth to Int.MAX_VALUE lifts any width cap from the layout or style.
        // noPadding zeroes all four paddings once at construction, and no bind call sets them
        // again.
        init {
            view.maxWidth = Int.MAX_VALUE
            if (noPadding) view.setPadding(0, 0, 0, 0)
        }

        /**
         * Behaviour of the [ButtonViewHolder].
         *
         * - Responds to clicking on the button.
         */
        interface Behaviour {

            /**
             * Called when Amend Order button is clicked.
             */
            fun onAmendOrderClicked()

            /**
             * Called when Cancel Order button is clicked.
             */
            fun onCancelOrderClicked()

            /**
             * Called when the contract note button is clicked.
             *
             * @param link to contract note.
             */
            fun onViewContractNoteClicked(link: String)

            /**
             * Called when the 'What is a Contract Note' button is clicked.
             */
            fun onWhatIsAContractNoteClicked()

            /**
             * Called when the 'What Happens on Weekends and Holidays' button is clicked.
             */
            fun onWeekendAndHolidayButtonClicked()
        }

        /**
         * Updates the content of the button.
         *
         * @param item A [TransactionDetailsViewItem.Button] containing the latest data for this button.
         */
        override fun bind(item: TransactionDetailsViewItem) = when (val button = item as TransactionDetailsViewItem.Button) {
            // The object cases match by equality and the rest match by type. Both contract-note
            // item types go to overloads of bindContractNoteButton, picked at compile time from
            // the smart-cast type.
            TransactionDetailsViewItem.CancelButton -> bindCancelButton()
            TransactionDetailsViewItem.AmendOrderButton -> bindAmendOrderButton()
            is TransactionDetailsViewItem.ContractNoteButton -> bindContractNoteButton(button)
            is TransactionDetailsViewItem.WhatHappensOnWeekendsAndHolidaysButton ->
                bindWhatHappensOnWeekendsButton(label = button.label)
            is TransactionDetailsViewItem.WhatIsAContractNoteButton -> bindContractNoteButton(button)
        }

        // Styles the button as an info link: a tinted info icon after the text, vertically
        // centred, with spacing1x between text and icon. It also gets a spacing1x top margin and a
        // click that calls onWhatIsAContractNoteClicked.
        private fun bindContractNoteButton(item: TransactionDetailsViewItem.WhatIsAContractNoteButton) {
            view.apply {
                updateMargin(R.dimen.spacing1x)
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    CommSecResources.drawable.icon_info_outline16,
                    0,
                )
                gravity = android.view.Gravity.CENTER_VERTICAL
                compoundDrawablePadding = resources.getDimension(R.dimen.spacing1x).toInt()
                // The tint is resolved from the icon colour against the current theme, so the icon
                // follows the theme rather than the drawable's own colours.
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(resources.getColor(R.color.icon, context.theme))
                )
                setOnClickListener {
                    behaviour.onWhatIsAContractNoteClicked()
                }
                text = item.label
            }
        }

        // The click lambda captures this item's link, so each rebind replaces the listener with
        // one for the newly bound link.
        private fun bindContractNoteButton(item: TransactionDetailsViewItem.ContractNoteButton) {
            view.apply {
                setOnClickListener { behaviour.onViewContractNoteClicked(item.link) }
                text = item.label
                updateMargin(R.dimen.spacing4x)
            }
        }

        // Amend uses a spacing0_5x top margin, tighter than cancel's spacing4x. Both take their
        // label from a fixed string resource instead of from the item.
        private fun bindAmendOrderButton() {
            view.apply {
                setOnClickListener { behaviour.onAmendOrderClicked() }
                setText(CommSecResources.string.commsec_transaction_details_amend_order)
                updateMargin(R.dimen.spacing0_5x)
            }
        }

        private fun bindCancelButton() {
            view.apply {
                setOnClickListener { behaviour.onCancelOrderClicked() }
                setText(CommSecResources.string.commsec_transaction_details_cancel_order)
                updateMargin(R.dimen.spacing4x)
            }
        }

        private fun bindWhatHappensOnWeekendsButton(label: String) {
            view.apply {
                setOnClickListener { behaviour.onWeekendAndHolidayButtonClicked() }
                text = label
                updateMargin(R.dimen.spacing4x)
            }
        }

        // Replaces the layout params with new wrap-content MarginLayoutParams on every bind,
        // dropping any params set earlier. Start and end margins are always spacing2x and only the
        // top margin varies, e.g. spacing4x for cancel and spacing1x for the contract-note info
        // button.
        private fun updateMargin(@DimenRes topMarginRes: Int) {
            val res = view.resources
            view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = res.getDimension(topMarginRes).toInt()
                marginStart = res.getDimension(R.dimen.spacing2x).toInt()
                marginEnd = res.getDimension(R.dimen.spacing2x).toInt()
            }
        }
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView] ViewHolder for [TransactionDetailsViewItem.EstimationDisclaimer].
     *
     * @property binding The view_transaction_details_estimation_disclaimer.xml view.
     */
    class EstimationDisclaimer(
        private val binding: ViewTransactionDetailsEstimationDisclaimerBinding
    ) : TransactionDetailsViewHolder(binding.root) {

        /**
         * Updates the content of the estimation disclaimer.
         *
         * @param item A [TransactionDetailsViewItem.EstimationDisclaimer] containing the latest data.
         */
        override fun bind(item: TransactionDetailsViewItem) = binding.root.setText(
            (item as TransactionDetailsViewItem.EstimationDisclaimer).content
        )
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView] ViewHolder for [TransactionDetailsViewItem.OverviewCard].
     *
     * @property binding The view_transaction_details_overview_card.xml view.
     * @property behaviour that responds to user actions.
     */
    class OverviewCardViewHolder(
        private val binding: ViewTransactionDetailsOverviewCardBinding,
        private val behaviour: Behaviour
    ) : TransactionDetailsViewHolder(binding.root) {

        /**
         * The amount line shows only when amount is non-null. The estimation label shows only when
         * both it and the amount are non-null.
         */
        override fun bind(item: TransactionDetailsViewItem) {
            val inflater = LayoutInflater.from(binding.root.context)
            val overviewCard = item as TransactionDetailsViewItem.OverviewCard

            binding.transactionStatusLabel.setText(overviewCard.status.title)
            // When tapped, the listener casts the bound item again and passes its status to
            // behaviour.onStatusInfoIconClick.
            binding.transactionStatusInfoButton.setOnClickListener {
                behaviour.onStatusInfoIconClick(
                    status = (item as TransactionDetailsViewItem.OverviewCard).status
                )
            }
            // The description is built from the status label's current text, so it must run after
            // transactionStatusLabel is set above. If it ran earlier, it would describe the
            // previously bound status.
            binding.transactionStatusInfoButton.contentDescription =
                binding.transactionStatusInfoButton.context.getString(
                    CommSecResources.string.commsec_transaction_details_what_is_status_accessibility,
                    binding.transactionStatusLabel.text
                )

            // Formatting runs even when the amount is null; the next line then hides the label.
            binding.totalAmountLabel.text = currencyFormatter.format(overviewCard.amount)
            binding.totalAmountLabel.isVisible = overviewCard.amount != null
            if (overviewCard.estimationLabel != null && overviewCard.amount != null) {
                binding.estimationLabel.isVisible = true
                binding.estimationLabel.setText(overviewCard.estimationLabel)
            } else {
                binding.estimationLabel.isVisible = false
            }

            binding.assetImage.isVisible = overviewCard.assetImage != null
            // A null image hides the view and passes 0 as the resource id.
            binding.assetImage.setImageResource(overviewCard.assetImage ?: 0)

            // assetNameDescriptionId is a format string resource that takes nameLine1 as its
            // argument.
            binding.nameLine1.text = binding.root.resources.getString(
                overviewCard.assetNameDescriptionId,
                overviewCard.nameLine1
            )
            // With a stock code, the line is nameLine2 followed by the code in brackets: nameLine2
            // "Shares" and stockCode "XYZ" give "Shares (XYZ)".
            if (overviewCard.stockCode != null) {
                binding.nameLine2.text = overviewCard.nameLine2 + " (" + overviewCard.stockCode + ")"
            } else {
                binding.nameLine2.text = overviewCard.nameLine2
            }

            // The divider shows only when at least one secondary text line follows it.
            binding.divider.isVisible = overviewCard.secondaryText.isNotEmpty()

            // Clearing first stops a rebound or recycled card from piling up lines from earlier
            // binds. Each inflate with attachToParent true appends one TextView in list order,
            // with its own content description and text appearance.
            binding.secondaryTextContainer.removeAllViews()
            overviewCard.secondaryText.forEach { secondaryText ->
                ViewTransactionDetailsSecondaryTextBinding.inflate(
                    inflater, binding.secondaryTextContainer, true
                ).apply {
                    root.text = secondaryText.text
                    root.contentDescription = secondaryText.contentDescription
                    TextViewCompat.setTextAppearance(root, secondaryText.style)
                }
            }
        }

        /**
         * Behaviour of the [OverviewCardViewHolder].
         *
         * - Responds to clicking on the 'What's this?' icon.
         */
        interface Behaviour {

            /**
             * Called when the 'What's this?' icon is clicked.
             */
            fun onStatusInfoIconClick(status: TransactionDetailsViewItem.TransactionStatus)
        }
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView] ViewHolder for [TransactionDetailsViewItem.ProvidedByBadge]. Binding
     * for this view is a no-op, as this view doesn't contain any dynamic data.
     *
     * @property binding The view_transaction_details_provided_by.xml view.
     */
    class ProvidedByBadgeViewHolder(
        binding: ViewTransactionDetailsProvidedByBinding
    ) : TransactionDetailsViewHolder(binding.root) {

        /**
         * No-op.
         *
         * @param item A [TransactionDetailsViewItem] that is not used.
         */
        override fun bind(item: TransactionDetailsViewItem) = Unit
    }

    /**
     * [androidx.recyclerview.widget.RecyclerView] ViewHolder for [TransactionDetailsViewItem.TransactionSummary].
     *
     * @property binding The view_transaction_details_transaction_summary.xml view.
     */
    class TransactionSummary(
        private val binding: ViewTransactionDetailsTransactionSummaryBinding
    ) : TransactionDetailsViewHolder(binding.root) {

        /**
         * Both fonts are loaded once per holder and reused for every row it binds.
         */
        private val resources = binding.root.resources
        private val normal = resources.getFont(DesignSystemResources.font.cba_beacon_sans_regular)
        private val bold = resources.getFont(DesignSystemResources.font.cba_beacon_sans_bold)

        /**
         * Updates the content of the transaction summary.
         *
         * @param item A [TransactionDetailsViewItem.TransactionSummary] containing the latest data.
         */
        override fun bind(item: TransactionDetailsViewItem) {
            // The row container is emptied, then refilled with one inflated row per entry in list
            // order, so rows never repeat across rebinds.
            val transactionSummary = item as TransactionDetailsViewItem.TransactionSummary

            val inflater = LayoutInflater.from(binding.root.context)

            binding.transactionSummaryListContainer.removeAllViews()
            transactionSummary.rows.forEach { row ->
                ViewTransactionDetailsTransactionSummaryRowBinding.inflate(
                    inflater, binding.transactionSummaryListContainer, true
                ).apply {
                    bind(row)
                }
            }
        }

        /**
         * Fills one newly inflated row. The label comes from a string resource, its content
         * description from a separate resource, and the value text from the row's type.
         */
        private fun ViewTransactionDetailsTransactionSummaryRowBinding.bind(
            row: TransactionDetailsViewItem.TransactionSummary.Row
        ) {
            labelText.setText(row.label)
            labelText.contentDescription = labelText.context.getString(row.contentDescription)
            valueText.text = when (row) {
                is TransactionDetailsViewItem.TransactionSummary.Row.Amount -> row.toString(root.resources)
                is TransactionDetailsViewItem.TransactionSummary.Row.Units -> row.toString(root.resources)
                is TransactionDetailsViewItem.TransactionSummary.Row.Text -> row.text
                is TransactionDetailsViewItem.TransactionSummary.Row.TextResource -> row.toString(root.resources)
            }
            // The bold flag applies to both label and value, so a row is either all bold or all
            // regular.
            val textTypeface = if (row.bold) bold else normal
            labelText.typeface = textTypeface
            valueText.typeface = textTypeface

            // The bottom padding is spacing1x when extraPadding is set and 0 otherwise; the other
            // three sides keep the layout's padding.
            val extraPadding = root.resources.getDimension(R.dimen.spacing1x).toInt()
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                if (row.extraPadding) extraPadding else 0
            )
        }

        /**
         * With the suffix, quantity is both the plural selector and the format argument, so 1 and
         * 5 can take different plural forms. Without the suffix, a quantity of 5 becomes just "5".
         */
        private fun TransactionDetailsViewItem.TransactionSummary.Row.Units.toString(
            resources: Resources
        ): String = if (withUnitsSuffix) {
            resources.getQuantityString(
                CommSecResources.plurals.investing_units,
                quantity,
                quantity
            )
        } else {
            "$quantity"
        }

        /**
         * Null args become an empty array, so the resource is formatted with no arguments.
         */
        private fun TransactionDetailsViewItem.TransactionSummary.Row.TextResource.toString(
            resources: Resources
        ): String = resources.getString(res, *(args?.toTypedArray() ?: arrayOf<Any>()))

        /**
         * The amount is formatted with the row's fractionDigits. With upToPrefix, it is placed
         * into the up-to string with an empty second argument, and trim drops any whitespace left
         * at either end.
         */
        private fun TransactionDetailsViewItem.TransactionSummary.Row.Amount.toString(
            resources: Resources
        ): String {
            val amountString = amount.asCurrencyString(fractionDigits)
            return if (upToPrefix) resources.getString(
                CommSecResources.string.commsec_transaction_history_up_to_amount,
                amountString,
                ""
            ).trim() else amountString
        }
    }
}
