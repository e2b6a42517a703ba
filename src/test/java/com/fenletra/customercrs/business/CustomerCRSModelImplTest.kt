/*
 * Checks that CustomerCRSModelImpl keeps an editable list of tax residency countries and builds
 * each submitted request from it according to the residency category. A dynamic proxy stands in
 * for CustomerCRSRepository and captures every TaxObligationRequest in submitted, so the test
 * reads the requests in call order. The steps run in a fixed order: three countries are added, one
 * is edited and one is removed, and only then come the three submissions.
 */
package com.fenletra.customercrs.business

import com.fenletra.customercrs.business.mapper.CustomerCRSMapper
import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.data.repository.CustomerCRSRepository
import com.fenletra.customercrs.data.service.model.CountryTaxObligation
import com.fenletra.customercrs.data.service.model.TaxObligationRequest
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CustomerCRSModelImplTest {

    /**
     * Filled by the repository proxy; indexes 0, 1 and 2 match the three submit calls in the order
     * they are made.
     */
    private val submitted = mutableListOf<TaxObligationRequest>()
    private val repository = Proxy.newProxyInstance(
        CustomerCRSRepository::class.java.classLoader,
        arrayOf(CustomerCRSRepository::class.java)
    ) { _, method, args ->
        check(method.name == "submitTaxObligation")
        submitted += args[0] as TaxObligationRequest
        // Returning Unit without suspending hands the caller its result at once.
        Unit
    } as CustomerCRSRepository
    private val model = CustomerCRSModelImpl(repository, CustomerCRSMapper())

    @Test
    fun theSavedCountriesAreEditedInPlaceAndSubmittedAfterTheAustralianObligation() = runBlocking {
        model.addTaxResidencyCountryDetails("NZ", "New Zealand", null, "B", "Not issued")
        model.addTaxResidencyCountryDetails("GB", "United Kingdom", "AB123", null, null)
        model.addTaxResidencyCountryDetails("FR", "France", "FR1", null, null)
        // Replaces the NZ entry in place, so NZ keeps its first position ahead of GB, and its
        // earlier reason values no longer appear in the requests.
        model.updateTaxCountryDetails("NZ", "NZ999", null, null)
        model.removeTaxCountry("FR")

        model.submitTaxObligation(TaxResidencyCategory.AUSTRALIA_OVERSEAS, model.getTaxResidencyCountryList(), "AU", "E1")
        model.submitTaxObligation(TaxResidencyCategory.OVERSEAS, model.getTaxResidencyCountryList(), "AU", "E1")
        model.submitTaxObligation(TaxResidencyCategory.AUSTRALIA, model.getTaxResidencyCountryList(), "AU", "E1")

        val overseas = listOf(CountryTaxObligation("NZ", "NZ999"), CountryTaxObligation("GB", "AB123"))
        // AUSTRALIA_OVERSEAS puts the AU entry, with reason E1 and no tax number, before the saved
        // countries; OVERSEAS sends only the saved ones and AUSTRALIA only AU. FR is absent from
        // every request after its removal.
        assertEquals(listOf(CountryTaxObligation("AU", reasonCode = "E1")) + overseas, submitted[0].taxCountryDetails)
        assertEquals(overseas, submitted[1].taxCountryDetails)
        assertEquals(listOf(CountryTaxObligation("AU", reasonCode = "E1")), submitted[2].taxCountryDetails)
    }
}
