package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel
import com.fenletra.netbank.business.addresslookup.AddressLookupModel
import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResult
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResults
import com.fenletra.netbank.ui.addresslookup.addresslookup.analytics.AddressLookupAnalytics
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract.AddressLookupUiEvent
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract.PredictionState
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract.ValidationState
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Address lookup: typed text brings suggestions, and a chosen suggestion is accepted only when it is a complete address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressLookupViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private var suggestions: () -> List<AddressLookupResult> = { listOf(result()) }
    private var advanced: () -> List<AddressLookupResult> = { listOf(result()) }

    private fun result(line: String? = "1 Crown St", locality: String? = "Surry Hills", state: String? = "NSW", postCode: String? = "2010") =
        AddressLookupResult(line, "Australia", "AU", locality, postCode, state, "12345678", null, null)

    private fun viewModel(args: Map<String, Any?> = mapOf("AddressLookupAemPath" to "/content/address")) = AddressLookupViewModel(
        SavedStateHandle(args),
        proxy<AddressLookupModel> { n, _ ->
            when (n) {
                "getAddressesForQuery" -> AddressLookupResults(suggestions())
                "getAdvancedAddressResultForQuery" -> AddressLookupResults(advanced())
                else -> null
            }
        },
        proxy<AddressLookupContentModel> { _, _ -> AddressLookupPageModel("Address", null, "address-lookup", "lookup", null, null) },
        AddressLookupAnalytics(proxy<Analytics> { _, _ -> null }),
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun AddressLookupViewModel.send(event: AddressLookupUiEvent) = apply { onUiEvent(event); idle() }

    @Test
    fun aChosenCompleteSuggestionIsAcceptedAsTheAddress() {
        val state = viewModel().send(AddressLookupUiEvent.ValidateSelectedAddress("1 Crown St Surry Hills NSW 2010")).viewState.value
        assertEquals(ValidationState.Success(MultilineAddress("1 Crown St", "Surry Hills", "NSW", "2010")), state.addressValidationState)
    }

    @Test
    fun aSuggestionMissingAnyPartOrNotFoundOrFailingIsRefused() {
        val vm = viewModel()
        for (incomplete in listOf(result(line = ""), result(locality = null), result(state = ""), result(postCode = null))) {
            advanced = { listOf(incomplete) }
            vm.send(AddressLookupUiEvent.ValidateSelectedAddress("x"))
            assertEquals(ValidationState.Error, vm.viewState.value.addressValidationState)
            vm.send(AddressLookupUiEvent.ResetForRetry)
        }
        advanced = { emptyList() }
        assertEquals(ValidationState.Error, vm.send(AddressLookupUiEvent.ValidateSelectedAddress("x")).viewState.value.addressValidationState)
        vm.send(AddressLookupUiEvent.ResetForRetry)
        advanced = { throw IOException("offline") }
        assertEquals(ValidationState.Error, vm.send(AddressLookupUiEvent.ValidateSelectedAddress("x")).viewState.value.addressValidationState)
    }

    @Test
    fun suggestionsAreMarkedFoundEmptyOrFailed() {
        val vm = viewModel()
        assertEquals(PredictionState.Success, vm.send(AddressLookupUiEvent.GetAddressPredictions("1 Crown")).viewState.value.predictionState)
        suggestions = { emptyList() }
        assertEquals(PredictionState.Empty, vm.send(AddressLookupUiEvent.GetAddressPredictions("zzz")).viewState.value.predictionState)
        suggestions = { throw IOException("offline") }
        assertEquals(PredictionState.Error, vm.send(AddressLookupUiEvent.GetAddressPredictions("1 Cr")).viewState.value.predictionState)
    }

    @Test
    fun aPreviouslyEnteredAddressIsRestoredOnlyWhenComplete() {
        val full = mapOf("AddressLookupAemPath" to "/content/address", "StreetAddress" to "1%20Crown%20St", "Suburb" to "Surry%20Hills", "State" to "NSW", "StreetPostcode" to "2010")
        assertEquals(MultilineAddress("1 Crown St", "Surry Hills", "NSW", "2010"), viewModel(full).viewState.value.selectedAddress)
        assertNull(viewModel(full - "State").viewState.value.selectedAddress)
    }
}
