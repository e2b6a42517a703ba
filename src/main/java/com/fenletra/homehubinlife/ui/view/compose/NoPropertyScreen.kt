package com.fenletra.homehubinlife.ui.view.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.homehubinlife.business.model.NoPropertyDetails
import com.fenletra.homehubinlife.business.model.NoPropertyInfoContent
import com.fenletra.homehubinlife.ui.R
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Screen displayed when there is no property to show. Here we will show multiple
 * sections. The first section will show an image of the home, a title and a description, followed by
 * a subtitle. The next section has the detail items.
 *
 * @param noPropertyInfo details to populate the content of this view.
 */
@Composable
internal fun NoPropertyScreen(noPropertyInfo: NoPropertyInfoContent) {
    // The whole screen is one lazy list, so a long detail list scrolls with the header rather than
    // below a fixed header.
    LazyColumn(
        modifier = Modifier.background(HoneycombTheme.colors.background)
    ) {
        // No property home image/title/help text, then the subtitle for the details list with its divider.
        item {
            // Header and subtitle share one lazy item, so they always appear and scroll together
            // as a single block above the detail rows.
            NoPropertyHeader(title = noPropertyInfo.title, description = noPropertyInfo.description)
            NoPropertyDetailsHeading(title = noPropertyInfo.subtitle)
        }

        // One row per detail item.
        items(noPropertyInfo.details) { detail ->
            NoPropertyDetailsContent(detail = detail)
        }

        // Placed after the detail rows, so the report button always ends the list and still shows
        // when details is empty. The context is read here, inside the item, because LocalContext
        // is only available in composition.
        item { NoPropertyReportButton(context = LocalContext.current) }
    }
}

/**
 * This preview data includes an unknown icon name, so the placeholder fallback can be checked
 * visually.
 */
@Composable
@Preview
internal fun NoPropertyScreenPreview() {
    // The preview is wrapped in the theme because every composable here reads colours and
    // dimensions from HoneycombTheme.
    HoneycombTheme {
        NoPropertyScreen(
            noPropertyInfo = NoPropertyInfoContent(
                title = "No Property Home Details",
                description = "No Property Home Description",
                subtitle = "Benefits",
                imageUrl = "",
                darkImageUrl = "",
                details = listOf(
                    NoPropertyDetails(
                        iconName = "cosmeticSurgery",
                        title = "Cosmetic Surgery",
                        iconUrl = "",
                        darkIconUrl = ""
                    ),
                    NoPropertyDetails(
                        iconName = "injuryBenefit",
                        title = "Injury Benefit",
                        iconUrl = "",
                        darkIconUrl = ""
                    ),
                    NoPropertyDetails(
                        iconName = "weddingPlanner",
                        title = "Wedding Planner",
                        iconUrl = "",
                        darkIconUrl = ""
                    ),
                    NoPropertyDetails(
                        iconName = "pregnancyRefund",
                        title = "Pregnancy Refund",
                        iconUrl = "",
                        darkIconUrl = ""
                    ),
                    NoPropertyDetails(
                        iconName = "broken",
                        title = "I am a broken name",
                        iconUrl = "",
                        darkIconUrl = ""
                    )
                )
            )
        )
    }
}

/**
 * The header of the screen. This contains a pictogram, a title and a description.
 *
 * @param title the title of the no property screen.
 * @param description description which describes the no property screen.
 */
@Composable
private fun NoPropertyHeader(
    title: String,
    description: String
) {
    Column(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing5x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing4x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The home pictogram is decorative, so its content description is null and screen readers
        // skip it. The title carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_no_property_home),
            contentDescription = null
        )
        // The semantics and padding come after testTag, so UI tests can find the text by this tag.
        Text20EmphasisLeft(
            value = title,
            modifier = Modifier
                .testTag("NoPropertyTitle")
                .semantics {
                    // Marks the title as a heading so screen readers can jump between the title
                    // and the subtitle.
                    heading()
                }
                .padding(
                    top = HoneycombTheme.dimensions.spacing3x
                )
        )
        // This adds a smaller top gap than the title's, which keeps the description close to its
        // title.
        Text14SecondaryLeft(
            value = description,
            modifier = Modifier
                .testTag("NoPropertyDescription")
                .padding(
                    top = HoneycombTheme.dimensions.spacing2x
                )
        )
    }
}

/**
 * Subtitle for the detail items that will be shown in this view. This contain the subtitle and a divider.
 *
 * @param title subtitle of the content
 */
@Composable
private fun NoPropertyDetailsHeading(
    title: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This full-width band, one spacing unit high in the secondary background colour, is the
        // divider between the header and the detail list.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.spacing1x)
                .background(HoneycombTheme.colors.backgroundSecondary)
        )
        Text20EmphasisLeft(
            value = title,
            modifier = Modifier
                .testTag("NoPropertySubtitle")
                .semantics {
                    // Like the header title, the subtitle is a heading, so screen reader users can
                    // move straight to the detail list.
                    heading()
                }
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing4x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing1x
                )
        )
    }
}

/**
 * A single detail item to be displayed in this view.
 *
 * @param detail object containing information about this detail item.
 */
@Composable
private fun NoPropertyDetailsContent(
    detail: NoPropertyDetails
) {
    // Only start, top and end padding are set. The vertical gap between rows comes from each row's
    // top padding, and the last row has no bottom padding.
    Row(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An iconName that maps to no drawable falls back to the no property placeholder, so
        // painterResource always gets a valid id. The preview's "broken" entry exercises this
        // path.
        Image(
            painter = painterResource(
                id = getPictogramResourceId(
                    pictogram = detail.iconName,
                    context = LocalContext.current
                )
            ),
            contentDescription = null
        )
        // The start padding puts the gap between the icon and the text. Vertical centring is set
        // on the Row.
        Text14SecondaryLeft(
            value = detail.title,
            modifier = Modifier
                .testTag("NoPropertyDetailTitle")
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x
                )
        )
    }
}

/**
 * Gets the identifier for the pictogram. If one cannot be found we will return default no
 * property image.
 *
 * @param pictogram name of the pictogram.
 * @param context Context used to access resources.
 * @return the identifier of the pictogram.
 */
fun getPictogramResourceId(
    pictogram: String,
    context: Context
): Int = context.getDrawableIdentifierOrDefault(
    name = pictogram.transformPictogramNameToResourceName(""),
    defaultValue = R.drawable.ic_no_property_placeholder
)
