/*
 * Validates a multi-line postal address form and confirms its postcode and locality against an
 * address lookup before letting the view move on. isAddressValid checks single fields right away.
 * It picks street, suburb or postcode rules from the field's hint and reports any failure to the
 * attached view. getMultilineAddressResults looks up addresses by postcode on the injected scope,
 * then matches the results on the main dispatcher. On a match it saves the state and advances;
 * otherwise it shows an error. setAddressValidationView must be called first, because until then
 * every view callback is skipped through the null view reference.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter

import android.content.Context
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.business.Validation
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.data.addresslookup.service.model.AddressResponse
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.MultiLineAddressValidationMvpView
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.netbank.validation.UiValidation
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiLineAddressValidationPresenter @Inject constructor(private val addressLookupRepository: AddressLookupRepository , @ApplicationCoroutineScope private val coroutineScope: CoroutineScope) {

    /**
     * Because every use is a null-safe call, errors, saved state and navigation are silently
     * dropped while no view is set.
     */
    private var addressValidationMvpView: MultiLineAddressValidationMvpView? = null

    private fun isMultilineAddressPresent(addressResults: AddressResponse, addressRequest: AddressRequest) : Boolean {
        val addressResultList = addressResults.items

        if (addressResultList.isNullOrEmpty()) {
            return false
        }

        // A match needs both postcode and locality to be non-empty and equal to the request's,
        // ignoring case. For example, a request of 2000/sydney matches an item of 2000/SYDNEY.
        val atLeastOneMatch =  addressResultList.any { item ->
            item.postCode.isNullOrEmpty().not() && item.postCode.equals(addressRequest.postCode, ignoreCase =  true) &&
                    item.locality.isNullOrEmpty().not() && item.locality.equals(addressRequest.locality, ignoreCase = true)
        }

        if (atLeastOneMatch) {
            // This repeats the case-insensitive comparison to find the first matching item and
            // hands that item's state to the view for later use.
            addressValidationMvpView?.saveAddressState(addressResults.items?.first { it.postCode.equals(addressRequest.postCode, true) && it.locality.equals(addressRequest.locality, true) }?.state)
        }

        return atLeastOneMatch

    }

    /**
     * The hint is compared case-insensitively with the localized street and suburb hints, and any
     * other hint is treated as a postcode. The UiValidation rules signal failure by throwing
     * ValidationException, whose message is shown.
     */
    private fun validateAddress(context: Context?, address : String, hint: String) : Boolean {
        var isAddressValid = false
        try {
            // make sure there's no PO Box in the address and validate field
            if (hint.lowercase(Locale.ROOT) == context?.getString(NetbankResourceIds.string.street_hint)?.lowercase(Locale.ROOT)) {
                UiValidation.validateStreet(context, address, hint)
                // The PO Box check applies only to street fields, and only after the street rule
                // has passed.
                if (Validation.isAddressContainsPoBox(address)) {
                    addressValidationMvpView?.showError(context!!.getString(NetbankResourceIds.string.address_po_box_error))
                    return false
                }
            } else if(hint.lowercase(Locale.ROOT) == context?.getString(NetbankResourceIds.string.suburb_hint)?.lowercase(Locale.ROOT)) {
                UiValidation.validateSuburb(context, address,  hint)
            } else {
                UiValidation.validatePostCode(context!!, address, hint)
            }
            isAddressValid = true
        } catch (e: Validation.ValidationException) {
            addressValidationMvpView?.showError(e.message)
        }

        return isAddressValid
    }

    fun getMultilineAddressResults(addressRequest: AddressRequest) {

        val postCode = addressRequest.postCode
        // With no postcode there is nothing to look up, so a generic error is shown at once.
        if (postCode == null) {
            addressValidationMvpView?.showError()
            return
        }

        coroutineScope.launch {
            try {
                val addressResponse = addressLookupRepository.getAdvancedAddressResult(postCode)
                // The view is updated on the main dispatcher, whatever dispatcher the injected
                // scope runs on.
                withContext(Dispatchers.Main) {
                    if (isMultilineAddressPresent(addressResponse, addressRequest)) {
                        addressValidationMvpView?.goToNextPage()
                    } else {
                        addressValidationMvpView?.showError(BaseResources.string.multiline_address_error)
                    }
                }
            } catch (e: Exception) {
                // Any failure of the lookup is reported with the generic error.
                withContext(Dispatchers.Main) {
                    addressValidationMvpView?.showError()

                }
            }
        }
    }

    fun isAddressValid(context: Context?, address: String?, type: String) : Boolean {
        // Null or empty input fails at once, with a missing-field message built from the field
        // type.
        return if (address.isNullOrEmpty().not()) {
            validateAddress(context, address!!, type)
        } else {
            val error = context?.getString(NetbankResourceIds.string.address_missing_field_error, type)
            addressValidationMvpView?.showError(error)
            false
        }
    }

    fun setAddressValidationView(addressValidationMvpView: MultiLineAddressValidationMvpView) {
        this.addressValidationMvpView = addressValidationMvpView
    }
}
