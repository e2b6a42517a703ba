/*
 * Binds SuccessPresenter to SuccessPresenterImpl, built from the graph's Analytics. Because the
 * binding is unscoped, every injection receives a new presenter.
 */
package com.fenletra.netbank.ui.cardsettings.di

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SuccessPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.impl.SuccessPresenterImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SuccessPageModule {

    @Provides
    fun provideSuccessPresenter(
        analytics: Analytics
    ) : SuccessPresenter = SuccessPresenterImpl(analytics)

}
