package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Network model for the consent screen content, mapped by JsonFieldName keys. Every field is
 * nullable and defaults to null, so a payload that omits any key still parses; callers must handle
 * each part being absent rather than assume a complete screen.
 */
data class NetworkUserConsentContent(
    @JsonFieldName("pageTitle") val pageTitle: String? = null,
    @JsonFieldName("partnerLogo") val partnerLogo: String? = null,
    @JsonFieldName("shareDetailsTitle") val shareDetailsTitle: String? = null,
    @JsonFieldName("consentListHeading") val consentListHeading: String? = null,
    @JsonFieldName("shareDetailsDescriptionWithPurpose") val shareDetailsDescriptionWithPurpose: String? = null,
    @JsonFieldName("checkUserDetailsTitle") val checkUserDetailsTitle: String? = null,
    @JsonFieldName("checkNowButton") val checkNowButton: NetworkUserConsentActionButton? = null,
    @JsonFieldName("partnerPrivacyPolicyDisclaimer") val partnerPrivacyPolicyDisclaimer: String? = null,
    @JsonFieldName("partnerPrivacyPolicyButton") val partnerPrivacyPolicyButton: NetworkUserConsentActionButton? = null,
    @JsonFieldName("cbaPrivacyPolicyButton") val cbaPrivacyPolicyButton: NetworkUserConsentActionButton? = null,
    @JsonFieldName("shareDetailsDisclaimer") val shareDetailsDisclaimer: String? = null,
    @JsonFieldName("primaryButton") val primaryButton: NetworkUserConsentActionButton? = null,
    @JsonFieldName("secondaryButton") val secondaryButton: NetworkUserConsentActionButton? = null,
    @JsonFieldName("claimsMapping") val claimsMapping: List<ClaimsData>? = null,
    @JsonFieldName("authOnly") val authOnly: NetworkAuthOnly? = null
)
