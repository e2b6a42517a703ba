/*
 * Hilt module, installed in the singleton component, that binds BetterBusinessLoanRepository to
 * BetterBusinessLoanRepositoryImpl when injected.
 */
package com.fenletra.betterbusinessloan.data.repo

import com.fenletra.betterbusinessloan.data.model.BetterBusinessLoanRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ManageDataModule {
    @Binds
    abstract fun bindBetterBusinessLoanRepository(impl: BetterBusinessLoanRepositoryImpl): BetterBusinessLoanRepository
}
