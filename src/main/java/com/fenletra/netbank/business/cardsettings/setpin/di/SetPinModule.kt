package com.fenletra.netbank.business.cardsettings.setpin.di

import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in the singleton component, so the presenter and the view models share one
 * SetPinModelImpl.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SetPinModule {

    /**
     * Requests for SetPinModel resolve to SetPinModelImpl; the scope keeps one instance.
     */
    @Binds
    @Singleton
    abstract fun bindSetPinModel(impl: SetPinModelImpl): SetPinModel
}
