/*
 * Names each document kind and side a scan can target.
 */
package com.fenletra.netbank.documentscan.ui

enum class DocumentScanType {
    ID_DRIVING_LICENCE,
    ID_DRIVING_LICENCE_BACK,
    ID_MEDICARE,
    ID_PASSPORT
}
