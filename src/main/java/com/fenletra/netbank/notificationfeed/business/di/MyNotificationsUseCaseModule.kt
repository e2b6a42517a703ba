/*
 * Registers in the app-wide Hilt graph that requests for MyNotificationsUseCase are met with
 * MyNotificationsUseCaseImpl.
 */
package com.fenletra.netbank.notificationfeed.business.di

import com.fenletra.netbank.notificationfeed.business.MyNotificationsUseCase
import com.fenletra.netbank.notificationfeed.business.MyNotificationsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MyNotificationsUseCaseModule {
    @Binds
    abstract fun bindMyNotificationsUseCase(
        model: MyNotificationsUseCaseImpl
    ): MyNotificationsUseCase
}
