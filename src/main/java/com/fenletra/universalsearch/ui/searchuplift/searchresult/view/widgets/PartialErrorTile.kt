/*
 * Maps a PartialErrorType to a localized description and shows it in an info-style MessageBanner.
 * A preview renders the bank-transactions case.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.universalsearch.business.models.PartialErrorType
import com.fenletra.universalsearch.ui.R

@Composable
internal fun PartialErrorTile(
    modifier: Modifier = Modifier,
    errorType: PartialErrorType
) {
    // The when has no else branch, so adding a PartialErrorType value breaks compilation until the
    // new case gets its own string.
    val description = when (errorType) {
        PartialErrorType.BANK_TRANSACTIONS_ERROR -> stringResource(R.string.transaction_error_description)
        PartialErrorType.OTHER_DOMAIN_ERROR -> stringResource(R.string.other_error_description)
    }
    MessageBanner(
        style = BannerMessage.Info(null),
        text = description
    )
}

/**
 * Previews only the BANK_TRANSACTIONS_ERROR description.
 */
@Preview
@Composable
private fun PreviewPartialErrorTile() {
    FenletraTheme {
        PartialErrorTile(
            errorType = PartialErrorType.BANK_TRANSACTIONS_ERROR
        )
    }
}
