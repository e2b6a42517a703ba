/*
 * Maps each of the five account-management repository interfaces to its implementation class in
 * Hilt's application-wide singleton component, so any class that injects one of these interfaces
 * receives the matching implementation. The methods are abstract and never called by code; Dagger
 * reads their parameter and return types at compile time to generate the wiring.
 */
package com.fenletra.accounts.management.data.di

import com.fenletra.accounts.management.data.repo.AccountSettingsRepository
import com.fenletra.accounts.management.data.repo.AccountSettingsRepositoryImpl
import com.fenletra.accounts.management.data.repo.HomeLoanMaintenanceRepository
import com.fenletra.accounts.management.data.repo.HomeLoanMaintenanceRepositoryImpl
import com.fenletra.accounts.management.data.repo.OverdrawNotificationProductsRepository
import com.fenletra.accounts.management.data.repo.OverdrawNotificationProductsRepositoryImpl
import com.fenletra.accounts.management.data.repo.PersonalLoanDetailRepository
import com.fenletra.accounts.management.data.repo.PersonalLoanDetailRepositoryImpl
import com.fenletra.accounts.management.data.repo.TransactionNotificationAccountsRepository
import com.fenletra.accounts.management.data.repo.TransactionNotificationAccountsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Nothing references this module directly, hence the suppression; Hilt discovers it through the
 * InstallIn annotation.
 */
@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountManagementRepositoryModule {

    /**
     * A binding only redirects the interface to the implementation, so each implementation must
     * itself be constructible by Dagger, and whether one instance is shared depends on the
     * implementation's own scope, not on this module.
     */
    @Binds
    abstract fun bindAccountSettingsRepository(accountSettingsRepository: AccountSettingsRepositoryImpl
    ): AccountSettingsRepository

    @Binds
    abstract fun bindHomeLoanMaintenanceRepository(homeLoanMaintenanceRepository: HomeLoanMaintenanceRepositoryImpl
    ): HomeLoanMaintenanceRepository

    @Binds
    abstract fun bindTransactionNotificationAccountsRepository(transactionNotificationAccountsRepository: TransactionNotificationAccountsRepositoryImpl
    ): TransactionNotificationAccountsRepository

    @Binds
    abstract fun bindPersonalLoanDetailRepository(personalLoanDetailRepository: PersonalLoanDetailRepositoryImpl
    ): PersonalLoanDetailRepository

    @Binds
    abstract fun bindOverdrawNotificationProductsRepository(overdrawNotificationProductsRepository: OverdrawNotificationProductsRepositoryImpl
    ): OverdrawNotificationProductsRepository
}
