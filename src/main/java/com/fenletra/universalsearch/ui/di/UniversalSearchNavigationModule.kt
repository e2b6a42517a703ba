/*
 * Binds the app-wide UniversalSearchNav to UniversalSearchNavImpl in the singleton component,
 * handing the implementation the Application and the filters design uplift flag. Anything
 * injecting UniversalSearchNav receives this implementation.
 */
package com.fenletra.universalsearch.ui.di

import android.app.Application
import com.fenletra.netbank.navigation.UniversalSearchNav
import com.fenletra.universalsearch.ui.flag.SearchTransactionsFiltersDesignUpliftFlag
import com.fenletra.universalsearch.ui.navigation.UniversalSearchNavImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UniversalSearchNavigationModule {

    @Provides
    fun provideUniversalSearchNav(
        application: Application,
        searchTransactionsFiltersDesignUpliftFlag: SearchTransactionsFiltersDesignUpliftFlag
    ): UniversalSearchNav {
        return UniversalSearchNavImpl(application, searchTransactionsFiltersDesignUpliftFlag)
    }
}
