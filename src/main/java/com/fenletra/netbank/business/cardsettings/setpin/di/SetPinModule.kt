package com.fenletra.netbank.business.cardsettings.setpin.di

import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Installed in the ViewModel component, so each ViewModel gets its own SetPinModelImpl rather than
 * sharing one app-wide.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class SetPinModule {

    /**
     * Requests for SetPinModel resolve to SetPinModelImpl; the scope keeps one instance per
     * ViewModel.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindSetPinModel(impl: SetPinModelImpl): SetPinModel
}
