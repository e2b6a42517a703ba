/*
 * Has the same three nullable fields as PrimaryButton, but as a separate type.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class SecondaryButton(
    val title: String?,
    val style: String?,
    val actionUrl: String?,
)
