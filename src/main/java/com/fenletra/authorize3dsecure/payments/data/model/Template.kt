/*
 * Open contract for templates: a kind, a name and a TemplateDetails payload.
 */
package com.fenletra.authorize3dsecure.payments.data.model

interface Template {
    val kind: String
    val name: String
    val details: TemplateDetails
}
