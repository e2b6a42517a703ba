/*
 * A result body is either plain text or a Container; because the interface is sealed, a when over
 * it needs no else branch.
 */
package com.fenletra.authorize3dsecure.payments.business.model

internal sealed interface ResultTemplateBodyContent {

    data class ResultTemplateWithTextBody(
        val text: String
    ) : ResultTemplateBodyContent

    data class ResultTemplateWithCustomBody(
        val body: Container
    ) : ResultTemplateBodyContent
}
