package com.fenletra.netbank.ui.addresslookup.manualentry

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel
import com.fenletra.netbank.business.addresslookup.AddressLookupModel
import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResult
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResults
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.AddressValidationState
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.ManualEntryAddressUiEvent
import com.fenletra.netbank.ui.addresslookup.manualentry.analytics.ManualEntryAnalytics
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Address entered by hand: it is accepted only if the postcode lookup knows that suburb in that state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressManualEntryViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val postcodesLookedUp = mutableListOf<String>()
    private var lookup: () -> List<AddressLookupResult> = {
        listOf(result(locality = "Surry Hills", state = "NSW", postCode = "2010"), result(locality = "Darlinghurst", state = "NSW", postCode = "2010"))
    }
    private var contentFails = false

    private fun result(locality: String, state: String, postCode: String) =
        AddressLookupResult(null, "Australia", "AU", locality, postCode, state, null, null, null)

    private fun viewModel(aemPath: String? = "/content/address") = AddressManualEntryViewModel(
        SavedStateHandle(if (aemPath == null) emptyMap() else mapOf(ADDRESS_LOOKUP_AEM_PATH to aemPath)),
        proxy<AddressLookupModel> { n, a ->
            if (n == "getMultilineAddressResult") { postcodesLookedUp += a!![0] as String; AddressLookupResults(lookup()) } else null
        },
        proxy<AddressLookupContentModel> { _, _ ->
            if (contentFails) throw IOException("aem down")
            AddressLookupPageModel("Address", null, "manual-address-entry", "manual", null, null)
        },
        ManualEntryAnalytics(proxy<Analytics> { _, _ -> null }),
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun AddressManualEntryViewModel.validate(address: MultilineAddress): AddressValidationState {
        onUiEvent(ManualEntryAddressUiEvent.OnAddressValidate(address))
        idle()
        return viewState.value.addressValidationState
    }

    @Test
    fun anAddressWhoseSuburbAndStateTheLookupKnowsIsValidWhateverTheCase() {
        val address = MultilineAddress("1 Crown St", "surry HILLS", "nsw", "2010")
        assertEquals(AddressValidationState.Valid(address), viewModel().validate(address))
        assertEquals(listOf("2010"), postcodesLookedUp)
    }

    @Test
    fun aSuburbOrStateThatDoesNotMatchThePostcodeIsInvalid() {
        val vm = viewModel()
        assertEquals(AddressValidationState.Invalid, vm.validate(MultilineAddress("1 Crown St", "Bondi", "NSW", "2010")))
        assertEquals(AddressValidationState.Invalid, vm.validate(MultilineAddress("1 Crown St", "Surry Hills", "VIC", "2010")))
        lookup = { listOf(result(locality = "Surry Hills", state = "NSW", postCode = "2011")) }
        assertEquals(AddressValidationState.Invalid, vm.validate(MultilineAddress("1 Crown St", "Surry Hills", "NSW", "2010")))
    }

    @Test
    fun aFailedLookupIsReportedApartFromAnInvalidAddressAndCanBeCleared() {
        val vm = viewModel()
        lookup = { throw IOException("lookup down") }
        assertEquals(AddressValidationState.Failed, vm.validate(MultilineAddress("1 Crown St", "Surry Hills", "NSW", "2010")))
        vm.onUiEvent(ManualEntryAddressUiEvent.ResetOrRetry)
        assertEquals(AddressValidationState.None, vm.viewState.value.addressValidationState)
    }

    @Test
    fun missingOrFailedContentIsAnErrorThatARetryReloads() {
        assertTrue(viewModel(aemPath = null).viewState.value.isContentError)
        contentFails = true
        val vm = viewModel()
        assertTrue(vm.viewState.value.isContentError)
        contentFails = false
        vm.onUiEvent(ManualEntryAddressUiEvent.ResetOrRetry)
        idle()
        assertFalse(vm.viewState.value.isContentError)
        assertEquals("manual-address-entry", vm.viewState.value.content?.pageKey)
    }
}
