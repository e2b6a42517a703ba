package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Dto for help scan back document instructions
 *
 * @param instructions List of instruction,which contains document type, title,
 * description, as, ct and illustration images
 */
data class HelpScanBackDocument(
    @c_2("instructions") val instructions: List<HelpScanDocumentInfo>?
)
