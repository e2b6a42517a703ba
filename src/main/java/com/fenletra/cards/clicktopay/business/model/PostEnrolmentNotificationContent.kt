/*
 * Holds post-enrolment notice texts: page title and title, a list of body descriptions, footnote,
 * button, and a learn-more label with its URL string.
 */
package com.fenletra.cards.clicktopay.business.model

data class PostEnrolmentNotificationContent(
    val bodyDescriptions: List<String>,
    val description: String,
    val footnoteDescription: String,
    val learnMoreLinkText: String,
    val learnMoreURL: String,
    val pageTitle: String,
    val primaryButton: String,
    val title: String
)
