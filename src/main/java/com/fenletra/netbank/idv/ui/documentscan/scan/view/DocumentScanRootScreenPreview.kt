/*
 * Renders DocumentScanContent in a Compose preview with a fixed passport scan state on the back
 * side. The state is built directly, not through the reducer extensions, and every callback does
 * nothing. The hint starts as "Not detected", matching what initialLoad would set.
 */
package com.fenletra.netbank.idv.ui.documentscan.scan.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.netbank.documentscan.ui.DocumentScanConfig
import com.fenletra.netbank.documentscan.ui.DocumentScanConfig.Licence
import com.fenletra.netbank.documentscan.ui.DocumentScanType.ID_PASSPORT
import com.fenletra.netbank.idv.business.model.DocumentScanContent
import com.fenletra.netbank.idv.business.model.DocumentScanContent.DocScanAlert.DOCUMENT_TILTED
import com.fenletra.netbank.idv.business.model.DocumentScanContent.DocScanAlert.DOCUMENT_TOO_FAR
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.DocumentScanState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.DocumentScanViewState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract.ScanAlert.DocNotDetected

/**
 * showBackground draws a background behind the composable in the preview pane.
 */
@Preview(
    showBackground = true
)
@Composable
private fun DocumentScanRootScreenPreview() {
    // Holds text only for the tilted and too-far alerts. mapToAlert throws for any alert whose key
    // is missing from such a map.
    val messageMap = mapOf(
        DOCUMENT_TILTED to "Doc not centered",
        DOCUMENT_TOO_FAR to "Doc too far",
    )
    // The config leaves out the face-detection, quality-filter and scan-enabled flags, so
    // DocumentScanConfig's default values apply.
    DocumentScanContent(
        modifier = Modifier,
        state = DocumentScanViewState(
            isLoading = false,
            error = null,
            documentScanState = DocumentScanState(
                documentScanPage = DocumentScanContent("Title", "description", messageMap),
                documentScanConfig = DocumentScanConfig(
                    licence = Licence("documentSdklicence", "faceSdklicence"),
                    documentScanType = ID_PASSPORT
                ),
                alert = DocNotDetected("Not detected"),
                isScanningBackSide = true,
            )
        ),
        onSuccess = { _, _, _ -> },
        onUiEvent = {},
        onNavigate = {},
    )
}
