/*
 * Pairs the next step with an optional document list, which stays null when not supplied.
 */
package com.fenletra.netbank.idv.business.model

data class IdvSession(
    val nextStep: IdvStep,
    val documentList: List<Document>? = null
)
