/*
 * Hilt module in the singleton component that supplies the error page presenter and the rules it
 * uses.
 */
package com.fenletra.netbank.ui.cardsettings.di

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.ErrorPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.impl.ErrorPresenterImpl
import com.fenletra.netbank.ui.cardsettings.setpin.rules.ErrorPageRules
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public class ErrorPageModule {
    /**
     * Combines rules from provideErrorPageRules below with the shared Analytics; each injection
     * gets a new presenter.
     */
    @Provides
    public fun provideErrorPresenter(
        rules: ErrorPageRules,
        analytics: Analytics,
    ): ErrorPresenter {
        return ErrorPresenterImpl(rules, analytics)
    }

    @Provides
    public fun provideErrorPageRules(): ErrorPageRules {
        return ErrorPageRules()
    }
}
