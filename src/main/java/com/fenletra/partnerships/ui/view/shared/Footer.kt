/*
 * Renders an account details footer as one left-aligned column: an optional provider row, then
 * each paragraph in list order, then an optional bottom-sheet button. The compact flag chooses the
 * smaller provider layout and Text12SecondaryLeft over Text14SecondaryLeft. The link, tracking and
 * bottom-sheet handlers are not used here and pass unchanged to the button.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.accounts.AccountDetailsFooter
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.ui.view.accountdetails.BottomSheetButton
import androidx.compose.ui.unit.dp

@Composable
fun Footer(
    modifier: Modifier,
    footer: AccountDetailsFooter,
    compact: Boolean,
    linkHandler: (url: String) -> Unit,
    interactionTrackHandler: (interaction: String) -> Unit,
    bottomSheetHandler: (button: HeroButtonDestination) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The provider row appears when either the logo or the heading is present, so Provider may
        // still receive one of them as null.
        if (footer.logoImage != null || footer.heading != null) {
            Provider(
                image = footer.logoImage,
                text = footer.heading,
                modifier = Modifier.padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing1_5x,
                ),
                isSmall = compact
            )
        }
        // Only paragraphs after the first get top spacing, so index 0 sits flush under the
        // provider row. Index 2, for example, gets spacing1_5x on top and the test tag
        // footer.paragraph.2.
        footer.paragraphs.forEachIndexed { index, module ->
            val paddingTop = when (index) {
                0 -> 0.dp
                else -> HoneycombTheme.dimensions.spacing1_5x
            }
            val paragraphModifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    top = paddingTop,
                )
                .testTag("footer.paragraph.$index")
            // When a paragraph has no accessibility label, screen readers get its visible text
            // instead.
            val accessibilityLabel = module.accessibilityLabel ?: module.text
            // The same compact choice applies to every paragraph, so all text in one footer shares
            // a single size.
            when (compact) {
                true -> Text12SecondaryLeft(module.text, paragraphModifier, accessibilityLabel)
                else -> Text14SecondaryLeft(module.text, paragraphModifier, accessibilityLabel)
            }
        }
        // A null button renders nothing; otherwise the larger spacing3x gap separates it from the
        // paragraphs.
        footer.button?.let { module ->
            BottomSheetButton(
                modifier = Modifier
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing2x,
                        top = HoneycombTheme.dimensions.spacing3x
                    )
                    .testTag("footer.button"),
                heroModuleButton = module,
                linkHandler = linkHandler,
                bottomSheetHandler = bottomSheetHandler,
                interactionTrackHandler = interactionTrackHandler
            )
        }
    }
}
