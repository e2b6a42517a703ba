/*
 * Carries one claim's name, value, display text and selection flag; Serializable, so Java
 * serialization can carry it between components.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.model

import java.io.Serializable

data class OptionalDetails(
    val claimName: String,
    val claimValue: String,
    val claimDisplayText: String,
    val isSelected: Boolean
) : Serializable
