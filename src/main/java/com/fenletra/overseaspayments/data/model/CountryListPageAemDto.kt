package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * All four strings are non-null types, unlike most DTOs here, so every page label is expected to
 * be present.
 */
data class CountryListPageAemDto(
    @c_2("title")
    val title: String,
    @c_2("searchPlaceholder")
    val searchPlaceholder: String,
    @c_2("searchFieldDescription")
    val searchFieldDescription: String,
    @c_2("frequentCountriesHeading")
    val frequentCountriesHeading: String
)
