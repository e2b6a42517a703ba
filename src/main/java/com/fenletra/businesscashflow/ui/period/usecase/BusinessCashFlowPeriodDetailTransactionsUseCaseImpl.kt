/*
 * Loads one page of money-in or money-out transactions for a period and turns them into display
 * items. loadTransactions resolves the current profile id and picks the model call by detail type.
 * It then maps the returned transactions and category totals, passing the page token through
 * unchanged. While mapping transactions, it carries the previous item's Sydney local date through
 * the loop, so a date header appears only where the day changes.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.model.MoneyCategory
import com.fenletra.businesscashflow.business.period.model.MoneyTransaction
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.model.PeriodDetailCategoryDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper
import com.fenletra.netbank.business.Format
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

class BusinessCashFlowPeriodDetailTransactionsUseCaseImpl @Inject constructor(
    private val model: BusinessPeriodDetailsModel,
    private val appProfilesModel: AppProfilesModel,
    private val bcfTransactionsHelper: BusinessCashFlowTransactionsHelper,
    businessCashFlowSwitch: BusinessCashFlowSwitch
) : BusinessCashFlowPeriodDetailTransactionsUseCase {

    /**
     * Read once per instance, so later changes to the switch do not reach instances already built;
     * both model calls get this same value.
     */
    private val includeCategoryDetails =
        businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()

    override suspend fun loadTransactions(
        transactionDateKey: String,
        nextPageToken: String?,
        periodDetailType: PeriodDetailType
    ): BusinessCashFlowPeriodDetailTransactions {
        // Null when the current profile is not a BusinessProfile, and that null is still passed to
        // the model.
        val profileId = getCurrentProfileId()
        // Used as an expression without else, so every PeriodDetailType constant must have a
        // branch here or the code will not compile.
        val transactionsModelResponse = when (periodDetailType) {
            PeriodDetailType.MONEY_IN -> model.getMoneyInTransactions(
                transactionDateKey,
                nextPageToken,
                profileId,
                includeCategoryDetails = includeCategoryDetails
            )

            PeriodDetailType.MONEY_OUT -> model.getMoneyOutTransactions(
                transactionDateKey,
                nextPageToken,
                profileId,
                includeCategoryDetails = includeCategoryDetails
            )
        }
        return BusinessCashFlowPeriodDetailTransactions(
            nextPageToken = transactionsModelResponse.nextPageToken,
            transactions = mapTransactions(transactionsModelResponse.transactions),
            categories = mapCategories(transactionsModelResponse.categories)
        )
    }

    private suspend fun getCurrentProfileId(): String? {
        return (appProfilesModel.getCurrentProfileState() as? BusinessProfile)?.id
    }

    private fun mapTransactions(transactions: List<MoneyTransaction>): List<PeriodDetailTransactionDataItem> {
        // Starts as null on every call, so the first item of each page always gets a header, even
        // if it shares a day with the previous page's last item.
        var previousLocalDate: LocalDate? = null
        return transactions.map {
            // Days are compared in Sydney time: 12:00 and 14:00 UTC on 3 January become 23:00 on 3
            // January and 01:00 on 4 January, so they count as two different days.
            val localDate = it.date
                .withZoneSameInstant(ZoneId.of("Australia/Sydney"))
                .toLocalDate()
            // Must run before previousLocalDate is overwritten. Days 3, 3, 2 give header, null,
            // header; days 3, 2, 3 give three headers, because only the immediate predecessor is
            // checked.
            val dateHeader = getDateHeader(it, localDate, previousLocalDate)
            previousLocalDate = localDate
            // A null excluded value maps to false; the amount is formatted once for display and
            // once for content description.
            PeriodDetailTransactionDataItem(
                id = it.id,
                accountIdentifier = it.accountIdentifier,
                description = it.description,
                amountFormatted = Format.formatCurrency(it.amount),
                amountContentDescription = Format.formatCurrencyForContentDescription(it.amount),
                dateHeader = dateHeader,
                isPending = bcfTransactionsHelper.getIsPending(it.status),
                isExcluded = it.excluded ?: false,
                category = it.category
            )
        }
    }

    // A header is only produced for the first transaction of each day
    private fun getDateHeader(
        transaction: MoneyTransaction,
        transactionDate: LocalDate,
        previousTransactionDate: LocalDate?
    ) = if (transactionDate != previousTransactionDate) {
        // The label, description and days-ago count come from the original ZonedDateTime, not from
        // the Sydney local date used for the comparison.
        PeriodDetailTransactionDataItem.DateHeader(
            date = bcfTransactionsHelper.getTransactionDateLabel(transaction.date),
            dateContentDescription = bcfTransactionsHelper.getTransactionDateContentDescription(
                transaction.date
            ),
            numberOfDaysAgo = bcfTransactionsHelper.getDaysAgo(transaction.date)
        )
    } else {
        null
    }

    /**
     * A null list becomes an empty list, so categories is never null; the model's order is kept.
     */
    private fun mapCategories(categories: List<MoneyCategory>?): List<PeriodDetailCategoryDataItem> =
        categories?.map {
            PeriodDetailCategoryDataItem(
                categoryName = it.category,
                transactionCount = it.transactionCount,
                amountFormatted = Format.formatCurrency(it.totalAmount),
                amountContentDescription =
                    Format.formatCurrencyForContentDescription(it.totalAmount)
            )
        } ?: emptyList()
}
