/*
 * Runs MyNotificationsPresenter against proxied collaborators. The manager returns one prepared
 * feed from getFeed, coroutine work runs in an unconfined scope, and the view proxy records every
 * method the presenter calls on it. The test attaches the view, calls onViewCreated and runs the
 * main looper. It then checks which display methods were called.
 */
package com.fenletra.notificationfeed.ui.presenter

import android.app.Application
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.targetedcontent.UiTargetedContentModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.business.mynotifications.model.FeedModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater
import com.fenletra.netbank.utils.UiCardlessCashUtils
import com.fenletra.notificationfeed.ui.activity.MyNotificationsView
import com.fenletra.notificationfeed.ui.analytics.MyNotificationsAnalytics
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch
import com.fenletra.profileswitching.business.api.AppProfilesModel
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The legacy notifications list: a feed that loads with no items shows the first-time empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyNotificationsPresenterTest {

    /** The presenter holds its view weakly: the test keeps the fakes, or a collection drops their later calls. */
    private val views = mutableListOf<Any>()

    /**
     * Holds the names of the view methods in call order, including repeats.
     */
    private val viewCalls = mutableListOf<String>()

    /**
     * answer is asked first, with the method name. If it returns null, the result falls back to
     * false for a boolean, 0 for an int and null for anything else. Other primitives, such as
     * long, therefore get null and would make the proxy throw NullPointerException.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> 0
                "toString" -> T::class.java.simpleName
                else -> answer(method.name) ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        } as T

    @Test
    fun emptyFeedShowsTheEmptyState() {
        // A successful result holding an empty list with ReasonStatus.empty() is the input for the
        // first-time empty state. Flowable.just emits it once and then completes.
        val feed = Flowable.just(Result.success(FeedModel(emptyList(), null), ReasonStatus.empty()))
        // getPresenterScope returns a scope on Dispatchers.Unconfined, so a launched coroutine
        // starts at once on the calling thread rather than waiting for a dispatcher to run it.
        val presenter = MyNotificationsPresenter(
            fake<MyNotificationsManager> { if (it == "getFeed") feed else null },
            MyNotificationsAnalytics(fake<Analytics>()),
            fake<UiTargetedContentModel>(),
            fake<MyNotificationsSwitch>(),
            fake<UiCardlessCashUtils>(),
            fake<UiCardlessCashExpiryUpdater>(),
            fake<AppProfilesModel>(),
            fake<CoroutineSupport> { if (it == "getPresenterScope") CoroutineScope(Dispatchers.Unconfined) else null },
        )
        // Every call on the view is recorded by name and then returns the default for its type.
        presenter.attachView(fake<MyNotificationsView> { viewCalls += it; null }.also { views += it })

        presenter.onViewCreated()
        // Drains the main looper so that results posted there reach the view before the checks.
        ShadowLooper.idleMainLooper()

        // The empty state must be the only one of these three screens that is shown.
        assertTrue(viewCalls.contains("showEmptyNotifications"))
        assertFalse(viewCalls.contains("showCompletedNotifications"))
        assertFalse(viewCalls.contains("showErrorView"))
    }
}
