package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Only pageTitle is renamed, from snake_case page_title; other fields use their own names as keys.
 */
data class PostEnrolmentNotificationResponse(

    val bodyDescriptions: List<String>?,

    val description: String?,

    val footnoteDescription: String?,

    val learnMoreLinkText: String?,

    val learnMoreURL: String?,

    @c_2("page_title")
    val pageTitle: String?,

    val primaryButton: String?,

    val title: String?
)
