/*
 * Keeps a customer's in-progress tax residency answers in memory and fetches page content, status,
 * tax countries and TIN validation from the repository, passing each response through the matching
 * mapper method. The saved category and country list belong to this instance and last until
 * clearSavedData resets them. Add, update and remove calls edit that list in place.
 * submitTaxObligation builds its request only from the arguments it is given, so the saved values
 * reach the repository only when the caller passes them in.
 */
package com.fenletra.customercrs.business

import com.fenletra.customercrs.business.mapper.CustomerCRSMapper
import com.fenletra.customercrs.business.model.AddCountryPageContent
import com.fenletra.customercrs.business.model.AddTinPageContent
import com.fenletra.customercrs.business.model.CRSStatusContent
import com.fenletra.customercrs.business.model.ConfirmTaxResidencyPageContent
import com.fenletra.customercrs.business.model.CountryListPageContent
import com.fenletra.customercrs.business.model.CrsErrorPageContent
import com.fenletra.customercrs.business.model.CrsSuccessPageContent
import com.fenletra.customercrs.business.model.TaxCountriesContent
import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.business.model.TaxResidencyCountryDetails
import com.fenletra.customercrs.business.model.TinValidationContent
import com.fenletra.customercrs.data.repository.CustomerCRSRepository
import com.fenletra.customercrs.data.service.model.CountryTaxObligation
import com.fenletra.customercrs.data.service.model.TaxObligationRequest
import com.fenletra.customercrs.data.service.model.TinValidationRequest
import javax.inject.Inject

class CustomerCRSModelImpl @Inject constructor(
    private val repository: CustomerCRSRepository,
    private val mapper: CustomerCRSMapper
) : CustomerCRSModel {

    /**
     * Null until saveTaxResidencyCategory is called, and null again after clearSavedData.
     */
    private var taxResidencyCategory: TaxResidencyCategory? = null
    /**
     * Entries keep the order of the add calls. Country codes are not checked for duplicates, so
     * the update and remove methods act on every entry that shares a code.
     */
    private val taxResidencyCountryList = mutableListOf<TaxResidencyCountryDetails>()

    override fun addTaxResidencyCountryDetails(
        countryCode: String,
        countryName: String,
        taxIdentificationNumber: String?,
        reasonCode: String?,
        reason: String?
    ) {
        // Appends even when an entry with the same countryCode already exists, which leaves both
        // entries in the list.
        taxResidencyCountryList.add(
            TaxResidencyCountryDetails(
                countryCode = countryCode,
                countryName = countryName,
                taxIdentificationNumber = taxIdentificationNumber,
                reasonCode = reasonCode,
                reason = reason
            )
        )
    }

    /**
     * Resets only the in-memory flow state; the repository caches are cleared through
     * clearTaxCountriesCache and invalidateAemCache instead.
     */
    override fun clearSavedData() {
        taxResidencyCountryList.clear()
        taxResidencyCategory = null
    }

    override suspend fun clearTaxCountriesCache() {
        repository.clearTaxCountriesCache()
    }

    override suspend fun getAddCountryPageContent(): AddCountryPageContent {
        // Five of these page getters make the same getCustomerCRSContent call and differ only in
        // which mapper method turns the response into page content.
        return repository.getCustomerCRSContent()
            .run { mapper.mapToAddCountryPageDetails(this) }
    }

    override suspend fun getAddTinPageContent(): AddTinPageContent {
        return repository.getCustomerCRSContent()
            .run { mapper.mapToAddTinPageDetails(this) }
    }

    override suspend fun getCRSStatusContent(): CRSStatusContent {
        return repository.getCRSStatusResponse()
            .run { mapper.mapToCRSStatusDetails(this) }
    }

    override suspend fun getConfirmTaxResidencyPageContent(): ConfirmTaxResidencyPageContent {
        return repository.getCustomerCRSContent()
            .run { mapper.mapToConfirmTaxResidencyPageDetails(this) }
    }

    override suspend fun getCountryListPageContent(): CountryListPageContent {
        return repository.getCustomerCRSContent()
            .run { mapper.mapToCountryListPageDetails(this) }
    }

    override suspend fun getCrsErrorPageContent(): CrsErrorPageContent {
        return repository.getCustomerCRSContent()
            .run { mapper.mapToCrsErrorPageDetails(this) }
    }

    override suspend fun getCrsSuccessPageContent(): CrsSuccessPageContent {
        return repository.getCustomerCRSContent()
            .run { mapper.mapToCrsSuccessPageDetails(this) }
    }

    override suspend fun getTaxCountriesContent(): TaxCountriesContent {
        return repository.getTaxCountriesResponse()
            .run { mapper.mapToTaxCountriesDetails(this) }
    }

    override fun getTaxResidencyCategory(): TaxResidencyCategory? {
        return taxResidencyCategory
    }

    override fun getTaxResidencyCountryList(): List<TaxResidencyCountryDetails> {
        // Returns the live mutable list behind a read-only type, so later add, update, remove or
        // clear calls change what an earlier caller holds; copy it with toList() if a snapshot is
        // needed.
        return taxResidencyCountryList
    }

    override suspend fun getTinValidationContent(
        taxIdentificationNumber: String,
        countryCode: String,
    ): TinValidationContent {
        // Wraps the two arguments in a TinValidationRequest, and the mapper converts the
        // repository's response.
        return repository.getTinValidationResponse(
            TinValidationRequest(
                taxIdentificationNumber = taxIdentificationNumber,
                countryCode = countryCode
            )
        ).run { mapper.mapToTinValidationDetails(this) }
    }

    override fun invalidateAemCache() {
        repository.invalidateAemCache()
    }

    override fun removeTaxCountry(countryCode: String) {
        // Removes every entry with this code; a code that is not in the list leaves it unchanged.
        taxResidencyCountryList.removeAll { it.countryCode == countryCode }
    }

    override fun saveTaxResidencyCategory(taxResidencyCategory: TaxResidencyCategory?) {
        this.taxResidencyCategory = taxResidencyCategory
    }

    override suspend fun submitTaxObligation(
        taxResidencyCategory: TaxResidencyCategory,
        taxResidencyCountryList: List<TaxResidencyCountryDetails>,
        countryCode: String,
        exemptionReasonCode: String
    ) {
        // The saved category and list fields are not read here; only the arguments decide what
        // gets submitted.
        repository.submitTaxObligation(
            taxObligationRequest = getTaxObligationRequest(
                taxResidencyCategory = taxResidencyCategory,
                taxResidencyCountryList = taxResidencyCountryList,
                countryCode = countryCode,
                exemptionReasonCode = exemptionReasonCode
            )
        )
    }

    override fun updateTaxCountryDetails(
        countryCode: String,
        taxIdentificationNumber: String?,
        reasonCode: String?,
        reason: String?
    ) {
        // Changes matching entries through their mutable properties, so anyone holding those
        // objects sees the new values. If no code matches, nothing happens and no entry is added.
        taxResidencyCountryList.forEach {
            if (it.countryCode == countryCode) {
                it.taxIdentificationNumber = taxIdentificationNumber
                it.reasonCode = reasonCode
                it.reason = reason
            }
        }
    }

    private fun getTaxObligationRequest(
        taxResidencyCategory: TaxResidencyCategory,
        taxResidencyCountryList: List<TaxResidencyCountryDetails>,
        countryCode: String,
        exemptionReasonCode: String
    ): TaxObligationRequest {
        val taxObligationList = mutableListOf<CountryTaxObligation>()
        // Example: AUSTRALIA_OVERSEAS with two countries in the list gives three obligations, the
        // Australia entry first and then one per country in list order. AUSTRALIA ignores the
        // list, and OVERSEAS ignores countryCode and exemptionReasonCode.
        when (taxResidencyCategory) {
            TaxResidencyCategory.AUSTRALIA -> {
                taxObligationList.add(
                    TaxObligationRequest.createAustralia(
                        countryCode,
                        exemptionReasonCode
                    )
                )
            }

            TaxResidencyCategory.AUSTRALIA_OVERSEAS -> {
                taxObligationList.add(
                    TaxObligationRequest.createAustralia(
                        countryCode,
                        exemptionReasonCode
                    )
                )
                // Only countryCode, taxIdentificationNumber and reasonCode are copied, so each
                // entry's reason text is not part of the request.
                taxResidencyCountryList.forEach { taxResidencyCountry ->
                    taxObligationList.add(
                        CountryTaxObligation(
                            taxResidencyCountry.countryCode,
                            taxResidencyCountry.taxIdentificationNumber,
                            taxResidencyCountry.reasonCode
                        )
                    )
                }
            }

            TaxResidencyCategory.OVERSEAS -> {
                taxResidencyCountryList.forEach { taxResidencyCountry ->
                    taxObligationList.add(
                        CountryTaxObligation(
                            taxResidencyCountry.countryCode,
                            taxResidencyCountry.taxIdentificationNumber,
                            taxResidencyCountry.reasonCode
                        )
                    )
                }
            }
        }
        // An OVERSEAS category with an empty list still builds a request, one whose country list
        // is empty.
        return TaxObligationRequest(
            taxCountryDetails = taxObligationList
        )
    }
}
