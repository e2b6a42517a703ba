/*
 * Holds one named page of image bytes for a multipart upload.
 */
package com.fenletra.netbank.business.documentupload

data class Page(val filename: String, val bytes: ByteArray) {}
