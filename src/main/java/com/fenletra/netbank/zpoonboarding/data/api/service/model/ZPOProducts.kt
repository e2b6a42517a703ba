package com.fenletra.netbank.zpoonboarding.data.api.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a response that omits any key still parses; callers must handle each
 * missing value themselves. JSON key names are fixed by the annotations.
 */
internal data class ZPOProducts(

    @JsonFieldName("id")
    val id: String?,

    @JsonFieldName("bannerImage")
    val bannerImage: String?,

    @JsonFieldName("heading")
    val heading: String?,

    @JsonFieldName("subCopy")
    val subCopy: String?,

    @JsonFieldName("pictoList")
    val pictoList: ProductPictoList?,

    @JsonFieldName("footerText")
    val footerText: String?,

    @JsonFieldName("footerLinks")
    val footerLinks: List<ProductFooterLink>?,

    @JsonFieldName("primaryButton")
    val primaryButton: ActionButtonContent?,

    @JsonFieldName("analyticsPage")
    val analyticsPage: String?
)
