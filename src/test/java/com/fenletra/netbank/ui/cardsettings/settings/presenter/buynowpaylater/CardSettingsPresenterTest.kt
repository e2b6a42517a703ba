/*
 * Checks that the buy now pay later CardSettingsPresenter asks its view for the scam dialog only
 * when flowsContent holds every text the dialog needs. The presenter is built entirely from no-op
 * proxies, and the test sets flowsContent directly instead of loading it. The view records only
 * method names.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater

import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.card.model.CardSettingsFlowsContent
import com.fenletra.netbank.business.cardsettings.card.model.TempCardLockFlowContent
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater.CardSettingsView
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** After a buy now pay later card is locked, the scam dialog shows only when its content is complete. */
class CardSettingsPresenterTest {

    /**
     * answer defaults to returning null for every call. This lets each constructor argument be
     * written as a bare proxy(), with its type inferred from the parameter.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val calls = mutableListOf<String>()
    // kept strongly: the presenter holds its view weakly
    private val settingsView = proxy<CardSettingsView> { n, _ -> calls += n; null }
    private val presenter = CardSettingsPresenter(
        LegacyCardVisualUseCase(proxy(), GetCardVisualUseCase(proxy(), Dispatchers.Unconfined), proxy()),
        proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), proxy(),
        CardSettingAnalytics(proxy<Analytics>()),
        proxy(), proxy(), proxy(), proxy()
    ).apply { attachView(settingsView) }

    /**
     * Fills every scam text except scamAlertBody, which the test varies. successScreenBodyACH and
     * scamAlertPrimaryButtonURL stay null in both cases, and the dialog still shows, so neither is
     * required.
     */
    private fun lockContent(scamAlertBody: String?) = CardSettingsFlowsContent(
        TempCardLockFlowContent(
            successScreenTitle = "Card locked",
            successScreenBodyACH = null,
            successScreenButtonText = "Done",
            scamAlertTitle = "Noticed a scam?",
            scamAlertBody = scamAlertBody,
            scamAlertPrimaryButtonText = "Report",
            scamAlertPrimaryButtonURL = null,
            scamAlertSecondaryButtonText = "Not now"
        )
    )

    @Test
    fun theScamDialogShowsOnlyWithAllItsTexts() {
        // A null body is expected to produce no view call at all, not an empty dialog.
        presenter.flowsContent = lockContent(scamAlertBody = null)
        presenter.onScamDialogRequested()
        assertEquals(emptyList<String>(), calls)

        presenter.flowsContent = lockContent(scamAlertBody = "Call us straight away")
        presenter.onScamDialogRequested()
        assertEquals(listOf("showScamDialog"), calls)
    }
}
