package com.fenletra.netbank.ui.commsec.view.viewutil

import android.content.Context
import androidx.annotation.StringRes
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.commsec.dto.AmountChange
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import java.util.Locale
import javax.inject.Inject

/**
 * Content descriptions are built from string resources, so wording and argument order come from
 * the resource formats.
 */
class CommSecAccessibilityUtil @Inject constructor(private val context: Context) {

    private val resources = context.resources

    /**
     * A null change reads as zero amount and zero percent. Locale.ENGLISH keeps a dot as the
     * decimal mark; a change of 1.5 reads "1.50%".
     */
    private fun getContentDescriptionAmountChange(
        @StringRes id: Int,
        amountChange: AmountChange?
    ): String =
        resources.getString(
            id,
            Format.formatCurrency(amountChange?.amount?.amount ?: 0.0),
            String.format(Locale.ENGLISH, "%.2f%%", amountChange?.percentage ?: 0f)
        )

    /**
     * Gets the content description to be used for accessibility on the Holding Description view.
     * The description will inform the user what number holding card they are on (out of total
     * holdings) and describes the current holding they are viewing.
     */
    fun getContentDescriptionForHoldingDescription(
        holdingPosition: Int,
        holdingCount: Int,
        holdingDescription: String
    ): String {
        // Position and count are passed exactly as given, so the caller decides whether the first
        // card reads as 0 or 1.
        return resources.getString(
            CommSecResources.string.commsec_holding_description_content_description,
            holdingPosition,
            holdingCount,
            holdingDescription
        )
    }

    /**
     * Gets the content description of a Holding change (positive or negative) to be used for
     * accessibility. The description reads out the change value as a currency amount and the
     * change percentage.
     */
    fun getContentDescriptionForHoldingTotalChange(amountChange: AmountChange?) =
        getContentDescriptionAmountChange(
            CommSecResources.string.commsec_holding_total_change_content_description,
            amountChange
        )

    /**
     * Gets the content description to be used for accessibility of total values of holdings. The
     * description reads out the total value as a currency amount.
     */
    fun getContentDescriptionForHoldingTotalValue(amount: Double): String {
        // Uses the same resource as the portfolio total value, so both read out identically.
        return resources.getString(
            CommSecResources.string.commsec_total_value_content_description,
            Format.formatCurrency(amount)
        )
    }

    /**
     * Gets the content description to be used for accessibility of values of holdings. The
     * description reads out the value as a currency amount.
     */
    fun getContentDescriptionForHoldingValue(amount: Double): String {
        // Uses a different resource from the total value, although it also takes a single
        // formatted currency amount.
        return resources.getString(
            CommSecResources.string.commsec_holding_total_value_content_description,
            Format.formatCurrency(amount)
        )
    }

    /**
     * Gets the content description of a Pocket Name to be used for accessibility, or null when
     * there is no Pocket Name.
     */
    fun getContentDescriptionForPocketName(pocketName: String?): String? =
        pocketName?.let { name ->
            resources.getString(
                CommSecResources.string.commsec_holding_pocket_name_content_description,
                name
            )
        }

    /**
     * Gets the content description of today's change for a portfolio value (positive or negative)
     * to be used for accessibility. The description reads out the change value as a currency
     * amount and the change percentage.
     */
    fun getContentDescriptionForTodaysChange(amountChange: AmountChange?) =
        getContentDescriptionAmountChange(
            CommSecResources.string.commsec_todays_change_content_description,
            amountChange
        )

    /**
     * Gets the content description of the change for a portfolio value (positive or negative)
     * to be used for accessibility. The description reads out the change value as a currency
     * amount and the change percentage.
     */
    fun getContentDescriptionForTotalChange(amountChange: AmountChange?) =
        getContentDescriptionAmountChange(
            CommSecResources.string.commsec_total_change_content_description,
            amountChange
        )

    /**
     * Gets the content description to be used for accessibility on a portfolio value. The
     * description reads out the total value as a currency amount.
     */
    fun getContentDescriptionForTotalValue(totalValue: Double): String {
        // Shares its resource with the holdings total value.
        return resources.getString(
            CommSecResources.string.commsec_total_value_content_description,
            Format.formatCurrency(totalValue)
        )
    }
}
