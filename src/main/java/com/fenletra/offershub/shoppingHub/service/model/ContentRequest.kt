package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a Request for Shopping Hub content
 */
data class ContentRequest(
    @SerializedName("contentNodePath")
    val contentNodePath: String
)
