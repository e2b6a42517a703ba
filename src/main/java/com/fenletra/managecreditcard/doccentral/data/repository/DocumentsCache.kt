/*
 * Keeps fetched document lists and single documents in memory so the repository can answer repeat
 * requests without calling the service. Lists are keyed by account number hash and files by
 * document id. Both maps live until a logout invalidation empties them.
 */
package com.fenletra.managecreditcard.doccentral.data.repository

import com.fenletra.managecreditcard.doccentral.data.model.DocumentFile
import com.fenletra.managecreditcard.doccentral.data.model.DocumentsResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class DocumentsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    private val documents: HashMap<String, DocumentsResponse> =
        HashMap<String, DocumentsResponse>()
    private val documentMap: HashMap<String, DocumentFile> =
        HashMap<String, DocumentFile>()

    fun addDocument(documentFile: DocumentFile) {
        // Files with a null documentId are not stored. A file whose id is already present replaces
        // the earlier entry.
        documentFile.documentId?.let { documentMap.put(it, documentFile) }
    }

    fun addDocumentsList(
        accountNumberHash: String,
        documentsResponse: DocumentsResponse
    ) {
        documents.put(accountNumberHash, documentsResponse)
    }

    fun getDocument(documentId: String) = documentMap[documentId]

    fun getDocumentsForAccount(accountNumberHash: String) = documents[accountNumberHash]

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Only LogoutEvent clears the maps; every other invalidation event leaves cached data in
        // place.
        when (event) {
            is LogoutEvent -> {
                documents.clear()
                documentMap.clear()
            }
            else -> Unit
        }
    }
}
