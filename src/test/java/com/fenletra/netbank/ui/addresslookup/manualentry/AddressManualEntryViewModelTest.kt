/*
 * Checks the manual address entry view model: validating a typed address against the localities
 * the lookup model returns for its postcode, telling a failed lookup apart from an invalid
 * address, and loading page content with retry. The fake lookup model records each requested
 * postcode in postcodesLookedUp and answers with Sydney and Haymarket in NSW for 2000 unless
 * lookupFails is set. The fake content model returns the same page unless contentFails is set;
 * that flag is read when the view model is built and again on ResetOrRetry, so it must be set
 * before construction to make the first load fail.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.addresslookup.AddressLookupContentModel
import com.fenletra.netbank.business.addresslookup.AddressLookupModel
import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResult
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResults
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.AddressValidationState
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.ManualEntryAddressState
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.ManualEntryAddressUiEvent.OnAddressValidate
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.ManualEntryAddressUiEvent.ResetOrRetry
import com.fenletra.netbank.ui.addresslookup.manualentry.analytics.ManualEntryAnalytics
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressManualEntryViewModelTest {

    /**
     * A proxy that answers every Analytics call with null, so ManualEntryAnalytics needs no real
     * tracker.
     */
    private val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics
    private val page = AddressLookupPageModel("Enter your address", null, "manual-address-entry", "manual-entry", null, null)
    private var contentFails = false
    /**
     * Postcodes passed to the fake, in call order, used to show that each validation queries
     * again.
     */
    private val postcodesLookedUp = mutableListOf<String>()
    private var lookupFails = false

    private val contentModel = object : AddressLookupContentModel {
        override suspend fun getAddressLookupPageContent(pageKey: String, path: String): AddressLookupPageModel =
            if (contentFails) throw IOException("offline") else page
    }
    private val lookupModel = object : AddressLookupModel {
        // The manual entry screen uses only the postcode lookup; the other searches throw if
        // called.
        override suspend fun getAddressesForQuery(query: String) = throw UnsupportedOperationException()
        override suspend fun getAdvancedAddressResultForQuery(query: String) = throw UnsupportedOperationException()
        override suspend fun getMultilineAddressResult(postCode: String): AddressLookupResults {
            postcodesLookedUp += postCode
            if (lookupFails) throw IOException("offline")
            // Two localities share postcode 2000, so a typed suburb matches if it equals either of
            // them.
            return AddressLookupResults(listOf(result("Sydney", "NSW", "2000"), result("Haymarket", "NSW", "2000")))
        }
    }

    private fun result(locality: String, state: String, postCode: String) =
        AddressLookupResult(null, "Australia", "AU", locality, postCode, state, null, null, null)

    /**
     * By default the handle holds the content path, so content loads on construction; a test
     * passes an empty handle to take the missing-path branch.
     */
    private fun viewModel(state: SavedStateHandle = SavedStateHandle(mapOf(ADDRESS_LOOKUP_AEM_PATH to "/content/address"))) =
        AddressManualEntryViewModel(state, lookupModel, contentModel, ManualEntryAnalytics(analytics))

    @Test
    fun anAddressIsValidOnlyWhenItsSuburbAndStateBelongToThePostcode() {
        val viewModel = viewModel()
        // Suburb in upper case and state in lower case must still match Haymarket, NSW, so the
        // comparison ignores case.
        val haymarket = MultilineAddress("1 George St", "HAYMARKET", "nsw", "2000")

        viewModel.onUiEvent(OnAddressValidate(haymarket))
        // Comparing the whole state also checks that both flags stay false and the loaded page is
        // kept; the valid result carries the address as typed, not the fake's spelling.
        assertEquals(ManualEntryAddressState(false, false, AddressValidationState.Valid(haymarket), page), viewModel.viewState.value)

        // Parramatta is not among the localities returned for 2000, so the address is invalid.
        viewModel.onUiEvent(OnAddressValidate(MultilineAddress("1 George St", "Parramatta", "NSW", "2000")))
        assertEquals(AddressValidationState.Invalid, viewModel.viewState.value.addressValidationState)

        // Sydney matches but VIC does not, so the state must agree as well as the suburb.
        viewModel.onUiEvent(OnAddressValidate(MultilineAddress("1 George St", "Sydney", "VIC", "2000")))
        assertEquals(AddressValidationState.Invalid, viewModel.viewState.value.addressValidationState)
        // Three validations made three lookups of the same postcode, so results are not reused
        // between validations.
        assertEquals(listOf("2000", "2000", "2000"), postcodesLookedUp)
    }

    @Test
    fun aFailedLookupIsAFailureNotAnInvalidAddressAndRetryClearsIt() {
        val viewModel = viewModel()
        // Set after construction, so only the postcode lookup fails while page content has already
        // loaded.
        lookupFails = true

        viewModel.onUiEvent(OnAddressValidate(MultilineAddress("1 George St", "Sydney", "NSW", "2000")))
        // A thrown lookup gives Failed, distinct from Invalid, and the page content is kept.
        assertEquals(ManualEntryAddressState(false, false, AddressValidationState.Failed, page), viewModel.viewState.value)

        viewModel.onUiEvent(ResetOrRetry)
        // Retry returns validation to None without touching the content.
        assertEquals(ManualEntryAddressState(false, false, AddressValidationState.None, page), viewModel.viewState.value)
    }

    @Test
    fun missingOrFailedContentIsAContentErrorThatRetryReloads() {
        // With no content path in the handle the view model reports a content error and is not
        // left loading.
        assertEquals(ManualEntryAddressState(isLoading = false, isContentError = true), viewModel(SavedStateHandle()).viewState.value)

        contentFails = true
        // Built after contentFails is set, so the initial load throws.
        val viewModel = viewModel()
        assertEquals(ManualEntryAddressState(isLoading = false, isContentError = true), viewModel.viewState.value)

        contentFails = false
        // Retry reloads content; with the flag cleared the page arrives and the error clears.
        viewModel.onUiEvent(ResetOrRetry)
        assertEquals(ManualEntryAddressState(isLoading = false, isContentError = false, content = page), viewModel.viewState.value)
    }
}
