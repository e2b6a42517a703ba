/*
 * Runs each address lookup against the repository and passes the raw response through the same
 * mapper method, so all three lookups give AddressLookupResults in one shape. Each call suspends
 * on the repository first and then maps, so any repository failure propagates before mapping.
 */
package com.fenletra.netbank.business.addresslookup

import com.fenletra.netbank.business.addresslookup.mapper.AddressLookupMapper
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository
import javax.inject.Inject

class AddressLookupModelImpl @Inject constructor(
    private val addressLookupRepository: AddressLookupRepository,
    private val addressLookupMapper: AddressLookupMapper
) : AddressLookupModel {


    override suspend fun getAddressesForQuery(query: String) = addressLookupMapper.mapToAddressLookupSuggestionContent(
        addressResponse = addressLookupRepository.getAddressesForQuery(query = query)
    )

    override suspend fun getAdvancedAddressResultForQuery(
        query: String
    ) =
        addressLookupMapper.mapToAddressLookupSuggestionContent(
            addressResponse = addressLookupRepository.getAdvancedAddressResult(query = query)
        )

    /**
     * The postcode goes to the multiline repository call but is mapped with the same
     * suggestion-content mapper as the query lookups.
     */
    override suspend fun getMultilineAddressResult(postCode: String) = addressLookupMapper.mapToAddressLookupSuggestionContent(
        addressResponse = addressLookupRepository.getMultilineAddressResult(postCode = postCode)
    )
}
