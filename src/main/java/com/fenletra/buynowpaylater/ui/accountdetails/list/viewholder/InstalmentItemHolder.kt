/*
 * Binds one instalment row of the account-details list from its model. Every bind sets the
 * description and the late-fee label. It also sets the repayment label, whose style, icons, click
 * handling and accessibility depend on whether the instalment is overdue and whether it is a full
 * repayment. The amount appears either on a pay button or on a plain right label, chosen by
 * payInstalmentAllowed. Taps go to the Behaviour passed in. Accessibility services get a combined
 * description for the whole row, with the row's own click action hidden from them.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.InstalmentStatus
import com.fenletra.buynowpaylater.ui.R.string
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemInstalmentBinding
import com.fenletra.honeycomb.R
import com.fenletra.widgets.setTextViewMinimumWidth

class InstalmentItemHolder(
    private val viewBinding: BuyNowPayLaterViewItemInstalmentBinding,
    private val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.InstalmentItem>(viewBinding.root) {

    companion object {
        /**
         * Passed to setTextViewMinimumWidth through the same button string as the real amount, so
         * the button width is based on a four-digit amount rather than the row's own amount.
         */
        private const val FOUR_DIGITS_AMOUNT_PLACEHOLDER = "9999.99"
    }

    /**
     * Callbacks for the three tap targets: the pay button, the full-repayment repayment label and
     * the whole row.
     */
    interface Behaviour {
        fun onClickPayInstalmentButton(amount: String, instalmentId: String)
        fun onClickFullRepaymentInfoIcon()
        fun onClickInstalmentItem()
    }

    override fun bind(model: BaseAccountDetailsModel.InstalmentItem) {
        viewBinding.descriptionLabel.text = model.description
        setupRepaymentLabelByFeatureFlag(model)
        setupRightLabel(model)
        setupPayNowButton(model)
        setupLateFeeMessage(model)
        // Set on every bind, so a reused holder always reports taps for the row it now shows.
        InstrumentationCallbacks.setOnClickListenerCalled(viewBinding.root) { behaviour.onClickInstalmentItem() }
        // The row stays clickable, but its click action is hidden from accessibility services
        viewBinding.root.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isClickable = false
                // Finds the action whose id equals ACTION_CLICK's id; if none is present, nothing
                // is removed.
                info.actionList?.let { actions ->
                    val clickActionInfo = info.actionList.firstOrNull {
                        it.id == AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id
                    }
                    clickActionInfo?.let {
                        actions.remove(clickActionInfo)
                    }
                }
            }
        }
        setupContentDescription(model)
    }

    /**
     * Only called when the label shows the full-repayment info icon. It adds a click action to the
     * label's node, worded by the full-repayment string, so accessibility services can reach the
     * label's tap.
     */
    private fun performAccessibilityActions() {
        ViewCompat.setAccessibilityDelegate(
            viewBinding.repaymentLabel,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            host.context?.getString(string.buy_now_pay_later_full_repayment_accessibility_action)
                        )
                    )
                }
            }
        )
    }

    private fun setupContentDescription(model: BaseAccountDetailsModel.InstalmentItem) {
        viewBinding.root.contentDescription = with(model) {
            // A null lateFeeMessage is passed as an empty string, so the formatted description
            // never contains the text null.
            itemView.context.getString(
                string.buy_now_pay_later_repayment_accessibility_items,
                description,
                lateFeeMessage.orEmpty(),
                instalmentDescription,
                instalmentAmount
            )
        }
    }

    private fun setupLateFeeMessage(model: BaseAccountDetailsModel.InstalmentItem) {
        with(viewBinding) {
            // A null or empty message hides the label with GONE, so it takes no space in the row.
            lateFeeLabel.visibility = if (!model.lateFeeMessage.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            lateFeeLabel.text = model.lateFeeMessage
        }
    }

    private fun setupPayNowButton(model: BaseAccountDetailsModel.InstalmentItem) {
        with(viewBinding) {
            // Mirrors setupRightLabel: when payment is allowed the amount appears on this button
            // and the right label is hidden; otherwise the button is hidden.
            if (model.payInstalmentAllowed) {
                val context = root.context
                payButton.setTextViewMinimumWidth(context.getString(
                    string.buy_now_pay_later_header_pay_installment_button, FOUR_DIGITS_AMOUNT_PLACEHOLDER
                ))
                payButton.text = context.getString(
                    string.buy_now_pay_later_header_pay_installment_button, model.instalmentAmount
                )
                payButton.visibility = View.VISIBLE
                InstrumentationCallbacks.setOnClickListenerCalled(payButton) {
                    // Captures this bind's amount and id, so a tap reports the instalment
                    // currently shown.
                    behaviour.onClickPayInstalmentButton(model.instalmentAmount, model.instalmentId)
                }
                payButton.contentDescription = context.getString(
                    string.buy_now_pay_later_repayment_accessibility_button_items,
                    model.instalmentAmount,
                    model.description,
                    model.instalmentDescription
                )
            } else {
                payButton.visibility = View.GONE
                // Clearing the listener keeps a hidden button from holding an earlier row's
                // callback.
                InstrumentationCallbacks.setOnClickListenerCalled(payButton, null)
            }
        }
    }

    private fun setupRepaymentLabel(model: BaseAccountDetailsModel.InstalmentItem) {
        val isOverdue =
            model.instalmentStatus == InstalmentStatus.OVERDUE
        // Overdue takes priority: an overdue full repayment gets the alert icon but no info icon,
        // no click and no accessibility action.
        val isShowFullRepayment = model.isFullRepayment && !isOverdue
        setupRepaymentLabelByOverdueState(isOverdue)
        setupRepaymentLabelAccessibility(isShowFullRepayment, model.instalmentDescription)
        if (isShowFullRepayment) {
            performAccessibilityActions()
        }
        val startDrawable = if (isOverdue) {
            R.drawable.icon_message_alert16
        } else {
            // A resource id of 0 means no drawable in setCompoundDrawablesWithIntrinsicBounds, so
            // the start slot is emptied.
            0
        }
        val endDrawable = if (isShowFullRepayment) {
            R.drawable.icon_message_info_subtle16
        } else {
            0
        }
        with(viewBinding.repaymentLabel) {
            text = model.instalmentDescription
            setCompoundDrawablesWithIntrinsicBounds(startDrawable, 0, endDrawable, 0)
            // The click listener is set for full repayments and cleared otherwise, so a recycled
            // label does not keep an earlier row's listener or take the row's taps.
            if (isShowFullRepayment) {
                InstrumentationCallbacks.setOnClickListenerCalled(this) {
                    behaviour.onClickFullRepaymentInfoIcon()
                }
            } else {
                InstrumentationCallbacks.setOnClickListenerCalled(this, null)
                isClickable = false
            }
        }
    }

    private fun setupRepaymentLabelAccessibility(
        isShowFullRepayment: Boolean,
        contentDescriptionLabel: String?
    ) {
        // Makes the label a separate focus stop only when it can be tapped; otherwise screen
        // readers skip it and read it through the row description.
        viewBinding.repaymentLabel.let { labelTextView ->
            labelTextView.isFocusable = isShowFullRepayment
            labelTextView.importantForAccessibility = if (isShowFullRepayment) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            labelTextView.contentDescription = if (isShowFullRepayment) {
                // Falls back to the generic full-repayment text when instalmentDescription is
                // null.
                contentDescriptionLabel
                    ?: labelTextView.context.getString(string.buy_now_pay_later_full_repayment_content_description)
            } else {
                null
            }
            // Moves focus down from the row to the label only when the label is focusable;
            // otherwise NO_ID leaves the default search.
            viewBinding.root.nextFocusDownId = if (isShowFullRepayment) {
                com.fenletra.buynowpaylater.ui.R.id.repaymentLabel
            } else {
                View.NO_ID
            }
        }
    }

    private fun setupRepaymentLabelByFeatureFlag(
        model: BaseAccountDetailsModel.InstalmentItem
    ) {
        with(viewBinding) {
            // Always hides the overdue label and shows the repayment label, whatever the model
            // holds; overdue state is shown through the repayment label's style and icon instead.
            overdueLabel.visibility = View.GONE
            repaymentLabel.visibility = View.VISIBLE
            setupRepaymentLabel(model)
        }
    }

    private fun setupRepaymentLabelByOverdueState(
        isOverdue: Boolean
    ) {
        val context = viewBinding.root.context
        val labelStyle = if (isOverdue) {
            R.style.Text14SecondaryLeft
        } else {
            R.style.Text14EmphasisSecondaryLeft
        }
        val labelColour = if (isOverdue) {
            R.color.textCritical
        } else {
            R.color.textSecondary
        }
        // The colour is set after the text appearance, so it overrides any colour the style
        // applies.
        TextViewCompat.setTextAppearance(viewBinding.repaymentLabel, labelStyle)
        viewBinding.repaymentLabel.setTextColor(ContextCompat.getColor(context, labelColour))
    }

    private fun setupRightLabel(model: BaseAccountDetailsModel.InstalmentItem) {
        with(viewBinding) {
            // Exactly one of the right label and the pay button is visible, decided by
            // payInstalmentAllowed. The text is set even while the label is hidden.
            rightLabel.visibility = if (model.payInstalmentAllowed) View.GONE else View.VISIBLE
            rightLabel.text = model.instalmentAmount
        }
    }
}
