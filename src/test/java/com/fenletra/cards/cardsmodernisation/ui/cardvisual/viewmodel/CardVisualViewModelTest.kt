/*
 * Checks that CardVisualViewModel ignores a show-credentials event that arrives before any card
 * visual has loaded. The credentials come back successfully, yet the state must stay Empty and
 * nothing may crash on the main thread. The visual repository fake throws on any call, so the
 * visual never loads.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel

import android.os.Looper
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualRepository
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository
import com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract.CardVisualUiEvent
import com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract.CardVisualUiState
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardDetails
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.business.cardsettings.credentials.GetCardCredentialsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardVisualViewModelTest {

    /**
     * A proxy fake that answers by method name alone; the arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun credentialsArrivingBeforeTheVisualHasLoadedAreIgnoredWithoutACrash() {
        // Errors thrown inside coroutines and left unhandled reach the thread's uncaught-exception
        // handler, so the test swaps in one that collects them instead of letting them crash the
        // run.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Any call to the visual repository fails, so the view model never reaches a loaded
            // visual before the credentials event.
            val viewModel = CardVisualViewModel(
                GetCardVisualUseCase(fake<CardVisualRepository> { error("unexpected $it") }, Dispatchers.Unconfined),
                GetCardCredentialsUseCase(
                    fake<CardCredentialsRepository> { error("unexpected $it") },
                    fake<CardModel> { if (it == "getCardDetails") CardDetailsResult.Success(CardDetails("12/29", "123")) else error("unexpected $it") },
                    fake<CardsModernisationApiEnabledFlag> { if (it == "variation") false else error("unexpected $it") },
                    Dispatchers.Unconfined
                )
            )

            viewModel.onUiEvent(CardVisualUiEvent.OnShowCredentials("dev-1"))
            // Runs all work posted to the main looper, so any crash from the credentials handling
            // happens before the assertions.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(emptyList<Throwable>(), crashes)
            // The credentials are dropped, and the state stays Empty instead of gaining
            // credentials.
            assertEquals(CardVisualUiState.Empty, viewModel.viewState.value)
        } finally {
            // Put back the earlier handler so the replacement does not leak into other tests.
            thread.uncaughtExceptionHandler = previous
        }
    }
}
