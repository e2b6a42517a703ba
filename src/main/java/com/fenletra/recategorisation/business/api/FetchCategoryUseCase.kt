/*
 * Caches category lists in preferences storage as one comma-joined string for each account kind,
 * and falls back to a subclass's remote fetch when the stored value is null or blank. Fetched
 * lists are written back before they are returned.
 */
package com.fenletra.recategorisation.business.api

import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.Category
import com.fenletra.recategorisation.business.api.ChangeCategoryConstants.CHANGE_CATEGORY_CATEGORIES_PREF_KEY_CC
import com.fenletra.recategorisation.business.api.ChangeCategoryConstants.CHANGE_CATEGORY_CATEGORIES_PREF_KEY_DDA
import com.fenletra.storage.DataStorage

private const val DELIMITER = ","

abstract class FetchCategoryUseCase(
    private val preferencesStorage: DataStorage
) {

    private fun marshalCategoryList(categoryList: List<Category>) : String {
        // Each Category is written with its toString, so a comma inside one element's text would
        // split it into two entries when read back.
        return categoryList.joinToString(DELIMITER)
    }

    private fun unMarshalCategoryList(categoriesString: String) : List<Category> {
        // dropLastWhile removes trailing empty pieces: "a,b," splits into [a, b, ""] and yields
        // two categories.
        return categoriesString.split(DELIMITER).dropLastWhile { it.isEmpty() }.map {
            Category.from(it)
        }
    }

    protected abstract suspend fun getRemoteCategories(accountIdentifier: String): List<Category>

    // Return cached categories when present, otherwise fetch them remotely and cache them
    suspend fun retrieveCategoryList(accountIdentifier: String = "", isDdaAccount: Boolean = true): List<Category> {
        val preferenceKey = if (isDdaAccount) CHANGE_CATEGORY_CATEGORIES_PREF_KEY_DDA else CHANGE_CATEGORY_CATEGORIES_PREF_KEY_CC
        val categories = preferencesStorage.get(preferenceKey, "")

        // An empty remote list is stored as a blank string, so it never counts as cached and is
        // fetched again on every call.
        return if (categories.isNullOrBlank()) {
            getRemoteCategories(accountIdentifier).apply {
                preferencesStorage.set(preferenceKey, marshalCategoryList(this))
            }
        } else {
            unMarshalCategoryList(categories)
        }
    }
}
