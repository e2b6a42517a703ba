/*
 * Supplies the transaction-category dependencies to the app-wide Hilt graph: a remote service and
 * a qualified Preferences DataStore. The service comes from the shared factory, using the injected
 * environment configuration and the retail channel. The DataStore runs its work on the application
 * coroutine scope, switched to the IO dispatcher, so it lives as long as that scope does. Its file
 * is only resolved when DataStore first needs it, through the produceFile lambda.
 */
package com.fenletra.moneymanagement.transactioncategories.data.di

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory

import com.fenletra.moneymanagement.transactioncategories.data.service.TransactionCategoriesService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import javax.inject.Singleton

/**
 * File name passed to dataStoreFile, which places the store under the app's files directory in
 * datastore; renaming it starts from an empty store and leaves the old data behind.
 */
private const val TRANSACTION_CATEGORY_STORAGE_NAME: String = "TransactionCategoryStorageName"

@Module
@InstallIn(SingletonComponent::class)
internal class TransactionCategoriesModule {

    /**
     * Not scoped, so every injection calls serviceFactory.create again, unlike the singleton
     * DataStore below.
     */
    @Provides
    fun provideTransactionCategoryService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TransactionCategoriesService = serviceFactory.create(
        TransactionCategoriesService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Scoped to the singleton component, so every injection shares one DataStore for the file;
     * DataStore forbids more than one active instance per file.
     */
    @Provides
    @Singleton
    @TransactionCategoryStorage
    fun provideTransactionCategoryStorage(
        application: Application,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        scope = coroutineScope + coroutinesDispatcherProvider.IO,
        produceFile = {
            application.dataStoreFile(TRANSACTION_CATEGORY_STORAGE_NAME)
        }
    )
}
