/*
 * Checks how CardSettingsViewModel loads its screen. It reads the device id from saved state, asks
 * the settings repository to fetch, fetches the card for the visual, and maps the first settings
 * emission to a Loaded or Error state. A missing title, a null emission or no settings flow at all
 * give Error, and the lock use case must not be called while loading.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.business.usecase.GetCardDetailsForVisualUseCase
import com.fenletra.cards.cardsmodernisation.data.model.Card
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsDto
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsRepository
import com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract.CardSettingsUiState
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase
import com.google.gson.JsonElement
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardSettingsViewModelTest {

    /**
     * Builds an interface fake with a Java dynamic proxy: every method call goes to answer with
     * the method name and arguments, and whatever answer returns is the call's result.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    /**
     * Device ids passed to fetchCardSettingsData, so a test can check that loading requests a
     * fetch.
     */
    private val fetched = mutableListOf<String>()

    /**
     * A null flow stands for settings that are not cached for the device.
     */
    private fun settingsRepository(flow: Flow<CardSettingsDto?>?) = object : CardSettingsRepository {
        override suspend fun fetchCardSettingsData(cardDeviceId: String) { fetched += cardDeviceId }
        override suspend fun getCardSettingsDataFlow(cardDeviceId: String) = flow
        override suspend fun updateCacheWithSettingsAndLocks(cardDeviceId: String, responseJson: JsonElement) = Unit
    }

    /**
     * Number "1234", device id "dev-1" and product "P1" are the values the visual assertions read
     * back.
     */
    private val card = Card(null, null, "A HOLDER", "Everyday card", "1234", null, null, "dev-1",
        null, null, null, null, "P1", null, null, null)

    /**
     * The device id reaches the view model only through saved state under the key "cardDeviceId".
     */
    private fun viewModel(flow: Flow<CardSettingsDto?>?) = CardSettingsViewModel(
        savedStateHandle = SavedStateHandle(mapOf("cardDeviceId" to "dev-1")),
        cardSettingsRepository = settingsRepository(flow),
        getCardDetailsForVisualUseCase = GetCardDetailsForVisualUseCase(
            fake<CardsExperienceRepository> { name, args ->
                check(name == "getCardByDeviceId" && args!![0] == "dev-1") { "unexpected $name" }
                Result.success(card, ReasonStatus.empty())
            },
            Dispatchers.Unconfined,
        ),
        cardLocksUseCase = fake<CardLocksUseCase> { name, _ -> error("unexpected $name") },
    )

    /**
     * Only the title and the view-state string vary; the remaining fields are null or an empty
     * list.
     */
    private fun dto(title: String?, viewState: String?) =
        CardSettingsDto(null, title, null, viewState, null, null, null, emptyList())

    @Test
    fun `a locked card's settings load with the card visual and the locked state`() {
        // viewState is read right after construction, so loading has to finish without the test
        // waiting on anything.
        val vm = viewModel(flowOf(dto("Card settings", "Enabled")))

        val state = vm.viewState.value as CardSettingsUiState.Loaded
        // Exactly one fetch, for "dev-1", is expected.
        assertEquals(listOf("dev-1"), fetched)
        assertEquals("Card settings", state.screenTitle)
        // A view state of "Enabled" is expected to show the card as locked.
        assertTrue(state.showLockedState)
        assertEquals("1234", state.cardVisualInitializationData.cardNumber)
        assertEquals("dev-1", state.cardVisualInitializationData.cardDeviceId)
    }

    @Test
    fun `an unlocked card is not shown locked`() {
        val state = viewModel(flowOf(dto("Card settings", "Disabled"))).viewState.value
        // "Disabled" gives showLockedState false.
        assertEquals(false, (state as CardSettingsUiState.Loaded).showLockedState)
    }

    @Test
    fun `settings without a title, a null emission or no cache put the screen in error`() {
        // In turn: a settings object with no title, a null emission, and no flow at all each end
        // in Error.
        assertEquals(CardSettingsUiState.Error, viewModel(flowOf(dto(null, "Enabled"))).viewState.value)
        assertEquals(CardSettingsUiState.Error, viewModel(flowOf(null)).viewState.value)
        assertEquals(CardSettingsUiState.Error, viewModel(null).viewState.value)
    }
}
