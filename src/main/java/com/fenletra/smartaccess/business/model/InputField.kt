/*
 * Describes one input on a page, where only key and title are non-null.
 */
package com.fenletra.smartaccess.business.model

data class InputField(
    val hint: String?,
    val key: String,
    val placeHolderText: String?,
    val title: String,
    val analyticsTag: String?,
    val meltaTecTag: String? = null
)
