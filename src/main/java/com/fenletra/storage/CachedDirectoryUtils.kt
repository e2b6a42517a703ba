package com.fenletra.storage

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import okio.buffer
import okio.Source
import okio.sink

/**
 * Writes files under the app cache directory and exposes them through a FileProvider authority so
 * other apps can read them.
 */
class CachedDirectoryUtils(private val application: Application, private val fileProviderAuthority: String) {

    /**
     * Creates the sub folder on demand, so callers never have to check that it exists first.
     */
    private fun getCachedDirectory(subFolder: String): File {
        val cachedDirectory = File(application.cacheDir, subFolder)
        if (!cachedDirectory.exists()) {
            cachedDirectory.mkdirs()
        }
        return cachedDirectory
    }

    fun clearCachedDirectory(subFolder: String) {
        // Deletes only direct children; listFiles returns null when the folder cannot be listed,
        // which makes this a no-op.
        getCachedDirectory(subFolder).listFiles()?.forEach { it.delete() }
    }

    fun saveFile(source: Source, subFolder: String, fileName: String): Uri {
        val file = File(getCachedDirectory(subFolder), fileName)
        // An existing file with the same name is overwritten.
        // Both streams are closed here, so the caller must not reuse the source afterwards.
        source.use {
            file.sink().buffer().use { sink ->
                sink.writeAll(source)
            }
        }
        return FileProvider.getUriForFile(application, fileProviderAuthority, file)
    }
}
