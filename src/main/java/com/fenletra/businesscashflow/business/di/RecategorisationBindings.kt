/*
 * Makes Dagger supply RecategorisationModelImpl wherever RecategorisationModel is injected in the
 * singleton component.
 */
package com.fenletra.businesscashflow.business.di

import com.fenletra.businesscashflow.business.recategorisation.RecategorisationModel
import com.fenletra.businesscashflow.business.recategorisation.RecategorisationModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RecategorisationBindings {

    @Binds
    abstract fun bindsRecategorisationModel(
        model: RecategorisationModelImpl
    ): RecategorisationModel
}
