/*
 * Dagger assisted factory that builds a ConsentViewModel from a nullable aemPath given at runtime.
 */
package com.fenletra.partnerships.ui.viewmodel.consent

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ConsentViewModelFactory {
    fun create(aemPath: String?): ConsentViewModel
}
