/*
 * Text-input settings whose four fields are all nullable; regex is a plain String.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class SGFormTextInputContent(
    val title: String?,
    val hint: String?,
    val regex: String?,
    val errorStateMap: Map<String, String>?
)
