/*
 * Models consent content that Gson reads from JSON. Each property is bound to its key by
 * @SerializedName, so a Kotlin property can be renamed without changing the JSON mapping. The text
 * fields are plain strings, the five buttons share the NetworkUserConsentActionButton type, and
 * claimsMapping holds a list of ClaimsData entries.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON leaves its field null, and callers must handle null for every field.
 */
data class NetworkUserConsentContent(
    @SerializedName("pageTitle") val pageTitle: String? = null,
    @SerializedName("partnerLogo") val partnerLogo: String? = null,
    @SerializedName("shareDetailsTitle") val shareDetailsTitle: String? = null,
    @SerializedName("consentListHeading") val consentListHeading: String? = null,
    @SerializedName("shareDetailsDescriptionWithPurpose") val shareDetailsDescriptionWithPurpose: String? = null,
    @SerializedName("checkUserDetailsTitle") val checkUserDetailsTitle: String? = null,
    @SerializedName("checkNowButton") val checkNowButton: NetworkUserConsentActionButton? = null,
    @SerializedName("partnerPrivacyPolicyDisclaimer") val partnerPrivacyPolicyDisclaimer: String? = null,
    @SerializedName("partnerPrivacyPolicyButton") val partnerPrivacyPolicyButton: NetworkUserConsentActionButton? = null,
    @SerializedName("cbaPrivacyPolicyButton") val cbaPrivacyPolicyButton: NetworkUserConsentActionButton? = null,
    @SerializedName("shareDetailsDisclaimer") val shareDetailsDisclaimer: String? = null,
    @SerializedName("primaryButton") val primaryButton: NetworkUserConsentActionButton? = null,
    @SerializedName("secondaryButton") val secondaryButton: NetworkUserConsentActionButton? = null,
    @SerializedName("claimsMapping") val claimsMapping: List<ClaimsData>? = null,
    @SerializedName("authOnly") val authOnly: NetworkAuthOnly? = null
)
