/*
 * Labelled value pair; contentDescription is optional and defaults to null.
 */
package com.fenletra.linesofcredit.business.api.model.detail

data class Limit(
    val label: String,
    val value: String,
    val contentDescription: String? = null
)
