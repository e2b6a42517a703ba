/*
 * Tests that each button on the set-frequency screen tracks one analytics interaction and, for the
 * three frequency buttons, opens the start-date view with the matching frequency. The analytics
 * and view fakes write into the events, shownFrequencies and fromOnboarding fields. The presenter
 * is attached to the view fake when the test instance is built. The sub-section of each tracked
 * interaction comes from the view's fromOnBoardNavPath answer. Tests set fromOnboarding before
 * acting; left false, it gives "settings".
 */
package com.fenletra.categorybudget.ui.screens.settings.presenter

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.settings.view.SetLimitFrequencyView
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class SetLimitFrequencyPresenterTest {

    /**
     * The first argument of every analytics call, in order, so DTOs of both kinds can be filtered
     * out later.
     */
    private val events = mutableListOf<Any>()
    private val shownFrequencies = mutableListOf<Frequency>()
    private var fromOnboarding = false

    /**
     * Proxies send hashCode, equals and toString through the handler too. They get real answers
     * here because returning null for hashCode's int result would throw, and attaching or
     * comparing the fake may call them.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> "analytics"
            else -> { args?.firstOrNull()?.let { events += it }; null }
        }
    } as Analytics

    /**
     * Answers the onboarding question from the field and records each frequency sent to
     * showSetStartDateView. All other view calls return null.
     */
    private val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SetLimitFrequencyView::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "fromOnBoardNavPath" -> fromOnboarding
            "showSetStartDateView" -> { shownFrequencies += args[0] as Frequency; null }
            else -> null
        }
    } as SetLimitFrequencyView

    /**
     * Attached at construction, so every test starts with a view in place.
     */
    private val presenter = SetLimitFrequencyPresenter(CategorySpendLimitAnalytics(analytics)).also { it.attachView(screen) }

    /**
     * single() fails the test unless exactly one interaction was tracked, so a duplicate or a
     * missing event is caught.
     */
    private fun interaction() = events.filterIsInstance<TrackInteractionV2Dto>().single().let { it.subSection to it.interaction }

    @Test
    fun weeklyTapFromOnboardingIsTrackedUnderOnboardingAndOpensStartDate() {
        fromOnboarding = true
        presenter.onWeeklyButtonClicked()
        assertEquals("onboarding" to "weekly", interaction())
        assertEquals(listOf(Frequency.WEEKLY), shownFrequencies)
    }

    @Test
    fun fortnightlyTapFromSettingsIsTrackedUnderSettings() {
        presenter.onFortnightlyButtonClicked()
        assertEquals("settings" to "fortnightly", interaction())
        assertEquals(listOf(Frequency.FORTNIGHTLY), shownFrequencies)
    }

    @Test
    fun monthlyTapOpensStartDateWithMonthly() {
        presenter.onMonthlyButtonClicked()
        assertEquals("settings" to "monthly", interaction())
        assertEquals(listOf(Frequency.MONTHLY), shownFrequencies)
    }

    @Test
    fun backTracksOnlyAndPageViewUsesTheSetFrequencyPage() {
        // Back is tracked as an interaction but opens nothing. The page view is recorded as a
        // separate page DTO named "set-frequency".
        presenter.onClickBackButton()
        presenter.onViewVisible()
        assertEquals("settings" to "back", interaction())
        assertEquals("set-frequency", events.filterIsInstance<TrackPageV2Dto>().single().page)
        assertEquals(emptyList<Frequency>(), shownFrequencies)
    }
}
