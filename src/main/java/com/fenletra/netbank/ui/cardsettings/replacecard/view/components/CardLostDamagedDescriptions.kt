package com.fenletra.netbank.ui.cardsettings.replacecard.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.cardsettings.cardreplace.model.Description

// Font scale above which the description icon is hidden.
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.2

/**
 * Row-based item used by [CardLostDamagedDescriptions] to render an icon and bold label.
 *
 * The [modifier] is applied to the title and body texts.
 */
@Suppress("detekt:ModifierMissing")
@Composable
fun CardLostDamagedDescriptionItem(
    modifier: Modifier = Modifier,
    index: Int,
    description: Description,
) {
    // Each row gets a tag suffixed by its list position, so tests can address items individually;
    // the inner title and body tags repeat across rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("description_$index"),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        verticalAlignment = Alignment.Top,
    ) {
        // Hide the icon at large font scales.
        if (LocalDensity.current.fontScale <= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE.toFloat()) {
            // The pictogram is decorative; the merged text column carries the meaning for
            // accessibility.
            Image(
                painter = painterResource(drawableName = description.iconName),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Fit,
            )
        }
        // Merging descendants makes screen readers announce the title and body of one item as a
        // single element.
        Column(
            modifier = Modifier
                .weight(1f)
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's modifier is applied to each text rather than to the row, so one
            // modifier passed to the list lands on every title and body.
            Text14EmphasisLeft(
                description.title,
                modifier = modifier.testTag("description_title"),
            )
            val body = description.body
            if (body != null) {
                // The body line is omitted entirely when null, so a title-only item takes no extra
                // space.
                Text14Left(
                    body,
                    modifier = modifier.testTag("description_body"),
                )
            }
        }
    }
}

/**
 * List of icon + text descriptions shown on the lost/damaged result screen.
 *
 * Each [Description] renders a row with the matching Honeycomb pictogram, the title, and
 * optional body text; [modifier] is passed to every row. Descriptions are rendered in the order provided.
 */
@Composable
fun CardLostDamagedDescriptions(
    modifier: Modifier = Modifier,
    descriptions: List<Description>,
) {
    // The list's own layout ignores the caller's modifier; it is forwarded to the item texts
    // instead.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = HoneycombTheme.dimensions.spacing5x),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing4x),
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing the index keeps the row tags unique and in the same order as the list.
        descriptions.forEachIndexed { index, description ->
            CardLostDamagedDescriptionItem(modifier, index, description)
        }
    }
}

/**
 * This overload takes a name instead of a resource id and shadows no Compose function because its
 * parameter type differs.
 */
@Composable
fun painterResource(drawableName: String): Painter {
    // The pictogram name is converted to a drawable resource name before lookup, with an empty
    // string as the transform's extra argument.
    val drawableResourceName = drawableName.transformPictogramNameToResourceName("")
    val context = LocalContext.current
    // An unmatched name resolves to a default drawable id rather than failing, so the painter
    // below always gets an id.
    val drawableId = context.getDrawableIdentifierOrDefault(drawableResourceName)
    return painterResource(drawableId)
}
