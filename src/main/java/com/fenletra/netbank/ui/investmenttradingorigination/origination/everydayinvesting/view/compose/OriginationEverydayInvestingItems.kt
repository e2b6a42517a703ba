/*
 * Builds small composable pieces for an everyday-investing origination screen: a step counter, a
 * page heading, body copy, a primary action button and a tappable link. Each piece hands its
 * values straight to one themed text or button composable. A link tap does nothing itself and
 * passes the URL and analytics name back through a callback. Each piece has a preview wrapped in
 * HoneycombTheme.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.compose

import androidx.annotation.IntRange
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investmenttradingorigination.R

@Composable
fun StepsCount(@IntRange(from = 1L) step: Int, @IntRange(from = 1L) total: Int) {
    Text12Left(value = stringResource(R.string.step_count_format, step, total))
}

@Composable
@Preview(showBackground = true)
@Suppress("MagicNumber")
private fun StepsCountPreview() {
    HoneycombTheme {
        StepsCount(step = 1, total = 10)
    }
}

@Composable
fun PageHead(title: String) {
    Text24EmphasisLeft(value = title)
}

@Composable
@Preview(showBackground = true)
private fun PageHeadPreview() {
    HoneycombTheme {
        PageHead(title = "What do you want to invest for?")
    }
}

@Composable
fun SubCopyItem(subCopy: String) {
    Text16Left(value = subCopy)
}

@Composable
@Preview(showBackground = true)
private fun SubCopyPreview() {
    HoneycombTheme {
        SubCopyItem(subCopy = "We've got two great investment accounts to choose from, you can change your mind once you're in.")
    }
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) {
    // onClick is passed through unchanged as the button's click action.
    ButtonActionEmphasisCenter(text = text, onClickAction = onClick)
}

@Composable
@Preview(showBackground = true)
private fun PrimaryButtonPreview() {
    HoneycombTheme {
        PrimaryButton(text = "Preview") {}
    }
}

@Composable
fun LinkItem(display: String, url: String, analyticsName: String, openLink: (String, String) -> Unit) {
    // The whole text is clickable, and a tap passes url first and analyticsName second, the order
    // the caller's lambda must expect.
    Text16ActionLeft(value = display, modifier = Modifier.clickable { openLink(url, analyticsName) })
}

@Composable
@Preview(showBackground = true)
private fun LinkItemPreview() {
    HoneycombTheme {
        // The arguments are positional: display text, url, then analyticsName. The trailing empty
        // lambda ignores taps.
        LinkItem(
            "General advice warning",
            "url",
            "disclosures/risk_refer_to_our_disclosures_term_deposit/pdf"
        ) { _, _ -> }
    }
}
