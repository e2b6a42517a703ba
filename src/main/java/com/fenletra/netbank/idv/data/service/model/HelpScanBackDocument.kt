package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Dto for help scan back document instructions
 *
 * @param instructions List of instruction,which contains document type, title,
 * description, as, ct and illustration images
 */
data class HelpScanBackDocument(
    @SerializedName("instructions") val instructions: List<HelpScanDocumentInfo>?
)
