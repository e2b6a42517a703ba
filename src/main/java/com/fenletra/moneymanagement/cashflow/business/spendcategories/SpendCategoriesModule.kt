/*
 * Hilt module installed in the singleton component that supplies the SpendCategoriesModel binding.
 * Its provider takes the service, preferences repository, migration switch, category manager and
 * dispatcher provider from the graph. It adds the SessionCache instance itself and passes all six
 * to SpendCategoriesModelImpl in constructor order.
 */
package com.fenletra.moneymanagement.cashflow.business.spendcategories

import com.fenletra.moneymanagement.cashflow.data.api.spendcategories.SpendCategoriesService
import com.fenletra.moneymanagement.cashflow.data.repository.PreferencesRepository
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.SessionCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SpendCategoriesModule {

    /**
     * Carries no scope annotation, so each injection calls this method and builds a new
     * SpendCategoriesModelImpl.
     */
    @Provides
    fun providesSpendCategoriesModel(
        spendCategoriesService: SpendCategoriesService,
        userPreferencesRepository: PreferencesRepository,
        transactionCategoriesSwitch: TransactionCategoriesSwitch,
        transactionCategoriesManager: TransactionCategoriesManager,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): SpendCategoriesModel {
        // Argument order must match the constructor: userPreferencesRepository fills userPref, and
        // SessionCache sits third, between the repository and the switch.
        return SpendCategoriesModelImpl(
            spendCategoriesService,
            userPreferencesRepository,
            SessionCache.getInstance(),
            transactionCategoriesSwitch,
            transactionCategoriesManager,
            dispatcherProvider
        )
    }
}
