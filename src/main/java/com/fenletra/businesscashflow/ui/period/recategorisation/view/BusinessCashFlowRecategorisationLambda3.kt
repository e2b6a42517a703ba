/*
 * Renders RecategorisationSuccessView with a fixed Success state built from five sample business
 * categories. Each sample uses a different Category value and a distinct four-digit transaction
 * identifier string. The selected category repeats the first entry field for field: identifier
 * 1111, Advertising & Marketing. The category and save callbacks are both empty, so selecting a
 * category or saving changes nothing.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.runtime.Composable
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationContract
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCategoryItem
import com.fenletra.netbank.feature.category.Category

/**
 * The state is built inline without remember, so a fresh Success object is created on every
 * composition. Edits to items or selectedCategory affect only this sample.
 */
internal val BusinessCashFlowRecategorisationLambda3: @Composable () -> Unit = {
    RecategorisationSuccessView(
        viewState = BusinessCashFlowRecategorisationContract.ViewState.Success(
            items = listOf(
                BusinessCategoryItem(
                    transactionIdentifier = "1111",
                    categoryLabel = "Advertising & Marketing",
                    category = Category.ADVERTISING_AND_MARKETING
                ),
                BusinessCategoryItem(
                    transactionIdentifier = "2222",
                    categoryLabel = "Business Vehicle",
                    category = Category.BUSINESS_VEHICLES
                ),
                BusinessCategoryItem(
                    transactionIdentifier = "3333",
                    categoryLabel = "Business Travel",
                    category = Category.BUSINESS_TRAVEL
                ),
                BusinessCategoryItem(
                    transactionIdentifier = "4444",
                    categoryLabel = "Education & Training",
                    category = Category.EDUCATION_AND_TRAINING
                ),
                BusinessCategoryItem(
                    transactionIdentifier = "5555",
                    categoryLabel = "Employee Benefits",
                    category = Category.EMPLOYEE_BENEFITS
                )
            ),
            selectedCategory = BusinessCategoryItem(
                transactionIdentifier = "1111",
                categoryLabel = "Advertising & Marketing",
                category = Category.ADVERTISING_AND_MARKETING
            )
        ),
        onCategorySelected = {},
        onSave = {}
    )
}
