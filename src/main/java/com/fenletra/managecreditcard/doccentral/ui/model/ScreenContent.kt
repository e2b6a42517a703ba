/*
 * Combines card name and disclaimer text with the list of document sections.
 */
package com.fenletra.managecreditcard.doccentral.ui.model

data class ScreenContent(
    val cardName: String,
    val disclaimer: String,
    val sections: List<DocumentSection>
)
