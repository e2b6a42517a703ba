/*
 * Contract for loading legacy user preferences and a date's spend categories, whose list may be
 * null.
 */
package com.fenletra.moneymanagement.cashflow.business.spendcategories

import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.PreferencesResponse

interface SpendCategoriesModel {
    suspend fun getAccounts(): PreferencesResponse

    suspend fun getSpendCategories(forDate: String): List<SpendCategory>?
}
