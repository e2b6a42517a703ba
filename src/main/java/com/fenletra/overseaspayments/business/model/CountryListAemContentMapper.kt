/*
 * Converts the data-layer DTO into the business model by lifting the texts out of its nested
 * pageData and handing the error block to mapToCommonErrorAemContent; Java callers reach it
 * through CountryListAemContentKt.
 */
@file:JvmName("CountryListAemContentKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.CountryListAemContentDto

fun CountryListAemContentDto.mapToCountryListAemContent(): CountryListAemContent {
    return CountryListAemContent(
        title = this.pageData.title,
        searchPlaceholder = this.pageData.searchPlaceholder,
        searchFieldDescription = this.pageData.searchFieldDescription,
        frequentCountriesHeading = this.pageData.frequentCountriesHeading,
        commonError = this.commonError.mapToCommonErrorAemContent()
    )
}
