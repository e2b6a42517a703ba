/*
 * Dagger assisted factory that builds the limit ViewModel, taking the account number at runtime.
 */
package com.fenletra.managecreditcard.limit.ui.api.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ManageCreditCardLimitViewModelFactory {

    fun create(@Assisted accountNumber: String):
        ManageCreditCardLimitViewModel
}
