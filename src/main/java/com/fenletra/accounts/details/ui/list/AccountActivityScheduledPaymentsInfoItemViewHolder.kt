/*
 * Binds the scheduled payments tile, which has three states: an error with no tap action, a
 * no-payments prompt that opens the full list, and an expandable preview. For the preview, the
 * holder builds at most two payment rows. Each tap toggles its own isExpanded flag, swaps the
 * description text and the sub-layout visibility, and then tells Behaviour. isExpanded lives in
 * the holder, so a reused holder keeps the expanded state it last had.
 */
package com.fenletra.accounts.details.ui.list

import androidx.core.content.ContextCompat
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.R as AppResources
import com.fenletra.accounts.details.ui.api.databinding.ViewItemAccountActivityBinding
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.customview.ScheduledPaymentView
import com.fenletra.honeycomb.R
import com.fenletra.netbank.domain.ScheduledPayment
import android.view.View

/**
 * View holder for a Scheduled payments tile in home experience.
 */
class AccountActivityScheduledPaymentsInfoItemViewHolder(
    private val viewBinding: ViewItemAccountActivityBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * Starts collapsed and is never reset by bind; each ExpandableItem bind applies again whatever
     * value it holds.
     */
    private var isExpanded = false
    override fun bind(item: AccountDetailListItem) {
        viewBinding.activityIcon.setImageResource(R.drawable.pictogram_calendar40)
        when (item) {
            is AccountDetailListItem.ScheduledPayments.FailItem -> {
                viewBinding.descriptionText.text =
                        itemView.context.getString(AppResources.string.unable_scheduled_payments)
                viewBinding.highLightText.visibility = View.GONE
                // The background and click listener are cleared so the error tile neither ripples
                // nor responds, even if the holder last showed a tappable state.
                viewBinding.itemLayout.setBackgroundResource(0)
                viewBinding.itemLayout.setOnClickListener(null)
                viewBinding.subLayout.visibility = View.GONE
            }

            is AccountDetailListItem.ScheduledPayments.NonExpandableItem -> {
                viewBinding.descriptionText.text =
                        itemView.context.getString(AppResources.string.no_payments_scheduled)
                viewBinding.highLightText.visibility = View.VISIBLE
                viewBinding.highLightText.text =
                        itemView.context.getString(AppResources.string.see_future_payments)
                viewBinding.itemLayout.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.background_ripple
                )
                viewBinding.itemLayout.setOnClickListener {
                    behaviour?.onClickAllScheduledPayments()
                }
                viewBinding.subLayout.visibility = View.GONE
            }

            is AccountDetailListItem.ScheduledPayments.ExpandableItem -> {
                viewBinding.highLightText.visibility = View.VISIBLE

                // One payment uses the singular string; any other count, zero included, fills the
                // plural string with the count, so 3 becomes "3".
                viewBinding.highLightText.text =
                        if (item.scheduledPayments.size == 1) {
                            itemView.context.getString(AppResources.string.payment_1)
                        } else {
                            itemView.context.getString(
                                    AppResources.string.payments, item.scheduledPayments.size.toString()
                            )
                        }
                setExpandableList(item.scheduledPayments)
            }
            else -> {}
        }
    }

    private fun setExpandableList(scheduledPayments: List<ScheduledPayment>) {
        viewBinding.seeAllButton.setOnClickListener {
            behaviour?.onClickAllScheduledPayments()
        }
        // Removes the rows from the previous bind so that rows don't pile up when the holder is
        // reused.
        viewBinding.subItemsLayout.removeAllViewsInLayout()
        for (scheduledPayment in scheduledPayments) {
            val scheduledPaymentView = ScheduledPaymentView(itemView.context)

            scheduledPaymentView.setScheduledPayment(scheduledPayment)
            scheduledPaymentView.setOnClickListener {
                behaviour?.onClickEditScheduledPayment(scheduledPayment = scheduledPayment)
            }
            viewBinding.subItemsLayout.addView(scheduledPaymentView)

            // Only the first MAX_SCHEDULED_PAYMENTS_IN_LIST payments are listed
            if (scheduledPayment == scheduledPayments.last() ||
                scheduledPayments.indexOf(scheduledPayment) ==
                MAX_SCHEDULED_PAYMENTS_IN_LIST - 1
            ) {
                // With five payments, rows at index 0 and 1 are added and the loop stops at index
                // 1. With one payment, it stops at once because that row is also the last. The
                // final row shown loses its bottom border.
                scheduledPaymentView.hideBottomBorder()
                break
            }
        }
        // The ripple is cleared, and the header tap only toggles, while the rows and See all keep
        // their own listeners.
        viewBinding.itemLayout.setBackgroundResource(0)
        viewBinding.itemLayout.setOnClickListener {
            // The state flips and the UI updates before Behaviour is told, so each callback
            // matches what is already on screen.
            isExpanded = !isExpanded
            setUIExpandedStatusChange()
            if (isExpanded) {
                behaviour?.onExpandScheduledPayments()
            } else {
                behaviour?.onCollapseExpandScheduledPayments()
            }
        }
        // Applies the current isExpanded to the newly built rows, since the listener only runs on
        // taps.
        setUIExpandedStatusChange()
    }

    private fun setUIExpandedStatusChange() {
        if (isExpanded) {
            viewBinding.descriptionText.text =
                    itemView.context.getString(AppResources.string.hide_scheduled)
            viewBinding.subLayout.visibility = View.VISIBLE
        } else {
            viewBinding.descriptionText.text =
                    itemView.context.getString(AppResources.string.see_scheduled)
            viewBinding.subLayout.visibility = View.GONE
        }
    }

    interface Behaviour {
        /**
         * Model method to perform action to show all scheduled payments
         */
        fun onClickAllScheduledPayments()

        /**
         * Model method to perform action to edit given [ScheduledPayment]
         */
        fun onClickEditScheduledPayment(scheduledPayment: ScheduledPayment)

        /**
         * Model method to perform collapse action to hide the scheduled payments list
         */
        fun onCollapseExpandScheduledPayments()

        /**
         * Model method to perform expand action to show the scheduled payments list
         */
        fun onExpandScheduledPayments()
    }
}

/**
 * Compared against as a zero-based index in the loop, so 2 allows rows at index 0 and 1.
 */
private const val MAX_SCHEDULED_PAYMENTS_IN_LIST = 2
