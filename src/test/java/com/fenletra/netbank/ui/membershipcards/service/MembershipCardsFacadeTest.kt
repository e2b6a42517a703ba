package com.fenletra.netbank.ui.membershipcards.service

import com.fenletra.netbank.business.membershipcards.service.MembershipCardsService
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.netbank.services.AppServiceListener
import com.fenletra.netbank.ui.membershipcards.events.MembershipCardsEvent
import de.greenrobot.event.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A cards request that fails reaches the caller as an error, so the loyalty-card cache worker does not take it for an
 * empty wallet.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCardsFacadeTest {

    /** Records what the facade posts (a public class, as the JVM lets the event bus call only those). */
    class Subscriber {
        val posted = mutableListOf<String>()
        fun onEvent(event: MembershipCardsEvent) {
            posted += "cards:${event.membershipCards.size}"
        }
        fun onEvent(event: ErrorEvent) {
            posted += "error:${event.errorMessage}"
        }
    }

    @Test
    fun aFailedCardsRequestIsAnErrorNotAnEmptyList() {
        val service = object : MembershipCardsService(null, null, "Failed server response", null) {
            override fun getMembershipCards(lastRetrievedTime: String?, listener: AppServiceListener) {
                // what the service base hands its listener when the request throws (an HTTP error, no network)
                listener.onAppServiceResponse(1, JSONObject("""{"errorMessages":["Failed server response"]}"""), null)
            }
        }
        val subscriber = Subscriber()
        EventBus.getDefault().register(subscriber)
        try {
            MembershipCardsFacade(RuntimeEnvironment.getApplication(), service).getAllMembershipCards()
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }

        assertEquals(listOf("error:Failed server response"), subscriber.posted)
    }
}
