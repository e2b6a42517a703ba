/*
 * Runs the PIN step view model against fakes. At construction it loads and emits progress; on a
 * valid PIN it activates the card through ActivateCardUseCase with the CVC and product id taken
 * from SavedStateHandle. All dispatchers are Unconfined, so launched work starts at once on the
 * test thread. Fakes record each activation request and each CardModel call so tests can assert
 * what was sent and in what order. The debit push provisioning switch and the tokenisable reply
 * decide what wallet offer and remapping status the result event carries.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.transactionnotification.TransactionNotificationManager
import com.fenletra.helix.services.authentication.dto.PublicKeyResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard
import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResult
import com.fenletra.netbank.business.cardsettings.usecase.ActivateCardUseCase
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.setpin.event.SetPinEvent
import com.fenletra.netbank.ui.cards.activatecard.setpin.event.SetPinIntention
import com.fenletra.netbank.ui.cards.activatecard.setpin.rules.SetPinRules
import com.fenletra.netbank.ui.cards.di.CardActivationSwitch
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemapStatus
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import io.reactivex.Flowable
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardActivationSetPinViewModelTest {

    /**
     * Debit card with hash hash-7, device id device-7 and linked product code DEB01; these values
     * reappear in the activation request and in the events.
     */
    private val card = Card(7, "5123 xxxx", "5123000011112222", "DebitCard", "Smart", null, 1, "hash-7", false, false,
        true, false, Account.Builder().setSalesProductCode("DEB01").build(), false, "MCD", "J SMITH", true)
        .apply { setCardDeviceId("device-7") }
    /**
     * The activation result list: one card, activated, with its PIN flag set.
     */
    private val activated = listOf(ActivationCard("5123000011112222", 1, null, "MCD", true, true))
    /**
     * A supported remapping status with an empty list, handed to the result when provisioning is
     * checked.
     */
    private val remapping = TokenRemappingStatusResponse(true, TokenRemapStatus.values().first(), ArrayList<Parcelable>())

    /**
     * Each entry holds the six arguments of one activateCardWithCvc call, in call order. Every
     * view model made in one test shares this list.
     */
    private val activationRequests = mutableListOf<List<Any?>>()
    private val modelCalls = mutableListOf<String>()

    /**
     * Proxy fake whose default answer is null for every call; a null args array, as for
     * parameterless methods, becomes an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private fun viewModel(
        activation: CardActivationResult = CardActivationResult.Success(activated),
        publicKey: String? = "pem-key",
        debitProvisioningOn: Boolean = false,
        tokenisable: Boolean = false
    ) = CardActivationSetPinViewModel(
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        fake<CardModel> { name, _ ->
            modelCalls += name
            // Records every call name; only getTokenRemappingStatus returns data, and every other
            // call returns Unit.
            if (name == "getTokenRemappingStatus") remapping else Unit
        },
        fake<AuthenticationManager> { name, _ ->
            check(name == "getPublicKey")
            // Fails on any call other than getPublicKey. It returns a success Result whose body is
            // null when publicKey is null, which is the missing-key case.
            Single.just(Result.success(publicKey?.let(::PublicKeyResponse), ReasonMessages.empty()))
        },
        fake<TransactionNotificationManager>(),
        fake<TokenisationManager> { name, _ ->
            check(name == "canProvisionCard")
            // Only canProvisionCard is expected; it emits one reply whose eligibility is the
            // tokenisable argument.
            Flowable.just(TokenisableCardResponse(tokenisable, null, null))
        },
        SetPinRules(object : CardActivationSwitch {
            override val isDigitalWalletTokenRemappingEnabled = false
            override val isCardlessActivationPushProvisioningEnabled = false
            override val isCardlessActivationProductSwitchWalletProvisioningEnabled = false
            override val isCardlessActivationReplacementTapAndPayProvisioning = false
            // The one switch that varies here; with it off, the result event carries no wallet
            // offer and no remapping status.
            override val debitCardPushProvisioningEnabled = debitProvisioningOn
            override val creditCardPushProvisioningEnabled = false
            override val updateNotificationSettingsOnCardActivation = false
        }),
        SavedStateHandle(mapOf("card" to card, "cvc" to "321", "productId" to "DEB01")),
        CardActivationAnalytics(fake<Analytics>()),
        object : ActivateCardUseCase {
            override suspend fun activateCardWithCvc(
                cardNumberHash: String?,
                cardDeviceId: String?,
                cardPin: String?,
                cvc: String?,
                activateAdditionalCards: Boolean,
                publicKey: String?
            ): CardActivationResult {
                // Records what the view model sent, then returns the configured result.
                activationRequests += listOf(cardNumberHash, cardDeviceId, cardPin, cvc, activateAdditionalCards, publicKey)
                return activation
            }
        }
    )

    /** Events after the screen has loaded (the load's own progress events are dropped). */
    private fun CardActivationSetPinViewModel.eventsAfter(intention: SetPinIntention): List<SetPinEvent> = runBlocking {
        val events = mutableListOf<SetPinEvent>()
        // Collects the events emitted during construction one at a time, until 300 ms pass with
        // none.
        while (true) events += withTimeoutOrNull(300) { this@eventsAfter.events.first() } ?: break
        // The load must emit exactly one show and one hide of progress, and nothing else.
        assertEquals(listOf(SetPinEvent.ShowProgress(true), SetPinEvent.ShowProgress(false)), events)
        events.clear()
        onIntention(intention)
        // After the intention, collection runs again the same way; progress events are then
        // filtered out so only outcome events are compared.
        while (true) events += withTimeoutOrNull(300) { this@eventsAfter.events.first() } ?: break
        events.filterNot { it is SetPinEvent.ShowProgress }
    }

    @Test
    fun validPinActivatesTheCardWithItsCvcAndEncryptionKeyThenShowsTheResult() {
        val events = viewModel().eventsAfter(SetPinIntention.ActivateCard("1357", true, false))

        // The request carries hash-7, device-7, PIN 1357, CVC 321 from saved state, true for
        // activateAdditionalCards, and the fetched key pem-key.
        assertEquals(listOf(listOf<Any?>("hash-7", "device-7", "1357", "321", true, "pem-key")), activationRequests)
        // With provisioning off, clearing the card cache is the only CardModel call, so the
        // remapping status is not fetched.
        assertEquals(listOf("clearCardCache"), modelCalls)
        // Without provisioning, the result event has no offer and no remapping status.
        assertEquals(listOf(SetPinEvent.NavigateToResult(card, activated, productId = "DEB01")), events)
    }

    @Test
    fun cvcFailureShowsTheCvcErrorAndOtherFailuresTheGenericError() {
        // CvcFailure maps to Error with isCvcError true; a server failure maps to Error with that
        // flag at its default.
        assertEquals(
            listOf(SetPinEvent.Error(card, "DEB01", isCvcError = true)),
            viewModel(activation = CardActivationResult.Failure.CvcFailure)
                .eventsAfter(SetPinIntention.ActivateCard("1357", true, false))
        )
        assertEquals(
            listOf(SetPinEvent.Error(card, "DEB01")),
            viewModel(activation = CardActivationResult.Failure.ServerFailure("500", "down"))
                .eventsAfter(SetPinIntention.ActivateCard("1357", true, false))
        )
    }

    @Test
    fun invalidPinOrMissingEncryptionKeySendsNoActivation() {
        // "13" is not sent: no outcome event follows and no request is recorded.
        assertEquals(emptyList<SetPinEvent>(), viewModel().eventsAfter(SetPinIntention.ActivateCard("13", false, false)))
        // A null public key ends in the generic Error.
        assertEquals(
            listOf(SetPinEvent.Error(card, "DEB01")),
            viewModel(publicKey = null).eventsAfter(SetPinIntention.ActivateCard("1357", true, false))
        )
        // Neither view model in this test reached the use case.
        assertEquals(emptyList<List<Any?>>(), activationRequests)
    }

    @Test
    fun provisionableCardGoesToTheResultWithItsWalletOffer() {
        // With the switch on and a tokenisable reply, the result event carries that reply as the
        // wallet offer, together with the remapping status.
        val events = viewModel(debitProvisioningOn = true, tokenisable = true)
            .eventsAfter(SetPinIntention.ActivateCard("1357", true, false))

        val offer = TokenisableCardResponse(true, null, null)
        assertEquals(listOf(SetPinEvent.NavigateToResult(card, activated, offer, remapping, "DEB01")), events)
    }

    @Test
    fun cardTheWalletRefusesGoesToTheResultWithoutAnOffer() {
        val events = viewModel(debitProvisioningOn = true, tokenisable = false)
            .eventsAfter(SetPinIntention.ActivateCard("1357", true, false))

        // A refused reply leaves the offer null, but the remapping status is still passed.
        assertEquals(listOf(SetPinEvent.NavigateToResult(card, activated, null, remapping, "DEB01")), events)
    }
}
