package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * Every field defaults to null, so a missing JSON key and a no-argument constructor both yield
 * null rather than an error. Unlike the other models, the alert here uses
 * NetworkConfirmationAlert, not NetworkAccountConfirmationAlert.
 */
data class NetworkAuthOnly(

    @JsonFieldName("heading")
    val heading: String? = null,

    @JsonFieldName("subheading")
    val subheading: String? = null,

    @JsonFieldName("description")
    val description: String? = null,

    @JsonFieldName("personalDetailsHeader")
    val personalDetailsHeader: String? = null,

    @JsonFieldName("personalDetailsDescription")
    val personalDetailsDescription: String? = null,

    @JsonFieldName("cbaPrivacyPolicyButton")
    val cbaPrivacyPolicyButton: NetworkUserConsentActionButton? = null,

    @JsonFieldName("authenticateButton")
    val authenticateButton: NetworkUserConsentActionButton? = null,

    @JsonFieldName("buttonCancel")
    val buttonCancel: NetworkUserConsentActionButton? = null,

    @JsonFieldName("confirmationAlert")
    val confirmationAlert: NetworkConfirmationAlert? = null,
)
