/*
 * Groups three string identifiers into one Serializable value; the generated equality compares all
 * three fields.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.model

import java.io.Serializable

data class UserConsentParams(
    val clientID: String,
    val requestUri: String,
    val sessionID: String
) : Serializable
