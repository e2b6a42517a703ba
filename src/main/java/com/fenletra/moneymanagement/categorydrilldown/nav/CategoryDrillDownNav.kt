/*
 * Declares how to build an Intent that opens the category drill-down screen, with its launch
 * options carried in a Parcelable LaunchParams.
 */
package com.fenletra.moneymanagement.categorydrilldown.nav

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType

import kotlinx.parcelize.Parcelize

abstract class CategoryDrillDownNav {

    /**
     * context is optional and defaults to null, so callers may build the intent without one.
     */
    abstract fun createCategoryDrillDownIntent(launchParams: LaunchParams, context: Context? = null): Intent

    /**
     * Every field has a default, so callers set only what they need: position falls back to
     * INVALID_ITEM (-1) when no list position applies, creditDebitType to ALL and categoryType to
     * SPEND. Parcelize generates the parcel code.
     */
    @Parcelize
    class LaunchParams(
        val identifier: String? = null,
        val accountHash: String? = null,
        val accountProductId: String? = null,
        val startDate: String? = null,
        val categoryName: String? = null,
        val shouldDisplayCategorySpend: Boolean = false,
        val position: Int = INVALID_ITEM,
        val creditDebitType: CreditDebitType = CreditDebitType.ALL,
        val categoryType: CategoryType = CategoryType.SPEND,
        val endDate: String? = null,
        val categoryDisplayName: String? = null,
    ) : Parcelable
}
