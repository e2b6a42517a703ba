/*
 * Decodes Base64 document data on the IO dispatcher, writes it to a named file under the documents
 * folder in the app cache, and returns a FileProvider content URI string for that file. Any
 * decode, write or URI failure yields null instead of throwing.
 */
package com.fenletra.netbank.data.file.document

import android.content.Context
import android.util.Base64

import androidx.core.content.FileProvider

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.withContext

class Base64ToFileProviderImpl @Inject constructor(
    private val context: Context,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : Base64ToFileProvider {

    companion object {
        private const val DOCUMENT_FOLDER = "/documents/"
    }

    private fun prepareFolder(): File {
        val documentFolder = File(context.cacheDir, DOCUMENT_FOLDER)
        // To avoid recreating the cache folder every time
        if (!documentFolder.exists()) {
            documentFolder.mkdirs()
        }
        return documentFolder
    }

    override suspend fun getDocumentUriData(
        documentData: String,
        authority: String,
        fileName: String
    ): String? {
        return withContext(coroutinesDispatcherProvider.io) {
            // Any failure while decoding or writing yields null
            runCatching {
                val decodedString: ByteArray = Base64.decode(documentData, Base64.DEFAULT)
                val file = File(prepareFolder(), fileName)
                // Replaces any earlier file with the same name before writing.
                file.takeIf { it.exists() }?.delete()

                FileOutputStream(file).use {
                    it.write(decodedString)
                    it.flush()
                }

                // getUriForFile throws if the authority's configured paths do not cover the cache
                // documents folder, and runCatching turns that into null.
                FileProvider.getUriForFile(context, authority, file).toString()
            }.getOrNull()
        }
    }
}
