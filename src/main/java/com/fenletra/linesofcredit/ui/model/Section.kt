/*
 * A Content entry with a heading and description, plus an optional contentDescription that
 * defaults to null.
 */
package com.fenletra.linesofcredit.ui.model

data class Section(
    override val id: Int,
    val heading: String,
    val description: String,
    val contentDescription: String? = null
) : Content(id)
