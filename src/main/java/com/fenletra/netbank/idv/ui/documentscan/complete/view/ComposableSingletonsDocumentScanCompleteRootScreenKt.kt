/*
 * Two composable lambdas supply fixed sample content. The first renders
 * DocumentScanCompleteContent for a face scan, with hard-coded heading, body and "Review details"
 * call-to-action text, null for the last two state fields and a callback that does nothing. The
 * second wraps the first in a Material 3 Surface.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.ScanCompleteContent
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.ui.documentscan.complete.model.DocumentScanCompleteContract

object ComposableSingletonsDocumentScanCompleteRootScreenKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        DocumentScanCompleteContent(
            Modifier,
            DocumentScanCompleteContract.ScanCompleteState(
                ScanInfoType.FACE_SCAN,
                ScanCompleteContent(
                    "Scan Complete",
                    "Let's review your details to make sure everything's correct.",
                    CtaContent(
                        "Review details",
                        "review-details"
                    )
                ),
                null,
                null
            ),
            { }
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // Passes lambda_1 as the Surface content, so the sample screen is drawn on the theme's
        // surface background.
        Surface(content = lambda_1)
    }
}
