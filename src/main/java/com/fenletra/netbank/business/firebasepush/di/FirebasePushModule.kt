/*
 * Hilt module in the singleton component that lets callers inject PushNotificationEvents by
 * binding it to PushNotificationEventsImpl; @Binds itself adds no scope.
 */
package com.fenletra.netbank.business.firebasepush.di

import com.fenletra.netbank.business.firebasepush.PushNotificationEventsImpl
import com.fenletra.pushnotifications.data.api.PushNotificationEvents
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FirebasePushModule {

    @Binds
    abstract fun providePushNotificationEvents(
        pushNotificationEventsImpl: PushNotificationEventsImpl,
    ): PushNotificationEvents
}
