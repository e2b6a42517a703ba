/*
 * Tells Hilt which concrete classes to inject for the status tracker model and mapper interfaces
 * across the singleton component.
 */
package com.fenletra.creditcard.appstatustracker.business.di

import com.fenletra.creditcard.appstatustracker.business.StatusTrackerMapper
import com.fenletra.creditcard.appstatustracker.business.StatusTrackerMapperImpl
import com.fenletra.creditcard.appstatustracker.business.StatusTrackerModel
import com.fenletra.creditcard.appstatustracker.business.StatusTrackerModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface StatusTrackerBusinessModule {

    @Binds
    fun bindStatusTrackerModel(statusTrackerModel: StatusTrackerModelImpl): StatusTrackerModel

    /**
     * Any injection of StatusTrackerMapper receives a StatusTrackerMapperImpl built by Dagger.
     */
    @Binds
    fun bindStatusTrackerMapper(statusTrackerModel: StatusTrackerMapperImpl): StatusTrackerMapper
}
