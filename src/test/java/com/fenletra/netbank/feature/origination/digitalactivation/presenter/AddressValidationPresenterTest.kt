/*
 * Drives the address validation presenter against a fake repository that returns one canned
 * response and a fake view that records each callback as an event, then compares the event list
 * with the expected sequence. Coroutines run on an unconfined scope, so the presenter's repository
 * calls start in the calling thread. Work the presenter posts to the Android main looper only runs
 * when the test idles that looper. The repository also logs each suggestion and advanced lookup
 * query, so a test can prove which inputs reached it.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter

import android.app.Application
import android.os.Looper
import com.fenletra.netbank.R
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.data.addresslookup.service.model.AddressResponse
import com.fenletra.netbank.data.addresslookup.service.model.AddressResult
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.AddressValidationMvpView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressValidationPresenterTest {

    private class FakeRepository(private val response: AddressResponse) : AddressLookupRepository {
        /**
         * Holds one entry per suggestion or advanced lookup call, prefixed with the kind of call;
         * multiline lookups are not recorded.
         */
        val queries = mutableListOf<String>()
        override suspend fun getAddressesForQuery(query: String): AddressResponse = response.also { queries += "suggest:$query" }
        override suspend fun getMultilineAddressResult(postCode: String): AddressResponse = response
        override suspend fun getAdvancedAddressResult(query: String): AddressResponse = response.also { queries += "lookup:$query" }
    }

    private class FakeView : AddressValidationMvpView {
        val events = mutableListOf<Any>()
        /**
         * Suggestions are stored as a list rather than the array itself, so assertEquals compares
         * them by content.
         */
        override fun showSuggestions(suggestions: Array<String>) { events.add(suggestions.toList()) }
        /**
         * A null request is recorded as the string "null" so it still shows up in the sequence.
         */
        override fun doNext(addressRequest: AddressRequest?) { events += addressRequest ?: "null" }
        override fun showError() { events += "error" }
        override fun showError(resId: Int) { events += "error:$resId" }
        override fun popFragment() { events += "pop" }
        override fun clearTopView() { events += "clear" }
        override fun showTopView() { events += "top" }
    }

    private val sydney = AddressResult(addressLine = "1 Main St", locality = "Sydney", postCode = "2000", state = "NSW", dpid = "dp-1")

    /**
     * When a repository is passed in, the response argument is not used; the presenter reads
     * whatever that repository was built with.
     */
    private fun presenter(response: AddressResponse, view: FakeView, repository: FakeRepository = FakeRepository(response)) =
        AddressValidationPresenter(repository, CoroutineScope(Dispatchers.Unconfined)).apply { setAddressValidationView(view) }

    /**
     * Runs every task queued on the Robolectric main looper, so results the presenter posts there
     * reach the fake view before the assertions.
     */
    private fun runMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theFirstCompleteLookupResultIsPassedOnAsTheAddress() {
        val view = FakeView()
        // This result has no state, so the presenter is expected to skip it and pass on the
        // following complete result, including its dpid.
        val incomplete = AddressResult(addressLine = "1 Main St", locality = "Sydney", postCode = "2000", state = null)

        presenter(AddressResponse(listOf(incomplete, sydney)), view).getAddressDpid("1 Main St")
        runMainLooper()

        assertEquals(listOf("top", "clear", AddressRequest("1 Main St", "Sydney", "2000", "NSW", "dp-1")), view.events)
    }

    @Test
    fun noCompleteResultShowsAnError() {
        val view = FakeView()

        // A blank postcode is enough for the only result to count as incomplete.
        presenter(AddressResponse(listOf(sydney.copy(postCode = ""))), view).getAddressDpid("1 Main St")
        runMainLooper()

        assertEquals(listOf("top", "clear", "error"), view.events)
    }

    @Test
    fun suggestionsAreLookedUpOnlyForFinishedWordsWithALetterAndNoPoBox() {
        val view = FakeView()
        val repository = FakeRepository(AddressResponse(listOf(sydney)))
        val presenter = presenter(AddressResponse(), view, repository)

        // Expected: no lookup for "1234", which has no letter; none for "12 ab ", which ends in a
        // space; a PO box error with no lookup for "PO Box 12"; and a lookup for "12 a", whose one
        // result is shown as line, locality, state and postcode.
        presenter.afterTextChanged("1234")
        presenter.afterTextChanged("12 ab ")
        presenter.afterTextChanged("PO Box 12")
        presenter.afterTextChanged("12 a")
        runMainLooper()

        assertEquals(listOf("suggest:12 a"), repository.queries)
        assertEquals(listOf("error:${R.string.address_po_box_error}", listOf("1 Main St, Sydney NSW 2000")), view.events)
    }

    @Test
    fun anEmptyAddressIsReportedWithoutALookup() {
        val view = FakeView()
        val repository = FakeRepository(AddressResponse(listOf(sydney)))

        // No looper idling here, because the error is expected to be reported directly, before any
        // repository call.
        presenter(AddressResponse(), view, repository).getAddressDpid("")

        assertEquals(listOf("top", "error:${R.string.address_missing_field_error}"), view.events)
        assertEquals(emptyList<String>(), repository.queries)
    }
}
