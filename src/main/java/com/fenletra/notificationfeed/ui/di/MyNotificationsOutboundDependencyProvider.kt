/*
 * Looks up MyNotificationsOutbound from the Hilt singleton component through an entry point, so
 * code that only holds an application Context can reach that binding.
 */
package com.fenletra.notificationfeed.ui.di

import android.content.Context
import com.fenletra.notificationfeed.ui.nav.MyNotificationsOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class MyNotificationsOutboundDependencyProvider(appContext: Context) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MyNotificationsDependency {
        fun MyNotificationsOutbound(): MyNotificationsOutbound
    }

    /**
     * The entry point is resolved once, when the provider is built; EntryPoints.get needs a
     * Context whose application hosts the Hilt singleton component.
     */
    private val myNotificationsEntryPoint: MyNotificationsDependency =
        EntryPoints.get(appContext, MyNotificationsDependency::class.java)

    /**
     * Each read calls the entry point again, so whether callers get one shared instance depends on
     * how the binding is scoped.
     */
    val myNotificationsOutbound: MyNotificationsOutbound
        get() = myNotificationsEntryPoint.MyNotificationsOutbound()
}
