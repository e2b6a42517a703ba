/*
 * Exercises the lost or stolen card view model against fakes that record calls to CardReplaceModel
 * and CardModel. The view model reads the card and entry point from SavedStateHandle and fetches
 * the lost card details at construction. Those details either fill the address or send the view to
 * the empty address screen. Cancelling takes UI events in order: ValidateStepUpAndCancelCard opens
 * a dialog (the overseas fee dialog first for an overseas address), then the cancel confirmation
 * is accepted. A changed address is saved before the cancel, and the flags in the cancel reply
 * choose the navigation. Unconfined dispatchers make each event's effects visible in viewState as
 * soon as onUiEvent returns.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.cardsettings.CancelLostCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveLostCardResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.MailingAddress
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.DialogEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.NavigationEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract.UiEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardLostStolenViewModelTest {

    /**
     * Credit card with hash hash-9; the card and the WALLET entry point come back in the
     * navigation events.
     */
    private val card = Card(9, "4622 xxxx", "4622000011112222", "CreditCard", "Low Rate", null, 1, "hash-9", false, false,
        false, false, Account.Builder().build(), false, "MCB", "J SMITH", true)
    /**
     * What the ContentProvider fake returns for the credit card result, expected inside the result
     * navigation.
     */
    private val resultCopy = LostDamagedContent("Card cancelled", null, null, "Done")

    /**
     * Names of CardReplaceModel calls, in call order.
     */
    private val replaceCalls = mutableListOf<String>()
    private val cardModelCalls = mutableListOf<String>()

    /**
     * Proxy fake whose default answer is null; a null args array becomes an empty one.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * A mailing address parsed from JSON with one address line and the overseas flag.
     */
    private fun address(overseas: Boolean = false) =
        MailingAddress(JSONObject().put("AddressLine1", "1 Main St").put("IsOverseasAddress", overseas))

    /**
     * Defaults: a domestic address, a successful cancel reply whose second flag is true and third
     * false, and an address save that succeeds.
     */
    private fun viewModel(
        lostCard: RetrieveLostCardResponse? = RetrieveLostCardResponse(address(), true, arrayListOf()),
        cancelReply: Result<CancelLostCardResponse, ReasonStatus> =
            Result.success(CancelLostCardResponse(false, true, false, arrayListOf()), ReasonStatus.empty()),
        addressUpdated: Boolean = true
    ): CardLostStolenViewModel {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val unconfined = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        return CardLostStolenViewModel(
            SavedStateHandle(mapOf("card" to card, "entryPoint" to EntryPoint.WALLET)),
            fake<CardReplaceModel> { name, _ ->
                replaceCalls += name
                // Any CardReplaceModel call other than these three throws, so an unexpected call
                // fails the test.
                when (name) {
                    "getLostCardDetails" -> Result.success(lostCard, ReasonStatus.empty())
                    "cancelLostCard" -> cancelReply
                    "updateAddress" -> addressUpdated
                    else -> error(name)
                }
            },
            fake<CardModel> { name, _ -> cardModelCalls += name; Unit },
            CardSettingAnalytics(fake<Analytics>()),
            AccountsBalanceChangeLifetime(UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined), scope, unconfined),
            fake<WebTrackerRepository>(),
            fake<ContentProvider> { name, _ -> if (name == "getCreditCardResultViewCopy") resultCopy else null },
            fake<UiAuthTools> { _, _ -> false }
        )
    }

    /**
     * Shared path to a confirmed cancel. It asserts that the confirm dialog shows first, so it
     * fits only domestic addresses.
     */
    private fun CardLostStolenViewModel.confirmCancel() {
        onUiEvent(UiEvent.ValidateStepUpAndCancelCard)
        assertEquals(DialogEvent.ShowCancelCardConfirmDialog, viewState.value.dialogEvent)
        onUiEvent(UiEvent.ConfirmDialogAction(isConfirmButton = true))
    }

    @Test
    fun confirmedCancelOfALostCreditCardCancelsItRefreshesCardsAndShowsTheResult() {
        val vm = viewModel()
        // The fetched address is shown at construction, in the form MailingAddress formats it.
        assertEquals(address().formatedMailingAddress, vm.viewState.value.address?.addressText)

        vm.confirmCancel()

        // There is no updateAddress call, because the address was not changed.
        assertEquals(listOf("getLostCardDetails", "cancelLostCard"), replaceCalls)
        // A successful cancel clears the card cache exactly once.
        assertEquals(listOf("clearCardCache"), cardModelCalls)
        assertEquals(NavigationEvent.NavigateToCreditCardResultView(card, resultCopy, EntryPoint.WALLET), vm.viewState.value.navigationEvent)
    }

    @Test
    fun unsafeActionIsReportedBeforeSuccessAndAnUnconfirmedCancelIsAFailure() {
        // With the third flag true, the unsafe action view is shown even though the second flag is
        // true.
        val unsafe = viewModel(cancelReply = Result.success(CancelLostCardResponse(false, true, true, arrayListOf()), ReasonStatus.empty()))
        unsafe.confirmCancel()
        assertEquals(NavigationEvent.NavigateToUnsafeActionDetectedView, unsafe.viewState.value.navigationEvent)

        // With the second flag false, the cancel failure view is shown with the card and entry
        // point.
        val refused = viewModel(cancelReply = Result.success(CancelLostCardResponse(false, false, false, arrayListOf()), ReasonStatus.empty()))
        refused.confirmCancel()
        assertEquals(NavigationEvent.NavigateToCancelCardFailureView(card, EntryPoint.WALLET), refused.viewState.value.navigationEvent)
    }

    @Test
    fun failedCancelCallShowsTheErrorAndLeavesCachedCardsAlone() {
        // A failed Result shows the generic error dialog.
        val vm = viewModel(cancelReply = Result.failure(ReasonStatus.error()))
        vm.confirmCancel()

        assertEquals(DialogEvent.ShowGenericError, vm.viewState.value.dialogEvent)
        // The card cache is not cleared after a failed cancel.
        assertEquals(emptyList<String>(), cardModelCalls)
    }

    @Test
    fun cardIsNotCancelledWhenTheNewDeliveryAddressCannotBeSaved() {
        val vm = viewModel(addressUpdated = false)
        // A new address is entered before confirming; the fake reports that saving it failed.
        vm.onUiEvent(UiEvent.UpdateAddressText(AddressRequest("2 New Rd", null, "Sydney", "NSW", "2000")))
        vm.confirmCancel()

        // The failed save shows the address not available dialog.
        assertEquals(DialogEvent.ShowAddressNotAvailable(), vm.viewState.value.dialogEvent)
        // cancelLostCard is never called after the failed save.
        assertEquals(listOf("getLostCardDetails", "updateAddress"), replaceCalls)
    }

    @Test
    fun overseasDeliveryShowsTheFeeBeforeTheCancelConfirmation() {
        val vm = viewModel(lostCard = RetrieveLostCardResponse(address(overseas = true), true, arrayListOf()))
        vm.onUiEvent(UiEvent.ValidateStepUpAndCancelCard)
        // An overseas address shows the fee dialog instead of the cancel confirmation.
        assertEquals(DialogEvent.ShowOverseasAddressFeeDialog, vm.viewState.value.dialogEvent)

        vm.onUiEvent(UiEvent.OverseasAddressFeeAction(isConfirmButton = true))
        // Accepting the fee moves on to the cancel confirmation.
        assertEquals(DialogEvent.ShowCancelCardConfirmDialog, vm.viewState.value.dialogEvent)
    }

    @Test
    fun cardWithoutAMailingAddressGoesToTheEmptyAddressScreen() {
        // A null mailing address sends the view to the empty address screen at construction.
        val vm = viewModel(lostCard = RetrieveLostCardResponse(null, true, arrayListOf()))
        assertEquals(NavigationEvent.NavigateToEmptyAddressView(card, EntryPoint.WALLET), vm.viewState.value.navigationEvent)
    }
}
