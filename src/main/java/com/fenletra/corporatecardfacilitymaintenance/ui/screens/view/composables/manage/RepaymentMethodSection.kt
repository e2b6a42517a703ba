package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.corporatecardfacilitymaintenance.ui.StringResourceIds
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Displays the repayment method section.
 *
 * @param modifier [Modifier] to be applied to the section.
 * @param bsbWithAccountNumber BSB with account number.
 * @param repaymentMethodAccountName Account name of repayment method.
 * @param repaymentMethodType Type of repayment method.
 * @param onCallButtonClicked Click event for the call button.
 */
@Composable
fun RepaymentMethodSection(
    modifier: Modifier = Modifier,
    bsbWithAccountNumber: String,
    repaymentMethodAccountName: String,
    repaymentMethodType: String,
    onCallButtonClicked: () -> Unit,
) {
    // The caller's modifier is applied to the outer column, and full width is always added after
    // it, so callers cannot shrink the section's width through it.
    Column(modifier = modifier.fillMaxWidth()) {
        SectionHeader(
            heading = stringResource(StringResourceIds.string.ccfm_repayment_method_title),
        )

        // A fresh Modifier is used here rather than the caller's, so caller padding or sizing
        // applies once to the whole section, not again to the content.
        RepaymentMethodContent(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerMediumHorizontal,
            ),
            accountWithBsb = bsbWithAccountNumber,
            repaymentMethodAccount = repaymentMethodAccountName,
            repaymentMethodType = repaymentMethodType,
            onCallButtonClicked = onCallButtonClicked,
        )
    }
}

/**
 * Preview only; the placeholder values show layout and are not real account data.
 */
@Preview()
@Composable
private fun RepaymentMethodSectionPreview() {
    // Wrapping in FenletraTheme is needed because LumenTheme dimensions are read from the theme.
    FenletraTheme {
        RepaymentMethodSection(
            bsbWithAccountNumber = "000-000 00000000",
            repaymentMethodAccountName = "Account name",
            repaymentMethodType = "Repayment type",
            onCallButtonClicked = {},
        )
    }
}
