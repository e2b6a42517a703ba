/*
 * Checks what HomePresenter does when its view is created while every collaborator gives default
 * answers: it tracks the main page, gives the view search hints and sets up the UI. fake builds a
 * dynamic proxy for each interface; the proxy logs each call's method name and first argument into
 * calls and returns a default value. Non-interface types are instead allocated by unused without
 * running a constructor. Assertions search calls by method name, so they do not depend on which
 * collaborator received a call. Dispatchers.Unconfined lets coroutine work finish inside
 * onViewCreated.
 */
package com.fenletra.dashboard.ui.feature.dashboard.homeuplift

import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.ui.feature.dashboard.presenter.DashboardFeedbackHelper
import com.fenletra.dashboard.ui.feature.dashboard.view.HomeView
import com.fenletra.dashboard.ui.util.StringResource
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.core.coroutines.CoroutineSupportImpl
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.feature.dashboardredesign.analytics.DashboardAnalyticsImpl
import com.fenletra.netbank.widget.DashboardContainersHolder
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePresenterTest {

    /**
     * Shared by every proxy; each entry is a method name and its first argument, or null when the
     * method takes none.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    // Interfaces answer nothing, false, zero or empty; every call is recorded.
    private inline fun <reified T> fake(): T =
        if (!T::class.java.isInterface) unused(T::class.java) else Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            calls += method.name to args?.firstOrNull()
            when {
                // hashCode and equals use identity, so a proxy can sit in sets or maps and be
                // compared without falling into the return type branches.
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args?.get(0)
                // variation is answered false before the return type checks, whatever type it
                // declares.
                method.name == "variation" -> false
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                method.returnType == java.lang.Long.TYPE -> 0L
                // Lists answer empty and flows complete with no items, while Observable.never
                // emits nothing and never completes; every other type, objects and strings
                // included, gets null.
                method.returnType == List::class.java -> emptyList<Any>()
                method.returnType == kotlinx.coroutines.flow.Flow::class.java -> emptyFlow<Any>()
                method.returnType == io.reactivex.Observable::class.java -> io.reactivex.Observable.never<Any>()
                else -> null
            }
        } as T

    // A collaborator class this path never calls, made without running its constructor.
    private fun <T> unused(type: Class<T>): T {
        // Reads the theUnsafe field by reflection, then calls allocateInstance, which creates the
        // object with its fields at default values and no constructor or initialiser run.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    /**
     * One storage instance is passed to the presenter and to both feedback helpers, so they all
     * share it.
     */
    private val storage = fake<com.fenletra.storage.DataStorage>()

    /**
     * Arguments are positional, so each bare fake() takes the type of the constructor parameter in
     * that place; attachView runs before any test calls onViewCreated.
     */
    private fun presenter() = HomePresenter(
        fake<DashboardContainersModel>(), fake(), DashboardContainersHolder(emptyList()), fake(), storage, fake(),
        DashboardAnalyticsImpl(fake<Analytics>()), com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck(fake(), fake()),
        fake(), fake(), CoroutineSupportImpl(CoroutinesDispatcherProvider(main = Dispatchers.Unconfined, io = Dispatchers.Unconfined)),
        fake(), fake(), DashboardFeedbackHelper(storage),
        com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper(fake(), storage, com.fenletra.netbank.feature.sessionid.SessionIdCache(kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined), object : com.fenletra.storage.cache.CacheLifetime { override val invalidationEvents = emptyFlow<com.fenletra.storage.cache.InvalidationEvent>() }), fake(), fake(), fake()),
        com.fenletra.yello.business.YelloLozengeModel(fake(), fake(), fake(), fake(), fake()),
        fake(), fake(),
    ).also { it.attachView(fake<HomeView>()) }

    @Test
    fun dashboardPageIsTrackedForTheDefaultSegmentWhenTheSwitchHasNone() {
        presenter().onViewCreated()

        // single also fails if trackPage was called more than once.
        val page = calls.single { it.first == "trackPage" }.second as TrackPageDto
        assertEquals("main", page.pageName)
        // Exactly one context value is expected, and it is the text null rather than a null
        // reference.
        assertEquals(listOf<Any>("null"), page.contextData.values.toList())
        val hints = calls.single { it.first == "updateSearchSuggestionHints" }.second as List<*>
        assertEquals(true, hints.isNotEmpty() && hints.all { it is StringResource })
        assertEquals(true, calls.any { it.first == "setUpUI" })
    }
}
