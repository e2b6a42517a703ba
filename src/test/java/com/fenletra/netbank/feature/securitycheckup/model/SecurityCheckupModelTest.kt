/*
 * Drives SecurityCheckupModel with proxy services and records each listener callback as a string
 * in events. The checkup service proxy counts every call in fetches and answers the test's fixed
 * response. The content service proxy answers any call with the parsed copy. The model's own
 * scheduler and RxJava's io scheduler both run on the test thread, so each request has finished
 * before requestState returns and events can be asserted at once.
 */
package com.fenletra.netbank.feature.securitycheckup.model

import com.fenletra.digitalplatform.services.securitycheckup.CheckPoint
import com.fenletra.digitalplatform.services.securitycheckup.SecurityCheckupResponse
import com.fenletra.digitalplatform.services.securitycheckup.SecurityCheckupService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.SecurityCheckupContent
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The security checkup state: checkpoints joined with their copy, cached until refreshed, errors reported. */
class SecurityCheckupModelTest {

    /**
     * Callbacks in arrival order; a received entry lists each item as code:needAction.
     */
    private val events = mutableListOf<String>()
    /**
     * Counts calls to the checkup service, so an answer from loaded items can be told apart from a
     * fetch.
     */
    private var fetches = 0
    /**
     * Copy exists only for PWD and DEV, so a checkpoint with any other id has nothing to join
     * with.
     */
    private val copy = Gson().fromJson(
        """{"ContentDocument":{"securityCheckList":{"checklistItems":[
           {"id":"PWD","title":"Password","description":"d","deeplink":"l","analytics":"a"},
           {"id":"DEV","title":"Devices","description":"d","deeplink":"l","analytics":"a"}]}}}""",
        SecurityCheckupContent::class.java
    )

    /**
     * Each proxy ignores which method is called and with what arguments, so every service call
     * returns the same Single.
     */
    private fun model(response: SecurityCheckupResponse) = SecurityCheckupModel(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SecurityCheckupService::class.java)) { _, _, _ ->
            fetches++; Single.just(response)
        } as SecurityCheckupService,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentService::class.java)) { _, _, _ ->
            Single.just(copy)
        } as ContentService,
        Schedulers.trampoline()
    ).apply {
        modelListener = object : SecurityCheckupModelListener {
            override fun onStateReceived(lastReviewDate: String, checkupItems: List<CheckupItem>) {
                events += "received $lastReviewDate " + checkupItems.map { it.code + ":" + it.needAction }
            }
            override fun onStateUpdated() { events += "updated" }
            override fun onStateError() { events += "error" }
            override fun onRequestingState() { events += "requesting" }
        }
    }

    /**
     * Sends Schedulers.io() work to the test thread in case the model subscribes there; the reset
     * after each test restores the real schedulers.
     */
    @Before fun ioOnTestThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    @After fun reset() = RxJavaPlugins.reset()

    @Test
    fun `checkpoints with copy become items, pending first, and those without copy are dropped`() {
        // A status of 0 becomes needAction true and 1 becomes false; SIM has no copy and must not
        // appear, and DEV comes before PWD because pending items sort first.
        val points = listOf(CheckPoint("PWD", 1), CheckPoint("DEV", 0), CheckPoint("SIM", 0))
        model(SecurityCheckupResponse("2024-01-02", true, points)).requestState()
        assertEquals(listOf("requesting", "received 2024-01-02 [DEV:true, PWD:false]"), events)
    }

    @Test
    fun `a second request answers from the loaded items and a refresh fetches again`() {
        // A null review date reaches the listener as an empty string, which gives the double space
        // in the expected event.
        val model = model(SecurityCheckupResponse(null, true, listOf(CheckPoint("PWD", 0))))
        model.requestState()
        // This second call is answered from the loaded items, so fetches stays at 1.
        model.requestState()
        assertEquals(1, fetches)
        assertEquals("received  [PWD:true]", events.last())
        // refreshState goes past the loaded items and calls the service again.
        model.refreshState()
        assertEquals(2, fetches)
    }

    @Test
    fun `an unsuccessful response reports an error`() {
        // The success flag is false, so the request fails even though a review date is present; no
        // received event follows requesting.
        model(SecurityCheckupResponse("2024-01-02", false, emptyList())).requestState()
        assertEquals(listOf("requesting", "error"), events)
    }
}
