/*
 * One entry of ScreenContentWelcome's item list, holding a pictogram name and a description, both
 * non-null.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class WelcomePageContentItem(
    val pictogramNameAndroid: String,
    val description: String
)
