/*
 * Renders the next-payment card in the account details list and reports taps on the pay button
 * through Behaviour. bind writes the heading and total, then runs three steps in order: background
 * style, the due-date area, and the pay button. The due-date step picks one of three branches:
 * overdue first, then grace period, then general. It then builds the card's accessibility
 * description using the same priority in getSubheadingContent. The overdue and grace branches swap
 * the due-date row for the overdue message row and re-anchor the pay button beneath the title.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.CellStyle
import com.fenletra.buynowpaylater.business.accountdetails.model.IconType
import com.fenletra.buynowpaylater.business.accountdetails.model.NextPaymentHeadingStyle
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemNextPaymentBinding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show

internal class NextPaymentItemHolder(
    private val viewBinding: BuyNowPayLaterViewItemNextPaymentBinding,
    private val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.NextPaymentItem>(viewBinding.root) {
    /**
     * Callback for the pay button; it receives the displayed total string and the instalment ids
     * of the next payment, both read from the model bound when the listener was set.
     */
    interface Behaviour {

        fun onClickPayButton(total: String, instalmentIds: List<String>)
    }

    override fun bind(model: BaseAccountDetailsModel.NextPaymentItem) {
        viewBinding.title.text = model.nextPayment.heading
        viewBinding.amount.text = model.nextPayment.total

        // Order matters here: setItemBackgroundStyle shows errorIcon for an ALERT cell, and
        // setDueDate runs after it so the overdue branch can hide that icon again when an overdue
        // message is present.
        setItemBackgroundStyle(model)
        setDueDate(model)
        setPayButton(model)
    }

    /**
     * Uses the same priority as setDueDate, so a model that is both overdue and in grace period
     * yields overdueSubheadingPayNow; returns null when the chosen field is null.
     */
    private fun getSubheadingContent(model: BaseAccountDetailsModel.NextPaymentItem): String? {
        return when {
            model.isOverdue -> model.nextPayment.overdueSubheadingPayNow
            model.isGracePeriod -> model.nextPayment.gracePeriodPayNow
            else -> model.nextPayment.subheading
        }
    }

    /**
     * Used by the overdue and grace branches, which show overdueMessage in place of the due-date
     * text and its icon.
     */
    private fun hideSubheaderAndAlertIcon() {
        viewBinding.dueDate.visibility = View.GONE
        viewBinding.dueDateIcon.visibility = View.GONE
    }

    /**
     * One branch runs per bind, and each branch sets the visibility of both the due-date row and
     * the overdue row, so views left over from an earlier bind of a recycled holder are reset.
     */
    private fun setDueDate(model: BaseAccountDetailsModel.NextPaymentItem) {
        when {
            model.isOverdue -> setOverdueSubheading(model)
            model.isGracePeriod -> setGracePeriodSubheading(model)
            else -> setGeneralSubheading(model)
        }

        // The description is built from the model rather than the views, so it still carries the
        // subheading text when a branch has hidden it.
        updateContentDescription(model)
    }

    /**
     * Shows the subheading only when both text and style are non-null; with either null, the
     * dueDate view is hidden through the hide() extension. ALERT style colours it with
     * textCritical, and any other style with textSecondary.
     */
    private fun setGeneralSubheading(model: BaseAccountDetailsModel.NextPaymentItem) {
        val subheading = model.nextPayment.subheading
        val subheadingStyle = model.nextPayment.subheadingStyle
        if (subheading != null && subheadingStyle != null) {
            viewBinding.dueDate.visibility = View.VISIBLE
            viewBinding.dueDate.text = subheading

            if (subheadingStyle == NextPaymentHeadingStyle.ALERT) {
                viewBinding.dueDate.setTextColor(
                    itemView.resources.getColor(
                        R.color.textCritical,
                        null
                    )
                )
            } else {
                viewBinding.dueDate.setTextColor(
                    itemView.resources.getColor(
                        R.color.textSecondary,
                        null
                    )
                )
            }
        } else {
            viewBinding.dueDate.hide()
        }

        // The general branch never shows the overdue row, which clears what an earlier overdue or
        // grace bind may have made visible.
        viewBinding.overdueIcon.visibility = View.GONE
        viewBinding.overdueMessage.visibility = View.GONE
        // The alert icon depends only on subheadingIcon, whether or not the subheading text was
        // shown above.
        setSubheadingIcon(model)
    }

    /**
     * Grace-period state reuses the overdue message row for its text, and unlike the overdue
     * branch it leaves errorIcon as setItemBackgroundStyle set it.
     */
    private fun setGracePeriodSubheading(model: BaseAccountDetailsModel.NextPaymentItem) {
        val gracePeriodMessage = model.nextPayment.gracePeriodPayNow
        if (gracePeriodMessage != null) {
            viewBinding.overdueMessage.text = gracePeriodMessage
        } else {
            viewBinding.dueDate.hide()
        }
        // Runs after the text is set, so the due-date row ends up hidden whether or not the grace
        // message was null.
        hideSubheaderAndAlertIcon()
        showOverdueHeaderAndIcon()
    }

    /**
     * CellStyle ALERT gives the red card background and shows errorIcon; every other style gives
     * the grey background and hides it.
     */
    private fun setItemBackgroundStyle(model: BaseAccountDetailsModel.NextPaymentItem) {
        if (model.nextPayment.cellStyle == CellStyle.ALERT) {
            viewBinding.root.setBackgroundResource(com.fenletra.accounts.details.ui.api.R.drawable.account_details_card_background_red)
            viewBinding.errorIcon.visibility = View.VISIBLE
        } else {
            viewBinding.root.setBackgroundResource(com.fenletra.accounts.details.ui.api.R.drawable.account_details_card_background_grey)
            viewBinding.errorIcon.visibility = View.GONE
        }
    }

    /**
     * A non-null overdue message also hides errorIcon, overriding what setItemBackgroundStyle set
     * earlier in bind.
     */
    private fun setOverdueSubheading(model: BaseAccountDetailsModel.NextPaymentItem) {
        val overdueMessage = model.nextPayment.overdueSubheadingPayNow
        if (overdueMessage != null) {
            viewBinding.overdueMessage.text = overdueMessage
            viewBinding.errorIcon.visibility = View.GONE
        } else {
            viewBinding.dueDate.hide()
        }
        hideSubheaderAndAlertIcon()
        showOverdueHeaderAndIcon()
    }

    /**
     * With payNowEnabled false the button is only hidden. When enabled, its accessibility label is
     * formatted with the total, and a click passes the total and instalment ids to behaviour.
     */
    private fun setPayButton(model: BaseAccountDetailsModel.NextPaymentItem) {
        val context = itemView.context
        val payNowButton: View = viewBinding.payNowButton
        if (model.payNowEnabled) {
            payNowButton.visibility = View.VISIBLE
            payNowButton.contentDescription = context.getString(
                com.fenletra.buynowpaylater.ui.R.string.buy_now_pay_later_next_payment_accessibility_items,
                model.nextPayment.total
            )
            // The listener captures this model, so a tap reports the values from the most recent
            // bind that enabled the button.
            payNowButton.setOnClickListener {
                behaviour.onClickPayButton(
                    model.nextPayment.total,
                    model.nextPayment.paymentInstalmentIds
                )
            }
        } else {
            payNowButton.visibility = View.GONE
        }
    }

    /**
     * Anchors the pay button between the bottom of the title and the top of overdueMessage. A
     * vertical bias of 0 puts it at the top of that span, offset by the spacing0_5x dimension. The
     * existing params are mutated and then reassigned so the layout picks up the change.
     */
    private fun setPayNowButtonConstraints() {
        val params: ConstraintLayout.LayoutParams =
            viewBinding.payNowButton.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = viewBinding.title.id
        params.bottomToTop = viewBinding.overdueMessage.id
        params.verticalBias = 0f
        params.topMargin =
            viewBinding.root.resources.getDimensionPixelOffset(R.dimen.spacing0_5x)
        viewBinding.payNowButton.layoutParams = params
    }

    private fun setSubheadingIcon(model: BaseAccountDetailsModel.NextPaymentItem) {
        if (model.nextPayment.subheadingIcon == IconType.ALERT) {
            viewBinding.dueDateIcon.show()
        } else {
            viewBinding.dueDateIcon.hide()
        }
    }

    private fun showOverdueHeaderAndIcon() {
        viewBinding.overdueIcon.visibility = View.VISIBLE
        viewBinding.overdueMessage.visibility = View.VISIBLE
        // Called only from the overdue and grace branches; the general branch leaves the pay
        // button constraints as they already are.
        setPayNowButtonConstraints()
    }

    /**
     * Formats the heading, total and subheading into one spoken string for the whole card; a null
     * subheading becomes an empty string through orEmpty.
     */
    private fun updateContentDescription(model: BaseAccountDetailsModel.NextPaymentItem) {
        val item = model.nextPayment

        viewBinding.root.contentDescription = itemView.context.getString(
            com.fenletra.accounts.details.ui.api.R.string.ui_shared_accountdetails_accessibility_next_payment,
            item.heading,
            item.total,
            getSubheadingContent(model).orEmpty()
        )
    }
}
