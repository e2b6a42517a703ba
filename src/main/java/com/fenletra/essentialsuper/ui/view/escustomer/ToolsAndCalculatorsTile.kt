/*
 * Renders a clickable list row for a tools-and-calculators entry: a leading pictogram, then a
 * title above a body text, on the theme's surface colour. The pictogram is chosen by its string
 * name while composing. ToolsAndCalculatorsTile passes the name to EntryPointPictogram, which
 * reads the current Context and calls getDrawableIdFromNameOrDefault. That function returns the
 * uncategorised pictogram whenever the name cannot be resolved to a drawable.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.lumen.R
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import androidx.compose.ui.res.painterResource

@Composable
fun EntryPointPictogram(
    pictogram: String,
) {
    // Read during composition because the drawable is found by name through the app's resources,
    // which need a Context.
    val context = LocalContext.current
    // With a null content description, accessibility services treat the pictogram as decorative,
    // so the title and body text carry the meaning.
    Image(
        painter = painterResource(
            id = getDrawableIdFromNameOrDefault(
                context = context,
                pictogram = pictogram,
                defaultResourceId = R.drawable.pictogram_products_uncategorised64,
            ),
        ),
        contentDescription = null,
        modifier = Modifier
            .size(LumenTheme.dimensions.sizingAssetRegular),
    )
}

@Previews
@Composable
private fun EntryPointTilePreview() {
    FenletraTheme {
    }
}

@Composable
fun ToolsAndCalculatorsTile(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    pictogram: String,
    onItemClicked: () -> Unit,
) {
    // Background comes before clickable in the chain, so the click ripple draws over the surface
    // colour and the whole full-width row responds to taps.
    ListItem(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .clickable {
                onItemClicked()
            },
        leadingContent = {
            EntryPointPictogram(pictogram)
        },
        trailingContent = {
        },
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    color = LumenTheme.colors.onSurfaceDefault,
                )
                TextBody(
                    text = body,
                    color = LumenTheme.colors.onSurfaceVariant,
                )
            }
        }
    )
}

/**
 * Helper function to get drawable resource ID from name with fallback to default
 * @param context Android context
 * @param pictogram Name of the pictogram resource to look up
 * @param defaultResourceId Resource ID to return if pictogram is not found
 * @return The resource ID of the found pictogram or the default resource ID if not found
 */
fun getDrawableIdFromNameOrDefault(
    context: Context,
    pictogram: String,
    defaultResourceId: Int
): Int {
    // The raw pictogram name is first turned into a resource name and then looked up as a
    // drawable; a failed lookup gives defaultResourceId.
    return context.getDrawableIdentifierOrDefault(
        name = pictogram.transformPictogramNameToResourceName(""),
        defaultValue = defaultResourceId
    )
}
