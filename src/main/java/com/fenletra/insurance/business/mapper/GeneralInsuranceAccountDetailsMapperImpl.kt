/*
 * Turns a nullable policy-details response and a nullable content response into the domain result
 * for a general insurance account screen. Content is mapped first and strictly, and it sits
 * outside any catch, so a missing required content field throws IllegalStateException to the
 * caller. Policy data is then mapped inside a try. If that mapping or any later step of the full
 * result throws IllegalStateException, the method logs it and returns a content-only result built
 * from the same content. Policy rows are mapped leniently: a row or section whose labels or values
 * cannot be resolved is dropped and flagged, and the screen still renders.
 */
package com.fenletra.insurance.business.mapper

import com.fenletra.insurance.business.model.DisclaimerSection
import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult
import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult.GeneralInsuranceAccountDetails
import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult.GeneralInsuranceContentOnly
import com.fenletra.insurance.business.model.GeneralInsuranceContent
import com.fenletra.insurance.business.model.GeneralInsuranceContent.AdditionalHelpTile
import com.fenletra.insurance.business.model.GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster
import com.fenletra.insurance.business.model.GeneralInsuranceContent.CtaButton
import com.fenletra.insurance.business.model.GeneralInsuranceContent.ErrorContent
import com.fenletra.insurance.business.model.GeneralInsuranceContent.ErrorContent.ErrorBanner
import com.fenletra.insurance.business.model.GeneralInsuranceContent.HeaderCtaButtons
import com.fenletra.insurance.business.model.GeneralInsuranceContent.KeyValueLabels
import com.fenletra.insurance.business.model.GeneralInsuranceContent.ProviderContent
import com.fenletra.insurance.business.model.GeneralInsuranceContent.QuickLink
import com.fenletra.insurance.business.model.GeneralInsuranceContent.SalesProductCodeDescriptions
import com.fenletra.insurance.business.model.GeneralInsurancePolicyDetails
import com.fenletra.insurance.business.model.HeaderSection
import com.fenletra.insurance.business.model.Label
import com.fenletra.insurance.business.model.PolicyInfoSection
import com.fenletra.insurance.business.model.PolicyNumberSection
import com.fenletra.insurance.data.dto.GeneralInsuranceContentResponse
import com.fenletra.insurance.data.dto.GeneralInsurancePolicyDetailsResponse

import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no fields and is injected with no dependencies, so each call depends only on its
 * arguments.
 */
class GeneralInsuranceAccountDetailsMapperImpl @Inject constructor() : GeneralInsuranceAccountDetailsMapper {
    /**
     * Builds content once and shares it between both result shapes. Only the data-dependent parts
     * (main header text, policy cover lookup, info sections) differ between the full and the
     * content-only result.
     */
    override fun mapGeneralInsuranceDataToDomain(
        dataResponse: GeneralInsurancePolicyDetailsResponse?,
        contentResponse: GeneralInsuranceContentResponse?,
        policyNumber: String,
        salesProductCode: String,
    ): GeneralInsuranceAccountDetailsResult {
        // Kept outside the try, so incomplete content is not turned into a content-only fallback;
        // it propagates as an IllegalStateException.
        val content = mapContentResponseToDomain(contentResponse)
        return try {
            // Throws when policyCover, description, contents, any section title key, any entry
            // list or any entry key is null. That diverts the whole call to the content-only
            // branch.
            val data = mapDataResponseToDomain(dataResponse)
            // policyInfoSections can hold null elements: mapPolicyInfoSection returns null for a
            // section whose title key has no label in policyInformationMapping.
            GeneralInsuranceAccountDetails(
                headerSection = mapHeaderSection(data, content, salesProductCode),
                policyNumberSection = mapPolicyNumberSection(content, policyNumber),
                policyInfoSections =
                    data.contents.map { mapPolicyInfoSection(it, content) },
                quickLinks = content.quickLinksSectionContent,
                additionalHelps = content.additionalHelpSectionContent,
                disclaimerSection =
                    mapDisclaimerSection(content.providerContent, content.disclaimerContent),
                errorContent = content.errorContent,
            )
        } catch (ex: IllegalStateException) {
            // Only IllegalStateException is caught here; any other exception type escapes the
            // method.
            Timber.e(ex)
            // Passing null data leaves mainHeaderText null, and the policy cover lookup finds
            // nothing, so the product description is the default label. mapDisclaimerSection runs
            // here too, so an empty disclaimer throws in both branches and reaches the caller.
            GeneralInsuranceContentOnly(
                headerSection = mapHeaderSection(null, content, salesProductCode),
                policyNumberSection = mapPolicyNumberSection(content, policyNumber),
                quickLinks = content.quickLinksSectionContent,
                additionalHelps = content.additionalHelpSectionContent,
                disclaimerSection =
                    mapDisclaimerSection(content.providerContent, content.disclaimerContent),
                errorContent = content.errorContent,
            )
        }
    }

    /**
     * The response is re-read through data?. for each field, and the first null field throws with
     * its name. For example, a response with contents = null fails after policyCover and
     * description have already passed.
     */
    private fun mapDataResponseToDomain(data: GeneralInsurancePolicyDetailsResponse?): GeneralInsurancePolicyDetails {
        return GeneralInsurancePolicyDetails(
            policyCover = data?.policyCover ?: throw IllegalStateException("policyCover is null"),
            description = data?.description ?: throw IllegalStateException("description is null"),
            contents = (data?.contents ?: throw IllegalStateException("contents is null"))
                .map { mapGeneralInsurancePolicyDetailsSection(it) },
        )
    }

    /**
     * A null value is allowed through with only a warning. Such an entry is later rejected by
     * mapPolicyInfoSection, which drops that single row instead of failing the whole data mapping.
     */
    private fun mapGeneralInsurancePolicyDetailsSection(
        section: GeneralInsurancePolicyDetailsResponse.GeneralInsurancePolicyDetailsSection,
    ): GeneralInsurancePolicyDetails.GeneralInsurancePolicyDetailsSection {
        return GeneralInsurancePolicyDetails.GeneralInsurancePolicyDetailsSection(
            titleKey = section.titleKey ?: throw IllegalStateException(
                "title is null"
            ),
            entries = (section.entries ?: throw IllegalStateException("contentItems is null"))
                .map { entry ->
                    GeneralInsurancePolicyDetails.GeneralInsurancePolicyDetailsSection.GeneralInsurancePolicyDetailsKeyValuePair(
                        key = entry.key ?: throw IllegalStateException(
                            "key for entry in policy details is null"
                        ),
                        value = entry.value.also {
                            // The log reads entry.key, which is already known to be non-null
                            // because key is evaluated before value.
                            if (it == null) {
                                Timber.w("value for ${entry.key} in policy details is null")
                            }
                        }
                    )
                },
        )
    }

    /**
     * Claim CTA is always present; manage CTA is null when the content response had none.
     */
    private fun mapHeaderSection(
        data: GeneralInsurancePolicyDetails?,
        content: GeneralInsuranceContent,
        salesProductCode: String,
    ): HeaderSection {
        return HeaderSection(
            productDescription = resolveProductDescription(data, content, salesProductCode),
            mainHeaderText = data?.description,
            claimCta = content.ctaButtons.claim,
            manageCta = content.ctaButtons.manage,
        )
    }

    /**
     * Lookup example: with the map holding code "ABC" → {cover map {"FULL" → L1}, default D},
     * policyCover "FULL" gives L1, and "THIRD" or null data gives D. An unknown sales code logs an
     * error and returns null.
     */
    private fun resolveProductDescription(
        data: GeneralInsurancePolicyDetails?,
        content: GeneralInsuranceContent,
        salesProductCode: String,
    ): Label? {
        val productDescriptions = content.productDescriptionMap[salesProductCode]
        if (productDescriptions == null) {
            Timber.e("Product descriptions for sales product code not found")
        }
        var productDescriptionLabel: Label? = null
        if (productDescriptions != null) {
            // The cover map is optional per product code; without it the default description is
            // always used.
            if (productDescriptions.policyCoverDescriptionMap != null) {
                productDescriptionLabel =
                    productDescriptions.policyCoverDescriptionMap[data?.policyCover]
            }
        }
        // The info log sits on the elvis right-hand side, so it fires whenever no cover match was
        // found. That includes the unknown-code case where the returned value is null.
        return productDescriptionLabel ?: productDescriptions?.defaultProductDescription.also {
            Timber.i("Default product description used")
        }
    }

    /**
     * The label comes from the mapping entry under the literal key "policyNumber" and is null if
     * that entry is absent. The number itself is passed through unchanged.
     */
    private fun mapPolicyNumberSection(
        content: GeneralInsuranceContent,
        accountNumber: String,
    ): PolicyNumberSection {
        return PolicyNumberSection(
            label = content.policyInformationMapping["policyNumber"]?.key,
            policyNumber = accountNumber,
        )
    }

    /**
     * Each entry key and the section title key are looked up in policyInformationMapping. A title
     * miss discards the section (returns null). Each entry miss discards only that row and sets
     * isMappingMismatch.
     */
    private fun mapPolicyInfoSection(
        sectionData: GeneralInsurancePolicyDetails.GeneralInsurancePolicyDetailsSection,
        content: GeneralInsuranceContent,
    ): PolicyInfoSection? {
        // Only the header lookup can reach this outer catch, because each row's failures are
        // caught inside the mapNotNull lambda.
        try {
            // Captured and written by the mapNotNull lambda. It is read correctly only because
            // details is evaluated before isMappingMismatch in the argument list.
            var hasPartialError = false
            return PolicyInfoSection(
                header = content.policyInformationMapping[sectionData.titleKey]?.key
                    ?: throw IllegalStateException(
                        "Cannot find label for key ${sectionData.titleKey} (section title)"
                    ),
                details = sectionData.entries.mapNotNull { entryData ->
                    try {
                        // Value rule: a null raw value throws. If the key's mapping has a values
                        // map, the raw value must be one of its keys (e.g. "Y" → label "Yes");
                        // otherwise the raw string is wrapped as a plain Label.
                        PolicyInfoSection.PolicyInfoCell(
                            label = content.policyInformationMapping[entryData.key]?.key
                                ?: throw IllegalStateException(
                                    "Cannot find label for key ${entryData.key}"
                                ),
                            value = entryData.value?.let { value ->
                                content.policyInformationMapping[entryData.key]?.values
                                    ?.let {
                                        // When a values map exists but lacks the raw value, this
                                        // throws rather than falling back to Label(value), so the
                                        // row is dropped.
                                        it[value] ?: throw IllegalStateException(
                                            "No matching value found for key: " +
                                                "${entryData.key}, value: $value"
                                        )
                                    }
                                    ?: Label(value)
                            } ?: throw IllegalStateException(
                                "Value for key: ${entryData.key} is null"
                            ),
                        )
                    } catch (ex: IllegalStateException) {
                        // Logging then returning null makes mapNotNull skip the row while the rest
                        // of the section still maps.
                        Timber.e(ex)
                        hasPartialError = true
                        null
                    }
                },
                isMappingMismatch = hasPartialError,
            )
        } catch (ex: IllegalStateException) {
            // A null return leaves a null element in the caller's policyInfoSections list.
            Timber.e(ex)
            return null
        }
    }

    /**
     * Copies provider logo fields into the disclaimer logo and requires a non-empty disclaimer
     * string. Any failure is an IllegalStateException.
     */
    private fun mapDisclaimerSection(
        providerContent: ProviderContent,
        disclaimerContent: String,
    ): DisclaimerSection {
        return DisclaimerSection(
            logo = DisclaimerSection.LogoContent(
                urlLight = providerContent.logoUrlLight
                    ?: throw IllegalStateException("logoURLLight is null"),
                urlDark = providerContent.logoUrlDark
                    ?: throw IllegalStateException("logoURLDark is null"),
                altText = providerContent.logoAltText
                    ?: throw IllegalStateException("logoAltText is null"),
            ),
            disclaimerHtml = disclaimerContent.also {
                // check throws IllegalStateException, so an empty string is treated like a missing
                // field by the caller's catch.
                check(it.isNotEmpty()) { "Disclaimer content is empty" }
            },
        )
    }

    /**
     * Every content field except the manage CTA is required. A null response throws at the first
     * field read, ctaButtons.claim, because every access goes through content?.
     */
    private fun mapContentResponseToDomain(
        content: GeneralInsuranceContentResponse?,
    ): GeneralInsuranceContent {
        return GeneralInsuranceContent(
            ctaButtons = HeaderCtaButtons(
                claim = mapCtaButton(
                    content?.ctaButtons?.claim
                        ?: throw IllegalStateException("ctaButtons.claim is null")
                ),
                manage = content?.ctaButtons?.manage?.let {
                    // Only runs when manage is present; an absent manage yields null instead of an
                    // error.
                    mapCtaButton(it)
                },
            ),
            policyInformationMapping = (content?.policyInformationMapping
                ?: throw IllegalStateException("mapping is null"))
                .mapValues {
                    // mapValues keeps the mapping keys. Those keys are what section titles, entry
                    // keys and "policyNumber" are looked up by.
                    mapKeyValueLabels(it.value)
                },
            quickLinksSectionContent = (content?.quickLinksSectionContent
                ?: throw IllegalStateException("quickLinks is null"))
                .map { mapQuickLink(it) },
            additionalHelpSectionContent = (content?.additionalHelpSectionContent
                ?: throw IllegalStateException("additionalHelp is null"))
                .map { mapAdditionalHelp(it) },
            providerContent = ProviderContent(
                logoUrlLight = content?.providerContent?.logoUrlLight
                    ?: throw IllegalStateException("provider.logoURLLight is null"),
                logoUrlDark = content?.providerContent?.logoUrlDark
                    ?: throw IllegalStateException("provider.logoURLDark is null"),
                logoAltText = content?.providerContent?.logoAltText
                    ?: throw IllegalStateException("provider.logoAltText is null"),
            ),
            disclaimerContent = content?.disclaimerContent
                ?: throw IllegalStateException("disclaimer is null"),
            productDescriptionMap = (content?.productDescriptionMap
                ?: throw IllegalStateException("productDescriptions is null"))
                .mapValues { mapSalesProductCodeDescriptions(it) },
            errorContent = mapErrorContent(
                content?.errorContent ?: throw IllegalStateException("errors is null")
            ),
        )
    }

    /**
     * Label, analytics tag and action URL are all required; a missing one fails the entire content
     * mapping.
     */
    private fun mapCtaButton(buttonContent: GeneralInsuranceContentResponse.CtaButton): CtaButton {
        return CtaButton(
            label = mapLabel(buttonContent.label),
            analyticsTag = buttonContent.analyticsTag
                ?: throw IllegalStateException("CTA button analyticsTag is null"),
            actionUrl = buttonContent.actionUrl
                ?: throw IllegalStateException("CTA button actionURL is null"),
        )
    }

    /**
     * Quick links are mapped in response order, and any link missing a field fails the whole
     * content mapping.
     */
    private fun mapQuickLink(
        quickLinkData: GeneralInsuranceContentResponse.QuickLink,
    ): QuickLink {
        return QuickLink(
            label = mapLabel(quickLinkData.title),
            actionUrl =
                quickLinkData.actionUrl ?: throw IllegalStateException(
                    "Quick link actionURL is null"
                ),
            analyticsTag = quickLinkData.analyticsTag
                ?: throw IllegalStateException("Quick link analyticsTag is null"),
        )
    }

    /**
     * A null actions list throws, while an empty list yields a tile with no clusters.
     */
    private fun mapAdditionalHelp(
        helpTile: GeneralInsuranceContentResponse.AdditionalHelpTile,
    ): AdditionalHelpTile {
        return AdditionalHelpTile(
            title = mapLabel(helpTile.title),
            clusters = helpTile.actions?.map {
                mapToAdditionalHelpCluster(it)
            } ?: throw IllegalStateException("actions is null"),
        )
    }

    /**
     * Only displayText is required. AccessibilityParams is always created, with both fields null
     * when the response has no accessibility data.
     */
    private fun mapLabel(label: GeneralInsuranceContentResponse.Label?): Label {
        return Label(
            value = label?.displayText ?: throw IllegalStateException("label is null"),
            accessibility = Label.AccessibilityParams(
                label = label?.accessibility?.label,
                hint = label?.accessibility?.hint,
            )
        )
    }

    /**
     * values stays null when the response has none, which makes mapPolicyInfoSection show the raw
     * entry value as its label.
     */
    private fun mapKeyValueLabels(
        keyValueLabels: GeneralInsuranceContentResponse.KeyValueLabels,
    ): KeyValueLabels {
        return KeyValueLabels(
            key = mapLabel(keyValueLabels.key),
            values = keyValueLabels.values?.mapValues { (_, label) ->
                mapLabel(label)
            }
        )
    }

    /**
     * Takes a Map.Entry because it is passed directly to mapValues; only the entry's value is
     * read.
     */
    private fun mapSalesProductCodeDescriptions(
        salesProductCodeDescriptions: Map.Entry<String, GeneralInsuranceContentResponse.SalesProductCodeDescriptions>,
    ): SalesProductCodeDescriptions {
        return SalesProductCodeDescriptions(
            defaultProductDescription = mapLabel(salesProductCodeDescriptions.value.defaultProductDescription),
            policyCoverDescriptionMap = salesProductCodeDescriptions.value.policyCoverDescriptionMap
                ?.mapValues { (_, label) -> mapLabel(label) },
        )
    }

    /**
     * All three banners are required even if a given screen state uses only one of them.
     */
    private fun mapErrorContent(
        errorContent: GeneralInsuranceContentResponse.ErrorContent,
    ): ErrorContent {
        return ErrorContent(
            partialError = mapErrorBanner(
                errorContent.partialError ?: throw IllegalStateException(
                    "partialError is null"
                )
            ),
            apiFailure = mapErrorBanner(
                errorContent.apiFailure ?: throw IllegalStateException(
                    "apiFailure is null"
                )
            ),
            managePolicyUnavailable = mapErrorBanner(
                errorContent.managePolicyUnavailable ?: throw IllegalStateException("managePolicyUnavailable is null")
            ),
        )
    }

    /**
     * The icon type is required. The when is used as an expression, so it must cover every
     * response constant and maps each one to its same-named domain constant.
     */
    private fun mapErrorBanner(
        banner: GeneralInsuranceContentResponse.ErrorContent.ErrorBanner,
    ): ErrorBanner {
        return ErrorBanner(
            iconType = when (
                banner.iconType ?: throw IllegalStateException(
                    "iconType is null"
                )
            ) {
                GeneralInsuranceContentResponse.ErrorContent.IconType.INFO -> ErrorContent.IconType.INFO
                GeneralInsuranceContentResponse.ErrorContent.IconType.SUCCESS -> ErrorContent.IconType.SUCCESS
                GeneralInsuranceContentResponse.ErrorContent.IconType.ERROR -> ErrorContent.IconType.ERROR
            },
            message = mapLabel(banner.message),
        )
    }

    /**
     * Title and details are optional and are mapped only when present; helpAction is required.
     */
    private fun mapToAdditionalHelpCluster(
        action: GeneralInsuranceContentResponse.AdditionalHelpTile.AdditionalHelpCluster,
    ): AdditionalHelpCluster {
        return AdditionalHelpCluster(
            title = action.title?.let { mapLabel(it) },
            helpAction = mapToAdditionalHelpAction(
                action.helpAction ?: throw IllegalStateException("helpAction is null")
            ),
            details = action.details?.let { mapLabel(it) },
        )
    }

    /**
     * Title, action URL and analytics tag are all required; the title goes through mapLabel, which
     * throws on a missing display text.
     */
    private fun mapToAdditionalHelpAction(
        action: GeneralInsuranceContentResponse.AdditionalHelpTile.AdditionalHelpCluster.HelpAction,
    ): AdditionalHelpCluster.HelpAction {
        return AdditionalHelpCluster.HelpAction(
            label = mapLabel(action.title),
            actionUrl = action.actionUrl
                ?: throw IllegalStateException("Additional help actionURL is null"),
            analyticsTag = action.analyticsTag
                ?: throw IllegalStateException("Additional help analyticsTag is null")
        )
    }
}
