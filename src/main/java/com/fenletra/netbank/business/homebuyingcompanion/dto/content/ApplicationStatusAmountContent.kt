package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import java.io.Serializable

/**
 * Represents application status amount data
 */
data class ApplicationStatusAmountContent(
    val title: String? = null,
    val value: String? = null
) : Serializable
