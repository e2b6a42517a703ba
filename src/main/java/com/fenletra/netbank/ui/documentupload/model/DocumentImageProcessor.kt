/*
 * Stores document images on disk in encrypted form and reads them back decrypted, using the
 * injected ImageCipher with the same key in both directions. Reads and writes are cold Rx Single
 * and Completable values: file work starts only on subscription, and failures arrive as error
 * events. Deletion works on one path, on a list of paths, or on every file in a fixed subfolder of
 * a cache directory.
 */
package com.fenletra.netbank.ui.documentupload.model

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.netbank.business.documentupload.ImageProcessor
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DocumentImageProcessor(
    private val imageCipher: ImageCipher,
    private val key: ByteArray,
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ImageProcessor {

    companion object {
        private const val BUFFER_SIZE = 50 * 1024 // 51,200 bytes
        private const val IMAGE_DIRECTORY = "/documentupload"
    }

    /**
     * Reads the whole file into memory in BUFFER_SIZE chunks and then decrypts it in one call. A
     * missing file or a cipher failure becomes an error of the Single.
     */
    override fun decryptImage(fullFileName: String): Single<ByteArray> =
            Single.fromCallable {
                val file = File(fullFileName)
                FileInputStream(file).use { inputStream ->
                    val buffer = ByteArray (BUFFER_SIZE)
                    val outputStream = ByteArrayOutputStream()
                    var bytesRead: Int

                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    val encryptedData = outputStream.toByteArray()
                    imageCipher.decrypt(key, encryptedData).also {
                        outputStream.close()
                    }
                }
            }


    /**
     * Encrypts before it opens the file, so a cipher error leaves any existing file untouched.
     * FileOutputStream then overwrites that file.
     */
    override fun encryptAndSaveImage(fullFileName: String, imageData: ByteArray): Completable =
            Completable.fromCallable {
                val encryptedData = imageCipher.encrypt(key, imageData)
                val file = File(fullFileName)
                val fos = FileOutputStream(file)
                fos.use {
                    it.write(encryptedData)
                }
            }

    fun getImageDirectory(cacheDirectory: String): String =
        File("$cacheDirectory$IMAGE_DIRECTORY").run {
            // mkdir creates only the last folder, so the cache directory itself must already
            // exist.
            if (!exists()) mkdir()
            absolutePath
        }

    suspend fun removeFiles(cacheDirectory: String): Unit? =
            withContext(dispatcherProvider.io) {
                // listFiles returns null when the folder cannot be listed, which makes the result
                // null rather than Unit.
                File(getImageDirectory(cacheDirectory)).listFiles()?.forEach {
                    removeImage(it.absolutePath)
                }
            }

    /**
     * Runs in the application scope, so the cleanup keeps going after the caller's own scope ends.
     */
    fun removeFilesAsync(cacheDirectory: String): Job =
            applicationScope.launch { removeFiles(cacheDirectory) }


    fun removeImage(fileName: String) {
        val file = File(fileName)
        // The Boolean from delete is ignored, so a missing file is skipped without any error.
        file.delete()
    }

    fun removeImages(fileNames: List<String>): Completable =
            Completable.fromCallable { fileNames.forEach { removeImage(it) } }

}
