/*
 * Drives an address-entry screen: typed text is screened locally, then sent to
 * AddressLookupRepository either for suggestions or for a final lookup, and the outcome is pushed
 * to AddressValidationMvpView. Lookups run on the injected application CoroutineScope, and each
 * view call inside them is switched to Dispatchers.Main. The view must be attached through
 * setAddressValidationView first, since every view call is a safe call that does nothing while it
 * is null. A successful final lookup stores an AddressRequest in addressRequest, which is then
 * handed to doNext.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter

import com.fenletra.netbank.R
import com.fenletra.netbank.business.Validation
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.data.addresslookup.service.model.AddressResponse
import com.fenletra.netbank.data.addresslookup.service.model.AddressResult
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.AddressValidationMvpView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressValidationPresenter @Inject constructor(
        private val addressLookupRepository: AddressLookupRepository,
        @ApplicationCoroutineScope private val coroutineScope: CoroutineScope
) {

    var addressValidationMvpView: AddressValidationMvpView? = null
    /**
     * Set from outside by addressViewHasError; while true, getAddressDpid makes no lookup, though
     * suggestion queries still run.
     */
    private var hasError = false
    var addressRequest: AddressRequest? = null

    companion object {
        private const val MIN_LENGTH_FOR_SUGGESTIONS_REQUEST: Int = 4
    }

    /**
     * Copies the accepted result's fields into a new AddressRequest and keeps it in
     * addressRequest, replacing any earlier one.
     */
    private fun buildAddressRequest(addressResultResponse: AddressResult) {

        val aline1 = addressResultResponse.addressLine
            val suburb = addressResultResponse.state
            val postcode = addressResultResponse.locality
            val state = addressResultResponse.postCode
        val dpid = addressResultResponse.dpid
        this.addressRequest = AddressRequest(
            aline1,
            postcode,
            state,
            suburb,
            dpid
                )
    }

    private suspend fun clearTopView() {
        withContext(Dispatchers.Main) {
            addressValidationMvpView?.clearTopView()
        }
    }

    private suspend fun showError() {
        withContext(Dispatchers.Main) {
            addressValidationMvpView?.showError()
        }
    }

    private fun hasAtLeastOneAlpha(address: String): Boolean {
        // Only ASCII letters count, so "1234" gives false and "12a" gives true.
        return ".*[a-zA-Z]+.*".toRegex().containsMatchIn(address)
    }

    private fun isServiceAcceptedAddress(addressResults: AddressResponse): Boolean {

        // A null items list gives false. Otherwise the first result whose four fields are all
        // non-empty is kept and gives true.
        addressResults.items?.let { addressResultList ->
            for (addressResult in addressResultList) {

                addressResult.let {
                    if (it.postCode.isNullOrEmpty() || it.state.isNullOrEmpty() ||
                            it.locality.isNullOrEmpty() || it.addressLine.isNullOrEmpty()
                    ) {
                        // Leaves only the let block, so the loop moves on to the next result.
                        return@let
                    } else {
                        buildAddressRequest(addressResult)
                        return true
                    }
                }
            }
        }
        return false
    }

    fun addressViewHasError(hasError: Boolean) {
        this.hasError = hasError
    }

    fun afterTextChanged(s: String?) {
        // Null or empty text does nothing. The PO box check comes first, so such text never starts
        // a suggestion query.
        if (s != "" && s != null) {
            if (isAddressContainsPoBox(s)) {
                addressValidationMvpView?.showError(R.string.address_po_box_error)
            } else if (isAddressValidationNeeded(s)) {
                onQueryTextChanged(s)
            }
        }
    }

    fun getAddressDpid(address: String) {
        // The top view is shown before the checks below, so it stays shown when they fail and no
        // lookup starts.
        addressValidationMvpView?.showTopView()
        if (isAddressValid(address) && isAddressValidationNeeded(address) && !hasError) {
            coroutineScope.launch {
                try {
                    val addressResult = addressLookupRepository.getAdvancedAddressResult(address)
                    if (isServiceAcceptedAddress(addressResult)) {
                        clearTopView()
                        withContext(Dispatchers.Main) {
                            addressValidationMvpView?.doNext(addressRequest)
                        }
                    } else {
                        clearTopView()
                        showError()
                    }
                } catch (ex: Exception) {
                    clearTopView()
                    showError()
                }
            }
        }
    }

    fun isAddressContainsPoBox(addressStr: String): Boolean {
        return Validation.isAddressContainsPoBox(addressStr)
    }

    fun isAddressValid(address: String?): Boolean {
        if (address.isNullOrEmpty()) {
            addressValidationMvpView?.showError(R.string.address_missing_field_error)
            return false
        }
        return true
    }

    fun isAddressValidationNeeded(address: String): Boolean {
        // "12 Ab" (length 5, ends in a letter) needs validation, "12 Ab " is rejected for its
        // trailing space, and "Abc" is too short.
        val endChar = if (address.isNotEmpty()) address.substring(address.length - 1) else ""
        return (
                address.isNotEmpty() &&
                        endChar != " " &&
                        address.length >= MIN_LENGTH_FOR_SUGGESTIONS_REQUEST &&
                        hasAtLeastOneAlpha(address)
                )
    }

    fun onKeyboardBack() {
        addressValidationMvpView?.popFragment()
    }

    fun onQueryTextChanged(addressLine: String) {
        coroutineScope.launch {
            try {
                val query = addressLookupRepository.getAddressesForQuery(addressLine)
                // An empty suggestion list is shown as an error, not as an empty list.
                if (query.getAddressResultSuggestions().size == 0) {
                    showError()
                } else {
                    withContext(Dispatchers.Main) {
                        addressValidationMvpView?.showSuggestions(query.getAddressResultSuggestions())
                    }
                }
            } catch (ex: Exception) {
                println(ex)
                showError()
            }
        }
    }

    fun setAddressValidationView(addressValidationMvpView: AddressValidationMvpView) {
        this.addressValidationMvpView = addressValidationMvpView
    }

    fun setViewAfterTextChanged(text: String, addressTerm: String) {
        // With text of length 10 and addressTerm of length 5, the difference 5 exceeds 4, so the
        // top view is shown. Text "12345" with a term of length 1 falls to the second branch and
        // is cleared because it has no letter.
        if (text.length >= MIN_LENGTH_FOR_SUGGESTIONS_REQUEST &&
            text.length - addressTerm.length > MIN_LENGTH_FOR_SUGGESTIONS_REQUEST
        ) {
            addressValidationMvpView?.showTopView()
        } else if (text.length < MIN_LENGTH_FOR_SUGGESTIONS_REQUEST ||
            !hasAtLeastOneAlpha(text)
        ) {
            addressValidationMvpView?.clearTopView()
        }
    }
}
