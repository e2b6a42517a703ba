/*
 * Declares encrypting and saving image bytes, and decrypting them back as a Single.
 */
package com.fenletra.netbank.business.documentupload

import io.reactivex.Completable
import io.reactivex.Single

interface ImageProcessor {
    fun encryptAndSaveImage(fullFileName: String, imageData: ByteArray): Completable
    fun decryptImage(fullFileName: String): Single<ByteArray>
}
