/*
 * Shows an optional rates-and-fees label as action-coloured text spaced below earlier content.
 * When tapped, it passes the label's link string to the caller's callback instead of opening the
 * link itself.
 */
package com.fenletra.netbank.ui.investments.view.composable.revieworder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.model.revieworder.RatesFeesLabel

@Composable
fun RatesAndFees(
    label: RatesFeesLabel?,
    onRatesAndFeesClicked: (link: String) -> Unit
) {
    // A null label emits nothing, so it leaves behind no padding and no clickable area.
    label?.let {
        Text16Left(
            value = label.ratesLabel,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x)
                .clickable { onRatesAndFeesClicked(label.ratesLink) }
                .testTag("ratesAndFees"),
            textColor = HoneycombTheme.colors.textAction
        )
    }
}
