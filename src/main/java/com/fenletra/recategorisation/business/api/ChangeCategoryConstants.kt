/*
 * Holds the preference keys for the cached DDA and CC category lists, plus one further string
 * constant.
 */
package com.fenletra.recategorisation.business.api

object ChangeCategoryConstants {
    const val CHANGE_CATEGORY_CATEGORIES_PREF_KEY_DDA = "ChangeCategoryPageModel.CHANGE_CATEGORY_CATEGORIES_PREF_KEY_DDA"
    const val CHANGE_CATEGORY_CATEGORIES_PREF_KEY_CC = "ChangeCategoryPageModel.CHANGE_CATEGORY_CATEGORIES_PREF_KEY_CC"
    const val UPDATE_INCOME_GRAPH = "UpdateIncomeGraph"
}
