package com.fenletra.businessoverdraft.ui.model

/**
 * Heading block holding its text and the overdraft type it describes.
 */
data class Heading(
    override val id: Int,
    val text: String,
    val overdraftType: BusinessOverdraftType
) : Content(id)
