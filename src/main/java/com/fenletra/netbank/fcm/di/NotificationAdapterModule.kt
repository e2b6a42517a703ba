/*
 * Supplies the app-wide list of push notification adapters to Dagger Hilt. Each of the eleven
 * adapters is obtained from the graph and gathered into one List<AndroidNotificationAdapter>. That
 * list is what code asking for this type receives.
 */
package com.fenletra.netbank.fcm.di

import com.fenletra.netbank.fcm.notificationadapter.AsyncMessageNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.BBXNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.CEENotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.CashPinNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.InstantReceiptNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.NetCodeNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.OverdrawNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.RegistrationNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.SAPNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.SuperGuaranteeNotificationAdapter
import com.fenletra.netbank.fcm.notificationadapter.TravelNotificationAdapter
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so the binding is visible to every Hilt component in the app.
 */
@Module
@InstallIn(SingletonComponent::class)
class NotificationAdapterModule {

    /**
     * This provider is unscoped, so Dagger runs it each time the list is injected. The list order
     * differs from the parameter order: NetCode comes second and BBX fourth, so anything that
     * walks the list in order sees them that way. Adding an adapter needs both a new parameter and
     * a list entry.
     */
    @Provides
    @Suppress("LongParameterList")
    fun provideAndroidNotificationAdapters(
        travelNotificationAdapter: TravelNotificationAdapter,
        bbxNotificationAdapter: BBXNotificationAdapter,
        netCodeNotificationAdapter: NetCodeNotificationAdapter,
        registrationNotificationAdapter: RegistrationNotificationAdapter,
        instantReceiptNotificationAdapter: InstantReceiptNotificationAdapter,
        ceeNotificationAdapter: CEENotificationAdapter,
        sapNotificationAdapter: SAPNotificationAdapter,
        superGuaranteeNotificationAdapter: SuperGuaranteeNotificationAdapter,
        overdrawNotificationAdapter: OverdrawNotificationAdapter,
        asyncMessageNotificationAdapter: AsyncMessageNotificationAdapter,
        cashPinNotificationAdapter: CashPinNotificationAdapter
    ): List<AndroidNotificationAdapter> =
        listOf(
            travelNotificationAdapter,
            netCodeNotificationAdapter,
            registrationNotificationAdapter,
            bbxNotificationAdapter,
            instantReceiptNotificationAdapter,
            ceeNotificationAdapter,
            sapNotificationAdapter,
            superGuaranteeNotificationAdapter,
            overdrawNotificationAdapter,
            asyncMessageNotificationAdapter,
            cashPinNotificationAdapter
        )

}
