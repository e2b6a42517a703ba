/*
 * Checks how the password step's view model handles each submission outcome. ValidatePassword
 * sends the password to submitFinalApplication, and the returned reference is stored. An
 * ErrorCheckApplication with shouldPoll set is polled once with that reference: a poll answering
 * true ends in SubmitApplicationSuccess, and false ends in NavigateToProcessingScreen. With
 * shouldPoll false the flow goes to processing without polling, and Success leads straight to
 * SubmitApplicationSuccess.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationPageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.SubmitApplicationStatus
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationPasswordScreenUpliftFlag
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model.InvestmentOriginationPasswordContract.OriginationPasswordEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model.InvestmentOriginationPasswordContract.OriginationPasswordIntent
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvestTradingOriginationPasswordViewModelTest {

    private val submitted = mutableListOf<String>()
    private val polled = mutableListOf<Long>()
    private var storedReference: Long? = null

    /**
     * Java's Proxy passes null args for a method with no parameters. The helper swaps in an empty
     * array, so each answer always gets a non-null array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * Builds a view model whose fake model returns the given submission status and poll answer,
     * recording into the shared fields above. The uplift flag fake answers false to every query.
     */
    private fun viewModel(submitResult: SubmitApplicationStatus, pollResult: Boolean) =
        InvestTradingOriginationPasswordViewModel(
            investmentTradingOriginationModel = fake<InvestmentTradingOriginationModel> { name, args ->
                when (name) {
                    "getOfferingCode" -> "FMS-B1"
                    "getProductId" -> "product"
                    "getContentNodePath" -> "node"
                    "getOriginationTradingPageContent" -> OriginationPageContent(null, null, null, null, null)
                    "submitFinalApplication" -> submitResult.also { submitted += args[0] as String }
                    "setCheckApplicationReferenceNumber" -> { storedReference = args[0] as Long?; Unit }
                    "pollCheckApplication" -> pollResult.also { polled += args[0] as Long }
                    else -> error("unexpected call $name")
                }
            },
            originationAnalytics = fake<OriginationAnalytics> { _, _ -> Unit },
            investingOriginationPasswordScreenUpliftFlag = fake<InvestingOriginationPasswordScreenUpliftFlag> { _, _ -> false },
        )

    @Test
    fun `an application still being checked is stored, polled and sent to processing when the poll has no answer`() {
        // 4711 must flow from the status into both the stored reference and the single poll.
        val vm = viewModel(SubmitApplicationStatus.ErrorCheckApplication(4711L, shouldPoll = true), pollResult = false)

        // No looper is idled, so the checks below read the recorded calls as soon as onIntention
        // returns.
        vm.onIntention(OriginationPasswordIntent.ValidatePassword("S3cret!pass"))

        assertEquals(listOf("S3cret!pass"), submitted)
        assertEquals(4711L, storedReference)
        assertEquals(listOf(4711L), polled)
        assertEquals(OriginationPasswordEvent.NavigateToProcessingScreen, runBlocking { vm.events.first() })
    }

    @Test
    fun `a completed poll ends in success, and an application not to be polled goes straight to processing`() {
        val done = viewModel(SubmitApplicationStatus.ErrorCheckApplication(12L, shouldPoll = true), pollResult = true)
        done.onIntention(OriginationPasswordIntent.ValidatePassword("pw"))
        assertEquals(OriginationPasswordEvent.SubmitApplicationSuccess, runBlocking { done.events.first() })

        // Both view models in this test write to the same lists. polled is emptied so the test can
        // show that the second view model polls nothing.
        polled.clear()
        val noPoll = viewModel(SubmitApplicationStatus.ErrorCheckApplication(13L, shouldPoll = false), pollResult = true)
        noPoll.onIntention(OriginationPasswordIntent.ValidatePassword("pw"))
        // The reference is stored even though no poll follows.
        assertEquals(13L, storedReference)
        assertEquals(emptyList<Long>(), polled)
        assertEquals(OriginationPasswordEvent.NavigateToProcessingScreen, runBlocking { noPoll.events.first() })
    }

    @Test
    fun `a successful submission stores the reference number and reports success`() {
        val vm = viewModel(SubmitApplicationStatus.Success(99L), pollResult = false)

        vm.onIntention(OriginationPasswordIntent.ValidatePassword("pw"))

        assertEquals(99L, storedReference)
        assertEquals(OriginationPasswordEvent.SubmitApplicationSuccess, runBlocking { vm.events.first() })
    }
}
