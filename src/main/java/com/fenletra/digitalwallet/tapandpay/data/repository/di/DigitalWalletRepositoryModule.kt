/*
 * Binds the repository, service manager and storage interfaces to their implementations, so code
 * in the singleton component can inject the interfaces. Only the service manager binding carries
 * @Singleton, so one shared instance serves the whole app. The other two bindings take whatever
 * scope their implementation classes declare.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.di

import com.fenletra.digitalwallet.tapandpay.data.repository.DigitalWalletRepository
import com.fenletra.digitalwallet.tapandpay.data.repository.DigitalWalletRepositoryImpl
import com.fenletra.digitalwallet.tapandpay.data.repository.DigitalWalletServiceManager
import com.fenletra.digitalwallet.tapandpay.data.repository.DigitalWalletServiceManagerImpl
import com.fenletra.digitalwallet.tapandpay.data.repository.storage.WalletDataStorage
import com.fenletra.digitalwallet.tapandpay.data.repository.storage.impl.WalletDataStorageImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DigitalWalletRepositoryModule {

    @Binds
    abstract fun bindsWalletRepository(impl: DigitalWalletRepositoryImpl): DigitalWalletRepository

    @Singleton
    @Binds
    abstract fun bindsWalletServiceManager(impl: DigitalWalletServiceManagerImpl): DigitalWalletServiceManager

    @Binds
    abstract fun bindWalletStorage(impl: WalletDataStorageImpl): WalletDataStorage
}
