/*
 * A closed set of claims landing body blocks: a single paragraph label or a list of labels.
 */
package com.fenletra.insurance.business.model

sealed class ClaimsLandingBody {
    data class ParagraphBody(val content: Label) : ClaimsLandingBody()
    data class ListBody(val items: List<Label>) : ClaimsLandingBody()
}
