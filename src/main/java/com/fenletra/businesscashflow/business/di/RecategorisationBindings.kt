package com.fenletra.businesscashflow.business.di

import com.fenletra.businesscashflow.business.recategorisation.RecategorisationModel
import com.fenletra.businesscashflow.business.recategorisation.RecategorisationModelImpl

/**
 * Binds RecategorisationModelImpl as the implementation injected wherever RecategorisationModel is
 * requested.
 */
abstract class RecategorisationBindings {

    abstract fun bindsRecategorisationModel(
        model: RecategorisationModelImpl
    ): RecategorisationModel
}
