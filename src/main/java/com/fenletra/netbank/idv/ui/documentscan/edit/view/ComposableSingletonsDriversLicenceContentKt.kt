/*
 * Keeps two reusable composable lambdas as object fields. The first just calls PreviewContent. The
 * second renders DriversLicenceContent inside a padded, evenly spaced Column. It feeds that call a
 * hard-coded licence model and edit content whose labels cover every licence field, so the licence
 * form can be drawn on its own without the full edit screen.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.State
import java.time.LocalDate

internal object ComposableSingletonsDriversLicenceContentKt {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {
        PreviewContent()
    }

    /**
     * Padding and gap sizes come from LumenTheme dimensions, so this layout changes whenever the
     * theme's spacing tokens change.
     */
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        Column(
            Modifier.padding(LumenTheme.dimensions.spacing200),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300)
        ) {
            val driversLicenceModel = DocumentModel.DriversLicenceModel(State.WA, "New South Wales", "12345678", emptyList(), "01234567", emptyList(), LocalDate.of(2025, 5, 3), emptyList())
            // The two expiry labels both carry the title "Expiry date"; their second strings
            // differ, one prompting for input and one giving the DD/MM/YYYY format.
            val editDetailsContent = EditDetailsContent(
                screenTitle = "Edit drivers licence",
                driversLicenceEditLabels = EditDetailsContent.DriversLicenceEditLabels(
                    stateOfIssue = EditDetailsContent.Label("State of issue"),
                    licenceNumber = EditDetailsContent.Label("Licence number"),
                    cardNumber = EditDetailsContent.Label("Card number"),
                    expiryDate = EditDetailsContent.Label("Expiry date", "Enter expiry date"),
                    expiryDateSupportingText = EditDetailsContent.Label("Expiry date", "Use format DD/MM/YYYY")
                ),
                ctaButtonLabel = CtaContent("Update details", ""),
                secondaryCtaButtonLabel = CtaContent("Cancel edit", "")
            )
            // The false flag and the empty callback mean any update the form reports is dropped
            // here.
            DriversLicenceContent(driversLicenceModel, editDetailsContent, false) {}
        }
    }
}
