/*
 * Holds a heading and description, passing its id up to Content; contentDescription defaults to
 * null.
 */
package com.fenletra.businessoverdraft.ui.model

data class Section(
    override val id: Int, val heading: String, val description: String,
    val contentDescription: String? = null
) : Content(id)
