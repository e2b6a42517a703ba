/*
 * Checks that submitting feed feedback through MyNotificationsManagerImpl reaches the notification
 * service with an API version, the tracker id from the web tracker repository, and a request built
 * from the decision id, action and location. Interface collaborators are JDK dynamic proxies that
 * answer with fixed values. Concrete collaborators are allocated without running a constructor.
 * The service proxy records each call's method name and leading arguments, and the test compares
 * that record with the one call it expects.
 */
package com.fenletra.netbank.business.mynotifications.manager

import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.engagementtile.EngagementTileCache
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.netbank.notificationfeed.data.api.SubmitFeedbackRequest
import com.fenletra.netbank.notificationfeed.data.api.service.MyNotificationService
import com.fenletra.netbank.utils.IGmsAdvertising
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.pushnotifications.data.api.PushNotificationEvents
import com.fenletra.storage.SessionCache
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Feed feedback: the customer's action on a feed item is posted with its decision, location and web tracker id. */
class MyNotificationsManagerImplTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T and hands every call's method name and
     * argument array to answer. The array is null for a method without arguments. newProxyInstance
     * rejects a T that is not an interface.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /** Collaborators this path never calls (concrete classes with heavy constructors). */
    private inline fun <reified T> unused(): T {
        // Reads the static theUnsafe field reflectively. allocateInstance then creates a T without
        // running any constructor, so every field stays null, zero or false, and any method that
        // reads those fields can fail.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Test
    fun feedFeedbackIsPostedWithTheDecisionLocationAndTrackerId() = runBlocking {
        val posted = mutableListOf<List<Any?>>()
        // dropLast(1) leaves the final argument out of the record, which is the Continuation when
        // the service method is a suspend function. Returning Unit answers a method whose result
        // is Unit.
        val service = proxy<MyNotificationService> { name, args ->
            posted += listOf(name) + args!!.dropLast(1)
            Unit
        }
        // The AppProfilesModel and PushNotificationEvents proxies return an empty flow for every
        // call, so anything collecting them completes without values. Dispatchers.Unconfined runs
        // coroutines launched in this scope on the calling thread until their first suspension.
        val manager = MyNotificationsManagerImpl(
            service, DpRetrofitResultHandler(Gson()), unused<MyNotificationsManagerHelper>(),
            proxy<IGmsAdvertising> { _, _ -> null }, proxy<WebTrackerRepository> { _, _ -> "wt-42" },
            unused<SessionIdCache>(), proxy<AppProfilesModel> { _, _ -> emptyFlow<Any>() }, unused<EngagementTileCache>(),
            proxy<PushNotificationEvents> { _, _ -> emptyFlow<Unit>() }, CoroutineScope(Dispatchers.Unconfined),
            proxy<CoroutineSupport> { _, _ -> null }, unused<SessionCache>(),
        )

        manager.submitFeedFeedback("decision-7", SubmitFeedbackRequest.DISMISS, "CA-ActivityFeed")

        // Expects exactly one call, with "v3", the tracker proxy's "wt-42", and a request equal to
        // one built with "Dismiss". The match holds only if SubmitFeedbackRequest.DISMISS equals
        // "Dismiss" and the request compares by value.
        assertEquals(
            listOf(listOf("submitFeedFeedback", "v3", "wt-42", SubmitFeedbackRequest("decision-7", "Dismiss", "CA-ActivityFeed"))),
            posted,
        )
    }
}
