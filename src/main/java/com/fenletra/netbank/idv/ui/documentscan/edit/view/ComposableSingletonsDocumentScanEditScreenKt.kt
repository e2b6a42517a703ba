/*
 * Holds two composable lambdas as fields of one object, so each is built once and reused instead
 * of being recreated on every composition. The first only calls PreviewContent. The second builds
 * a fixed drivers licence model and edit-screen content inline and renders them through
 * DocScanEditContent.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.State
import java.time.LocalDate

internal object ComposableSingletonsDocumentScanEditScreenKt {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {
        PreviewContent()
    }

    /**
     * This content sets only the title and the two buttons and gives no per-document labels; the
     * false flag and empty trailing lambda mean nothing happens when the callback fires.
     */
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        val driversLicenceModel = DocumentModel.DriversLicenceModel(State.WA, "Western-Australia", "12345678", emptyList(), "01234567", emptyList(), LocalDate.of(2025, 5, 3), emptyList())
        val editDetailsContent = EditDetailsContent(
            screenTitle = "Edit drivers licence",
            ctaButtonLabel = CtaContent("Update details", ""),
            secondaryCtaButtonLabel = CtaContent("Cancel edit", "")
        )
        DocScanEditContent(driversLicenceModel, editDetailsContent, Modifier, false) {}
    }
}
