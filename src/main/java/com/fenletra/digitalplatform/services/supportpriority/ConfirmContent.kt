package com.fenletra.digitalplatform.services.supportpriority

import Na.c_2

/**
 * Confirm content
 *
 * @property confirmation the title
 * @property description the description
 * @property button the action button text
 */
data class ConfirmContent(
    @c_2("title") val confirmation: String?,
    @c_2("description") val description: String?,
    @c_2("actionButton") val button: String?
)
