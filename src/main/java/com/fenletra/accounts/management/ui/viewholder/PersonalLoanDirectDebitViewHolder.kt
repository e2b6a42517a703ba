/*
 * Binds a personal loan direct debit row in one of two states. With no direct debit, it shows a
 * notice and an explainer whose phone number can be tapped. With a direct debit, it shows the
 * repayment amount and frequency. Taps on the number go to the behaviour passed in.
 * setUIByPosition swaps the background and padding for the bottom row. It relies on values
 * captured when the holder is built, so that a recycled holder can return to the layout's own
 * look.
 */
package com.fenletra.accounts.management.ui.viewholder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.accounts.management.business.PersonalLoanDirectDebitRepaymentItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemPersonalLoanDirectDebitBinding
import com.fenletra.netbank.business.Format

/**
 * behaviour receives the phone number string whenever the explainer's clickable span is tapped.
 */
class PersonalLoanDirectDebitViewHolder(
    private val viewBinding: ViewItemPersonalLoanDirectDebitBinding,
    val behaviour: AccountManageBehaviour
) :
    AccountManageBaseViewHolder(viewBinding.root) {

    /**
     * These are read once, at construction, before setUIByPosition has changed anything. They
     * therefore hold the layout's inflated background and padding, which the non-bottom branch
     * restores.
     */
    private val defaultBackground = viewBinding.root.background
    private val defaultPaddingLeft = viewBinding.root.paddingLeft
    private val defaultPaddingTop = viewBinding.root.paddingTop
    private val defaultPaddingRight = viewBinding.root.paddingRight
    private val defaultPaddingBottom = viewBinding.root.paddingBottom

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Only the bottom row gets the rounded bottom background and extra bottom padding; other
        // positions get the layout's original background and padding back.
        if (isAtBottom) {
            this.viewBinding.root.background = ContextCompat.getDrawable(
                this.itemView.context,
                R.drawable.manage_panel_bottom
            )
            // The bottom row sets left, top and right padding to zero rather than the captured
            // values, and takes its bottom padding from the spacing3x dimension in pixels.
            this.viewBinding.root.setPadding(
                0,
                0,
                0,
                this.viewBinding.root.resources.getDimensionPixelOffset(com.fenletra.honeycomb.R.dimen.spacing3x)
            )
        } else {
            this.viewBinding.root.background = defaultBackground
            this.viewBinding.root.setPadding(
                defaultPaddingLeft,
                defaultPaddingTop,
                defaultPaddingRight,
                defaultPaddingBottom
            )
        }
    }

    override fun bind(item: AccountManageListItem) {
        if (item !is PersonalLoanDirectDebitRepaymentItem) return

        val context = this.viewBinding.root.context
        // Each branch sets visibility for all of the explainer and amount views, so a recycled
        // holder switching between branches shows the right views.
        if (item.isNotDirectDebit) {
            this.viewBinding.personalLoanDirectDebitNotice.text =
                context.getString(R.string.account_manage_loan_direct_manage_debit_not_set_up)
            this.viewBinding.personalLoanNoDirectDebitExplainer.text =
                noDirectDebitSpan(context)
            // Without LinkMovementMethod the ClickableSpan is drawn but taps on it never reach
            // onClick.
            this.viewBinding.personalLoanNoDirectDebitExplainer.movementMethod =
                LinkMovementMethod.getInstance()
            this.viewBinding.personalLoanNoDirectDebitExplainer.visibility = View.VISIBLE
            this.viewBinding.personalLoanDirectDebitAmountLabel.visibility = View.GONE
            this.viewBinding.personalLoanDirectDebitAmount.visibility = View.GONE
            // Interpolating the spanned explainer gives its plain text only, so the description
            // carries no link styling.
            this.viewBinding.root.contentDescription =
                "${this.viewBinding.personalLoanDirectDebitNotice.text} ${this.viewBinding.personalLoanNoDirectDebitExplainer.text}"
        } else {
            this.viewBinding.personalLoanDirectDebitNotice.text =
                context.getString(R.string.personal_loan_manage_direct_debit_set_up)
            this.viewBinding.personalLoanNoDirectDebitExplainer.visibility = View.GONE
            this.viewBinding.personalLoanDirectDebitAmountLabel.visibility = View.VISIBLE
            this.viewBinding.personalLoanDirectDebitAmount.visibility = View.VISIBLE
            this.viewBinding.personalLoanDirectDebitAmount.text = context.getString(
                R.string.account_manage_loan_repayment_amount,
                Format.formatCurrency(item.directDebitPaymentAmount),
                item.directDebitPaymentFrequency
            )

            // The visible amount uses the regular currency format, while the description uses the
            // accessibility currency format and an accessibility frequency string.
            this.viewBinding.root.contentDescription =
                "${this.viewBinding.personalLoanDirectDebitNotice.text} ${
                    Format.formatCurrencyForContentDescription(
                        item.directDebitPaymentAmount
                    )
                } ${
                    context.getString(
                        R.string.personal_loan_repayment_amount_accessibility,
                        item.directDebitPaymentFrequency
                    )
                }"
        }
    }

    /**
     * Builds the explainer with one clickable span. The span runs from the start of the text to
     * just past the first occurrence of the phone number. For example, a 12-character number found
     * at index 20 gives a span over characters 0 to 32, so the whole lead-in is tappable as well
     * as the number. If the number is not found, indexOf returns -1 and the span ends at the
     * number's length minus one.
     */
    private fun noDirectDebitSpan(context: Context): SpannableString {
        // getText keeps any styling defined in the string resource, while getString returns the
        // number as a plain string for matching and for the click callback.
        val explainer = context.getText(R.string.personal_loan_explain_direct_debit)
        val phoneNumber = context.getString(R.string.personal_loan_explain_direct_debit_number)

        val phoneNumberClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                behaviour.onClickPhoneNumber(phoneNumber)
            }

            // This keeps the default link drawing and then removes the underline and recolours the
            // text with the textAction colour.
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
                textPaint.color = context.getColor(com.fenletra.honeycomb.R.color.textAction)
            }
        }

        return SpannableString(explainer).also { spannableString ->
            spannableString.setSpan(
                phoneNumberClickable,
                0,
                explainer.indexOf(phoneNumber) + phoneNumber.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
