/*
 * Carries market disclosure text and a confirm button label.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ScreenContentMarketDisclosureInfo(
    val title: String,
    val subTitle: String?,
    val contentHeader: String,
    val contentBody: List<String>,
    val contentFooter: String,
    val confirmButtonTitle: String
)
