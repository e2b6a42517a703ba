package com.fenletra.customercrs.data.service.model

import Na.c_2

/**
 * Every field is nullable, so callers must handle text missing from the content response.
 */
data class AddCountry(
    @c_2("title")
    val title: String?,
    @c_2("subtitle")
    val subTitle: String?,
    @c_2("primaryButtonTitle")
    val primaryButtonTitle: String?,
    @c_2("secondaryButtonTitle")
    val secondaryButtonTitle: String?,
    @c_2("errorMessage")
    val errorMessage: String?,
    @c_2("disclaimer")
    val disclaimer: String?,
    @c_2("maxCountryLimitTitle")
    val maxCountryLimitTitle: String?,
    @c_2("editButtonTitle")
    val editButtonTitle: String?,
)
