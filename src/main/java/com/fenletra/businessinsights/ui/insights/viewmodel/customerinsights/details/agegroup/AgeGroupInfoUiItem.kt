package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

/**
 * Age group info Ui item
 *
 * @property cardSalesValue Total transaction value
 * @property cardHoldersValue Values for a card holder
 * @property carHoldersCount Card holder count
 */
data class AgeGroupInfoUiItem(
    val cardSalesValue: Double,
    val cardHoldersValue: Double,
    val carHoldersCount: Int
)
