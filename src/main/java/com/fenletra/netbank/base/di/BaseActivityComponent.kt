/*
 * Exposes the per-activity helpers that BaseActivityModule builds. The same SingleInstanceIn
 * annotation marks those providers, which ties their scope to this component.
 */
package com.fenletra.netbank.base.di

import com.fenletra.netbank.analytics.adobenalytics.ActivityLifecycleAnalytics
import com.fenletra.netbank.base.BaseEventBusActionsImpl
import com.fenletra.netbank.base.BaseEventBusActionsListener
import com.fenletra.netbank.base.BaseMvpViewDelegate
import com.fenletra.netbank.base.UnregisterEventHandler
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

@SingleInstanceIn(BaseActivityComponent::class)
interface BaseActivityComponent {

    fun getBaseEventBusActionsImpl(): BaseEventBusActionsImpl

    fun getBaseEventBusActionsListener(): BaseEventBusActionsListener

    fun getUnregisterEventHandler(): UnregisterEventHandler

    /**
     * Star-projected because the module builds the delegate for an activity whose view type is not
     * fixed here.
     */
    fun getBaseMvpViewDelegate(): BaseMvpViewDelegate<*>

    fun getActivityLifecycleAnalytics(): ActivityLifecycleAnalytics
}
