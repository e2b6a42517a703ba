/*
 * Lays out one row of a cardless-result body: an icon followed by a bold title and a
 * secondary-coloured description. The caller supplies the icon resource and its accessibility
 * label. A flag decides whether the text column is tagged and merged for accessibility as a single
 * unit. The description's spoken label swaps each '>' for the word 'then', so a menu path is read
 * aloud as steps.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun CardlessResultBodyItem(
    title: String,
    body: String,
    @DrawableRes icon: Int,
    contentDescription: String? = null,
    showProductSwitch: Boolean? = false
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = contentDescription
        )
        // Only an explicit true takes this branch; both false and null fall through to the plain
        // column below, so a null flag behaves like the default.
        if (showProductSwitch == true) {
            Column(
                modifier = Modifier.testTag("ProductSwitchBodyItem").semantics(mergeDescendants = true) { },
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
                horizontalAlignment = Alignment.Start
            ) {
                Text14EmphasisLeft(
                    modifier = Modifier.testTag("LostStolenCardlessResultBodyItemTitle"),
                    value = title
                )
                // The replacement adds no spaces, so 'Settings > Cards' is announced as 'Settings
                // then Cards' while the visible text keeps the '>'.
                Text14Left(
                    modifier = Modifier.testTag("LostStolenCardlessResultBodyItemDescription"),
                    value = body,
                    textColor = HoneycombTheme.colors.textSecondary,
                    contentDescription = body.replace(">", "then", ignoreCase = true)
                )
            }
        } else {
            // Same title and description pair as above, but without the merged semantics or group
            // tag, so each text stays a separate accessibility node.
            Column(
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
                horizontalAlignment = Alignment.Start
            ) {
                Text14EmphasisLeft(
                    modifier = Modifier.testTag("LostStolenCardlessResultBodyItemTitle"),
                    value = title
                )
                Text14Left(
                    modifier = Modifier.testTag("LostStolenCardlessResultBodyItemDescription"),
                    value = body,
                    textColor = HoneycombTheme.colors.textSecondary,
                    contentDescription = body.replace(">", "then", ignoreCase = true)
                )
            }
        }
    }
}
