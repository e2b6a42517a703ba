/*
 * Pairs one document's details with a flag for showing a divider, which is off unless set.
 */
package com.fenletra.managecreditcard.doccentral.ui.model

import com.fenletra.managecreditcard.doccentral.business.model.DocumentDetails

data class DocumentTileAttributes(
    val documentDetails: DocumentDetails,
    val showDivider: Boolean = false
)
