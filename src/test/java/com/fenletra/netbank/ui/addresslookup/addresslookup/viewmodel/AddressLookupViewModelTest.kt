/*
 * Drives the address search view model through its UI events against in-memory fakes and checks
 * the view state it publishes. Each view model is built from a SavedStateHandle that always
 * carries the content path plus any starting address fields, so its page content loads from the
 * fake content model when it is constructed. The fake lookup model reads the mutable fields
 * predictions, advanced and searchFails on every call, so a test reassigns them between events to
 * steer the next search or validation. State is read straight after each event without idling a
 * looper, so each event's work must have finished by the time onUiEvent returns.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel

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

@RunWith(RobolectricTestRunner::class)
class AddressLookupViewModelTest {

    /**
     * A dynamic proxy that answers every Analytics call with null, so AddressLookupAnalytics can
     * run without a real tracker.
     */
    private val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics
    /**
     * Returned for every page content request whatever the key or path, so a test can compare the
     * published pageContent with this instance.
     */
    private val page = AddressLookupPageModel("Find your address", null, "address-lookup", "lookup", null, null)
    /**
     * Results the fake quick search returns; reassign before an event to change that search's
     * outcome.
     */
    private var predictions = listOf<AddressLookupResult>()
    /**
     * Results the fake advanced search returns when a selected address is validated.
     */
    private var advanced = listOf<AddressLookupResult>()
    /**
     * When true, the quick search throws an IOException instead of returning predictions.
     */
    private var searchFails = false

    private val contentModel = object : AddressLookupContentModel {
        override suspend fun getAddressLookupPageContent(pageKey: String, path: String) = page
    }
    private val lookupModel = object : AddressLookupModel {
        override suspend fun getAddressesForQuery(query: String): AddressLookupResults =
            if (searchFails) throw IOException("offline") else AddressLookupResults(predictions)
        // The lookup screen tests never reach the postcode lookup, so a call here throws.
        override suspend fun getMultilineAddressResult(postCode: String) = throw UnsupportedOperationException()
        override suspend fun getAdvancedAddressResultForQuery(query: String) = AddressLookupResults(advanced)
    }

    /**
     * Builds a result whose address line, locality, state and postcode vary while the country and
     * remaining fields stay fixed.
     */
    private fun result(line: String?, locality: String?, state: String?, postCode: String?) =
        AddressLookupResult(line, "Australia", "AU", locality, postCode, state, "123", null, null)

    /**
     * Extra pairs are spread after the content path entry and add starting address fields; a later
     * duplicate key would replace an earlier one in mapOf.
     */
    private fun viewModel(vararg args: Pair<String, String>) = AddressLookupViewModel(
        SavedStateHandle(mapOf("AddressLookupAemPath" to "/content/lookup", *args)),
        lookupModel, contentModel, AddressLookupAnalytics(analytics)
    )

    @Test
    fun aCompleteEncodedStartingAddressIsPreselected() {
        // The street address arrives percent-encoded and is expected back decoded, each %20
        // becoming a space.
        val complete = viewModel("StreetAddress" to "1%20George%20St", "Suburb" to "Sydney", "State" to "NSW", "StreetPostcode" to "2000")
        // The same fields without a postcode, which must leave nothing preselected.
        val partial = viewModel("StreetAddress" to "1 George St", "Suburb" to "Sydney", "State" to "NSW")

        assertEquals(MultilineAddress("1 George St", "Sydney", "NSW", "2000"), complete.viewState.value.selectedAddress)
        assertEquals(page, complete.viewState.value.pageContent)
        assertNull(partial.viewState.value.selectedAddress)
    }

    @Test
    fun predictionsAreEmptyFoundOrFailed() {
        val viewModel = viewModel()

        // With the default empty prediction list the search succeeds but finds nothing, and that
        // is reported as Empty rather than Success.
        viewModel.onUiEvent(AddressLookupUiEvent.GetAddressPredictions("1 Nowhere"))
        assertEquals(PredictionState.Empty, viewModel.viewState.value.predictionState)

        predictions = listOf(result("1 George St", "Sydney", "NSW", "2000"))
        viewModel.onUiEvent(AddressLookupUiEvent.GetAddressPredictions("1 George"))
        assertEquals(PredictionState.Success, viewModel.viewState.value.predictionState)
        // The results are published whole, in the same wrapper the fake returns.
        assertEquals(AddressLookupResults(predictions), viewModel.viewState.value.addressPredictionsContent)

        // The fake now throws; the IOException must surface as Error rather than escape onUiEvent.
        searchFails = true
        viewModel.onUiEvent(AddressLookupUiEvent.GetAddressPredictions("1 George S"))
        assertEquals(PredictionState.Error, viewModel.viewState.value.predictionState)

        // ResetForRetry clears the error back to None, the same state as before any search.
        viewModel.onUiEvent(AddressLookupUiEvent.ResetForRetry)
        assertEquals(PredictionState.None, viewModel.viewState.value.predictionState)
    }

    @Test
    fun aSelectedAddressValidatesOnlyWhenTheFirstMatchIsComplete() {
        val viewModel = viewModel()

        // Two complete matches; only the first becomes the selected MultilineAddress.
        advanced = listOf(result("1 George St", "Sydney", "NSW", "2000"), result("2 George St", "Sydney", "NSW", "2000"))
        viewModel.onUiEvent(AddressLookupUiEvent.ValidateSelectedAddress("1 George St Sydney"))
        assertEquals(ValidationState.Success(MultilineAddress("1 George St", "Sydney", "NSW", "2000")), viewModel.viewState.value.addressValidationState)

        // Each case must fail: no matches, an empty postcode, a null locality, and a first match
        // with an empty state even though the second match is complete, which shows later matches
        // are not tried.
        listOf(
            emptyList(),
            listOf(result("1 George St", "Sydney", "NSW", "")),
            listOf(result("1 George St", null, "NSW", "2000")),
            listOf(result("1 George St", "Sydney", "", "2000"), result("1 George St", "Sydney", "NSW", "2000"))
        ).forEach {
            advanced = it
            viewModel.onUiEvent(AddressLookupUiEvent.ValidateSelectedAddress("1 George St Sydney"))
            // The case's toString is the assertion message, so a failure names the list that
            // validated unexpectedly.
            assertEquals(it.toString(), ValidationState.Error, viewModel.viewState.value.addressValidationState)
        }
    }
}
