/*
 * Binds one predicted bill to an onboarding card. The title, the rounded amount range and a
 * last-paid phrase are written to the card's views and also joined into one content description
 * for the whole item. The isVisible flag from the adapter decides whether the card can take focus
 * and be read by accessibility services, so only the card the adapter treats as on top is
 * announced.
 */
package com.fenletra.billsense.ui.confirmbills.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.getRoundedVariableAndFixedAmount
import com.fenletra.billsense.ui.common.utils.getVariableAmountContentDescriptionNoDecimals
import com.fenletra.billsense.ui.databinding.CardItemBillOnboardingBinding

class BillInfoItemHolder(private val viewBinding: CardItemBillOnboardingBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(item: BillInfo, isVisible: Boolean) {
        // A nickname set on the bill wins; otherwise the biller's name is shown.
        val nickname = item.nickName ?: item.billerName
        val amountText = getRoundedVariableAndFixedAmount(item.minAmount, item.maxAmount)
        val amountContentDescription =
            getVariableAmountContentDescriptionNoDecimals(itemView.context, item.minAmount, item.maxAmount)
        val lastPaidDescription = getLastPaidDescription(item.predictedBillInfo?.lastTransactionInDays)
        viewBinding.apply {
            billerName.text = nickname
            amountPrediction.text = amountText
            lastPaid.text = lastPaidDescription
            icon.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_pictobillgeneric64)
        }

        itemView.apply {
            contentDescription = "$nickname. $amountContentDescription. $lastPaidDescription."
            // When false, the card is neither focusable nor important for accessibility, so screen
            // readers skip cards lying beneath the top one.
            isFocusable = isVisible
            importantForAccessibility = if (isVisible) View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Ranges are checked from the oldest down, so the first match wins. A null or negative day
     * count gives an empty string, which also leaves the last part of the content description
     * empty.
     */
    private fun getLastPaidDescription(lastTransactionInDays: Int?) = if (lastTransactionInDays == null) {
        ""
    } else when {
        lastTransactionInDays >= TWO_YEARS_AGO -> itemView.context.getString(
            R.string.bill_confirmation_last_paid_over_two_years_ago
        )

        lastTransactionInDays >= ONE_YEAR_AGO -> itemView.context.getString(
            R.string.bill_confirmation_last_paid_over_one_year_ago
        )

        // Whole months come from integer division, for example 75 days gives 75 / 30 = 2 months.
        // Counts from 31 to 60 fall to the one-month phrase below, and counts from 2 to 30 show
        // the day count itself.
        lastTransactionInDays >= TWO_MONTHS_AGO -> itemView.context.getString(
            R.string.bill_confirmation_last_paid_over_months_ago,
            lastTransactionInDays / DAYS_IN_MONTH
        )

        lastTransactionInDays >= ONE_MONTH_AGO -> itemView.context.getString(
            R.string.bill_confirmation_last_paid_over_one_month_ago
        )

        lastTransactionInDays >= TWO_DAYS_AGO -> itemView.context.getString(
            R.string.bill_confirmation_last_paid_days_ago,
            lastTransactionInDays
        )

        lastTransactionInDays == YESTERDAY -> itemView.context.getString(
            R.string.bill_confirmation_last_paid_yesterday
        )

        lastTransactionInDays == TODAY -> itemView.context.getString(
            R.string.bill_confirmation_last_paid_today
        )

        else -> ""
    }
}
