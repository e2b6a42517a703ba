/*
 * Holds a property address as two required display lines plus optional unit, street, suburb,
 * postcode and state parts.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import java.io.Serializable

/**
 * Only String fields, so Java serialization needs nothing extra.
 */
data class PropertyAddressContent(
    val addressLineOne: String,
    val addressLineTwo: String,
    val unitNumber: String?,
    val streetNumber: String?,
    val streetAddress: String?,
    val suburb: String?,
    val postcode: String?,
    val state: String?
) : Serializable
