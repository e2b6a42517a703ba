/*
 * Binds MyNotificationsHandler to CardlessCashNotificationImpl in the app-wide Hilt singleton
 * component, so code asking for that handler gets the cardless cash implementation.
 */
package com.fenletra.netbank.feature.cardlesscash.inject

import com.fenletra.netbank.feature.cardlesscash.CardlessCashNotificationImpl
import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for injecting Cardless Cash Notification
 */
@Module
@InstallIn(SingletonComponent::class)
class CardlessCashModule {
    /**
     * Provides the Cardless Cash Notification implementation.
     */
    @Provides
    fun providesCardlessCashNotification(): MyNotificationsHandler {
        // Unscoped provider: each injection builds a fresh instance.
        return CardlessCashNotificationImpl()
    }
}
