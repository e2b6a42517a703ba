/*
 * Dagger assisted factory that builds CvpViewModel from a nullable path string.
 */
package com.fenletra.partnerships.ui.viewmodel.cvp

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CvpViewModelFactory {
    fun create(aemPath: String?): CvpViewModel
}
