/*
 * Converts nullable service response models into business content models for the tax residency
 * self-certification screens. Each public method takes one response (the shared content response,
 * the CRS status, the tax countries list or the TIN validation result) and builds one model from
 * it. Private helpers convert the nested pieces: the Australia exemption, countries, requirements,
 * exemption reasons and TIN identifiers. Most fields are wrapped in checkNotNull, so a missing
 * required value throws IllegalStateException and no partial model is returned; the error and
 * success page mappers instead pass nulls through. The class holds no state, so its methods can be
 * called in any order.
 */
package com.fenletra.customercrs.business.mapper

import com.fenletra.customercrs.business.model.AddCountryPageContent
import com.fenletra.customercrs.business.model.AddTinPageContent
import com.fenletra.customercrs.business.model.AustraliaTaxExemption
import com.fenletra.customercrs.business.model.CRSStatusContent
import com.fenletra.customercrs.business.model.ConfirmTaxResidencyPageContent
import com.fenletra.customercrs.business.model.CountryListPageContent
import com.fenletra.customercrs.business.model.CrsErrorPageContent
import com.fenletra.customercrs.business.model.CrsSuccessPageContent
import com.fenletra.customercrs.business.model.TaxCountriesContent
import com.fenletra.customercrs.business.model.TaxCountry
import com.fenletra.customercrs.business.model.TaxExemptionReason
import com.fenletra.customercrs.business.model.TaxRequirements
import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.business.model.TinIdentifierContent
import com.fenletra.customercrs.business.model.TinValidationContent
import com.fenletra.customercrs.data.service.model.CRSStatusResponse
import com.fenletra.customercrs.data.service.model.CustomerCRSContentResponse
import com.fenletra.customercrs.data.service.model.ExemptionForAustralia
import com.fenletra.customercrs.data.service.model.TaxCountriesResponse
import com.fenletra.customercrs.data.service.model.TaxCountryResponse
import com.fenletra.customercrs.data.service.model.TaxExemptionReasonResponse
import com.fenletra.customercrs.data.service.model.TaxRequirementsResponse
import com.fenletra.customercrs.data.service.model.TinIdentifierResponse
import com.fenletra.customercrs.data.service.model.TinValidationResponse
import javax.inject.Inject

/**
 * These suppressions only silence static-analysis warnings about the long mapping expressions and
 * large constructors below; they change nothing at runtime.
 */
@Suppress("LongMethod", "LongParameterList")
class CustomerCRSMapper @Inject constructor() {

    /**
     * All four fields are required, and a null code, name, exemption code or description throws.
     * The add country, confirm tax residency and country list mappers all call this, so a missing
     * or incomplete exemptionForAustralia block makes all three pages fail.
     */
    private fun mapToAustraliaTaxExemptionDetails(
        exemptionForAustralia: ExemptionForAustralia
    ) = AustraliaTaxExemption(
        countryCode = checkNotNull(exemptionForAustralia.code),
        countryName = checkNotNull(exemptionForAustralia.name),
        exemptionCode = checkNotNull(exemptionForAustralia.exemptionCode),
        exemptionDescription = checkNotNull(exemptionForAustralia.exemptionDescription)
    )
    /**
     * Code, name and taxRequirements are required. The requirements are mapped in turn, so a null
     * anywhere inside them, down to a single exemption reason, aborts this country and, through
     * mapToTaxCountriesDetails, the whole country list.
     */
    private fun mapToTaxCountryDetails(
        taxCountryResponse: TaxCountryResponse
    ) = TaxCountry(
        countryCode = checkNotNull(taxCountryResponse.code),
        countryName = checkNotNull(taxCountryResponse.name),
        taxRequirements = mapToTaxCountryRequirementsModel(checkNotNull(taxCountryResponse.taxRequirements))
    )

    /**
     * The reason list must be present but may be empty, which yields an empty
     * countryExemptionReasonList. The response's description becomes taxIdentifierDescription.
     */
    private fun mapToTaxCountryRequirementsModel(
        dataModel: TaxRequirementsResponse
    ) = TaxRequirements(
        isMandatory = checkNotNull(dataModel.isMandatory),
        taxIdentifierDescription = checkNotNull(dataModel.description),
        countryExemptionReasonList = checkNotNull(dataModel.countryExemptionReasonList).map {
            // Reasons keep their response order, and one reason with a null code or description
            // fails the whole requirements object.
            mapToTaxExemptionReason(it)
        }
    )

    /**
     * Both the code and the description are required.
     */
    private fun mapToTaxExemptionReason(
        exemptedReason: TaxExemptionReasonResponse
    ) = TaxExemptionReason(
        reasonCode = checkNotNull(exemptedReason.code),
        reasonDescription = checkNotNull(exemptedReason.description)
    )

    /**
     * Only countryCode and isTinValid are checked. The TIN itself, validationPerformed and
     * validityDescription are passed through unchecked, so they stay null whenever the response
     * leaves them null.
     */
    private fun mapToTinIdentifierDetails(
        tinIdentifierResponse: TinIdentifierResponse
    ) = TinIdentifierContent(
        countryCode = checkNotNull(tinIdentifierResponse.countryCode),
        taxIdentificationNumber = tinIdentifierResponse.taxIdentificationNumber,
        validationPerformed = tinIdentifierResponse.validationPerformed,
        isTinValid = checkNotNull(tinIdentifierResponse.isTinValid),
        validityDescription = tinIdentifierResponse.validityDescription
    )

    /**
     * Every argument unwraps addCountry again. Named arguments are evaluated in the order written,
     * so a null addCountry throws at the title check before any other field is read. The eight
     * strings come from addCountry, while the Australia exemption comes from the top level of the
     * response.
     */
    fun mapToAddCountryPageDetails(crsContentResponse: CustomerCRSContentResponse) =
        AddCountryPageContent(
            title = checkNotNull(checkNotNull(crsContentResponse.addCountry).title),
            subTitle = checkNotNull(checkNotNull(crsContentResponse.addCountry).subTitle),
            primaryButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addCountry).primaryButtonTitle),
            secondaryButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addCountry).secondaryButtonTitle),
            errorMessage = checkNotNull(checkNotNull(crsContentResponse.addCountry).errorMessage),
            disclaimer = checkNotNull(checkNotNull(crsContentResponse.addCountry).disclaimer),
            maxCountryLimitTitle = checkNotNull(checkNotNull(crsContentResponse.addCountry).maxCountryLimitTitle),
            editButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addCountry).editButtonTitle),
            australiaTaxExemption = mapToAustraliaTaxExemptionDetails(checkNotNull(crsContentResponse.exemptionForAustralia))
        )

    /**
     * All thirteen strings are required from addTinDetails. A null block throws at title, and a
     * single missing label fails the whole page. Unlike the add country page, no Australia
     * exemption is attached.
     */
    fun mapToAddTinPageDetails(crsContentResponse: CustomerCRSContentResponse) =
        AddTinPageContent(
            title = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).title),
            exemptionInfoTitle = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).exemptionInfoTitle),
            exemptionInfoDescription = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).exemptionInfoDescription),
            exemptionInfoButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).exemptionInfoButtonTitle),
            tinExemptionButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).tinExemptionButtonTitle),
            editButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).editButtonTitle),
            editTitle = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).editTitle),
            removeCountryButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).removeCountryButtonTitle),
            removeExemptionCountryButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).removeExemptionCountryButtonTitle),
            exemptionInfoTitleForRemove = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).exemptionInfoTitleForRemove),
            exemptionInfoDescriptionForRemove = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).exemptionInfoDescriptionForRemove),
            tinInvalidMessage = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).tinInvalidMessage),
            submitButtonTitle = checkNotNull(checkNotNull(crsContentResponse.addTinDetails).submitButtonTitle)
        )

    /**
     * A null flag throws instead of defaulting to false, so callers never see an unknown status
     * reported as not certified.
     */
    fun mapToCRSStatusDetails(crsStatusResponse: CRSStatusResponse) =
        CRSStatusContent(
            isTaxSelfCertified = checkNotNull(crsStatusResponse.isTaxSelfCertified)
        )

    /**
     * The options list is required. Entries for which TaxResidencyCategory.from returns null are
     * dropped without error, so three options with one such entry produce a two-item list. The
     * disclaimer is renamed to disclaimerText.
     */
    fun mapToConfirmTaxResidencyPageDetails(crsContentResponse: CustomerCRSContentResponse) =
        ConfirmTaxResidencyPageContent(
            title = checkNotNull(checkNotNull(crsContentResponse.confirmTaxResidency).title),
            subTitle = checkNotNull(checkNotNull(crsContentResponse.confirmTaxResidency).subTitle),
            taxResidencyOptionsList = checkNotNull(checkNotNull(crsContentResponse.confirmTaxResidency).taxResidencyOptionsList)
                .mapNotNull { option -> TaxResidencyCategory.from(option) },
            disclaimerText = checkNotNull(checkNotNull(crsContentResponse.confirmTaxResidency).disclaimer),
            primaryButtonTitle = checkNotNull(checkNotNull(crsContentResponse.confirmTaxResidency).primaryButtonTitle),
            errorMessage = checkNotNull(checkNotNull(crsContentResponse.confirmTaxResidency).errorMessage),
            australiaTaxExemption = mapToAustraliaTaxExemptionDetails(
                checkNotNull(crsContentResponse.exemptionForAustralia)
            )
        )

    /**
     * The title, the search error title and the top-level Australia exemption are all required.
     */
    fun mapToCountryListPageDetails(crsContentResponse: CustomerCRSContentResponse) =
        CountryListPageContent(
            title = checkNotNull(checkNotNull(crsContentResponse.countryList).title),
            searchResultErrorTitle = checkNotNull(checkNotNull(crsContentResponse.countryList).searchResultErrorTitle),
            australiaTaxExemption = mapToAustraliaTaxExemptionDetails(checkNotNull(crsContentResponse.exemptionForAustralia))

        )

    /**
     * Uses safe calls instead of checks: a null crsError gives six null text fields and no
     * exception. branchLink is read from the top level, so it is still filled in when crsError is
     * missing.
     */
    fun mapToCrsErrorPageDetails(crsContentResponse: CustomerCRSContentResponse) =
        CrsErrorPageContent(
            title = crsContentResponse.crsError?.title,
            subtitleForRetry = crsContentResponse.crsError?.subtitleForRetry,
            subtitleForOkGotIt = crsContentResponse.crsError?.subtitleForOkGotIt,
            okButtonTitle = crsContentResponse.crsError?.okButtonTitle,
            tryAgainButtonTitle = crsContentResponse.crsError?.tryAgainButtonTitle,
            secondaryActionTitle = crsContentResponse.crsError?.secondaryActionTitle,
            branchLink = crsContentResponse.branchLink
        )

    /**
     * Works like the error page: a null crsSuccess yields a model whose three fields are all null,
     * and nothing is thrown.
     */
    fun mapToCrsSuccessPageDetails(crsContentResponse: CustomerCRSContentResponse) =
        CrsSuccessPageContent(
            title = crsContentResponse.crsSuccess?.title,
            subTitle = crsContentResponse.crsSuccess?.subTitle,
            primaryButtonTitle = crsContentResponse.crsSuccess?.primaryButtonTitle
        )

    /**
     * The countries list must be present. An empty list maps to an empty taxCountryList, and any
     * invalid country makes the whole call throw.
     */
    fun mapToTaxCountriesDetails(
        taxCountriesResponse: TaxCountriesResponse
    ) = TaxCountriesContent(
        taxCountryList = checkNotNull(taxCountriesResponse.countries).map {
            // Each country is converted in response order by the strict helper.
            mapToTaxCountryDetails(it)
        }
    )

    /**
     * tinValidationsList is required. The result holds one TinIdentifierContent per response entry
     * in the same order, and an entry missing its countryCode or isTinValid fails the whole
     * validation result.
     */
    fun mapToTinValidationDetails(
        dataModel: TinValidationResponse
    ) = TinValidationContent(
        tinValidationsList = checkNotNull(dataModel.tinValidationsList).map { tinIdentifierResponse ->
            mapToTinIdentifierDetails(tinIdentifierResponse)
        }
    )

}
