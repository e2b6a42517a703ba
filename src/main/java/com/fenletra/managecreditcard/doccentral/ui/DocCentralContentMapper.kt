/*
 * Contract for turning business-layer document groups into the UI's ordered list of document
 * sections.
 */
package com.fenletra.managecreditcard.doccentral.ui

import com.fenletra.managecreditcard.doccentral.business.model.DocumentsGroup
import com.fenletra.managecreditcard.doccentral.ui.model.DocumentSection

interface DocCentralContentMapper {

    fun mapToDocumentSection(documentsGroups: List<DocumentsGroup>) : List<DocumentSection>
}
