/*
 * Carries out the shared reactions to base event bus events for one FragmentActivity: hiding the
 * progress dialog, showing error, no-network, resilience and step-up dialogs, finishing the
 * activity, and logging. Decisions that depend on screen or user state are asked of DataProvider
 * rather than made here. Several handlers check the activity lifecycle state first, so dialogs and
 * logs only appear while the activity is far enough along. popupRunningCount is public; this class
 * only reads and decrements it.
 */
package com.fenletra.netbank.base

import de.greenrobot.event.NoSubscriberEvent
import de.greenrobot.event.SubscriberExceptionEvent

import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.fenletra.netbank.dialogs.BaseDialogsUtil
import com.fenletra.netbank.events.CloseAppEvent
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.netbank.events.ForcedUpdateEvent
import com.fenletra.netbank.events.NoNetworkEvent
import com.fenletra.netbank.events.PushInAppClearEvent
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.events.SignOutEvent
import com.fenletra.netbank.events.factory.CardEventFactory
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent
import com.fenletra.netbank.feature.settings.events.UnregisterDeviceEvent
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent

import java.util.concurrent.atomic.AtomicInteger

import timber.log.Timber

/*
    A helper class which contains the generic implementations for [BaseEventBusActionsListener] event handlers.
    The purpose of this class is to enable code reuse.
 */
class BaseEventBusActionsImpl(
    private val dataProvider: DataProvider,
    private val baseDialogsUtil: BaseDialogsUtil,
    private val baseMvpViewDelegate: BaseMvpViewDelegate<*>,
    private val fragmentActivity: FragmentActivity
) {
    /**
     * handlePushInAppClearEvent treats a value N as dialogs tagged pushReceivedDialog1 to
     * pushReceivedDialogN.
     */
    val popupRunningCount: AtomicInteger = AtomicInteger(0)

    fun handleCloseAppEvent(event: CloseAppEvent) {
        fragmentActivity.finish()
    }

    fun handleErrorEvent(event: ErrorEvent) {
        baseMvpViewDelegate.hideProgressDialog()
        // The provider can suppress the dialog, but the progress dialog above is hidden either
        // way.
        if (dataProvider.shouldShowErrorEvent) {
            baseDialogsUtil.showErrorDialog(fragmentActivity, event, null)
        }
    }

    fun handleForcedUpdateEvent(event: ForcedUpdateEvent) {
        baseMvpViewDelegate.hideProgressDialog()
    }

    fun handleNoNetworkEvent(event: NoNetworkEvent) {
        baseMvpViewDelegate.hideProgressDialog()
        baseMvpViewDelegate.showNoNetworkError()
    }

    fun handleNoSubscriberEvent(event: NoSubscriberEvent) {
        // Log NoSubscriberEvent only if the activity is started
        if (fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Timber.i("NoSubscriberEvent : %s", event.originalEvent.javaClass.simpleName)
        }
    }

    fun handlePushInAppClearEvent(event: PushInAppClearEvent) {
        // Works down from the highest tag: with a count of 2 it dismisses pushReceivedDialog2,
        // then pushReceivedDialog1, leaving 0. A missing tag or a non-dialog fragment is skipped,
        // but the count still drops, so the loop always ends.
        while (popupRunningCount.get() > 0) {
            val fragment: Fragment? =
                fragmentActivity.supportFragmentManager.findFragmentByTag("pushReceivedDialog${popupRunningCount.get()}")
            if (fragment is DialogFragment) {
                fragment.dismiss()
            }
            popupRunningCount.decrementAndGet()
        }
    }

    fun handleResilienceMessageEvent(event: GetResilienceMessageEvent) {
        Timber.i("Abstract Activity %s message: %s", fragmentActivity.javaClass.name, event.resilienceMessage)
        // Both the provider and a RESUMED state are required; in any other state the message is
        // only logged, not queued for later.
        if (dataProvider.getShouldShowResilienceMessage(event)) {
            if (fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                baseDialogsUtil.showResilienceMessage(event.resilienceMessage, fragmentActivity)
            }
        }
    }

    fun handleRetrieveInactiveCardsEvent(event: CardEventFactory.RetrieveInactiveCardsEvent) {
        baseMvpViewDelegate.hideProgressDialog()
    }

    fun handleSessionTimeoutEvent(event: SessionTimeoutEvent) {
        baseMvpViewDelegate.hideProgressDialog()
    }

    fun handleSignOutEvent(event: SignOutEvent) {
        baseMvpViewDelegate.hideProgressDialog()
        if (dataProvider.activityRequiresAuthentication) {
            // finish() only requests closing, so the STARTED check below still sees the activity's
            // current state.
            fragmentActivity.finish()
            if (fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (dataProvider.getIsUserTypeOnBoardingAndAuthenticated()) {
                    fragmentActivity.startActivity(dataProvider.getLoginWithSessionTimeoutDialogIntent())
                }
            }
        }
    }

    fun handleSubscriberExceptionEvent(event: SubscriberExceptionEvent) {
        baseMvpViewDelegate.hideProgressDialog()
        // Logged only while STARTED, as with NoSubscriberEvent, but the progress dialog is hidden
        // in any state.
        if (fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Timber.i(event.throwable, "SubscriberExceptionEvent")
        }
    }

    fun handleUnregisterDeviceEvent(event: UnregisterDeviceEvent) {
        // Unregistering another device leaves this screen open.
        if (event.isCurrentDevice()) {
            fragmentActivity.finish()
        }
    }

    fun handleUnsafeActionEvent(event: UnsafeActionEvent) {
        baseMvpViewDelegate.hideProgressDialog()
        baseDialogsUtil.showNetcodeStepUpDialog(fragmentActivity)
    }

    /**
     * Supplies the screen- and user-specific answers the handlers need, so this class holds no
     * such logic.
     */
    interface DataProvider {
        val activityRequiresAuthentication: Boolean
        fun getIsUserTypeOnBoardingAndAuthenticated(): Boolean
        val shouldShowErrorEvent: Boolean
        fun getShouldShowResilienceMessage(resilienceMessageEvent: GetResilienceMessageEvent): Boolean
        fun getLoginWithSessionTimeoutDialogIntent(): Intent
    }
}
