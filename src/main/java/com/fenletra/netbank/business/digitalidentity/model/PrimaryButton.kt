/*
 * Holds a button's title, style and action URL, all nullable strings.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class PrimaryButton(
    val title: String?,
    val style: String?,
    val actionUrl: String?,
)
