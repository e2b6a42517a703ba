package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * Every field is nullable, so missing content deserializes to null. Some wire names differ from
 * the property: pageHeadingBusiness reads y4bPageHeading, pageTitle reads page_title, and
 * sectionContent reads section-content, so renaming a property leaves its key unchanged.
 */
data class OffersHubContent(
    @c_2("emptyHubStateHeading")
    val emptyHubStateHeading: String?,
    @c_2("emptyHubStateSubHeading")
    val emptyHubStateSubHeading: String?,
    @c_2("pageHeading")
    val pageHeading: String?,
    @c_2("y4bPageHeading")
    val pageHeadingBusiness: String?,
    @c_2("page_title")
    val pageTitle: String?,
    @c_2("pillButtonOneText")
    val pillButtonOneText: String?,
    @c_2("pillFindrText")
    val pillFindrText: String?,
    @c_2("pillFindrUri")
    val pillFindrUri: String?,
    @c_2("section-content")
    val sectionContent: List<SectionContent>?,
)
