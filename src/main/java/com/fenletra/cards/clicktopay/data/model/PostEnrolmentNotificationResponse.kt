/*
 * Models the content of the post-enrolment notification, including body lines, a footnote and a
 * learn-more link.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches unannotated properties by their own names, so only pageTitle needs a SerializedName
 * to read page_title.
 */
data class PostEnrolmentNotificationResponse(

    val bodyDescriptions: List<String>?,

    val description: String?,

    val footnoteDescription: String?,

    val learnMoreLinkText: String?,

    val learnMoreURL: String?,

    @SerializedName("page_title")
    val pageTitle: String?,

    val primaryButton: String?,

    val title: String?
)
