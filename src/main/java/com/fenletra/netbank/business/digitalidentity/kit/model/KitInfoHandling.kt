/*
 * Heading and two descriptions, each optional, copied from the network model.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitInfoHandling(
    val heading: String?,
    val descriptionKit: String?,
    val descriptionCba: String?,
)
