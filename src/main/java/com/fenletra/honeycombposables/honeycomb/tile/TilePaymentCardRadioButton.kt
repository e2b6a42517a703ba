/*
 * Draws a payment card tile that acts as one radio-button choice. The tile is a full-width row
 * holding a column: on top, the card image with a radio indicator at the far end, and below it the
 * card's name, number and available funds. The caller owns the selection state: `isSelected` only
 * drives the indicator, and a tap anywhere on the row calls `onClick`. The preview keeps one
 * chosen id in remembered state, and each tile's click writes its own id, so only one tile shows
 * as selected at a time.
 */
package com.fenletra.honeycombposables.honeycomb.tile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.common.CardImage

/**
 * Honeycomb Tile payment card radio button with 16 point text.
 *
 * @param modifier Modifier for additional control of layout.
 * @param paymentCardData Represents the payment card data
 * @param iconResId Represents the Payment Card icon.
 * @param isSelected Current selected state, true will indicate an active tile.
 * @param onClick Invoked when the tile radio button has been selected.
 */
@Composable
fun TilePaymentCardRadioButton(
    modifier: Modifier = Modifier,
    paymentCardData: PaymentCardData,
    @DrawableRes iconResId: Int = -1,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Each tile applies `HoneycombTheme` itself, so the dimensions and text styles below are read
    // inside that theme even when the tile is used on its own.
    HoneycombTheme {
        // `selectable` comes before `padding`, so the padded area is also part of the tap target.
        // The merged semantics make a screen reader announce the whole tile as one radio button
        // rather than separate texts and an image.
        Row(
            modifier = modifier
                .selectable(
                    selected = isSelected,
                    role = Role.RadioButton,
                    onClick = onClick
                )
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing2x
                )
                .fillMaxWidth()
                // Merge the children into a single accessibility node.
                .semantics(true) {},
        ) {
            // A weight of 0.9 with `fill = false` caps the column at 90% of the row's inner width,
            // and `fillMaxWidth` then stretches it to that cap. For example, with 300dp of inner
            // width, the column gets 270dp.
            Column(
                modifier = Modifier
                    .weight(TILE_ACCOUNT_BASE_WEIGHT, fill = false)
                    .fillMaxWidth()
            ) {
                // The image row goes first and the account text stacks beneath it.
                TilePaymentCardImage(iconResId, isSelected)
                // This modifier reaches only the name text. The number and funds texts are laid
                // out without it.
                TilePaymentCardAccountData(
                    modifier = Modifier.weight(TILE_ACCOUNT_BASE_WEIGHT, fill = false),
                    paymentCardData = paymentCardData,
                )
            }
        }
    }
}

@Composable
fun TilePaymentCardImage(
    @DrawableRes iconResId: Int = -1,
    isSelected: Boolean = false
) {
    // `SpaceBetween` keeps the card image at the start and the radio indicator at the end,
    // whatever the column's width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CardImage(iconResId)

        // A null `onClick` leaves the indicator non-interactive, so taps are handled only by the
        // row's `selectable`.
        RadioButton(selected = isSelected, onClick = null)
    }
}

@Composable
fun TilePaymentCardAccountData(
    modifier: Modifier = Modifier,
    paymentCardData: PaymentCardData,
) {
    // The top padding separates the name from the image row above it.
    Text16EmphasisLeft(
        paymentCardData.paymentCardName,
        modifier = modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
    )
    Text16SecondaryLeft(paymentCardData.paymentCardNumber.toString())

    // Fills the placeholder in the resource string with the funds value exactly as supplied, for
    // example "$2000.00".
    val fundsAvailableString = String.format(
        stringResource(id = R.string.payment_card_view_available_funds),
        paymentCardData.paymentCardAvailableFunds.toString()
    )
    Text16SecondaryLeft(fundsAvailableString)
}

/**
 * Preview of the Tile Payment Card Radio Button
 *
 */
@Preview(
    name = "TilePaymentCardRadioButton",
    showBackground = true,
    widthDp = 375,
    heightDp = 450
)
@Composable
fun TilePaymentCardRadioButtonExample() {
    // `remember` keeps the chosen id across recompositions, and `setIds` replaces it. Starting at
    // `SMART_ACCESS` makes the first tile selected initially.
    val (ids, setIds) = remember { mutableStateOf(ExampleTileIds.SMART_ACCESS) }

    Column {
        TilePaymentCardRadioButton(
            paymentCardData = PaymentCardData(
                paymentCardName = "Goal Saver",
                paymentCardNumber = "1934 5698 1307 0642",
                paymentCardAvailableFunds = "$7000.00",
            ),
            iconResId = R.drawable.payment_card_default,
            isSelected = ids == ExampleTileIds.SMART_ACCESS,
            onClick = { setIds(ExampleTileIds.SMART_ACCESS) }
        )

                TilePaymentCardRadioButton(
                    paymentCardData = PaymentCardData(
                        paymentCardName = "Smart Access",
                        paymentCardNumber = "1234 5678 1357 8642",
                        paymentCardAvailableFunds = "$2000.00",
                    ),
                    iconResId = R.drawable.payment_card_default,
                    isSelected = ids == ExampleTileIds.GOAL_SAVER,
                    onClick = { setIds(ExampleTileIds.GOAL_SAVER) }
                )

        TilePaymentCardRadioButton(
            paymentCardData = PaymentCardData(
                paymentCardName = "Savings",
                paymentCardNumber = "1034 5478 1357 8442",
                paymentCardAvailableFunds = "$2000.00",
            ),
            iconResId = R.drawable.payment_card_default,
            isSelected = ids == ExampleTileIds.SAVINGS,
            onClick = { setIds(ExampleTileIds.SAVINGS) }
        )
    }
}

/**
 * Shared by the column's horizontal weight and the account text's weight inside the column.
 */
private const val TILE_ACCOUNT_BASE_WEIGHT = 0.9F
