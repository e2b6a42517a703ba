/*
 * Keeps two reusable composable lambdas as object fields. The first only calls PreviewContent. The
 * second lays out MedicareContent in a Column spaced by the theme's spacing300, with no outer
 * padding. It passes in a fixed Medicare model and edit content that labels the card number,
 * reference number and a split month/year expiry.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.MedicareColor
import java.time.LocalDate

internal object ComposableSingletonsMedicareContentKt {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {
        PreviewContent()
    }

    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300)
        ) {
            // The fields run in this order: card colour, card number, individual reference number
            // and expiry date, with an empty list after each value.
            val medicareModel = DocumentModel.MedicareModel(MedicareColor.GREEN, "01234567", emptyList(), "2", emptyList(), LocalDate.of(2025, 5, 3), emptyList())
            // The expiry month and year fields share the text "Valid to", so the two inputs carry
            // the same label.
            val editDetailsContent = EditDetailsContent(
                screenTitle = "Edit Medicare details",
                medicareEditLabels = EditDetailsContent.MedicareEditLabels(
                    medicareNumber = EditDetailsContent.Label("Card number"),
                    individualReferenceNumber = EditDetailsContent.Label("Individual Reference Number"),
                    expiryMonth = EditDetailsContent.Label("Valid to"),
                    expiryYear = EditDetailsContent.Label("Valid to")
                ),
                ctaButtonLabel = CtaContent("Update details", ""),
                secondaryCtaButtonLabel = CtaContent("Cancel edit", "")
            )
            // Passing false and an empty lambda leaves any reported change unhandled.
            MedicareContent(medicareModel, editDetailsContent, false) {}
        }
    }
}
