/*
 * Turns a FilterContents search selection into an ordered list of FilterDetail chips, each pairing
 * a display label with a FilterType. getFilterDetails asks one private builder per filter for a
 * label, in the order date, amount, transaction type, accounts, categories. It adds a chip only
 * when the builder returns non-null, so inactive filters produce nothing. Labels come from string
 * resources through the injected application context. Categories are read from the newer
 * transactionCategories list when both it and transactionCategoryCount are non-null, and from the
 * legacy categories list otherwise.
 */
package com.fenletra.universalsearch.ui.util

import android.content.Context

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import com.fenletra.universalsearch.business.models.FilterContents
import com.fenletra.universalsearch.business.models.TransactionTypeFilterSetting
import com.fenletra.universalsearch.ui.AppResources
import com.fenletra.universalsearch.ui.viewitem.FilterDetail
import com.fenletra.universalsearch.ui.viewitem.FilterType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SearchTransactionHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Gives no label when nothing is selected, or when every account is selected, which is judged
     * by the selection size equalling accountCount. With accountCount 4, one selected account
     * shows its account name, three selected show the count string with "3", and four selected
     * give null.
     */
    private fun getAccountText(accountCount: Int, accounts: List<Account>): String? {
        return if (accounts.isNotEmpty() && accountCount != accounts.size) {
            if (accounts.size == 1) {
                accounts.first().accountName
            } else {
                context.getString(
                    AppResources.string.filter_accounts_count,
                    accounts.size.toString()
                )
            }
        } else {
            null
        }
    }

    /**
     * Zero means a side is unset. Both sides set gives a literal dollar range, so 50 and 200 give
     * "$50 - $200". Only a positive minimum or only a positive maximum uses the min or max string,
     * and 0 and 0 give null.
     */
    private fun getAmountText(fromAmount: Int, toAmount: Int): String? {
        return when {
            fromAmount != 0 && toAmount != 0 -> "$$fromAmount - $$toAmount"
            fromAmount > 0 -> context.getString(
                AppResources.string.filter_min_amount,
                fromAmount.toString()
            )
            toAmount > 0 -> context.getString(AppResources.string.filter_max_amount, toAmount.toString())
            else -> null
        }
    }

    /**
     * The newer list is used only when both conditions hold; otherwise the legacy list and
     * categoryCount are used, and getFilterType checks the same condition so both stay on one
     * source.
     */
    private fun getCategoryText(filterContents: FilterContents, categoryCount: Int, transactionCategoryCount: Int?): String? {
        val transactionCategories = filterContents.transactionCategories
        return if (transactionCategories != null && transactionCategoryCount != null) {
            getCategoryTextFromTransactionCategory(transactionCategories, transactionCategoryCount)
        } else {
            getCategoryTextFromLegacyCategory(filterContents.categories, categoryCount)
        }
    }

    /**
     * Follows the same rule as getAccountText: null for an empty or complete selection, the single
     * category's resource name, or a count string.
     */
    private fun getCategoryTextFromLegacyCategory(categories: List<CategoryDto>, categoryCount: Int): String? {
        return if (categories.isNotEmpty() && categoryCount != categories.size) {
            if (categories.size == 1) {
                context.getString(categories.first().displayNameRes)
            } else {
                context.getString(
                    AppResources.string.filter_categories_count,
                    categories.size.toString()
                )
            }
        } else {
            null
        }
    }

    /**
     * Same rule, but a single category shows its displayName text directly.
     */
    private fun getCategoryTextFromTransactionCategory(categories: List<Category>, categoryCount: Int): String? {
        return if (categories.isNotEmpty() && categoryCount != categories.size) {
            if (categories.size == 1) {
                categories.first().displayName
            } else {
                context.getString(
                    AppResources.string.filter_categories_count,
                    categories.size.toString()
                )
            }
        } else {
            null
        }
    }

    /**
     * Indices 1 to 10 map to fixed preset labels. Any other index, null included, falls back to
     * the custom texts: both present gives "from - to", one present uses the from or to string,
     * and neither gives null.
     */
    private fun getDateText(dateIndex: Int?, fromDateText: String?, toDateText: String?): String? {
        return when (dateIndex) {
            INDEX_WEEK -> context.getString(AppResources.string.filter_date_week)
            INDEX_MONTH -> context.getString(AppResources.string.filter_date_month)
            INDEX_TWO_MONTH -> context.getString(AppResources.string.filter_date_two_month)
            INDEX_THREE_MONTH -> context.getString(AppResources.string.filter_date_three_month)
            INDEX_QUARTER -> context.getString(AppResources.string.filter_date_quarter)
            INDEX_LAST_QUARTER -> context.getString(AppResources.string.filter_date_last_quarter)
            INDEX_YEAR -> context.getString(AppResources.string.filter_date_year)
            INDEX_FINANCIAL -> context.getString(AppResources.string.filter_date_financial)
            INDEX_LAST_YEAR -> context.getString(AppResources.string.filter_date_last_year)
            INDEX_TWO_YEAR -> context.getString(AppResources.string.filter_date_last_two_year)
            else -> when {
                fromDateText != null && toDateText != null -> "$fromDateText - $toDateText"
                fromDateText != null -> context.getString(AppResources.string.filter_from_date, fromDateText)
                toDateText != null -> context.getString(AppResources.string.filter_to_date, toDateText)
                else -> null
            }
        }
    }

    /**
     * Uses the same condition as getCategoryText so the chip's category keys come from the list
     * its label was built from: nameIdentifier for the newer list, categoryName for the legacy
     * one.
     */
    private fun getFilterType(filterContents: FilterContents, transactionCategoryCount: Int?): FilterType.Categories {
        return if (filterContents.transactionCategories != null && transactionCategoryCount != null) {
            FilterType.Categories(filterContents.transactionCategories?.map { it.nameIdentifier }.orEmpty())
        } else {
            FilterType.Categories(filterContents.categories.map { it.categoryName })
        }
    }

    /**
     * ANY_TRANSACTION gives null, so no chip is shown when the type is unrestricted.
     */
    private fun getTransactionType(transactionType: TransactionTypeFilterSetting) = when (transactionType) {
        TransactionTypeFilterSetting.INCOMING -> context.getString(AppResources.string.filter_incoming)
        TransactionTypeFilterSetting.OUTGOING -> context.getString(AppResources.string.filter_outgoing)
        TransactionTypeFilterSetting.ANY_TRANSACTION -> null
    }

    /**
     * accountCount and categoryCount are the totals available, used only to hide chips when
     * everything is selected; a null transactionCategoryCount forces the legacy category path.
     */
    fun getFilterDetails(filterContents: FilterContents, accountCount: Int, categoryCount: Int, transactionCategoryCount: Int?) =
        buildList<FilterDetail> {
            // The DateRange type keeps the raw index and texts, which getFilterValueDescription
            // reads to build the spoken range.
            getDateText(filterContents.dateIndex, filterContents.fromDate, filterContents.toDate)?.let {
                add(
                    FilterDetail(
                        it,
                        FilterType.DateRange(filterContents.dateIndex, filterContents.fromDate, filterContents.toDate)
                    )
                )
            }

            getAmountText(filterContents.amountMin, filterContents.amountMax)?.let {
                add(
                    FilterDetail(
                        it,
                        FilterType.AmountRange(filterContents.amountMin, filterContents.amountMax)
                    )
                )
            }

            getTransactionType(filterContents.transactionType)?.let {
                add(
                    FilterDetail(
                        it,
                        FilterType.TransactionType
                    )
                )
            }

            getAccountText(accountCount, filterContents.accounts)?.let {
                add(
                    FilterDetail(
                        it,
                        FilterType.Accounts(filterContents.accounts)
                    )
                )
            }

            getCategoryText(filterContents, categoryCount, transactionCategoryCount)?.let {
                add(
                    FilterDetail(
                        it,
                        getFilterType(filterContents, transactionCategoryCount)
                    )
                )
            }
        }

    /**
     * Preset date indices. 10 equals DATE_INDEX_DEFAULT, whose chip has no close icon, and 0 is
     * the custom range index used for spoken descriptions.
     */
    companion object {
        private const val INDEX_WEEK = 1
        private const val INDEX_MONTH = 2
        private const val INDEX_TWO_MONTH = 3
        private const val INDEX_THREE_MONTH = 4
        private const val INDEX_QUARTER = 5
        private const val INDEX_LAST_QUARTER = 6
        private const val INDEX_YEAR = 7
        private const val INDEX_FINANCIAL = 8
        private const val INDEX_LAST_YEAR = 9
        private const val INDEX_TWO_YEAR = 10
    }
}
