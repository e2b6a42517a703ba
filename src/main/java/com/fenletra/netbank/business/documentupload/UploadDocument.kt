/*
 * Holds the decrypted pages; an empty list means nothing is uploaded.
 */
package com.fenletra.netbank.business.documentupload

data class UploadDocument(val pages: List<Page>) {}
