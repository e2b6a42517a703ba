/*
 * Builds QuestionnaireIntroViewModel on a repository whose cache already holds questionnaire
 * content, with a content service proxy that throws on any call, so the intro has to come from the
 * cache. Analytics calls are recorded by method name to count how many are made.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import android.os.Looper
import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache
import com.fenletra.dto.investmentquestionnaire.QuestionnaireIntro
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireContentResponse
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireSection
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics
import com.fenletra.repository.investmentquestionnaire.QuestionnaireContentRepository
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireContentService
import com.fenletra.storage.cache.CacheLifetime
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Investment questionnaire introduction: the investor sees the intro copy before the questions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionnaireIntroViewModelTest {

    /**
     * The answer sees only the method name, and whatever it returns becomes the call's result.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun theIntroPageShowsTheContentCopyAndIsTrackedOnce() {
        val pages = mutableListOf<String>()
        // The lifetime proxy answers every call with an empty flow, so no invalidation reaches the
        // cache, and the content is set before the view model is built.
        val cache = InvestmentQuestionnaireCache(CoroutineScope(Dispatchers.Unconfined), proxy<CacheLifetime> { emptyFlow<Nothing>() }).apply {
            // Only the first section's heading, body and button text feed the intro; the remaining
            // fields are null.
            questionnaireContent = QuestionnaireContentResponse(
                QuestionnaireSection("Before you invest", "<p>Five questions</p>", null, null, null, "Get started", null),
                null,
                null,
            )
        }
        val analytics = proxy<Analytics> { name -> pages += name; null }
        // Any service call raises an error, so a passing test shows the repository used the cached
        // content.
        val viewModel = QuestionnaireIntroViewModel(
            QuestionnaireContentRepository(cache, proxy<InvestmentQuestionnaireContentService> { error("no network call") }),
            InvestmentQuestionnaireAnalytics(analytics),
        )
        // Idling the main looper runs the load started in the constructor.
        shadowOf(Looper.getMainLooper()).idle()

        // The body keeps its HTML markup unchanged in the intro page.
        assertEquals(QuestionnaireIntro("Before you invest", "<p>Five questions</p>", "Get started"), viewModel.viewState.value.introPage)
        // Exactly one Analytics call is made, so loading tracks the page once.
        assertEquals(1, pages.size)
    }
}
