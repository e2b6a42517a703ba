/*
 * Builds QuestionnaireQuestionsViewModel on a repository that joins a shared cache with a service
 * proxy returning two questions for product P1, recording the product each request names. The
 * cache's questionnaire parameters decide whether a request is made at all, and its latest-answer
 * map supplies each question's preselected answer. JUnit creates a new instance per test, so each
 * test gets its own cache and request list. Each view model is built and then the main looper is
 * idled, so loading has finished before the state is read.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import android.os.Looper
import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion
import com.fenletra.dto.investmentquestionnaire.QuestionnaireResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.QuestionnaireQuestionEvent
import com.fenletra.repository.investmentquestionnaire.QuestionnaireQuestionsRepository
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService
import com.fenletra.storage.cache.CacheLifetime
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The investment questionnaire page: the product's questions, each showing the answer last chosen for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionnaireQuestionsViewModelTest {

    /**
     * The answer receives the method name and arguments, so one lambda can both check the call and
     * read its parameters.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val askedProducts = mutableListOf<String>()
    private val service = proxy<InvestmentQuestionnaireService> { name, args ->
        check(name == "getQuestionnaire") { name }
        // The first argument is taken as the product the questionnaire is requested for.
        askedProducts += args!![0] as String
        // The same two questions, q1 and q2, each with answers a1 and a2, are returned whatever
        // product is asked for.
        QuestionnaireResponse("P1", "1", "30", "365", listOf("q1", "q2").map { id ->
            QuestionnaireResponse.QuestionItemResponse(QuestionnaireResponse.QuestionResponse(id, "Question $id", null),
                listOf(QuestionnaireResponse.AnswerResponse("a1", "Yes"), QuestionnaireResponse.AnswerResponse("a2", "No")))
        })
    }
    /**
     * The lifetime proxy answers every call with an empty flow, so values placed in the cache stay
     * there.
     */
    private val cache = InvestmentQuestionnaireCache(CoroutineScope(Dispatchers.Unconfined),
        proxy<CacheLifetime> { _, _ -> emptyFlow<Nothing>() })
    private val analytics = InvestmentQuestionnaireAnalytics(proxy<Analytics> { _, _ -> null })

    /**
     * Each call builds a new view model and idles the main looper, so its load on construction has
     * finished.
     */
    private fun viewModel() = QuestionnaireQuestionsViewModel(QuestionnaireQuestionsRepository(cache, service), analytics)
        .also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Pairs each question id with its preselected answer id, in page order.
     */
    private fun answers(vm: QuestionnaireQuestionsViewModel) =
        vm.viewState.value.questionPage.questionItems.map { it.question.questionId to it.lastAnswerId }

    @Test
    fun theProductsQuestionsLoadWithTheAnswersAlreadyChosen() {
        // Setting the parameters lets the load go ahead; "P1" is the product the test expects to
        // be requested.
        cache.questionnaireParameter = QuestionnaireParameter("123", "P1", "Fund", "Owner", "062000", "1234", false)
        val stored = QuestionnaireQuestion.QuestionItem(QuestionnaireQuestion.Question("q1", "Question q1"), emptyList(), "a2")
        // An answer is stored for q1 only, so q2 loads with no answer chosen.
        cache.theLatestAnswerOption["q1"] = stored

        val vm = viewModel()

        assertEquals(listOf("P1"), askedProducts)
        assertEquals(listOf("q1" to "a2", "q2" to null), answers(vm))
        assertEquals(false, vm.viewState.value.isLoading)
    }

    @Test
    fun selectingAnAnswerShowsItOnItsQuestion() {
        cache.questionnaireParameter = QuestionnaireParameter("123", "P1", "Fund", "Owner", "062000", "1234", false)
        val vm = viewModel()

        val q2 = vm.viewState.value.questionPage.questionItems[1]
        // The event carries a copy of q2 with a1 chosen; afterwards q2 shows a1 and q1 stays
        // unanswered.
        vm.onUiEvent(QuestionnaireQuestionEvent.SelectAnswer(q2.copy(lastAnswerId = "a1")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("q1" to null, "q2" to "a1"), answers(vm))
    }

    @Test
    fun withoutTheQuestionnaireParametersThePageShowsTheGenericError() {
        // No parameters are set in the cache, so the service must never be called and the page
        // must stay empty with the generic error flag set.
        val vm = viewModel()

        assertTrue(vm.viewState.value.genericError)
        assertEquals(emptyList<Any>(), answers(vm))
        assertEquals(emptyList<String>(), askedProducts)
    }
}
