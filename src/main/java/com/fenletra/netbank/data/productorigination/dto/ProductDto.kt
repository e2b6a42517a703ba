/*
 * Describes one requested product: its sales id, customer flags, and an optional card address and
 * card to link.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("salesProductId") val salesProductId: String,
    @SerializedName("isNewCustomer") val isNewCustomer: Boolean,
    @SerializedName("debitMasterCardRequired") val debitMasterCardRequired: Boolean,
    @SerializedName("isSelfCertified") val isSelfCertified: Boolean?,
    @SerializedName("hasConcessionCard") val hasConcessionCard: Boolean,
    @SerializedName("cardPostalAddress") val cardPostalAddress: CardPostalAddressDto?,
    @SerializedName("cardToLink") val cardToLink: CardToLinkDto?
)
