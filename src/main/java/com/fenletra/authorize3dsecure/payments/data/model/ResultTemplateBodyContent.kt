/*
 * A result body is either plain text or a Container; being sealed, a when over it can be
 * exhaustive.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface ResultTemplateBodyContent {

    data class ResultTemplateWithTextBody(val body: String) : ResultTemplateBodyContent
    data class ResultTemplateWithCustomBody(val body: Container) : ResultTemplateBodyContent

}
