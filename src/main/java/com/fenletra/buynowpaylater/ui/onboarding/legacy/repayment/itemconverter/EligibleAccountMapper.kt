/*
 * Turns repayment data into UI models. Each eligible account becomes a selectable list row that
 * carries an AccountExtendedModel, and sections of a RepaymentContent become view items for the
 * onboarding, manage-account, ineligible, error and success screens. Every content mapper returns
 * null when the content or the section it reads is null, which leaves the fallback to the caller.
 * The choice of account icon is handed to EligibleAccountMapperRules.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.itemconverter

import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccountsResult
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContent
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.AccountExtendedModel
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.ErrorViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.RepaymentViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.SuccessViewItem
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel
import javax.inject.Inject

class EligibleAccountMapper @Inject constructor(private val itemMapperRules: EligibleAccountMapperRules) {

    fun mapToEligibleAccountItem(
        buyNowPayLaterAccountNumber: String,
        source: EligibleAccountsResult,
    ): List<AccountSelectableAdapterModel.AccountSelectableModel> {
        // Keeps the source order and size, so an empty eligibleAccounts list yields an empty list.
        // The same buyNowPayLaterAccountNumber is placed in every row's extended model.
        return source.eligibleAccounts.map { eligibleAccount ->
            AccountSelectableAdapterModel.AccountSelectableModel(
                accountPictogramIdentifier = itemMapperRules.getAccountIcon(eligibleAccount),
                accountName = eligibleAccount.accountName,
                accountBsb = eligibleAccount.bsb,
                accountNumber = if (eligibleAccount.isNumberMasked) {
                    // A masked account prefers its masked display form but falls back to the full
                    // formatted number when the masked form is null. The isNumberMasked flag alone
                    // therefore does not ensure a masked value is shown.
                    eligibleAccount.formattedMaskedAccountNumber ?: eligibleAccount.formattedAccountNumber
                } else {
                    eligibleAccount.formattedAccountNumber
                },
                accountAvailableFunds = eligibleAccount.availableFunds.toString(),
                accountBalance = eligibleAccount.balances.toString(),
                isChecked = eligibleAccount.isRepaymentAccountSelected,
                model = AccountExtendedModel(
                    accountId = eligibleAccount.id,
                    buyNowPayLaterAccountNumber = buyNowPayLaterAccountNumber,
                    unformattedAccountNumber = eligibleAccount.accountNumber,
                    productCode = eligibleAccount.productCode,
                    salesProductId = eligibleAccount.salesProductId,
                ),
            )
        }
    }

    fun mapToRepaymentManageAccountViewItem(
        repaymentContent: RepaymentContent?,
    ): RepaymentViewItem? {
        // The return inside let leaves the function, so the final return null is reached only when
        // the content or its manage-account section is null. Each mapper below uses the same
        // pattern.
        repaymentContent?.repaymentManageAccount?.let {
            return RepaymentViewItem(
                headerText = it.header,
                bodyText = it.body,
                subtitle = it.subtitle,
                actionButtonText = it.actionButton,
            )
        }
        return null
    }

    fun mapToIneligibleViewItem(
        repaymentContent: RepaymentContent?,
    ): ErrorViewItem? {
        repaymentContent?.ineligibleScreen?.let {
            return ErrorViewItem(
                headerText = it.header,
                bodyText = it.body,
                icon = it.icon,
                actionButtonUrl = it.actionButtonUrl,
                actionButtonText = it.actionButton,
            )
        }
        return null
    }

    /**
     * Copies the same fields as mapToIneligibleViewItem into the uplift package's ErrorViewItem.
     * That type is fully qualified because its simple name clashes with the imported
     * ErrorViewItem.
     */
    fun mapToIneligibleUpLiftViewItem(
        repaymentContent: RepaymentContent?,
    ): com.fenletra.buynowpaylater.ui.onboarding.uplift.error.viewitem.ErrorViewItem? {
        repaymentContent?.ineligibleScreen?.let {
            return com.fenletra.buynowpaylater.ui.onboarding.uplift.error.viewitem.ErrorViewItem(
                headerText = it.header,
                bodyText = it.body,
                icon = it.icon,
                actionButtonUrl = it.actionButtonUrl,
                actionButtonText = it.actionButton,
            )
        }
        return null
    }

    /**
     * Uses the same field mapping as mapToRepaymentManageAccountViewItem but reads the onboarding
     * section.
     */
    fun mapToRepaymentOnBoardingViewItem(
        repaymentContent: RepaymentContent?,
    ): RepaymentViewItem? {
        repaymentContent?.repaymentOnBoarding?.let {
            return RepaymentViewItem(
                headerText = it.header,
                bodyText = it.body,
                subtitle = it.subtitle,
                actionButtonText = it.actionButton,
            )
        }
        return null
    }


    /**
     * A success item carries only header, body and button text, with no icon or action URL.
     */
    fun mapToSuccessViewItem(repaymentContent: RepaymentContent?): SuccessViewItem? {
        repaymentContent?.successScreen?.let {
            return SuccessViewItem(
                headerText = it.header,
                bodyText = it.body,
                actionButtonText = it.actionButton,
            )
        }
        return null
    }

    fun mapToErrorViewItem(
        repaymentContent: RepaymentContent?,
    ): ErrorViewItem? {
        repaymentContent?.errorScreen?.let {
            return ErrorViewItem(
                headerText = it.header,
                bodyText = it.body,
                icon = it.icon,
                actionButtonUrl = it.actionButtonUrl,
                actionButtonText = it.actionButton,
            )
        }
        return null
    }

    /**
     * Uplift counterpart of mapToErrorViewItem, reading the same errorScreen section.
     */
    fun mapToErrorUpLiftViewItem(
        repaymentContent: RepaymentContent?,
    ): com.fenletra.buynowpaylater.ui.onboarding.uplift.error.viewitem.ErrorViewItem? {
        repaymentContent?.errorScreen?.let {
            return com.fenletra.buynowpaylater.ui.onboarding.uplift.error.viewitem.ErrorViewItem(
                headerText = it.header,
                bodyText = it.body,
                icon = it.icon,
                actionButtonUrl = it.actionButtonUrl,
                actionButtonText = it.actionButton,
            )
        }
        return null
    }
}
