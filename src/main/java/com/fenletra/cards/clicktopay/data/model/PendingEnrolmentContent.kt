/*
 * Holds the title, description and button text for a pending enrolment, each read by Gson under
 * its annotated key and each allowed to be null.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class PendingEnrolmentContent(

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("primaryButton")
    val primaryButton: String?
)
