/*
 * Alert wording: title, message and both button labels, all optional.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitConfirmationAlert(
    val title: String?,
    val message: String?,
    val affirmative: String?,
    val dismissive: String?,
)
