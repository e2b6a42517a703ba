/*
 * Lets code outside Hilt injection get IntelligentFrictionPaymentsOutbound. It does this through a
 * Hilt entry point on the singleton component, resolved from an application Context.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.di

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.Context
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsOutbound

class IntelligentFrictionPaymentsOutboundDependencyProvider(
    appContext: Context
) {

    /**
     * Resolved once, at construction, so every call to the getter below reuses this entry point.
     */
    private val intelligentFrictionPaymentsEntryPoint: IntelligentFrictionPaymentsDependency =
        EntryPoints.get(appContext, IntelligentFrictionPaymentsDependency::class.java)

    fun getIntelligentFrictionPaymentsOutbound(): IntelligentFrictionPaymentsOutbound =
        intelligentFrictionPaymentsEntryPoint.intelligentFrictionPaymentsOutbound()

    /**
     * Hilt makes the singleton component implement this interface. Its method returns whatever
     * binding the graph holds for IntelligentFrictionPaymentsOutbound.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IntelligentFrictionPaymentsDependency {
        fun intelligentFrictionPaymentsOutbound(): IntelligentFrictionPaymentsOutbound
    }
}
