/*
 * Draws a property card: an optional title, then a rounded surface holding a cropped image, the
 * address lines and the settlement details. PurchasePropertyTile takes data from
 * PurchasePropertyContent and display text from PurchasePropertyTileContent. It passes the address
 * fields to PurchasePropertyTileAddress and the settlement fields to
 * PurchasePropertyTileSettlementDetails. Everything is wrapped in HoneycombTheme, whose dimensions
 * and colours the children read for padding, shape and background. The preview composable sends
 * fixed sample values through the same path.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyAddressContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SettlementTypeContent
import com.fenletra.netbank.ui.homebuyingcompanion.R

@Composable
fun PurchasePropertyTile(
    purchasePropertyContent: PurchasePropertyContent,
    purchasePropertyTileContent: PurchasePropertyTileContent,
    isPurchaser: Boolean,
    onClicked: () -> Unit
) {
    HoneycombTheme {
        Column {
            // The title shows only when both header and genericHeader are non-null. If either is
            // null there is no title, even when the one isPurchaser would pick is present. For
            // example, with isPurchaser true, header "Property for Purchase" and genericHeader
            // null, nothing is drawn.
            purchasePropertyTileContent.header?.let { header ->
                purchasePropertyTileContent.genericHeader?.let { genericHeader ->
                    Text20EmphasisLeft(
                        value = if (isPurchaser) {
                            header
                        } else {
                            genericHeader
                        },
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing2x)
                            .testTag("purchasePropertyTitle")
                    )
                }
            }
            // The surface has zero elevation, so the card is set apart only by its background
            // colour and rounded corners.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HoneycombTheme.dimensions.spacing2x)
                    .then(
                        // Only tappable when the property can be looked up
                        if (purchasePropertyContent.propertySearchKey != null) {
                            // When propertySearchKey is null, the plain Modifier is passed to then
                            // instead. The surface is then not clickable and onClicked can never
                            // fire.
                            Modifier.clickable { onClicked() }
                        } else {
                            Modifier
                        }
                    ),
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                color = HoneycombTheme.colors.background,
                elevation = HoneycombTheme.dimensions.spacing0x,
            ) {
                Column {
                    // The fixed height from the dimension resource keeps the image area the same
                    // size whatever the picture's proportions, and Crop fills it without
                    // distortion.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.property_insights_bg_height))
                    ) {
                        // Only the first URL is used. An empty list gives a null model instead of
                        // an index error. Because the same drawable is set as placeholder and
                        // error, it appears while loading and when the load fails.
                        AsyncImage(
                            model = if (purchasePropertyContent.imageUrls.isNotEmpty()) {
                                purchasePropertyContent.imageUrls[0]
                            } else {
                                null
                            },
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .testTag("propertyImage"),
                            placeholder = painterResource(R.drawable.property_place_holder),
                            error = painterResource(R.drawable.property_place_holder),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Column(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)) {
                        // A null address makes both lines null, so the address block draws
                        // nothing.
                        PurchasePropertyTileAddress(
                            addressLineOne = purchasePropertyContent.address?.addressLineOne,
                            addressLineTwo = purchasePropertyContent.address?.addressLineTwo
                        )
                        PurchasePropertyTileSettlementDetails(
                            date = purchasePropertyContent.settlementDate,
                            settlementType = purchasePropertyContent.settlementType,
                            settlementTypeContent = purchasePropertyTileContent.settlementType
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun PurchasePropertyTileAddress(addressLineOne: String?, addressLineTwo: String?) {
    // Both lines must be non-null before either is drawn, so a null second line also hides a
    // non-empty first line. After that, each line is shown only if it is non-empty: ("123 Sesame
    // Street", "") shows just the first line.
    addressLineOne?.let { addressLineOne ->
        addressLineTwo?.let { addressLineTwo ->
            if (addressLineOne.isNotEmpty()) {
                Text16EmphasisLeft(
                    value = addressLineOne,
                    modifier = Modifier.testTag("addressLineOne")
                )
            }
            if (addressLineTwo.isNotEmpty()) Text16EmphasisLeft(
                value = addressLineTwo,
                modifier = Modifier.testTag("addressLineTwo")
            )
        }
    }
}

@Composable
fun PurchasePropertyTilePreview() {
    // The empty imageUrls list makes the tile show the placeholder image. The "Digital" settlement
    // type selects digitalHeading, so the card reads "Digital" above "01 Jan 2024" under the
    // "Property for Purchase" title.
    PurchasePropertyTile(
        PurchasePropertyContent(
            imageUrls = emptyList(),
            address = PropertyAddressContent(
                addressLineOne = "123 Sesame Street",
                addressLineTwo = "NSW",
                unitNumber = null,
                streetNumber = null,
                streetAddress = null,
                suburb = null,
                postcode = null,
                state = null,
            ),
            settlementDate = "01 Jan 2024",
            settlementType = "Digital"
        ),
        PurchasePropertyTileContent(
            header = "Property for Purchase",
            settlementType = SettlementTypeContent(
                digitalHeading = "Digital",
                paperHeading = "Paper"
            ),
            genericHeader = "Property"
        ),
        isPurchaser = true,
        onClicked = {}
    )
}

@Composable
fun PurchasePropertyTileSettlementDetails(
    date: String,
    settlementType: String,
    settlementTypeContent: SettlementTypeContent?
) {
    // The match is exact and case-sensitive. "digital", any other value, a null
    // settlementTypeContent or a null heading each give an empty description, and an empty
    // description hides the whole settlement section below.
    val settlementTypeDescription = when (settlementType) {
        "Digital" -> {
            settlementTypeContent?.digitalHeading ?: ""
        }

        "Paper" -> {
            settlementTypeContent?.paperHeading ?: ""
        }

        else -> {
            ""
        }
    }
    // The header and date appear together or not at all. Both the date and the resolved
    // description must be non-empty, so a blank date also hides a valid settlement type.
    if (date.isNotEmpty() && settlementTypeDescription.isNotEmpty()) {
        Text12EmphasisLeft(
            value = settlementTypeDescription,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x)
                .testTag("settlementHeader")
        )
        Text16EmphasisLeft(
            value = date,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                .testTag("settlementDate")
        )
    }
}
