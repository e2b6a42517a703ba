/*
 * Template details that hold one required Container as the body.
 */
package com.fenletra.authorize3dsecure.payments.data.model

internal data class OpenTemplateDetails(
    val body: Container
) : TemplateDetails
