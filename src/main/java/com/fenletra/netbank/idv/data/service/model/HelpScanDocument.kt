package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Dto for help scan document instructions
 *
 * @param instructions List of instruction,which contains document type, title,
 * description, as, ct and illustration images
 */
data class HelpScanDocument(
    @c_2("instructions") val instructions: List<Instructions>?
)
