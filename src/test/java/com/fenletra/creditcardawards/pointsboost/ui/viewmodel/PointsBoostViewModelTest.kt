/*
 * Builds a PointsBoostViewModel from fixed fragment arguments, the real view mapper, a lambda for
 * the celebration switch and reflective proxies for the other collaborators. Of the proxies, only
 * the analytics one does anything: it records each trackInteractionV2 argument. The tests check
 * that the view state is Failure with the celebration switch off and that a close tap tracks one
 * interaction and emits Close. They also check that an awards hub tap with no loaded account
 * tracks one interaction and fails.
 */
package com.fenletra.creditcardawards.pointsboost.ui.viewmodel

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationModel
import com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragmentArgs
import com.fenletra.creditcardawards.pointsboost.ui.analytics.PointsBoostAnalytics
import com.fenletra.creditcardawards.pointsboost.ui.mapper.PointsBoostViewMapper
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class PointsBoostViewModelTest {

    private val interactions = mutableListOf<TrackInteractionV2Dto>()

    /**
     * Returns a dynamic proxy of interface T that sends every call to onCall with the method name
     * and arguments. The default answers null, which suits only methods returning an object or
     * nothing: a null for a primitive return type makes the proxy throw.
     */
    private inline fun <reified T> fake(crossinline onCall: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            onCall(method.name, args)
        } as T

    private fun viewModel(celebrationOn: Boolean) = PointsBoostViewModel(
        arguments = PointsBoostFragmentArgs(
            "Sam", "1000", "2", "5000", "Awards card", "1234", "Cafe", "10.00", "hash-1"
        ),
        awardsHubSwitch = fake<AwardsHubUpliftSwitch>(),
        pointsBoosterCelebrationSwitch = { celebrationOn },
        mapper = PointsBoostViewMapper(),
        contentModel = fake<AwardsPointsBoosterCelebrationModel>(),
        accountsModel = fake<AccountsModel>(),
        analytics = PointsBoostAnalytics(fake<Analytics> { name, args ->
            if (name == "trackInteractionV2") interactions += args!![0] as TrackInteractionV2Dto
            null
        })
    )

    @Test
    fun switchOffGoesStraightToFailure() {
        // The state is read straight after construction with no waiting, so Failure must already
        // be set by then.
        assertEquals(PointsBoostViewState.Failure, viewModel(celebrationOn = false).viewState.value)
    }

    @Test
    fun closeTapTracksCloseOnTheCelebrationPageAndClosesTheScreen() = runBlocking {
        val model = viewModel(celebrationOn = false)

        model.onIntention(PointsBoostIntention.CloseButtonTapped)

        // The timeout turns a missing Close event into a failure after one second instead of a
        // test that hangs.
        assertEquals(PointsBoostEvent.Close, withTimeout(1_000) { model.events.first() })
        assertEquals(1, interactions.size)
        assertEquals("close", interactions[0].interaction)
        // The close is tracked against the celebration page and the cards-accounts section even
        // though the celebration switch is off.
        assertEquals("points-boost-celebratory", interactions[0].page)
        assertEquals("cards-accounts", interactions[0].section)
    }

    @Test
    fun awardsHubTapWithoutLoadedAccountTracksAndFails() {
        val model = viewModel(celebrationOn = false)

        model.onIntention(PointsBoostIntention.AwardsHubButtonTapped)

        // single() checks that the tap records exactly one interaction.
        assertEquals("go-to-awards-hub", interactions.single().interaction)
        // The proxied AccountsModel supplies no account, so the tap ends in Failure.
        assertEquals(PointsBoostViewState.Failure, model.viewState.value)
    }
}
