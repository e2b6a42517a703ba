package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.corporatecardfacilitymaintenance.ui.R
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The content area of the facility repayment method section.
 *
 * @param modifier [Modifier] to be applied to the layout.
 * @param accountWithBsb the account name with bsb. e.g. Everyday Account xxxx (06-100).
 * @param repaymentMethodAccount repayment method account name.
 * @param repaymentMethodType repayment method type e.g. Eftpos Auto Billing.
 * @param onCallButtonClicked action to do when call button is clicked in this section.
 */
@Composable
fun RepaymentMethodContent(
    modifier: Modifier = Modifier,
    accountWithBsb: String,
    repaymentMethodAccount: String,
    repaymentMethodType: String,
    onCallButtonClicked: () -> Unit,
) {
    Column(modifier = modifier) {
        val spacing200 = LumenTheme.dimensions.spacing200
        // Top padding here separates the method type from whatever header the caller places above
        // this content.
        TextBody(
            text = repaymentMethodType,
            modifier = Modifier.padding(top = spacing200),
        )
        // Account name and the BSB line share the variant colour so they read as detail under the
        // method type.
        TextBody(
            text = repaymentMethodAccount,
            color = LumenTheme.colors.onSurfaceVariant,
        )
        TextBody(
            text = accountWithBsb,
            color = LumenTheme.colors.onSurfaceVariant,
        )
        // The extra top spacing sets the fixed explanatory text apart from the three account lines
        // above it.
        TextBody(
            text = stringResource(R.string.ccfm_repayment_method_description),
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
        )
        // The click is wrapped in a lambda, so the callback is invoked with no arguments each time
        // the button is pressed.
        ButtonTertiary(
            text = stringResource(R.string.ccfm_call_us_label),
            onClick = { onCallButtonClicked() }
        )
    }
}
