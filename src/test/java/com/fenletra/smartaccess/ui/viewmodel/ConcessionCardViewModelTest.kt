/*
 * Checks that ConcessionCardViewModel loads its page on construction and tracks it, and that
 * interactions are tracked after the page. The content-model proxy allows only getPageContent,
 * records each requested key in pageKeys and returns whatever answer gives. A test can therefore
 * swap answer for a throwing lambda before building the view model. The analytics proxy appends
 * the first argument of every call to tracked, which lets tests check the order and payload of
 * tracking.
 */
package com.fenletra.smartaccess.ui.viewmodel

import android.app.Application
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.analytics.ConcessionCardAnalytics
import com.fenletra.smartaccess.ui.contract.ConcessionCardContract.ConcessionCardUiEvent.TrackInteraction
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConcessionCardViewModelTest {

    private val pageKeys = mutableListOf<String>()
    /**
     * Swappable result for getPageContent; the proxy calls it on each request, so reassigning it
     * before construction changes what the load sees.
     */
    private var answer: () -> SmartAccessPage = { SmartAccessPage("bcop-compliance", "Concession card", "concession-card-aem", emptyList()) }
    private val model = Proxy.newProxyInstance(
        SmartAccessContentModel::class.java.classLoader,
        arrayOf(SmartAccessContentModel::class.java)
    ) { _, method, args ->
        check(method.name == "getPageContent")
        pageKeys += args[0] as String
        answer()
    } as SmartAccessContentModel
    private val tracked = mutableListOf<Any>()
    /**
     * Every Analytics call, whatever the method, is recorded by its first argument and returns
     * null.
     */
    private val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, args ->
        tracked += args[0]
        null
    } as Analytics

    @Test
    fun theConcessionPageIsShownAndTrackedOnceUnderItsContentNameThenInteractionsFollowIt() {
        val viewModel = ConcessionCardViewModel(model, ConcessionCardAnalytics(analytics))
        // The interaction is sent after construction, so tracked must hold the page event first
        // and the interaction second.
        viewModel.onUiEvent(TrackInteraction("have-card"))

        // Exactly one content request, under the bcop-compliance key.
        assertEquals(listOf("bcop-compliance"), pageKeys)
        assertEquals("Concession card", viewModel.viewState.value.content?.title)
        assertEquals(false, viewModel.viewState.value.isLoading)
        // The page is tracked under concession-card-aem, the value the loaded page carries besides
        // its key and title, and the interaction below reuses it.
        assertEquals("concession-card-aem", (tracked[0] as TrackPageV2Dto).page)
        val interaction = tracked[1] as TrackInteractionV2Dto
        assertEquals("concession-card-aem" to "have-card", interaction.page to interaction.interaction)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndTracksNoPage() {
        // Makes getPageContent throw, so the load fails.
        answer = { throw IOException("offline") }
        val state = ConcessionCardViewModel(model, ConcessionCardAnalytics(analytics)).viewState.value

        assertTrue(state.isError)
        assertEquals(false, state.isLoading)
        // A failed load tracks nothing, not even the page view.
        assertTrue(tracked.isEmpty())
    }
}
