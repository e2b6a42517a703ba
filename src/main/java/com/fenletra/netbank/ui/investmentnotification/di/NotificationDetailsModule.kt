/*
 * Hilt module in the singleton component that binds InvestmentNotificationModelImpl wherever
 * InvestmentNotificationModel is injected; being internal, it is visible only inside this Kotlin
 * module.
 */
package com.fenletra.netbank.ui.investmentnotification.di

import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel
import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NotificationDetailsModule {

    @Binds
    abstract fun bindNotificationDetailsModel(model: InvestmentNotificationModelImpl): InvestmentNotificationModel

}
