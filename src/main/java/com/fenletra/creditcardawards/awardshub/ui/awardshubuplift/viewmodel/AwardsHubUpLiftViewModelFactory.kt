package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel

/**
 * Assisted creation: accountNumber comes from the caller, and the other dependencies are supplied
 * by the implementation.
 */
internal interface AwardsHubUpLiftViewModelFactory {
    fun create(
        accountNumber: String?
    ): AwardsHubUpLiftViewModel
}
