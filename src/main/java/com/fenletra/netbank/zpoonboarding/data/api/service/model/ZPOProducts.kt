/*
 * Holds one product entry of the onboarding flow as parsed by Gson. Each JSON key is mapped
 * explicitly through SerializedName, so renaming a property does not change the wire format.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response leaves that property null.
 */
data class ZPOProducts(

    @SerializedName("id")
    val id: String?,

    @SerializedName("bannerImage")
    val bannerImage: String?,

    @SerializedName("heading")
    val heading: String?,

    @SerializedName("subCopy")
    val subCopy: String?,

    @SerializedName("pictoList")
    val pictoList: ProductPictoList?,

    @SerializedName("footerText")
    val footerText: String?,

    @SerializedName("footerLinks")
    val footerLinks: List<ProductFooterLink>?,

    @SerializedName("primaryButton")
    val primaryButton: ActionButtonContent?,

    @SerializedName("analyticsPage")
    val analyticsPage: String?
)
