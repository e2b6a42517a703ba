/*
 * Builds NotificationAlertDetailViewModel with reflective proxies for its collaborators, sends it
 * one dismiss event and reads the navigation target from its view state. The main looper is run
 * between these steps so that any work the event posted to it has finished before the check.
 */
package com.fenletra.notificationfeed.ui.alertdetail.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.notificationfeed.business.MyNotificationsUseCase
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent
import com.fenletra.notificationfeed.ui.analyitcs.mynotifications.MyNotificationsAlertDetailAnalytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The alert's dismiss button takes the user back to the list, asking it to dismiss the alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationAlertDetailViewModelTest {

    /**
     * Implements the interface T with a java.lang.reflect.Proxy. equals compares identity,
     * hashCode is 0 and toString gives the interface name. A call returning a primitive boolean
     * gives false and any other call gives null. A method returning another primitive, such as
     * Int, would therefore throw NullPointerException, because a proxy can't return null for a
     * primitive.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> 0
                "toString" -> T::class.java.simpleName
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as T

    @Test
    fun dismissGoesBackToTheListDismissingTheAlert() {
        // The analytics wrapper is a real MyNotificationsAlertDetailAnalytics built around a
        // proxied Analytics, so its tracking calls end in the proxy.
        val viewModel = NotificationAlertDetailViewModel(
            SavedStateHandle(),
            MyNotificationsAlertDetailAnalytics(fake<Analytics>()),
            fake<MyNotificationsManager>(),
            fake<MyNotificationsUseCase>(),
        )

        // Only notificationId and shouldDismissNotification appear in the expected navigation
        // state. bannerId and the null fields don't.
        viewModel.onUiEvent(
            NotificationAlertDetailUiEvent.DismissNotification(
                bannerId = "banner",
                notificationId = "299837544",
                notificationCategory = null,
                metadata = null,
                decisionId = null,
                shouldDismissNotification = true,
            )
        )
        ShadowLooper.idleMainLooper()

        // The two states are compared with equals, so the state must carry this id and the true
        // flag taken from the event.
        assertEquals(
            NavigationState.NavigateToNotificationListScreen("299837544", true),
            viewModel.viewState.value.navigationState,
        )
    }
}
