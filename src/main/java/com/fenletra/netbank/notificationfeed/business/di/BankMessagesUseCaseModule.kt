/*
 * Makes the app-wide Hilt graph supply BankMessagesUseCaseImpl wherever BankMessagesUseCase is
 * requested.
 */
package com.fenletra.netbank.notificationfeed.business.di

import com.fenletra.netbank.mynotifications.domain.BankMessagesUseCase
import com.fenletra.netbank.notificationfeed.business.domain.BankMessagesUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BankMessagesUseCaseModule {
    @Binds
    abstract fun bindBankMessagesUseCase(
        useCase: BankMessagesUseCaseImpl
    ): BankMessagesUseCase
}
