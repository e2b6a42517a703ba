/*
 * Shows the title block for one facility: a primary heading above a secondary body line that puts
 * the account number into a localized string resource. The caller's modifier is applied first, and
 * the width, padding and alignment are added after it, so a caller can add to this layout but
 * cannot remove it. A private preview renders the header inside FenletraTheme with sample text.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.corporatecardfacilitymaintenance.ui.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun CorporateCardFacilityMaintenanceHeader(
    modifier: Modifier = Modifier,
    header: String,
    accountNumber: String
) {
    // The column fills the width and pads the start, end and bottom edges from the theme's
    // dimensions, with no top padding, and keeps its children at the top left.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.paddingContainerMediumVertical,
                end = LumenTheme.dimensions.paddingContainerMediumVertical,
                bottom = LumenTheme.dimensions.paddingContainerMediumHorizontal
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom spacing on the heading is the only gap between the two lines of text.
        TextHeadingPrimary(
            text = header,
            modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing100)
        )
        // accountNumber is inserted unchanged as the format argument of ccfm_account_number, so
        // any masking or grouping of digits must happen before it is passed in.
        TextBody(
            text = stringResource(
                R.string.ccfm_account_number,
                accountNumber
            ),
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

/**
 * The preview has no caller-supplied modifier, so it shows the default layout with a nine-digit
 * sample account number.
 */
@Composable
private fun CorporateCardFacilityMaintenanceHeaderPreview() {
    FenletraTheme {
        CorporateCardFacilityMaintenanceHeader(
            header = "Skyway Bus. Facility",
            accountNumber = "123456786"
        )
    }
}
