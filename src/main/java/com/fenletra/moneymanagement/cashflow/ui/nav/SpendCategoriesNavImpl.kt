/*
 * Implements SpendCategoriesNav by turning each request into launch params for the category
 * drill-down and category summary navs, using the stored context to build the Intent. The
 * all-accounts variants pass the identifier "all" with a fixed product id. The per-account variant
 * derives its product id from the product code and sub-code. Deep links are matched only on their
 * path.
 */
package com.fenletra.moneymanagement.cashflow.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav.LaunchParam
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.navigation.SpendCategoriesNav

/**
 * This class implements [SpendCategoriesNav] for navigation to the spend categories module.
 */
class SpendCategoriesNavImpl(
    val context: Context,
    private val categoryDrillDownNav: CategoryDrillDownNav,
    private val categorySummaryNav: CategorySummaryNav,
) : SpendCategoriesNav {

    /**
     * Opens drill down across all accounts, covering both credit and debit transactions.
     */
    override fun createCategoryDrillDownIntent(
        categoryIdentifier: String,
        startDate: String,
        categoryDisplayName: String?
    ): Intent {
        // categoryIdentifier is passed as the categoryName field, and the display name is
        // forwarded unchanged even when null.
        return categoryDrillDownNav.createCategoryDrillDownIntent(
            CategoryDrillDownNav.LaunchParams(
                identifier = "all",
                accountProductId = "FE026",
                startDate = startDate,
                categoryName = categoryIdentifier,
                creditDebitType = CreditDebitType.ALL,
                categoryDisplayName = categoryDisplayName
            ),
            context
        )
    }

    /**
     * Summary across all accounts for the spend category type, with the same fixed product id as
     * drill down.
     */
    override fun createCategorySummaryIntent(isFromSpendTile: Boolean): Intent {
        return categorySummaryNav.createCategorySummaryIntent(LaunchParam(
            identifier = "all",
            productId = "FE026",
            categoryType = CategoryType.SPEND,
            isFromSpendTile = isFromSpendTile
        ), context)
    }

    /**
     * This variant goes through createSpendTrackerSummaryIntent instead of
     * createCategorySummaryIntent and passes isLegacySpendTracker straight through. categoryType
     * and isFromSpendTile are not set here, so LaunchParam's defaults apply.
     */
    override fun createCategorySummaryForAccountIntent(
        accountIdentifier: String,
        productCode: String,
        productSubCode: String,
        accountHash: String,
        isLegacySpendTracker: Boolean,
    ): Intent {
        return categorySummaryNav.createSpendTrackerSummaryIntent(
            LaunchParam(
                identifier = accountIdentifier,
                productId = getOmnitureAccountProductId(
                    productCode, productSubCode
                ),
                accountHash = accountHash,
            ),
            context = context,
            isLegacySpendTracker = isLegacySpendTracker
        )
    }

    /**
     * Only the path is compared, so the scheme and host do not matter. A null uri gives a null
     * path and returns null. "/summary" opens the summary as if from the spend tile, while
     * "/summary/" or "summary" return null.
     */
    override fun createDeeplinkIntent(uri: Uri?): Intent? = if (uri?.path == SPEND_CATEGORIES_DEEPLINK_SUMMARY_PATH) {
        createCategorySummaryIntent(isFromSpendTile = true)
    } else {
        null
    }
}

/**
 * The leading slash is required because Uri.getPath returns hierarchical paths that begin with
 * "/".
 */
private const val SPEND_CATEGORIES_DEEPLINK_SUMMARY_PATH = "/summary"
