/*
 * Turns a document response into a HomeBuyingDocument by decoding its content with the injected
 * encoding and saving the bytes through the cached directory utilities under a documents folder.
 * Every call passes the same file name.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.document.HomeBuyingDocumentResponse
import com.fenletra.netbank.business.homebuyingcompanion.dto.document.HomeBuyingDocument
import com.fenletra.netbank.encryption.encoding.Encoding
import com.fenletra.storage.CachedDirectoryUtils
import javax.inject.Inject
import okio.buffer
import okio.source
import java.io.ByteArrayInputStream

class HomeBuyingDocumentMapper @Inject constructor(
    private val directoryUtils: CachedDirectoryUtils,
    private val base64Encoding: Encoding,
) {

    fun mapDocumentToUi(
        response: HomeBuyingDocumentResponse,
    ): HomeBuyingDocument {
        // checkNotNull throws IllegalStateException when the response has no content, so nothing
        // is decoded or saved.
        val byteArray = base64Encoding.decode(checkNotNull(response.content))
        val inputStream = ByteArrayInputStream(byteArray)

        // The document wraps whatever saveFile returns for the saved bytes.
        return HomeBuyingDocument(
            directoryUtils.saveFile(
                inputStream.source().buffer(),
                "documents/",
                FILE_NAME
            )
        )
    }

    /**
     * Every call saves under this one name in the documents folder.
     */
    private companion object {
        @Deprecated("Fixed name to solve fuzzy requirement of preview feature implementation.")
        const val FILE_NAME = "HomeBuyingCompanionApplication.pdf"
    }
}
