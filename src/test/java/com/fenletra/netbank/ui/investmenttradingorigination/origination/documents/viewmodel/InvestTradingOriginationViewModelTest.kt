/*
 * Runs the documents step of trading origination against a reflective fake model and a no-op
 * analytics fake. FetchContents loads the page content and shows the documents page.
 * OnAgreeClicked then submits the application, stores the returned reference and emits the success
 * navigation. The fake logs each content request and each submission in calls, so the test checks
 * both their order and their arguments. It throws on any method it does not list.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationPageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.SubmitApplicationStatus
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.events.InvestmentOriginationContract.OriginationEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.events.InvestmentOriginationContract.OriginationIntent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.events.InvestmentOriginationContract.OriginationState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The important documents step: its page is shown, and agreeing as a CommSec holder submits the application and goes to success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvestTradingOriginationViewModelTest {

    /**
     * Each heading is built from its page key, so the heading asserted later shows which listed
     * page the view model chose; all other fields are null.
     */
    private fun page(key: String) = TradingPageContent(
        pageKey = key, imageUrl = null, heading = "Heading $key", pageLinks = null, primaryButton = null,
        secondaryButton = null, subCopy = null, passwordRules = null,
    )

    @Test
    fun `the documents page is shown and agreeing submits the application and opens the success screen`() {
        val calls = mutableListOf<String>()
        var storedReference: Long? = null
        // A single handler keyed on method name implements the whole interface. For suspend
        // methods the returned value is taken directly as the result, so nothing really suspends.
        val model = Proxy.newProxyInstance(
            InvestmentTradingOriginationModel::class.java.classLoader, arrayOf(InvestmentTradingOriginationModel::class.java)
        ) { _, m, args ->
            when (m.name) {
                "getOfferingCode" -> "FMS-B1"
                "getProductId" -> "product"
                "getContentNodePath" -> "node"
                "getTotalSteps" -> 4
                "getHasCommSecAccount" -> true
                "getOriginationTradingPageContent" -> OriginationPageContent(
                    listOf(page("welcome"), page("important-documents"), page("password")), null, null, null, null
                ).also { calls += "content:" + args[0] }
                "submitFinalApplication" -> SubmitApplicationStatus.Success(77L).also { calls += "submit" + (args?.size ?: 0) }
                "setCheckApplicationReferenceNumber" -> { storedReference = args[0] as Long?; Unit }
                else -> error("unexpected call ${m.name}")
            }
        } as InvestmentTradingOriginationModel
        // Every analytics call is accepted and answers Unit, so tracking plays no part in the
        // flow.
        val analytics = Proxy.newProxyInstance(OriginationAnalytics::class.java.classLoader, arrayOf(OriginationAnalytics::class.java)) { _, _, _ -> Unit } as OriginationAnalytics
        val vm = InvestTradingOriginationViewModel(model, analytics)

        vm.onIntention(OriginationIntent.FetchContents)
        // Runs the work queued on the Robolectric main looper, so the launched content request has
        // finished before the state is read.
        ShadowLooper.idleMainLooper()
        val shown = vm.viewState.value as OriginationState.ShowOriginationDocs
        assertEquals("Heading important-documents", shown.originationContent.heading)
        // pageCount is 4, the total from getTotalSteps rather than the three pages listed.
        // pageNumber 2 matches the documents page's one-based position in that list.
        assertEquals(listOf(2, 4), listOf(shown.pageNumber, shown.pageCount))

        vm.onIntention(OriginationIntent.OnAgreeClicked("I agree"))
        ShadowLooper.idleMainLooper()
        // the no-password submission (a continuation is the only argument)
        assertEquals(listOf("content:node", "submit1"), calls)
        // 77 is the reference carried by SubmitApplicationStatus.Success, passed on to
        // setCheckApplicationReferenceNumber.
        assertEquals(77L, storedReference)
        assertEquals(OriginationEvent.NavigateToConfirmSuccessScreen, runBlocking { vm.events.first() })
    }
}
