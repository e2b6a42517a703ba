/*
 * Suspending contract that turns document data into a URI string or null.
 */
package com.fenletra.netbank.data.file.document

interface Base64ToFileProvider {
    suspend fun getDocumentUriData(documentData: String, authority: String, fileName: String): String?
}
