/*
 * Carries a kind, name and OpenTemplateDetails as a Template.
 */
package com.fenletra.authorize3dsecure.payments.data.model

internal data class OpenTemplate(
    override val kind: String,
    override val name: String,
    override val details: OpenTemplateDetails
) : Template
