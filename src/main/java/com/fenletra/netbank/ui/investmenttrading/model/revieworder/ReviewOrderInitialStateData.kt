/*
 * Holds a review-order title plus an error state that stays null unless given.
 */
package com.fenletra.netbank.ui.investmenttrading.model.revieworder

import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState

data class ReviewOrderInitialStateData(
    val title: String,
    val errorState: ErrorState? = null
)
