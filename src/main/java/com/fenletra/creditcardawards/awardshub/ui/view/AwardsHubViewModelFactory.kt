/*
 * Assisted factory that passes a runtime account number to the view model.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AwardsHubViewModelFactory {

    fun create(accountNumber: String?): AwardsHubViewModel
}
