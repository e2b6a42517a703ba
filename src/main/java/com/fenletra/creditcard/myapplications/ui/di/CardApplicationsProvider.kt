/*
 * Binds the CardApplications navigation interface to an implementation built from the Application
 * object, so callers depend only on the interface. The binding is unscoped, so each injection
 * creates a new instance.
 */
package com.fenletra.creditcard.myapplications.ui.di

import android.app.Application
import com.fenletra.creditcard.myapplications.ui.api.CardApplicationsNav
import com.fenletra.creditcard.myapplications.ui.navigation.CardApplicationsNavImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the nav to the CardApplications screen.
 */
@Module
@InstallIn(SingletonComponent::class)
class CardApplicationsProvider {

    @Provides
    fun providesCardApplicationsNav(
        appContext: Application
    ): CardApplicationsNav {
        return CardApplicationsNavImpl(appContext)
    }
}
