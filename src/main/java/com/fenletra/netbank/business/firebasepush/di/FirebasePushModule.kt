package com.fenletra.netbank.business.firebasepush.di

import com.fenletra.netbank.business.firebasepush.PushNotificationEventsImpl
import com.fenletra.pushnotifications.data.api.PushNotificationEvents
import dagger.Binds
import dagger.Module

@Module
internal abstract class FirebasePushModule {

    /**
     * Lets consumers inject the read-only interface while the handler keeps the concrete type to
     * reach the internal flow.
     */
    @Binds
    abstract fun providePushNotificationEvents(
        pushNotificationEventsImpl: PushNotificationEventsImpl,
    ): PushNotificationEvents
}
