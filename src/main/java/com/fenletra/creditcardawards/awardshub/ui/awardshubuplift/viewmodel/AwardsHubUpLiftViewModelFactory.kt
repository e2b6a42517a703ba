/*
 * Lets the dependency injector build AwardsHubUpLiftViewModel with an account number passed at
 * runtime.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel

import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface AwardsHubUpLiftViewModelFactory {
    fun create(
        accountNumber: String?
    ): AwardsHubUpLiftViewModel
}
