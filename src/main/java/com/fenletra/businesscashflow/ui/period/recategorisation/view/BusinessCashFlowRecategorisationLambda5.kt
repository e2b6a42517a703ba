/*
 * Shows ConfirmationModel for one fixed category: Employee Benefits with identifier 5555, the same
 * values as the last item in the success-state list.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.runtime.Composable
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCategoryItem
import com.fenletra.netbank.feature.category.Category

/**
 * The confirm and dismiss callbacks are empty, so neither button has any effect.
 */
internal val BusinessCashFlowRecategorisationLambda5: @Composable () -> Unit = {
    ConfirmationModel(
        selectedCategory = BusinessCategoryItem(
            transactionIdentifier = "5555",
            categoryLabel = "Employee Benefits",
            category = Category.EMPLOYEE_BENEFITS
        ),
        onConfirm = {},
        onDismiss = {},
    )
}
