package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Keys are mapped explicitly through c_2; each field stays null when absent.
 */
data class PendingEnrolmentContent(

    @c_2("title")
    val title: String?,

    @c_2("description")
    val description: String?,

    @c_2("primaryButton")
    val primaryButton: String?
)
