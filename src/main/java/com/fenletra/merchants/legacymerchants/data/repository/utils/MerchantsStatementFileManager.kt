package com.fenletra.merchants.legacymerchants.data.repository.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject

/**
 * Directory path to save the statement documents.
 */
private const val MERCHANTS_STATEMENTS_DIRECTORY = "documents/merchants_statements"

/**
 * Manages the files for the merchant statements.
 */
class MerchantsStatementFileManager @Inject constructor(private val context: Context) {

    /**
     * Must match the FileProvider authority declared for this package, or getUriForFile throws
     * IllegalArgumentException.
     */
    private val authority = "${context.packageName}.document.provider"

    /**
     * Returns the statements' directory.
     */
    private fun getStatementsDirectory(context: Context): File {
        // Kept under cacheDir, so the system may remove these files when storage runs low.
        return context.cacheDir.resolve(MERCHANTS_STATEMENTS_DIRECTORY)
    }

    /**
     * Deletes the statements directory if exists.
     */
    fun deleteStatementsDirectory() {
        val dir = getStatementsDirectory(context)
        // The exists check skips the delete on a first run, when the directory is not there yet.
        if (dir.exists()) {
            dir.deleteRecursively()
        }
    }

    /**
     * Saves the statement file and returns the URI of the file.
     *
     * @param statementBytes The statement bytes to be saved to a file.
     * @param fileName The name of the file to be saved.
     * @return The URI of the saved file.
     */
    fun saveStatement(statementBytes: ByteArray, fileName: String): Uri? {
        val statementDir = getStatementsDirectory(context)
        if (!statementDir.exists()) {
            // mkdirs builds the nested "documents/merchants_statements" path in one step.
            statementDir.mkdirs()
        }

        val statementFile = statementDir.resolve(fileName)
        // writeBytes replaces any file of the same name, so saving the same statement again
        // overwrites it.
        statementFile.writeBytes(statementBytes)

        // A failed write throws before this point, so the null branch covers only a file that is
        // missing after the write.
        return if (statementFile.exists()) {
            FileProvider.getUriForFile(context, authority, statementFile)
        } else null
    }
}
