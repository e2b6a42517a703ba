/*
 * Draws one tappable list row with a pictogram, a label, optional supporting text and a chevron,
 * optionally followed by a divider. The row sits in a column that is tagged for behavioural
 * tracking with the given tag and label. Below a font scale of 1.3 it uses the stock Lumen
 * ListItem; otherwise it builds a vertical stack by hand, with the icon, texts and chevron each on
 * their own line.
 */
package com.fenletra.netbank.ui.zpoonboarding.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.listItemPadding
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.zpoonboarding.begininfo.view.getPictoImageFromName

@Composable
internal fun TiledItemView(
    index: Int,
    iconPictogram: String,
    label: String,
    supportingText: String?,
    meltaTecTag: String,
    showDivider: Boolean = true,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.behaviouralTrackerButton(
            elementId = meltaTecTag,
            text = label
        )
    ) {
        // For example, a font scale of 1.0 takes the ListItem branch, while 1.3 or 1.5 takes the
        // stacked layout.
        if (LocalDensity.current.fontScale < 1.3f) {
            // The test tag includes index, giving subIntentItem0, subIntentItem1 and so on for
            // successive rows.
            ListItem(
                leadingIcon = getPictoImageFromName(LocalContext.current, iconPictogram),
                label = label,
                description = supportingText,
                modifier = Modifier.testTag("subIntentItem$index"),
                onClick = onClick
            ) { Chevron() }
        } else {
            // This branch supplies the click handling and list padding itself; semantics(true)
            // merges the children into one accessibility element.
            Column(
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .semantics(true) { }
                    .fillMaxWidth()
                    .listItemPadding()
            ) {
                val iconPainter: Painter =
                    painterResource(id = getPictoImageFromName(LocalContext.current, iconPictogram))
                val spacing100 = LumenTheme.dimensions.spacing100
                val spacing150 = LumenTheme.dimensions.spacing150
                // The icon has a null description, so the label below supplies the spoken content.
                Image(
                    painter = iconPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = spacing100, end = spacing100, bottom = spacing150)
                        .size(24.dp)
                )
                TextBody(
                    text = label,
                    modifier = Modifier.padding(
                        top = spacing100,
                        bottom = LumenTheme.dimensions.spacing050
                    ),
                    color = LumenTheme.colors.onSurfaceDefault
                )
                // With null supportingText no second text line is drawn, and the chevron follows
                // the label directly.
                supportingText?.let {
                    TextBody(
                        text = it,
                        color = LumenTheme.colors.onSurfaceVariant
                    )
                }
                Chevron(
                    modifier = Modifier
                        .padding(top = spacing150, bottom = spacing100)
                )
            }
        }
        // showDivider defaults to true; pass false to end the row without a separator.
        if (showDivider) {
            Divider()
        }
    }
}
