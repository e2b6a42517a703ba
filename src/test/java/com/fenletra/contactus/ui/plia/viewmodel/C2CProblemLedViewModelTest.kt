/*
 * Checks how C2CProblemLedViewModel handles OnStart with a menu supplied by a proxy repository.
 * viewModel wires a real ClickToCallModel and ClickToCallAnalytics over proxies. The repository
 * answers retrievePLIAMenu with the given result, analytics records each tracked page name, and
 * every other dependency answers null or false. Tests send OnStart, then read either the first
 * event or the view state.
 */
package com.fenletra.contactus.ui.plia.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.contactus.business.flag.ClickToCallTextUpdateFlag
import com.fenletra.contactus.business.model.ClickToCallModel
import com.fenletra.contactus.data.repository.ClickToCallRepository
import com.fenletra.contactus.data.repository.models.ClickToCallMenu
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.ui.data.ClickToCallAnalytics
import com.fenletra.contactus.ui.featureflagging.ClickToCallSwitch
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UiState
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UserIntention
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.ViewModelEvent
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.customersegmentation.SupportPriorityEnabledSwitch
import com.fenletra.storage.DataStorage
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class C2CProblemLedViewModelTest {

    /**
     * Page names from every trackPageV2 call on this test's instances.
     */
    private val trackedPages = mutableListOf<String>()

    /**
     * A null answer for a method returning primitive boolean becomes false, because a reflection
     * proxy cannot return null for a primitive type and such a call would throw.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Only topicId and intent vary; every other field is fixed.
     */
    private fun item(topicId: String, intent: String) = ClickToCallMenuItem(
        topicId, "Cards", "Lost card", null, null, null, "1", true, intent, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
    )

    private fun viewModel(menu: Result<ClickToCallMenu, ReasonStatus>): C2CProblemLedViewModel {
        // Only retrievePLIAMenu is answered; any other repository call gets null.
        val repository = proxy<ClickToCallRepository> { name, _ -> if (name == "retrievePLIAMenu") menu else null }
        val analytics = proxy<Analytics> { name, args ->
            if (name == "trackPageV2") trackedPages += (args!![0] as TrackPageV2Dto).page; null
        }
        return C2CProblemLedViewModel(
            SavedStateHandle(),
            ClickToCallModel(repository, proxy<ClickToCallTextUpdateFlag> { _, _ -> null }),
            proxy<DataStorage> { _, _ -> null },
            proxy<SupportPriorityEnabledSwitch> { _, _ -> null },
            proxy<ClickToCallSwitch> { _, _ -> null },
            ClickToCallAnalytics(analytics),
        )
    }

    @Test
    fun `a first level topic with no sections or lines of business goes straight to the success page`() {
        val lostCard = item(topicId = "0", intent = "LostCard")
        // The menu holds lostCard first with topic "0". Since it has no sections or lines of
        // business, the expected event navigates straight to the success page with false as the
        // second value.
        val model = viewModel(Result.success(ClickToCallMenu(listOf(lostCard, item("1", "Other")), false), ReasonStatus.empty()))

        model.onIntention(UserIntention.OnStart)

        // first() suspends inside runBlocking until the view model emits an event.
        assertEquals(ViewModelEvent.NavigateToSuccessPage(lostCard, false), runBlocking { model.events.first() })
        // The page tracked is "lostcard", the intent in lower case; the set ignores repeats.
        assertEquals(setOf("lostcard"), trackedPages.toSet())
    }

    @Test
    fun `a failed menu or an empty one shows the error state`() {
        // A failed result and an empty menu both end in UiState.Error.
        val failed = viewModel(Result.failure(ReasonStatus.error()))
        failed.onIntention(UserIntention.OnStart)
        assertEquals(UiState.Error, failed.viewState.value)

        val empty = viewModel(Result.success(ClickToCallMenu(emptyList(), false), ReasonStatus.empty()))
        empty.onIntention(UserIntention.OnStart)
        assertEquals(UiState.Error, empty.viewState.value)
    }
}
