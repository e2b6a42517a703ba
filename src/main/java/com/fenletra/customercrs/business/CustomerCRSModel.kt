/*
 * Defines the operations for a tax residency (CRS) flow. Synchronous methods read, edit and clear
 * a saved category and a per-country list of tax number or reason entries. Suspend methods fetch
 * page content for each screen, validate a tax number per country and submit the obligation.
 */
package com.fenletra.customercrs.business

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

interface CustomerCRSModel {
    /**
     * Nullable, so callers must handle the case where no category has been saved.
     */
    fun getTaxResidencyCategory(): TaxResidencyCategory?
    fun saveTaxResidencyCategory(taxResidencyCategory: TaxResidencyCategory?)
    fun getTaxResidencyCountryList(): List<TaxResidencyCountryDetails>
    /**
     * Tax number, reason code and reason all default to null, so an entry can be added with either
     * a number or a reason.
     */
    fun addTaxResidencyCountryDetails(
        countryCode: String,
        countryName: String,
        taxIdentificationNumber: String? = null,
        reasonCode: String? = null,
        reason: String? = null
    )
    /**
     * Finds the entry by countryCode alone; the country name cannot be changed here.
     */
    fun updateTaxCountryDetails(
        countryCode: String,
        taxIdentificationNumber: String? = null,
        reasonCode: String? = null,
        reason: String? = null
    )
    fun clearSavedData()
    fun removeTaxCountry(countryCode: String)
    /**
     * Takes the category and country list as arguments instead of reading the saved state.
     */
    suspend fun submitTaxObligation(
        taxResidencyCategory: TaxResidencyCategory,
        taxResidencyCountryList: List<TaxResidencyCountryDetails>,
        countryCode: String,
        exemptionReasonCode: String
    )

    /**
     * Most page-content getters return nullable types, while getTaxCountriesContent,
     * getTinValidationContent and getCRSStatusContent do not.
     */
    suspend fun getAddTinPageContent(): AddTinPageContent?
    suspend fun clearTaxCountriesCache()
    suspend fun getCountryListPageContent(): CountryListPageContent?
    suspend fun getAddCountryPageContent(): AddCountryPageContent?
    suspend fun getTaxCountriesContent(): TaxCountriesContent
    /**
     * Validation depends on both the tax number and the country it belongs to.
     */
    suspend fun getTinValidationContent(
        taxIdentificationNumber: String,
        countryCode: String
    ): TinValidationContent

    suspend fun getConfirmTaxResidencyPageContent(): ConfirmTaxResidencyPageContent?
    suspend fun getCRSStatusContent(): CRSStatusContent
    suspend fun getCrsErrorPageContent(): CrsErrorPageContent?
    suspend fun getCrsSuccessPageContent(): CrsSuccessPageContent?
    fun invalidateAemCache()
}
