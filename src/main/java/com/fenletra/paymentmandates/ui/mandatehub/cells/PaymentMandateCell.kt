/*
 * Binds one payment-mandate row in the mandate hub list and builds the texts it shows from a
 * PaymentMandateCellEntity. bind fills the views in a fixed order: merchant names, then the "on
 * behalf of" label, then the amount and frequency, then the description, then the action-required
 * due date, and finally the click handler. Each text first tries a format string from the optional
 * PaymentMandatesContent, filled in by ContentPlaceholdersManager. When that content is missing it
 * falls back to a string resource. A click sends an analytics event that depends on the mandate
 * state and then navigates to the details screen with the mandate id.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.netbank.data.services.payments.dto.PaymentAmountType
import com.fenletra.paymentmandates.business.model.MandateDetailsData
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.databinding.PaymentMandateCellBinding
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager

/**
 * A view holder for the PAYMENT_MANDATE_CELL_TYPE row. Every view it changes is set again on each
 * bind, in both branches, so a recycled row never keeps visibility or text from the item it showed
 * before.
 */
class PaymentMandateCell(private val itemBinding: PaymentMandateCellBinding) :
    MandateHubCell(itemBinding.root, MandateHubCellType.PAYMENT_MANDATE_CELL_TYPE) {

    override fun bind(item: MandateHubCellEntity) {
        with(itemBinding) {
            // This cast makes item a PaymentMandateCellEntity for the rest of the block and throws
            // ClassCastException if another cell entity type reaches this holder.
            item as PaymentMandateCellEntity
            // This only sets the name texts and whether the subname and "on behalf of" views are
            // shown; the label text for "on behalf of" is set on the next line whether or not it
            // ends up visible.
            setMerchantNameText(item)

            paymentMandateOnBehalfOf.text = item.paymentMandatesContent?.mandateHub?.labelOnBehalfOf
                ?: paymentMandateOnBehalfOf.context.getString(R.string.on_behalf_of)
            paymentMandateAmount.text = getAmountFrequencyText(
                item.mandateDetailsData, paymentMandateAmount.context,
                item.contentPlaceholdersManager, item.paymentMandatesContent
            )
            // The short description is preferred; when it is null the full description is used,
            // and when both are null the view is cleared to an empty string.
            paymentMandateDescription.text =
                if (item.mandateDetailsData.shortDescription == null) {
                    item.mandateDetailsData.description ?: ""
                } else {
                    item.mandateDetailsData.shortDescription
                }
            // The due-date text and warning icon are only set visible in this branch; otherwise
            // they are hidden.
            if (item.mandateDetailsData.actionRequired) {
                // A null or empty formatActionBy gives null from getContentStringFormat, so the
                // text falls back to the resource format; a missing dueDate becomes "" only in the
                // content path.
                paymentMandateDueDate.text =
                    item.paymentMandatesContent?.mandateHub?.formatActionBy?.let { dueByText ->
                        getContentStringFormat(
                            dueByText,
                            mapOf("dueDate" to (item.mandateDetailsData.dueDate ?: "")),
                            item.contentPlaceholdersManager
                        )
                    } ?: paymentMandateDueDate.context.getString(
                        R.string.mandate_hub_action_required_format,
                        item.mandateDetailsData.dueDate
                    )
                paymentMandateDueDate.visibility = View.VISIBLE
                paymentMandateWarningIcon.visibility = View.VISIBLE
            } else {
                paymentMandateDueDate.visibility = View.GONE
                paymentMandateWarningIcon.visibility = View.GONE
            }

            // The listener is replaced on every bind and captures the current item, so a recycled
            // card opens the mandate it now shows.
            paymentMandateCard.setOnClickListener {
                trackMandateClicked(item.paymentMandatesAnalytics, item.mandateDetailsData)

                val bundle = bundleOf(
                    "mandateId" to item.mandateDetailsData.id,
                    "hubEntryPoint" to true
                )

                // findNavController looks up the NavController from the item view's hierarchy, so
                // the list must sit inside a navigation host; hubEntryPoint=true in the bundle
                // marks that details were opened from the hub.
                itemView.findNavController()
                    .navigate(R.id.actionGlobalMandateDetailsFragment, bundle)
            }
        }
    }

    /**
     * Handles mandates that do not need reauthorisation, where the names come straight from the
     * mandate data.
     */
    private fun setMerchantName(data: PaymentMandateCellEntity) {
        val ultimateCreditor = data.mandateDetailsData.ultimateCreditor
        val initiatingParty = data.mandateDetailsData.initiatingParty

        // The ultimate creditor becomes the main name only when it is non-blank and differs from
        // the initiating party. Otherwise only the initiating party is shown, and the subname and
        // "on behalf of" views are hidden.
        if (ultimateCreditor.isNullOrBlank() || ultimateCreditor == initiatingParty) {
            setMerchantNameWithInitiatingParty(initiatingParty)
        } else {
            setMerchantNameWithUltimateCreditorAndInitiatingParty(
                initiatingParty, ultimateCreditor
            )
        }
    }

    /**
     * Used when action is required and amended data exists. The initiating party is wrapped in an
     * "update to" text and then placed with the same rules as in setMerchantName.
     */
    private fun setReauthorisationMerchantName(data: PaymentMandateCellEntity) {
        val ultimateCreditor = data.mandateDetailsData.ultimateCreditor
        val initiatingParty = data.mandateDetailsData.initiatingParty
        // Here a non-null content format goes straight to replacePlaceholders, so unlike the
        // due-date text an empty format is not replaced by the resource string.
        val updateToParty = data.paymentMandatesContent?.mandateHub?.updateToFormat?.let { format ->
            data.contentPlaceholdersManager.replacePlaceholders(
                format, mapOf("initiatingParty" to initiatingParty)
            )
        } ?: itemBinding.paymentMandateMerchantSubname.context.getString(
            R.string.update_to_initiating_party, initiatingParty
        )

        // With no distinct creditor the "update to" text becomes the main name. Otherwise the
        // creditor is the main name and the "update to" text becomes the visible subname.
        if (ultimateCreditor.isNullOrBlank() || ultimateCreditor == initiatingParty) {
            setMerchantNameWithInitiatingParty(updateToParty)
        } else {
            setMerchantNameWithUltimateCreditorAndInitiatingParty(
                updateToParty, ultimateCreditor
            )
        }
    }

    /**
     * Reauthorisation naming needs both conditions. If action is required but amendedData is null,
     * the plain naming path is used.
     */
    private fun setMerchantNameText(data: PaymentMandateCellEntity) {
        if (data.mandateDetailsData.actionRequired &&
        data.mandateDetailsData.amendedData != null) {
            setReauthorisationMerchantName(data)
        } else {
            setMerchantName(data)
        }
    }

    /**
     * Shows one name and hides both secondary views, so that a recycled row shows no subname left
     * over from an earlier item.
     */
    private fun setMerchantNameWithInitiatingParty(initiatingParty: String?) {
        itemBinding.paymentMandateMerchantName.text = initiatingParty
        itemBinding.paymentMandateMerchantSubname.visibility = View.GONE
        itemBinding.paymentMandateOnBehalfOf.visibility = View.GONE
    }

    /**
     * The first argument always goes to the subname and the second to the main name. Callers pass
     * either the initiating party or the "update to" text first.
     */
    private fun setMerchantNameWithUltimateCreditorAndInitiatingParty(
        initiatingParty: String?, ultimateCreditor: String?
    ) {
        itemBinding.paymentMandateMerchantName.text = ultimateCreditor
        itemBinding.paymentMandateMerchantSubname.text = initiatingParty
        itemBinding.paymentMandateMerchantSubname.visibility = View.VISIBLE
        itemBinding.paymentMandateOnBehalfOf.visibility = View.VISIBLE
    }

    /**
     * Picks one of four formatters from which amounts are present, where null and "" both count as
     * absent. For example, amount "10.00" with maximumAmount "" takes the second branch and gives
     * an amount-and-frequency text; if both are absent the no-limit text is used.
     */
    fun getAmountFrequencyText(
        mandateDetailsData: MandateDetailsData,
        context: Context,
        contentPlaceholdersManager: ContentPlaceholdersManager,
        paymentMandatesContent: PaymentMandatesContent?
    ): String {
        val amount = mandateDetailsData.amount
        val maxAmount = mandateDetailsData.maximumAmount
        return when {
            // The four conditions are mutually exclusive. The else branch is reached only when
            // both amounts are null or empty.
            amount != null && amount.isNotEmpty() && maxAmount != null && maxAmount.isNotEmpty() -> {
                getFormattedAmountMaximumAmountString(
                    amount, maxAmount, mandateDetailsData.frequency,
                    context, contentPlaceholdersManager, paymentMandatesContent
                )
            }
            amount != null && amount.isNotEmpty() && (maxAmount == null || maxAmount.isEmpty()) -> {
                getFormattedAmountString(
                    amount, mandateDetailsData.frequency, mandateDetailsData.paymentAmountType,
                    context, contentPlaceholdersManager, paymentMandatesContent
                )
            }
            maxAmount != null && maxAmount.isNotEmpty() && (amount == null || amount.isEmpty()) -> {
                getFormattedMaximumAmountString(
                    maxAmount, mandateDetailsData.frequency, context,
                    contentPlaceholdersManager, paymentMandatesContent
                )
            }
            else -> {
                getNoLimitString(
                    mandateDetailsData.frequency, mandateDetailsData.paymentAmountType,
                    paymentMandatesContent, contentPlaceholdersManager, context
                )
            }
        }
    }

    /**
     * actionRequired is checked before status, so an action-required mandate is always tracked as
     * such whatever its status. Statuses other than ACTIVE, SUSPENDED and CANCELLED send no event.
     */
    fun trackMandateClicked(
        paymentMandatesAnalytics: PaymentMandatesAnalytics,
        mandateDetailsData: MandateDetailsData
    ) {
        when {
            mandateDetailsData.actionRequired -> paymentMandatesAnalytics.trackActionRequiredAgreementPressed()
            mandateDetailsData.status == MandateStatus.ACTIVE -> paymentMandatesAnalytics.trackActiveAgreementPressed()
            mandateDetailsData.status == MandateStatus.SUSPENDED -> paymentMandatesAnalytics.trackPausedAgreementPressed()
            mandateDetailsData.status == MandateStatus.CANCELLED -> paymentMandatesAnalytics.trackArchivedAgreementPressed()
            else -> {}
        }
    }

    /**
     * BALLOON and FIXED share one wording. Every other type, including a null paymentAmountType,
     * uses the other wording.
     */
    private fun getNoLimitString(
        frequency: String,
        paymentAmountType: PaymentAmountType?,
        paymentMandatesContent: PaymentMandatesContent?,
        contentPlaceholdersManager: ContentPlaceholdersManager,
        context: Context
    ): String {
        // Both the content path and the resource path lower-case only the first character of the
        // frequency. For example, "Monthly" becomes "monthly" and "MONTHLY" becomes "mONTHLY".
        var frequencyWithProperCase = frequency
        return if (paymentAmountType == PaymentAmountType.BALLOON || paymentAmountType == PaymentAmountType.FIXED) {
            paymentMandatesContent?.mandateHub?.formatNoAmountFrequencyBalnFixe?.let { noLimitFormat ->
                frequencyWithProperCase =
                    frequencyWithProperCase.replaceFirstChar { it.lowercase() }

                contentPlaceholdersManager.replacePlaceholders(
                    noLimitFormat,
                    mapOf("frequency" to frequencyWithProperCase)
                )
            } ?: context.getString(
                R.string.no_amount_frequency_format_baln_fixe,
                frequency.replaceFirstChar { it.lowercase() })
        } else {
            paymentMandatesContent?.mandateHub?.formatNoAmountFrequencyVariUsgb?.let { noLimitFormat ->
                frequencyWithProperCase =
                    frequencyWithProperCase.replaceFirstChar { it.lowercase() }

                contentPlaceholdersManager.replacePlaceholders(
                    noLimitFormat,
                    mapOf("frequency" to frequencyWithProperCase)
                )
            } ?: context.getString(
                R.string.no_amount_frequency_format_vari_usgb,
                frequency.replaceFirstChar { it.lowercase() })
        }
    }

    /**
     * The payment amount type is not used here, so there is one wording for a maximum-only mandate
     * whatever its type.
     */
    private fun getFormattedMaximumAmountString(
        maxAmount: String,
        frequency: String,
        context: Context,
        contentPlaceholdersManager: ContentPlaceholdersManager,
        paymentMandatesContent: PaymentMandatesContent?
    ): String {
        var frequencyWithProperCase = frequency
        return paymentMandatesContent?.mandateHub?.formatMaximumAmountFrequency?.let { maximumAmountFormat ->
            frequencyWithProperCase = frequencyWithProperCase.replaceFirstChar { it.lowercase() }

            contentPlaceholdersManager.replacePlaceholders(
                maximumAmountFormat, mapOf(
                    "maximumAmount" to maxAmount,
                    "frequency" to frequencyWithProperCase
                )
            )
        } ?: context.getString(
            R.string.maximum_amount_frequency_format,
            maxAmount, frequency.replaceFirstChar { it.lowercase() }
        )
    }

    /**
     * Like getNoLimitString it chooses the wording by amount type, and it adds the amount under
     * the "amount" key or as the first resource argument.
     */
    private fun getFormattedAmountString(
        amount: String,
        frequency: String,
        paymentAmountType: PaymentAmountType?,
        context: Context,
        contentPlaceholdersManager: ContentPlaceholdersManager,
        paymentMandatesContent: PaymentMandatesContent?
    ): String {
        var frequencyWithProperCase = frequency
        // A null payment amount type falls through to the second wording, the same one used for
        // the other types.
        return if (paymentAmountType == PaymentAmountType.BALLOON || paymentAmountType == PaymentAmountType.FIXED) {
            paymentMandatesContent?.mandateHub?.formatAmountFrequencyBalnFixe?.let { amountFormat ->
                frequencyWithProperCase =
                    frequencyWithProperCase.replaceFirstChar { it.lowercase() }

                contentPlaceholdersManager.replacePlaceholders(
                    amountFormat, mapOf(
                        "amount" to amount,
                        "frequency" to frequencyWithProperCase
                    )
                )
            } ?: context.getString(
                R.string.amount_frequency_format_baln_fixe,
                amount,
                frequency.replaceFirstChar { it.lowercase() })
        } else {
            paymentMandatesContent?.mandateHub?.formatAmountFrequencyVariUsgb?.let { amountFormat ->
                frequencyWithProperCase =
                    frequencyWithProperCase.replaceFirstChar { it.lowercase() }

                contentPlaceholdersManager.replacePlaceholders(
                    amountFormat, mapOf(
                        "amount" to amount,
                        "frequency" to frequencyWithProperCase
                    )
                )
            } ?: context.getString(
                R.string.amount_frequency_format_vari_usgb,
                amount,
                frequency.replaceFirstChar { it.lowercase() })
        }
    }

    /**
     * The content format gets three keys: amount, maximumAmount and frequency. The resource
     * fallback gets the same values in that order as positional arguments.
     */
    private fun getFormattedAmountMaximumAmountString(
        amount: String,
        maxAmount: String,
        frequency: String,
        context: Context,
        contentPlaceholdersManager: ContentPlaceholdersManager,
        paymentMandatesContent: PaymentMandatesContent?
    ): String {
        var frequencyWithProperCase = frequency
        return paymentMandatesContent?.mandateHub?.formatBothAmountsFrequency?.let { maxAmountFormat ->
            frequencyWithProperCase = frequencyWithProperCase.replaceFirstChar { it.lowercase() }

            contentPlaceholdersManager.replacePlaceholders(
                maxAmountFormat,
                mapOf(
                    "amount" to amount,
                    "maximumAmount" to maxAmount,
                    "frequency" to frequencyWithProperCase
                )
            )
        } ?: context.getString(
            R.string.amount_maximum_amount_frequency_format,
            amount, maxAmount, frequency.replaceFirstChar { it.lowercase() }
        )
    }

    /**
     * Replace the placeholders with corresponding values.
     * Returns null when the format is null or empty, so the caller can fall back to
     * hardcoded strings.
     * @param contentFormat string format with placeholders
     * @param contentPlaceholdersMap map of placeholder keys to values
     * @param contentPlaceholdersManager manager that performs the replacement
     * @return string content formatted with placeholders
     */
    private fun getContentStringFormat(
        contentFormat: String?,
        contentPlaceholdersMap: Map<String, String>,
        contentPlaceholdersManager: ContentPlaceholdersManager
    ): String? {
        // A null format makes the safe call yield null, and null == true is false, so null and ""
        // both skip replacePlaceholders.
        return if (contentFormat?.isNotEmpty() == true) {
            contentPlaceholdersManager.replacePlaceholders(
                contentFormat,
                contentPlaceholdersMap
            )
        } else null
    }
}
