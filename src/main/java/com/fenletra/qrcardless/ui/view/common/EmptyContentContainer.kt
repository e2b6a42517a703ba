/*
 * Shows a centred empty-state block in a scrollable list: an icon, a bold title, a secondary
 * description and, only when given, a secondary sub description. The public EmptyContentContainer
 * puts the caller's modifier on a LazyColumn holding a single item, and the private
 * EmptyPageContent lays out the actual content with theme spacing and colours. The text fields
 * carry fixed test tags so UI tests can find them.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Scrollable empty-state view showing an icon, a title, a description and an optional sub description.
 */
@Composable
fun EmptyContentContainer(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    description: String,
    subDescription: String? = null,
) {
    // The caller's modifier sizes and places the list, while the inner content always gets the
    // default Modifier. With one item, the list only scrolls once the content is taller than the
    // space given to it.
    LazyColumn(modifier = modifier) {
        item {
            EmptyPageContent(
                icon = icon,
                title = title,
                description = description,
                subDescription = subDescription,
            )
        }
    }
}

/**
 * Lays out the empty-state content in a full-width, horizontally centred column; each text block
 * has a stable test tag.
 */
@Composable
private fun EmptyPageContent(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    description: String,
    subDescription: String? = null,
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing2x, HoneycombTheme.dimensions.spacing5x),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(HoneycombTheme.dimensions.spacing8x)
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text16EmphasisCenter(
            value = title,
            modifier = Modifier.testTag("qrEmptyPageTitle"),
            textColor = HoneycombTheme.colors.text,
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text14Center(
            value = description,
            modifier = Modifier.testTag("qrEmptyPageDesc"),
            textColor = HoneycombTheme.colors.textSecondary
        )
        // Only a null value skips this block. An empty string still adds the spacer and an empty
        // text element.
        if (subDescription != null) {
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
            Text14Center(
                value = subDescription,
                modifier = Modifier.testTag("qrEmptyPageMessage"),
                textColor = HoneycombTheme.colors.textSecondary
            )
        }
    }
}
