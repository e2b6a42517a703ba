/*
 * Exercises RecurringPaymentsPresenter with every collaborator a reflective proxy: the service
 * returns the current `payments` single, the content service the current `copy` single, analytics
 * ignore all calls, and the view records each call with its arguments. Both singles are vars read
 * at call time, so a test swaps in a failure before calling retrieveData. The main-thread
 * scheduler is replaced by trampoline before each test and reset after, so results reach the view
 * before retrieveData returns. The tests cover naming cards, laying CMS copy over local copy,
 * error handling and building display lists.
 */
package com.fenletra.netbank.feature.recurringpayments.presenter

import android.app.Application
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPayment
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsCard
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsCopyDto
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsResponse
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsService
import com.fenletra.helix.services.content.CmsContentDocument
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.recurringpayments.RecurringPaymentsModel
import com.fenletra.netbank.feature.recurringpayments.utils.RecurringPaymentsCopy
import com.fenletra.netbank.feature.recurringpayments.view.RecurringPaymentsView
import com.fenletra.netbank.model.CardData
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecurringPaymentsPresenterTest {

    /**
     * The answer gets the method name and its arguments; for a method without parameters the
     * reflective args array is null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val viewCalls = mutableListOf<String>()
    private val netflix = RecurringPayment("Monthly", "Subscription", "Netflix", null, 19.99)
    /**
     * Card "h1" holds one payment and "h2" none, to show how empty cards are handled.
     */
    private val cards = listOf(RecurringPaymentsCard(listOf(netflix), "h1"), RecurringPaymentsCard(emptyList(), "h2"))
    private var payments: Single<RecurringPaymentsResponse> = Single.just(RecurringPaymentsResponse(cards, null, null))
    private var copy: Single<CmsResponse<RecurringPaymentsCopyDto>> = Single.just(
        CmsResponse<RecurringPaymentsCopyDto>().apply {
            contentDocument = CmsContentDocument(
                listOf(RecurringPaymentsCopyDto(errorBody = "Card body", errorBodyBuyNowPayLater = "BNPL body", listFooter = "Footer"))
            )
        }
    )

    /**
     * Each call is recorded as its name followed by its argument list, for example
     * "handleError[true]"; calls without arguments add only the name.
     */
    private val recurringView = proxy<RecurringPaymentsView> { name, args -> viewCalls += "$name${args?.toList() ?: ""}"; null }

    private val presenter = RecurringPaymentsPresenter(
        RecurringPaymentsModel(proxy<RecurringPaymentsService> { _, _ -> payments }),
        proxy<Analytics> { _, _ -> null },
        proxy<ContentService> { _, _ -> copy },
        CardLostStolenAnalytics(proxy<Analytics> { _, _ -> null })
    ).apply {
        attachView(recurringView)
        recurringPaymentsContent = RecurringPaymentsCopy(errorTitle = "Local title", errorBody = "Local body", listFooter = "Local footer")
        // Inside apply this sets the presenter's own cards, not the test's field of the same name.
        // Its hash "h1" matches only the first payments card, so "h2" gets no name.
        cards = listOf(CardData(1, "Travel card", "5555 ... 1234", "h1", "img"))
    }

    private fun buyNowPayLater() =
        Account(1, "BNPL", "062000", "06200012345678", "12345678", null, "MCD", "70", null, "06 2000 1234 5678", "h", null, null)
            .apply { setBoolValue("IsBuyNowPayLater", true) }

    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxAndroidPlugins.reset()

    @Test
    fun cardsAreNamedFromTheCardListAndTheCmsCopyIsLaidOverTheLocalCopy() {
        // With a buy-now-pay-later account, the CMS's errorBodyBuyNowPayLater becomes the error
        // body.
        presenter.account = buyNowPayLater()

        presenter.retrieveData("h1,h2")

        assertEquals("Travel card", cards[0].displayCardName)
        assertEquals("5555 ... 1234", cards[0].displayCardNumber)
        assertNull(cards[1].displayCardName)
        // Only the error body is taken from the CMS; the title and the footer stay local even
        // though the CMS sent "Footer".
        assertEquals(RecurringPaymentsCopy(errorTitle = "Local title", errorBody = "BNPL body", listFooter = "Local footer"), presenter.recurringPaymentsContent)
        // substringBefore('[') drops the recorded arguments, so only the order of the calls is
        // compared.
        assertEquals(listOf("forceShowProgressDialog", "handleSuccess", "hideProgressDialog"), viewCalls.map { it.substringBefore('[') })
    }

    @Test
    fun aFailedCopyStillLoadsThePaymentsAndAFailedLoadShowsTheError() {
        // A failing copy request leaves the local copy in place, and the payments are still
        // handled as a success.
        copy = Single.error(IOException("offline"))
        presenter.retrieveData("h1")
        assertEquals("Local body", presenter.recurringPaymentsContent.errorBody)
        assertEquals("handleSuccess", viewCalls[1].substringBefore('['))

        viewCalls.clear()
        presenter.account = buyNowPayLater()
        payments = Single.error(IOException("offline"))
        presenter.retrieveData("h1")
        // With the buy-now-pay-later account set, the failed payments load reaches the view as
        // handleError with true, between showing and hiding the progress dialog.
        assertEquals(listOf("forceShowProgressDialog", "handleError[true]", "hideProgressDialog"), viewCalls)
    }

    @Test
    fun theListsFrameTheRecurrencesWithAHeaderAndFooter() {
        // The flat list frames the one payment with a header and footer; a list of only empty
        // cards gives nothing, not even the frame.
        val flat = presenter.getRecurrenceDisplayList(cards).map { it::class.simpleName }
        val grouped = presenter.getGroupedRecurrenceDisplayList(cards).map { it::class.simpleName }

        assertEquals(listOf("HeaderObject", "RecurrenceObject", "FooterObject"), flat)
        assertEquals(emptyList<String>(), presenter.getRecurrenceDisplayList(listOf(cards[1])))
        // The grouped list adds a section header per card, and an empty card gets a
        // SectionEmptyObject in place of recurrences.
        assertEquals(
            listOf("HeaderObject", "SectionHeaderObject", "RecurrenceObject", "SectionHeaderObject", "SectionEmptyObject", "FooterObject"),
            grouped
        )
        // Only the card whose hash matches the one given is kept.
        assertEquals(listOf(cards[1]), presenter.getRelevantRecurringPaymentsCards(cards, "h2"))
    }
}
