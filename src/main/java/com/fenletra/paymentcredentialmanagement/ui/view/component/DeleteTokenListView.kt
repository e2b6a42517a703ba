/*
 * Renders the delete-tokens screen as a lazy list whose rows are chosen by the DeleteTokenViewItem
 * variant: a header text, a token tile with a delete action, or a shimmer placeholder for either
 * while loading. DeleteTokenListView picks the composable for each item. DeleteTokenItemView
 * builds one spoken sentence for the token, merges the whole tile into a single button node, and
 * picks a normal or large-text layout from the current font scale. Both text layouts clear the
 * semantics of their own texts and button, so a screen reader hears only the tile's sentence and
 * click action. The two previews feed the list either mock tokens or getDeleteTokenShimmers.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleRight
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.ui.R
import com.fenletra.paymentcredentialmanagement.ui.extension.drawableResource
import com.fenletra.paymentcredentialmanagement.ui.view.viewitem.DeleteTokenViewItem
import kotlin.collections.listOf
import androidx.compose.material.MaterialTheme

/**
 * View element that displays a header, token list.
 *
 * @param modifier the modifier to apply to this layout node.
 * @param uiItems the token list to display.
 * @param onDeleteClick callback for when the delete button for an item is clicked.
 *
 */
@Composable
fun DeleteTokenListView(
    modifier: Modifier = Modifier,
    uiItems: List<DeleteTokenViewItem>,
    onDeleteClick: (Token) -> Unit
) {

    // The list gets spacing2x padding above and below, and spacedBy puts another spacing2x between
    // any two items, headers and shimmers included.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(HoneycombTheme.colors.background)
            .padding(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing2x,
            ),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x)
    ) {

        // The index counts every item in uiItems, headers included, and only token rows use it,
        // for their test tag; with a header first, the first token is tagged TileContainer_1.
        itemsIndexed(items = uiItems) { index, uiItem ->

            when (uiItem) {

                is DeleteTokenViewItem.HeaderViewItem -> {
                    // The caller's modifier is applied to the list only; each row gets a fresh
                    // Modifier.
                    DeleteTokenHeaderView(
                        modifier = Modifier,
                        description = uiItem.description
                    )
                }

                is DeleteTokenViewItem.TokenViewItem -> {
                    // The same onDeleteClick is passed to every token row, and each row calls it
                    // with its own token.
                    DeleteTokenItemView(
                        modifier = Modifier,
                        index = index,
                        token = uiItem.token,
                        onDeleteClick = onDeleteClick
                    )
                }

                is DeleteTokenViewItem.HeaderShimmerViewItem -> {
                    // Loading placeholder for the header; it needs no data from the item.
                    DeleteTokenHeaderShimmerView(modifier = Modifier)
                }

                is DeleteTokenViewItem.TokenShimmerViewItem -> {
                    // Loading placeholder for one token tile; getDeleteTokenShimmers places six of
                    // these after one header shimmer.
                    DeleteTokenItemShimmerView(modifier = Modifier)
                }
            }
        }
    }
}

/**
 * View element that displays header text.
 *
 * @param modifier the modifier to apply to this layout node.
 * @param description the description of the header.
 */
@Composable
fun DeleteTokenHeaderView(
    modifier: Modifier = Modifier,
    description: String,
) {
    // The bottom spacing1x padding adds to the list's own spacedBy gap, so the header sits
    // spacing1x further from the first row than rows sit from each other.
    Text14Left(
        value = description,
        modifier = modifier
            .testTag("Heading")
            .fillMaxWidth()
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing1x
            )
    )
}

/**
 * Placeholder for the header: two shimmering bars standing in for two lines of text, with a spoken
 * description so the loading state is still announced.
 */
@Composable
fun DeleteTokenHeaderShimmerView(
    modifier: Modifier = Modifier,
) {
    // The same loading description is used by DeleteTokenItemShimmerView, so every placeholder row
    // announces the same text.
    val accessibilityDescription = stringResource(
        R.string.delete_token_search_accessibility_description
    )

    Column(
        modifier = modifier
            .semantics {
                // Set before the padding, so the description covers the whole padded column rather
                // than the individual bars.
                contentDescription = accessibilityDescription
            }
            .fillMaxWidth()
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing3x
            )
            .background(HoneycombTheme.colors.background)
    ) {
        // 80% of the padded width, so the first bar is shorter than the second one at 95%, like
        // ragged lines of text.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(HoneycombTheme.dimensions.sizing16)
                .shimmer(hideContentWithShimmer = true)
        )

        // spacing1x between the bars, which matches the gap between the wallet and device lines in
        // a real tile.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))

        // Second bar at 95% width, with the same sizing16 height as the first.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .height(HoneycombTheme.dimensions.sizing16)
                .shimmer(hideContentWithShimmer = true)
        )
    }
}

/**
 * View element that display the fields of Token.
 *
 * @param modifier the modifier to apply to this layout node.
 * @param index the index of the item in the list.
 * @param token the token information to display.
 * @param onDeleteClick callback for when the delete button is clicked.
 */
@Composable
fun DeleteTokenItemView(
    modifier: Modifier = Modifier,
    index: Int,
    token: Token,
    onDeleteClick: (Token) -> Unit,
) {

    // Holds the tile row and its divider, spacing2x apart. The same modifier parameter is chained
    // again on the Row, the Image and the text content, so anything a caller passes is applied at
    // every one of those levels.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x)
    ) {

        // Read once into a local, so the null check below and the value passed to the string
        // resource are the same value.
        val tokenActivatedDate = token.tokenActivatedDate
        // Picks the spoken sentence: with an activation date, the resource gets wallet name,
        // device name and date; without one, it gets wallet name and device name only.
        val accessibilityText = if (tokenActivatedDate != null) {
            stringResource(
                id = R.string.delete_token_button_with_activated_time_description,
                *arrayOf(
                    token.walletName,
                    token.deviceInfo.deviceName,
                    tokenActivatedDate
                )
            )
        } else {
            // Fallback sentence for tokens without an activation date; it takes two format
            // arguments instead of three.
            stringResource(
                id = R.string.delete_token_button_description,
                *arrayOf(
                    token.walletName,
                    token.deviceInfo.deviceName
                )
            )
        }

        // The whole tile is exposed to accessibility as a single delete button
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x
                )
                .background(HoneycombTheme.colors.background)
                .testTag("TileContainer_$index")
                .semantics(mergeDescendants = true) {
                    // mergeDescendants folds the child nodes into this one, and since the children
                    // clear their own semantics, only this sentence is read for the tile.
                    contentDescription = accessibilityText
                    // Announced as a button, so accessibility users can act on the whole tile; the
                    // visible delete button is hidden from them.
                    role = Role.Button
                    // This accessibility action calls the same callback as the visible delete
                    // button, so both paths delete the same token.
                    onClick {
                        onDeleteClick(token)
                        // Returning true reports that the accessibility click was handled.
                        true
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
            verticalAlignment = Alignment.Top
        ) {

            // The icon comes from the device type's drawableResource; contentDescription is null
            // because the merged tile sentence already names the device.
            Image(
                painter = painterResource(token.deviceInfo.deviceType.drawableResource),
                contentDescription = null,
                modifier = modifier.wrapContentSize(),
                contentScale = ContentScale.Fit
            )

            // Chooses the layout by the user's font scale compared with the 1.2 constant: at 1.3
            // the stacked large-text layout is used; at exactly 1.2 the side-by-side layout stays,
            // because the comparison is strict.
            if (LocalDensity.current.fontScale > CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE.toFloat()) {
                DeleteTokenItemLargeTextContent(
                    modifier = modifier,
                    token = token,
                    onDeleteClick = onDeleteClick
                )
            } else {
                DeleteTokenItemTextContent(
                    modifier = modifier,
                    token = token,
                    onDeleteClick = onDeleteClick
                )
            }
        }

        // Draws a divider under every token tile, including the last one in the list.
        Divider(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Side-by-side layout: these are two sibling children placed into the tile's Row, the text column
 * taking 75% of the width it is offered and the delete button following it on the right. All three
 * visible elements clear their semantics and leave announcements to the tile.
 */
@Composable
fun DeleteTokenItemTextContent(
    modifier: Modifier = Modifier,
    token: Token,
    onDeleteClick: (Token) -> Unit,
) {

    // Token Information
    Column(
        modifier = modifier.fillMaxWidth(0.75f),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x)
    ) {

        // Wallet Name
        Text14EmphasisLeft(
            value = token.walletName,
            modifier = modifier
                .fillMaxWidth()
                .clearAndSetSemantics {}
        )

        // Device Model and Token added date
        Text14Left(
            value = token.tokenActivatedDate?.let {
                // With a date, the second line combines the device name and the activation date
                // through a resource; with a null date it shows the device name alone.
                stringResource(
                    id = R.string.delete_token_added_time,
                    *arrayOf(
                        token.deviceInfo.deviceName,
                        it
                    )
                )
            }
                ?: token.deviceInfo.deviceName,
            modifier = modifier
                .fillMaxWidth()
                .clearAndSetSemantics {}
        )
    }

    // Delete Button
    ButtonActionSubtleRight(
        text = stringResource(id = BaseResources.string.delete),
        modifier = modifier
            .wrapContentSize(align = Alignment.Center)
            .testTag("DeleteButton")
            .clearAndSetSemantics { },
        onClickAction = {
            onDeleteClick(token)
        }
    )
}

/**
 * Stacked layout for large fonts: wallet name, device line and a left-aligned delete button in one
 * full-width column, so long text wraps instead of crowding a button beside it.
 */
@Composable
fun DeleteTokenItemLargeTextContent(
    modifier: Modifier = Modifier,
    token: Token,
    onDeleteClick: (Token) -> Unit,
) {

    // Full width here, whereas the normal layout uses 75%, because the button no longer shares the
    // row.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Wallet Name
        Text14EmphasisLeft(
            value = token.walletName,
            modifier = modifier
                .fillMaxWidth()
                .clearAndSetSemantics {}
        )

        // Device Model and Token added date
        Text14Left(
            value = token.tokenActivatedDate?.let {
                // Same device and date text as the normal layout. Its top spacing1x padding
                // replaces the spacedBy gap this column does not have.
                stringResource(
                    id = R.string.delete_token_added_time,
                    *arrayOf(
                        token.deviceInfo.deviceName,
                        it
                    )
                )
            }
                ?: token.deviceInfo.deviceName,
            modifier = modifier
                .fillMaxWidth()
                .clearAndSetSemantics {}
                .padding(
                    top = HoneycombTheme.dimensions.spacing1x
                )
        )

        // Delete Button
        ButtonActionSubtleLeft(
            text = stringResource(id = BaseResources.string.delete),
            modifier = modifier
                .wrapContentSize()
                .testTag("DeleteButton")
                .clearAndSetSemantics {},
            onClickAction = {
                onDeleteClick(token)
            }
        )
    }
}

/**
 * Placeholder tile shaped like DeleteTokenItemView: an icon block, two text bars and a button bar,
 * announced with the shared loading description.
 */
@Composable
fun DeleteTokenItemShimmerView(
    modifier: Modifier = Modifier
) {
    // Same resource as the header shimmer, so all loading rows read the same words.
    val accessibilityDescription = stringResource(
        R.string.delete_token_search_accessibility_description
    )

    // spacing4x between the row and the trailing Spacer below, which puts a gap under each
    // placeholder in place of the real tile's divider spacing.
    Column(
        modifier = modifier
            .semantics {
                contentDescription = accessibilityDescription
            }
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing4x)
    ) {
        // Padding and arrangement match the real token Row, so the placeholder and the loaded tile
        // have the same width and horizontal gaps.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x
                )
                .background(HoneycombTheme.colors.background),
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
            verticalAlignment = Alignment.Top
        ) {

            // Image Shimmer
            Box(
                modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing32)
                    .clip(MaterialTheme.shapes.small)
                    .height(HoneycombTheme.dimensions.sizing16)
                    .shimmer(hideContentWithShimmer = true)
            )

            // Text placeholders take 80% of the width left after the icon block, which leaves room
            // for the delete button bar after them.
            Column(
                modifier = Modifier.fillMaxWidth(0.8f)
            ) {
                // Wallet name Shimmer
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(HoneycombTheme.dimensions.sizing16)
                        .shimmer(hideContentWithShimmer = true)
                )

                // spacing1x gap, the same as between the wallet name and device line in
                // DeleteTokenItemTextContent.
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))

                // Device Model and Token added date Shimmer
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .height(HoneycombTheme.dimensions.sizing16)
                        .shimmer(hideContentWithShimmer = true)
                )
            }

            // Delete Button Shimmer
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .weight(1f)
                    .height(HoneycombTheme.dimensions.sizing16)
                    .shimmer(hideContentWithShimmer = true)
                    .align(Alignment.CenterVertically)
            )
        }

        // An empty Spacer with the caller's modifier; with the column's spacedBy it adds a
        // spacing4x gap under the row.
        Spacer(modifier = modifier)
    }
}

/**
 * Preview of a loaded list built from mock tokens, with a header description taken from a string
 * resource.
 */
@Preview(showBackground = true)
@Composable
fun DeleteTokenListViewPreview() {
    HoneycombTheme {
        // No modifier is passed, so the list uses the default Modifier and fills the preview.
        DeleteTokenListView(
            onDeleteClick = {},
            uiItems = getMockTokens().asDeleteTokenViewItems(stringResource(R.string.your_google_pay_tokens))
        )
    }
}

/**
 * Preview of the loading state, using the same placeholder list the screen can show.
 */
@Preview(showBackground = true)
@Composable
fun DeleteTokenShimmerViewPreview() {
    HoneycombTheme {
        // Only shimmer items are passed, so onDeleteClick is never invoked in this preview.
        DeleteTokenListView(
            onDeleteClick = {},
            uiItems = getDeleteTokenShimmers()
        )
    }
}

/**
 * The header placeholder comes first and is followed by six token placeholders, so the loading
 * list has the same order as a loaded one.
 */
fun getDeleteTokenShimmers(): List<DeleteTokenViewItem> = listOf(
    DeleteTokenViewItem.HeaderShimmerViewItem,
    DeleteTokenViewItem.TokenShimmerViewItem,
    DeleteTokenViewItem.TokenShimmerViewItem,
    DeleteTokenViewItem.TokenShimmerViewItem,
    DeleteTokenViewItem.TokenShimmerViewItem,
    DeleteTokenViewItem.TokenShimmerViewItem,
    DeleteTokenViewItem.TokenShimmerViewItem
)

/**
 * Font scale above which the large text layout is used.
 */
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.2
