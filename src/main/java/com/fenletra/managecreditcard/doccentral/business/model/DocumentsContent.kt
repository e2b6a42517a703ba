package com.fenletra.managecreditcard.doccentral.business.model

/**
 * Represents the documents of a card.
 * @param cardName this holds the name of the card.
 * @param disclosure this holds the additional disclosure text
 * @param documentGroups this holds a list of document groups.
 * */
data class DocumentsContent(
    val cardName: String,
    val disclosure: String,
    val documentGroups: List<DocumentsGroup>
)
