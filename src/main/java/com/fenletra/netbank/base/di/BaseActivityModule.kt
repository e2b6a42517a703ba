/*
 * Builds the per-activity helpers around one BaseMvpActivity given at construction. The activity
 * is handed into every helper it builds and, for BaseEventBusActionsHandler, returned as the
 * binding itself. The listener provider receives that handler together with the EventBus. The
 * actions implementation and the view delegate both take the BaseDialogsUtil and
 * BaseMvpViewDelegate bindings from the graph. Providers marked SingleInstanceIn use
 * BaseActivityComponent's scope.
 */
package com.fenletra.netbank.base.di

import de.greenrobot.event.EventBus
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.netbank.analytics.adobenalytics.ActivityLifecycleAnalytics
import com.fenletra.netbank.analytics.adobenalytics.AdobeLifecycleAnalytics
import com.fenletra.netbank.base.BaseEventBusActionsHandler
import com.fenletra.netbank.base.BaseEventBusActionsImpl
import com.fenletra.netbank.base.BaseEventBusActionsListener
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpViewDelegate
import com.fenletra.netbank.base.NavigationStateTracker
import com.fenletra.netbank.base.UnregisterEventHandler
import com.fenletra.netbank.dialogs.BaseDialogsUtil
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import dagger.Module
import dagger.Provides

@Module
class BaseActivityModule(private val baseMvpActivity: BaseMvpActivity<*, *>) {

    @Provides
    @SingleInstanceIn(BaseActivityComponent::class)
    fun provideActivityLifecycleAnalytics(): ActivityLifecycleAnalytics{
        // The analytics receive the activity's application rather than the activity itself.
        return AdobeLifecycleAnalytics(baseMvpActivity.application)
    }

    @Provides
    @JvmName("provideBaseEventBusActionsHandler\$base_release")
    internal fun provideBaseEventBusActionsHandler(): BaseEventBusActionsHandler {
        return baseMvpActivity
    }

    @Provides
    @SingleInstanceIn(BaseActivityComponent::class)
    fun provideBaseEventBusActionsImpl(
            baseDialogsUtil: BaseDialogsUtil,
            baseMvpViewDelegate: BaseMvpViewDelegate<*>
    ): BaseEventBusActionsImpl {
        // The activity fills both the first and the last constructor parameters.
        return BaseEventBusActionsImpl(
                baseMvpActivity,
                baseDialogsUtil,
                baseMvpViewDelegate,
                baseMvpActivity
        )
    }

    @Provides
    @SingleInstanceIn(BaseActivityComponent::class)
    fun provideBaseEventBusActionsListener(
            baseEventBusActionsHandler: BaseEventBusActionsHandler,
            eventBus: EventBus
    ): BaseEventBusActionsListener {
        return BaseEventBusActionsListener(baseEventBusActionsHandler, eventBus, baseMvpActivity)
    }

    @Provides
    @SingleInstanceIn(BaseActivityComponent::class)
    fun provideBaseMvpViewDelegate(
        baseDialogsUtil: BaseDialogsUtil,
        navigationStateTracker: NavigationStateTracker,
        eventBus: EventBus
    ): BaseMvpViewDelegate<*> {
        // The delegate gets the same NavigationStateTracker binding that
        // SessionTimeoutControllerImpl reads when choosing a pause timeout.
        return BaseMvpViewDelegate(
            baseMvpActivity,
            baseDialogsUtil,
            navigationStateTracker,
            eventBus
        )
    }

    @Provides
    @SingleInstanceIn(BaseActivityComponent::class)
    fun provideUnregisterEventHandler(
            registrationModel: RegistrationModel
    ): UnregisterEventHandler {
        // The activity is the FragmentActivity whose lifecycle the handler observes and which it
        // finishes when the current device is unregistered.
        return UnregisterEventHandler(registrationModel, baseMvpActivity)
    }
}
