/*
 * Builds the one-line summaries for the search filter sections: date, amount, transaction type,
 * accounts and categories. It reads a FilterContent and turns each section into a StringResource,
 * which is either a string resource id with format arguments or a literal value. The results go
 * into a FilterUiContent. Each private helper handles one section and depends only on its own
 * inputs, except mapDateInfo, which also reads the design uplift flag to decide whether a custom
 * date range shows its actual dates.
 */
package com.fenletra.universalsearch.ui.mapper

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import com.fenletra.universalsearch.business.models.FilterContent
import com.fenletra.universalsearch.business.models.TransactionTypeFilterSetting
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.flag.SearchTransactionsFiltersDesignUpliftFlag
import com.fenletra.universalsearch.ui.model.FilterUiContent
import com.fenletra.universalsearch.ui.view.util.StringResource
import javax.inject.Inject

/**
 * This mapper maps [FilterContent] to [FilterUiContent].
 */
class FilterContentMapper @Inject constructor(
    private val searchTransactionsFiltersDesignUpliftFlag: SearchTransactionsFiltersDesignUpliftFlag
) {

    /**
     * Maps [FilterContent] to [FilterUiContent].
     *
     * @param filterContent The [FilterContent] to be mapped
     * @param totalAccounts The total accounts
     * @return The [FilterUiContent]
     */
    fun map(
        filterContent: FilterContent,
        totalAccounts: Int
    ): FilterUiContent {
        // The arguments are positional, so their order has to match the FilterUiContent
        // constructor: date, amount, type, accounts, categories.
        return FilterUiContent(
            mapDateInfo(
                filterContent.dateListIndex,
                filterContent.customFromDate,
                filterContent.customToDate
            ),
            mapAmountInfo(filterContent.amountMin, filterContent.amountMax),
            mapTransactionTypeInfo(filterContent.transactionFilterType),
            mapAccountInfo(filterContent.accounts.orEmpty(), totalAccounts),
            mapCategoryInfo(filterContent.categories, filterContent.transactionCategories)
        )
    }

    /**
     * Maps the selected date to a readable date range string
     */
    private fun mapDateInfo(
        dateListIndex: Int?,
        customFromDate: String?,
        customToDate: String?
    ): StringResource {
        return when (dateListIndex) {
            // Index 0 shows the formatted from–to range only when the flag variation is on and
            // both custom dates are set. If either date is null, or the flag is off, it falls back
            // to the generic custom label.
            0 -> if (searchTransactionsFiltersDesignUpliftFlag.variation() &&
                customFromDate != null && customToDate != null
            ) {
                StringResource(
                    resId = R.string.filter_date_range,
                    formatArgs = *arrayOf(customFromDate, customToDate)
                )
            } else {
                StringResource(resId = R.string.filter_date_custom)
            }

            // Indices 1 to 10 each map to one fixed label, and any other index, including null,
            // shows the placeholder.
            1 -> StringResource(resId = R.string.filter_date_week)
            2 -> StringResource(resId = R.string.filter_date_month)
            3 -> StringResource(resId = R.string.filter_date_two_month)
            4 -> StringResource(resId = R.string.filter_date_three_month)
            5 -> StringResource(resId = R.string.filter_date_quarter)
            6 -> StringResource(resId = R.string.filter_date_last_quarter)
            7 -> StringResource(resId = R.string.filter_date_year)
            8 -> StringResource(resId = R.string.filter_date_financial)
            9 -> StringResource(resId = R.string.filter_date_last_year)
            10 -> StringResource(resId = R.string.filter_date_last_two_year)
            else -> StringResource(resId = R.string.filter_value_placeholder)
        }
    }

    /**
     * Maps the selected category count and first selected category to [StringResource]
     */
    private fun mapTransactionCategoryListToString(
        selectedCategoryCount: Int,
        selectedCategoryName: String?,
        selectedCategoryResId: Int?
    ): StringResource {
        // A count of zero reads as "any" whatever name or id is passed, so an empty selection
        // never needs a first category.
        return if (selectedCategoryCount == 0) {
            StringResource(R.string.filter_value_any)
        } else if (selectedCategoryCount == 1) {
            // For a single category the label is built from the first category's resource id and
            // display name, and either of them may be null.
            StringResource(
                selectedCategoryResId,
                selectedCategoryName
            )
        } else {
            // For two or more, only the count is shown, for example a count of 3 passes 3 as the
            // format argument.
            StringResource(
                resId = R.string.filter_value_category,
                formatArgs = *arrayOf(selectedCategoryCount)
            )
        }
    }

    /**
     * Maps the selected categories to [StringResource]
     */
    private fun mapCategoryInfo(
        categories: List<CategoryDto>?,
        transactionCategories: List<Category>?,
    ): StringResource {
        // The count comes from transactionCategories whenever that list is non-null, even if it is
        // empty. It falls back to categories only when transactionCategories is null.
        val selectedCategoryCount = transactionCategories?.size ?: categories?.size ?: 0
        // The name and the resource id come from different lists, so a single selection can supply
        // either one, depending on which list is present.
        val selectedCategoryName = transactionCategories?.firstOrNull()?.displayName
        val selectedCategoryResId = categories?.firstOrNull()?.displayNameRes
        return mapTransactionCategoryListToString(
            selectedCategoryCount,
            selectedCategoryName,
            selectedCategoryResId
        )
    }


    /**
     * Maps [TransactionTypeFilterSetting] to [StringResource]
     */
    private fun mapTransactionTypeInfo(transactionType: TransactionTypeFilterSetting?): StringResource {
        // A null type, or any value not listed here, shows the placeholder.
        return when (transactionType) {
            TransactionTypeFilterSetting.ANY_TRANSACTION -> StringResource(R.string.filter_transaction_any)
            TransactionTypeFilterSetting.INCOMING -> StringResource(R.string.filter_transaction_money_in)
            TransactionTypeFilterSetting.OUTGOING -> StringResource(R.string.filter_transaction_money_out)
            else -> StringResource(R.string.filter_value_placeholder)
        }
    }

    /**
     * Maps the selected [Account]s to StringResource
     */
    private fun mapAccountInfo(selectedAccounts: List<Account>, totalAccounts: Int): StringResource {
        return when {
            // This is checked before the single-account case, so with totalAccounts of 1 and one
            // account selected the label reads "any" rather than the account name.
            selectedAccounts.size == totalAccounts -> StringResource(resId = R.string.filter_value_any)
            // One selected account out of several shows that account's name as a literal value,
            // not as a resource.
            selectedAccounts.size == 1 -> StringResource(
                value = selectedAccounts.first().accountName,
            )

            else -> StringResource(
                resId = R.string.filter_value_accounts,
                formatArgs = *arrayOf(selectedAccounts.size.toString())
            )
        }
    }

    /**
     * Maps filter amount to StringResource
     */
    private fun mapAmountInfo(min: Int?, max: Int?): StringResource {
        return when {
            // A minimum of 0 counts as no minimum, so min 0 with no max reads as "any".
            max == null && (min == null || min == 0) -> StringResource(R.string.filter_value_any)
            // Only a minimum is set here, for example min 50 with max null gives the min label
            // with "50".
            max == null -> StringResource(
                resId = R.string.filter_value_min,
                formatArgs = *arrayOf(min.toString())
            )

            // Here max is known to be non-null, so min 0 with max 200 gives the max label with
            // "200".
            min == null || min == 0 -> StringResource(
                resId = R.string.filter_value_max,
                formatArgs = *arrayOf(max.toString())
            )

            else -> StringResource(
                resId = R.string.filter_value_from_to,
                formatArgs = *arrayOf(min.toString(), max.toString())
            )
        }
    }
}
