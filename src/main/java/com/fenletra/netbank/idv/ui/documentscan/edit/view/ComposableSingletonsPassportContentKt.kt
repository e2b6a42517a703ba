/*
 * Keeps two reusable composable lambdas as object fields. The first calls PreviewContent. The
 * second renders PassportContent in a Column spaced by the theme's spacing300. It supplies a
 * hard-coded passport model together with edit content that labels country of issue, document
 * number and expiry date.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import java.time.LocalDate

internal object ComposableSingletonsPassportContentKt {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {
        PreviewContent()
    }

    /**
     * Unlike the drivers licence layout, this Column sets no padding modifier, so the form reaches
     * the container edges.
     */
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300)
        ) {
            // The country is given twice, once as a code and once as a display name, and an empty
            // list follows the number and again the expiry date.
            val passportModel = DocumentModel.PassportModel("AU", "Australia", "A12345", emptyList(), LocalDate.of(2025, 10, 2), emptyList())
            val editDetailsContent = EditDetailsContent(
                screenTitle = "Edit passport details",
                passportEditLabels = EditDetailsContent.PassportEditLabels(
                    countryOfIssue = EditDetailsContent.Label("Country of issue"),
                    documentNumber = EditDetailsContent.Label("Document number"),
                    expiryDate = EditDetailsContent.Label("Date of expiry"),
                    expiryDateSupportingText = EditDetailsContent.Label("Date of expiry DD/MM/YYYY")
                ),
                ctaButtonLabel = CtaContent("Update details", ""),
                secondaryCtaButtonLabel = CtaContent("Cancel edit", "")
            )
            // The callback is empty, so edits made in this rendering go nowhere.
            PassportContent(passportModel, editDetailsContent, false) {}
        }
    }
}
