/*
 * Defines the closed set of row types a loan management list can hold, each carrying only the
 * values that one row needs, mostly nullable strings that default to null. Because the top class
 * and its nested SectionTitleItem and SettingItem groups are all sealed, a when expression over an
 * item can cover every case without an else branch.
 */
package com.fenletra.betterbusinessloan.business

import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse

sealed class BetterBusinessLoanManageListItem {
    data class AccountVisualItem(
        val type: AccountVisualType
    ) : BetterBusinessLoanManageListItem()

    /**
     * productName may be left null, but productCode and productSubCode have no defaults, so this
     * row cannot be built without both codes.
     */
    data class AccountInfoItem(
        val productName: String? = null,
        val productCode: String,
        val productSubCode: String
    ) : BetterBusinessLoanManageListItem()

    data class LoanInterestRateItem(
        val interestRate: String? = null,
        val interestRateType: String? = null
    ) : BetterBusinessLoanManageListItem()

    sealed class SectionTitleItem : BetterBusinessLoanManageListItem() {
        data class ManageLoanAmountTitle(val labelFromAem: String? = null) : SectionTitleItem()
    }

    /**
     * The raw amount and its display value are separate fields, and nothing here derives one from
     * the other.
     */
    data class RepaymentAmountItem(
        val label: String? = null,
        val repaymentAmount: String? = null,
        val repaymentAmountDisplayValue: String? = null,
        val repaymentAmountFrequency: String? = null
    ) : BetterBusinessLoanManageListItem()

    data class MinimumRequiredItem(
        val label: String? = null,
        val minimumRequiredAmount: String? = null,
        val minimumRequiredAmountDisplayValue: String? = null,
        val minimumRequiredAmountFrequency: String? = null
    ) : BetterBusinessLoanManageListItem()

    sealed class SettingItem : BetterBusinessLoanManageListItem() {
        /**
         * Holds the whole response, which may be null, rather than fields taken from it.
         */
        data class ViewChangeRepaymentAmount(
            val manageLoanResponse: ManageLoanResponse? = null
        ) : SettingItem()

        /**
         * Has no fields, so every use refers to one shared instance.
         */
        data object ViewAccountDetails : SettingItem()

        data class ViewStatementsItem(val labelFromAem: String? = null) : SettingItem()

        data class ExploreBusinessLoans(val labelFromAem: String? = null) : SettingItem()

        data class ChatWithUs(val labelFromAem: String? = null) : SettingItem()
    }

    data class RepaymentTypeItem(
        val label: String? = null,
        val loanType: String? = null
    ) : BetterBusinessLoanManageListItem()

    data object SectionTitleItemPlaceholder : BetterBusinessLoanManageListItem()

    /**
     * lines is a plain Int with no range check here.
     */
    data class SettingItemPlaceholder(val lines: Int) : BetterBusinessLoanManageListItem()

    data class NextRepaymentDateItem(
        val label: String? = null,
        val nextRepaymentDate: String? = null
    ) : BetterBusinessLoanManageListItem()
}
