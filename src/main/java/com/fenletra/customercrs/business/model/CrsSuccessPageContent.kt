/*
 * Holds a success page's title, subtitle and primary button label, each nullable and possibly
 * absent.
 */
package com.fenletra.customercrs.business.model

data class CrsSuccessPageContent(
    val title: String?,
    val subTitle: String?,
    val primaryButtonTitle: String?,
)
