/*
 * Immutable product page content in which every field is nullable yet has no default, so callers
 * pass each one.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ZpoProduct(
    val id: String?,
    val bannerImage: String?,
    val heading: String?,
    val subCopy: String?,
    val pictoList: PictoList?,
    val footerText: String?,
    val footerLinks: List<FooterLink>?,
    val primaryButton: ActionButton?,
    val analyticsPage: String?,
)
