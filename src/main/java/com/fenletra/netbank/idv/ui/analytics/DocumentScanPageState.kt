/*
 * Pairs the front and back ID capture steps with their analytics page names.
 */
package com.fenletra.netbank.idv.ui.analytics

enum class DocumentScanPageState(val pageName: String) {
    ID_CAPTURE_FRONT("id-capture"),
    ID_CAPTURE_BACK("id-capture-back")
}
