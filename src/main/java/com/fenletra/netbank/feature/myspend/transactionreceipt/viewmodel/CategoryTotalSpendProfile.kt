/*
 * Gives the category-total-spend flow the view model's current profile state through its shared
 * lookup.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import com.fenletra.profileswitching.business.api.domain.ProfileState

internal suspend fun TransactionReceiptViewModel.fetchCategoryTotalSpendProfile(): ProfileState =
    fetchCurrentProfileState()
