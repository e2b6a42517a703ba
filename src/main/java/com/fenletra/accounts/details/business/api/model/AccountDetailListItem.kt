/*
 * Models each row that an account-detail list can show as a nested subtype of one base class,
 * grouped by section: the balance hero, statements, property, home-loan insights, overdraft,
 * offset accounts, scheduled payments, loan progress, loan statement and awards. Several sections
 * pair a data-carrying item with singleton FailItem or PlaceholderItem objects, so a list builder
 * can emit a loading or error row with no data. A consumer picks the view by checking the concrete
 * type. Some groups are sealed and some are abstract, which changes whether a when over them must
 * have an else branch.
 */
package com.fenletra.accounts.details.business.api.model

import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails
import com.fenletra.business.dto.Currency
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.digitalplatform.services.accountdetails.HomeLoanInsightsCopy
import com.fenletra.netbank.domain.ScheduledPayment
import java.time.LocalDate

/**
 * No subclass here passes an argument, so isTransactionRelatedItem is false for every row type
 * defined in this class.
 */
abstract class AccountDetailListItem(
    val isTransactionRelatedItem: Boolean = false
) {

    /**
     * isInBalanceSyncingStatus is a mutable property declared outside the data-class constructors,
     * so equals, hashCode and copy of the hero items ignore it: two TransItems that differ only in
     * syncing status compare equal, and copy resets the flag to false.
     */
    abstract class AccountHero(var isInBalanceSyncingStatus: Boolean = false) : AccountDetailListItem() {
        /**
         * currency defaults to AUD when the caller gives none.
         */
        data class TransItem(
            val balanceAmount: Double?,
            val availableAmount: Double?,
            val pendingAmount: Double?,
            val accountBasicInfo: AccountBasicInfo?,
            val isPayEnabled: Boolean,
            val currency: Currency = Currency.AUD,
            val isTransactionsFailedToLoad: Boolean = false
        ) : AccountHero()

        data class CreditCardItem(
            val accountNumber: String,
            val balanceAmount: Double?,
            val availableAmount: Double?,
            val pendingAmount: Double?,
            val salesProductCode: String?,
            val isTransactionsFailedToLoad: Boolean = false
        ) : AccountHero()

        data class LoanItem(
            val balanceAmount: Double?,
            val availableAmount: Double?,
            val hasRedrawFeature: Boolean?,
            val hasLearnAboutRedrawFeature: Boolean,
            val accountBasicInfo: AccountBasicInfo?,
            val type: LoanType
        ) : AccountHero()
    }

    data class StatementItem(val statement: Statement) : AccountDetailListItem()

    sealed class MyProperty : AccountDetailListItem() {
        object FailItem : MyProperty()
        object PlaceholderItem : MyProperty()
        data class PropertyItem(
            val valuation: Double?,
            val isCbaValuation: Boolean?,
            val address: String
        ) : MyProperty()
    }

    /**
     * copyList holds the same list each subclass passes up, so a consumer can read the copy
     * without knowing whether the loan is fixed or variable.
     */
    sealed class HomeLoanInfo(val copyList: List<HomeLoanInsightsCopy>?) : AccountDetailListItem() {
        /**
         * expireDate and remainingDays are separately nullable, and nothing here keeps them
         * consistent with each other.
         */
        data class FixedItem(
            val list: List<HomeLoanInsightsCopy>?,
            val expireDate: LocalDate?,
            val remainingDays: Int?
        ) : HomeLoanInfo(list)

        data class VariableItem(val list: List<HomeLoanInsightsCopy>?) : HomeLoanInfo(list)
    }

    abstract class OverdraftSummary : AccountDetailListItem() {
        data class OverdraftItem(
            val header: String,
            val description: String
        ) : OverdraftSummary()
    }

    object HomeLoanInsightsFailItem : AccountDetailListItem()
    object HomeLoanInsightsTabItem : AccountDetailListItem()
    object PropertyInsightsItem : AccountDetailListItem()

    sealed class OffsetAccounts : AccountDetailListItem() {
        data class OffsetAccountsItem(
            val interestSavedCurrentFinancialYear: Double,
            val totalOffsetBalance: Double,
            val offsetAccountsNum: Int,
            val offsetAccounts: List<HomeLoanDetails.OffsetAccount>
        ) : OffsetAccounts()

        object PlaceholderItem : OffsetAccounts()
    }

    /**
     * isPlaceholder is true only for PlaceholderItem, which lets callers detect the loading row
     * without a type check.
     */
    sealed class ScheduledPayments(val isPlaceholder: Boolean = false) : AccountDetailListItem() {
        data class ExpandableItem(val scheduledPayments: List<ScheduledPayment>) : ScheduledPayments()
        object NonExpandableItem : ScheduledPayments()
        object FailItem : ScheduledPayments()
        object PlaceholderItem : ScheduledPayments(true)
    }

    sealed class LoanProgress : AccountDetailListItem() {
        object PlaceholderItem : LoanProgress()
        object FailItem : LoanProgress()
        /**
         * percentage is stored as given rather than derived from borrowed and paid, so a builder
         * must compute it consistently.
         */
        data class LoanProgressItem(
            val borrowed: Double,
            val paid: Double,
            val percentage: Int
        ) : LoanProgress()
    }

    /**
     * This group is abstract rather than sealed, so a when expression over it needs an else
     * branch.
     */
    abstract class LoanStatementItem : AccountDetailListItem() {
        data class OverdueItem(
            val amount: Double,
            val arrears: Arrear
        ) : LoanStatementItem()

        object PlaceHolderItem : LoanStatementItem()
        object ErrorStatusItem : LoanStatementItem()

        data class InterestOnlyItem(
            val dueDate: LocalDate?,
            val numberOfDaysForNextPayment: Int?
        ) : LoanStatementItem()

        data class NonDirectDebitItem(
            val dueDate: LocalDate?,
            val frequency: String?,
            val amount: Double,
            val numberOfDaysForNextPayment: Int?
        ) : LoanStatementItem()

        /**
         * The fields match NonDirectDebitItem exactly, so only the class itself tells the two
         * payment methods apart.
         */
        data class DirectDebitItem(
            val dueDate: LocalDate?,
            val frequency: String?,
            val amount: Double,
            val numberOfDaysForNextPayment: Int?
        ) : LoanStatementItem()
    }

    sealed class Award : AccountDetailListItem() {
        data class CBAItem(
            val pointsBalance: Long
        ) : Award()

        object QantasItem : Award()

        object FailItem : Award()
    }

    /**
     * This is a plain class rather than a data class or object, so equality is by identity and
     * every instance is distinct.
     */
    class BusinessCashFlowListItem : AccountDetailListItem()

    class SurePayOnboarding : AccountDetailListItem()
}
