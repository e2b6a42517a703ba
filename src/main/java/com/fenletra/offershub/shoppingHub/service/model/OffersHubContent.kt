/*
 * Gson model for offers hub page text: headings, empty-state copy, pill labels, a pill URI and
 * section content.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and keys such as y4bPageHeading, page_title and section-content differ
 * from the property names, so the mapping rests on the annotations.
 */
data class OffersHubContent(
    @SerializedName("emptyHubStateHeading")
    val emptyHubStateHeading: String?,
    @SerializedName("emptyHubStateSubHeading")
    val emptyHubStateSubHeading: String?,
    @SerializedName("pageHeading")
    val pageHeading: String?,
    @SerializedName("y4bPageHeading")
    val pageHeadingBusiness: String?,
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("pillButtonOneText")
    val pillButtonOneText: String?,
    @SerializedName("pillFindrText")
    val pillFindrText: String?,
    @SerializedName("pillFindrUri")
    val pillFindrUri: String?,
    @SerializedName("section-content")
    val sectionContent: List<SectionContent>?,
)
