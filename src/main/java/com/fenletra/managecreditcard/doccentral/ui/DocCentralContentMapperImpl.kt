/*
 * Converts document groups into UI sections and each group's documents into tiles, flagging every
 * item after the first at both levels.
 */
package com.fenletra.managecreditcard.doccentral.ui

import com.fenletra.managecreditcard.doccentral.business.model.DocumentsGroup
import com.fenletra.managecreditcard.doccentral.ui.model.DocumentSection
import com.fenletra.managecreditcard.doccentral.ui.model.DocumentTileAttributes
import javax.inject.Inject

class DocCentralContentMapperImpl @Inject constructor(
) : DocCentralContentMapper {

    override fun mapToDocumentSection(documentsGroups: List<DocumentsGroup>): List<DocumentSection> {
        // The first group uses the default third argument and later groups pass true. Groups A, B,
        // C yield A unflagged and B and C flagged; an empty list yields an empty result.
        return documentsGroups.firstOrNull()?.let {
            listOf(DocumentSection(it.name, mapToTileAttributes(it))) }.orEmpty() +
                documentsGroups.drop(1).map { DocumentSection(it.name, mapToTileAttributes(it), true)
                }
    }

    private fun mapToTileAttributes(documentsGroup: DocumentsGroup): List<DocumentTileAttributes> {
        // Tiles follow the same first-versus-rest rule, and a group with no documents gets no
        // tiles.
        return documentsGroup.documents.firstOrNull()?.let { listOf(DocumentTileAttributes(it)) }.orEmpty() +
                documentsGroup.documents.drop(1).map { DocumentTileAttributes(it, true)}
    }
}
