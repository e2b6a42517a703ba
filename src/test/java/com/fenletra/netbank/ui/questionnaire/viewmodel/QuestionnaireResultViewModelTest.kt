/*
 * Checks how the questionnaire result view model turns the chosen fund and the eligible fund codes
 * into a result page. A real InvestmentQuestionnaireCache is filled with three result sections and
 * an answer expiration date. Each case writes the selected fund and eligible codes into that
 * cache, builds QuestionnaireResultViewModel over a QuestionnaireResultRepository backed by it,
 * and drains the main looper. It then reads the settled view state. The CacheLifetime and
 * Analytics collaborators are satisfied by reflection proxies.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import android.os.Looper
import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireContentResponse
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireResultContent
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireSection
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType.BALANCED
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType.GROWTH
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType.HIGH_GROWTH
import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.ResultViewState
import com.fenletra.repository.investmentquestionnaire.QuestionnaireResultRepository
import com.fenletra.storage.cache.CacheLifetime
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Investment questionnaire result: the investor learns whether the fund they chose, another fund, or none is open to them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionnaireResultViewModelTest {

    /**
     * Creates a java.lang.reflect.Proxy for interface T that routes every method call to answer,
     * passing the method name and argument array. The array is null for methods with no
     * parameters. T must be an interface, because Proxy rejects classes.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Dispatchers.Unconfined starts the cache's coroutines at once on the calling thread. The
     * CacheLifetime proxy answers every method with an empty flow.
     */
    private val cache = InvestmentQuestionnaireCache(CoroutineScope(Dispatchers.Unconfined), proxy<CacheLifetime> { _, _ -> emptyFlow<Nothing>() }).apply {
        // The sections are, in order: eligible for the chosen fund, eligible only for others, and
        // eligible for none. The tests expect the {fundName} and {DD MMM YYYY} placeholders to be
        // filled in.
        questionnaireContent = QuestionnaireContentResponse(
            null,
            null,
            QuestionnaireResultContent(
                section("Eligible for {fundName}", "Invest now"),
                section("Not {fundName}, but others", "See funds"),
                section("Not eligible", "Try again after {DD MMM YYYY}"),
            ),
        )
        // Source of the retake date: the third test expects "5 Mar 2027", with no leading zero on
        // the day.
        answerExpirationDate = LocalDate.of(2027, 3, 5)
    }

    /**
     * Title and body take the first two positions and "OK" the sixth; every other position is
     * null.
     */
    private fun section(title: String, body: String) = QuestionnaireSection(title, body, null, null, null, "OK", null)

    /**
     * The cache is written before the view model is built, so anything the view model loads at
     * start-up sees these values.
     */
    private fun result(selectedFund: String, eligible: Set<String>): ResultViewState {
        // Only the third argument, the chosen fund code, varies between cases.
        cache.questionnaireParameter = QuestionnaireParameter("123", "P1", selectedFund, "Owner", "062000", "1234", false)
        cache.eligibleFunds = eligible
        val vm = QuestionnaireResultViewModel(QuestionnaireResultRepository(cache), InvestmentQuestionnaireAnalytics(proxy<Analytics> { _, _ -> null }))
        // Runs the tasks posted to the main looper so viewState has settled before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.viewState.value
    }

    @Test
    fun eligibilityForTheChosenFundNamesItWhateverTheCodeCase() {
        // The lower-case "growth" and the mixed-case codes "GROWTH" and "balanced" all map to
        // asset types. HIGH_GROWTH is missing from the eligible set, so it is the only ineligible
        // fund.
        val state = result("growth", setOf("GROWTH", "balanced")) as ResultViewState.Success
        assertEquals("Eligible for Growth Fund", state.pageContent.title)
        assertEquals(setOf(GROWTH, BALANCED), state.eligibleFunds)
        assertEquals(setOf(HIGH_GROWTH), state.ineligibleFunds)
    }

    @Test
    fun eligibilityOnlyForOtherFundsShowsTheOtherFundsPage() {
        // The chosen fund is not eligible but balanced is, so the second section is used and
        // {fundName} becomes "High Growth Fund". Ineligible funds are all three types minus
        // BALANCED.
        val state = result("highGrowth", setOf("balanced")) as ResultViewState.Success
        assertEquals("Not High Growth Fund, but others", state.pageContent.title)
        assertEquals(HIGH_GROWTH, state.selectedFund)
        assertEquals(setOf(GROWTH, HIGH_GROWTH), state.ineligibleFunds)
    }

    @Test
    fun noEligibleFundGivesTheDateTheQuestionnaireCanBeRetaken() {
        // An empty eligible set selects the third section, fills its body with the expiration
        // date, and marks all three funds ineligible.
        val state = result("balanced", emptySet()) as ResultViewState.Success
        assertEquals("Try again after 5 Mar 2027", state.pageContent.body)
        assertEquals(setOf(BALANCED, GROWTH, HIGH_GROWTH), state.ineligibleFunds)
    }

    @Test
    fun anUnknownChosenFundShowsTheError() {
        // "crypto" matches no asset type, so the state is Error even though one fund is eligible.
        assertEquals(ResultViewState.Error, result("crypto", setOf("balanced")))
    }
}
