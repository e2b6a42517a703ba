/*
 * Turns a TransactionDetailsModel and an optional AccountSummary into the
 * TransactionDetailsUiState shown on the details screen. buildBasicUiState fills the fields shared
 * by every transaction type through private helpers, and an implementation's map can copy that
 * state to add type-specific fields. getLwcDisclaimer, getPrimaryHint and getReceiptNumber are not
 * private, so implementations can reuse them. When amount or timestamp formatting fails, the error
 * is logged with Timber and the field becomes null, so no exception reaches the caller.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.model.AccountType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.business.dto.formatCurrencyAmount
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionStatus
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.model.TransactionAmount
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import com.fenletra.transactions.ui.model.MerchantLogosData
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Renders weekday, day, short month, year and 12-hour time with an am/pm marker, plus a literal
 * zone label. The LocalDateTime is not converted to any zone.
 */
private const val TIMESTAMP_FORMAT = "EEE d MMM uuuu, h:mma '(Syd/Mel time)'"
internal const val MASK_SYMBOLS = "••••"

/**
 * Because && binds tighter than ||, the business credit card exclusion applies only to the CARD
 * clause. A savings-group account that is also a business credit card group still returns true.
 */
internal fun AccountSummary.isRetailTransaction(): Boolean = isSavingAccountGroup() ||
    isStepPay() ||
    isGroup1AccountGroup() ||
    accountTypes.contains(AccountType.CARD) &&
    !isBusinessCreditCardGroup()

internal interface BaseUiMapper {
    fun map(model: TransactionDetailsModel, account: AccountSummary?): TransactionDetailsUiState

    fun buildBasicUiState(
        model: TransactionDetailsModel,
        account: AccountSummary?
    ): TransactionDetailsUiState {
        // The name falls back to the model description when there is no merchant or no merchant
        // name. isPending is true only for PENDING. category and isCategoryChangeable both depend
        // on the account passing isRetailTransaction.
        return TransactionDetailsUiState(
            transactionName = model.merchant?.name ?: model.description,
            transactionDesc = model.merchant?.displayAddress,
            isPending = model.status == TransactionStatus.PENDING,
            amount = formatAmount(model.amount),
            timestamp = processTimestamp(model.timestamp),
            merchantAlias = getMerchantAlias(model),
            merchantAddress = model.merchant?.fullAddress,
            merchantWebsite = model.merchant?.website,
            merchantLogo = getMerchantLogo(model),
            category = getCategory(model, account),
            isCategoryChangeable = isCategoryChangeable(account),
            isShareable = model.canShare,
            primaryHint = getPrimaryHint(model),
            secondaryHints = getSecondaryHints(model),
            internationalAmount = model.originalAmount?.formatCurrencyAmount(),
            cardAcceptorLocator = model.cardAcceptorLocator,
        )
    }

    private fun formatAmount(
        amount: CurrencyAmount
    ) = runCatching {
        // A positive sign is requested for any non-zero amount, so zero is formatted without a
        // sign.
        val formattedAmount = CurrencyFormatter.builder().apply {
            if (amount.amount != 0.0) {
                withPositiveSign()
            }
        }.format(
            amount = amount.amount
        )

        // isPositive is false for both zero and negative amounts.
        TransactionAmount(
            text = formattedAmount,
            isPositive = amount.amount > 0.0
        )
    }.onFailure {
        // Any formatter failure is logged, and the amount becomes null instead of propagating.
        Timber.e(it)
    }.getOrNull()

    fun getLwcDisclaimer(
        model: TransactionDetailsModel
    ): Int? = if (getMerchantAlias(model) != null) {
        R.string.transaction_details_disclaimer
    } else {
        R.string.transaction_details_disclaimer_no_lwc_data
    }

    private fun getMerchantAlias(model: TransactionDetailsModel) =
        model.merchant?.merchantAlias?.ifBlank { null }

    private fun getMerchantLogo(model: TransactionDetailsModel): MerchantLogosData? {
        // A logo is built only when the merchant has one. A missing merchant name becomes an empty
        // string.
        val logo = model.merchant?.logo ?: return null
        val merchantName = model.merchant?.name.orEmpty()

        return MerchantLogosData(
            name = merchantName,
            lightUrl = logo.url,
            darkUrl = logo.urlDark
        )
    }

    fun getPrimaryHint(model: TransactionDetailsModel): String? =
        model.primaryHint?.shortTitle

    private fun getSecondaryHints(model: TransactionDetailsModel) =
        model.secondaryHints?.mapNotNull {
            it.shortTitle
        }?.toImmutableList()

    private fun isCategoryChangeable(account: AccountSummary?) =
        account?.isRetailTransaction() ?: false

    private fun getCategory(
        model: TransactionDetailsModel,
        account: AccountSummary?
    ): Category? {
        // Without an account no category is shown, even when the model has a retailCategory.
        account ?: return null

        return when {
            account.isRetailTransaction() -> model.retailCategory
            else -> null
        }
    }

    private fun processTimestamp(
        timestamp: LocalDateTime?
    ): String? = timestamp?.let {
        try {
            DateTimeFormatter.ofPattern(
                TIMESTAMP_FORMAT,
                Locale.UK
            ).format(it)
        } catch (e: DateTimeException) {
            // A formatting failure is logged, and the timestamp field becomes null.
            Timber.e(e)
            null
        }
    }

    fun getReceiptNumber(
        model: TransactionDetailsModel
    ): String? = model.receiptNumber
}
