/*
 * Renders the scrollable "manage account" panel of the merchant home bottom sheet: an optional
 * terminal image, then the given tiles split into titled groups, then a bottom spacer.
 * MerchantsHomeManageAccount passes the tiles through MerchantAccountSettings to GroupedTiles,
 * which calls TileGroupComposable once per non-empty group. TileGroupComposable asks
 * getTileLocation where each tile sits in its group, then lets TileComposableForType draw it and
 * adds dividers between tiles. The sheet's expanded state controls scrolling and focus, and each
 * change of that state resets the scroll position.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Spacer

import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.CardSchemesTile
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ChangeBusinessNameTile
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ChangeSettlementAndBillingAccountTile
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ClosureTile
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ManageAccountTileType
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.RefundLimitTile
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.StatementsTile
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.TileGroup
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.TileLocation

/**
 * Groups are drawn in this fixed order, whatever order the input has; within a group, tiles keep
 * their input order. Only tiles whose tileGroup is one of these three are drawn. A group with no
 * tiles gets no heading at all.
 */
@Composable
private fun GroupedTiles(tiles: List<ManageAccountTileType>) {
    listOf(TileGroup.MANAGE_PAYMENTS, TileGroup.SERVICE_SETTINGS, TileGroup.STATEMENTS_AND_SETTINGS)
        .forEach { tileGroup ->
            val filteredTiles = tiles.filter { it.tileGroup == tileGroup }
            // The first tile's tileGroup is the same as the loop's tileGroup, so the heading text
            // comes from the group currently being drawn.
            if (filteredTiles.isNotEmpty()) TileGroupComposable(
                tiles = filteredTiles,
                title = stringResource(filteredTiles.first().tileGroup.titleRes)
            )
        }
}

/**
 * Hands the full list to GroupedTiles unchanged.
 */
@Composable
private fun MerchantAccountSettings(tiles: List<ManageAccountTileType>) {
    GroupedTiles(tiles)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MerchantsHomeManageAccount(
    modifier: Modifier,
    bottomSheetState: SheetState,
    merchantHomeImage: MerchantsHomeContract.MerchantHomeImageType,
    manageAccountTiles: List<ManageAccountTileType>
) {
    // Its bottom inset is added to the final spacer so the last tile can scroll clear of the
    // system navigation bar.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()
    val scrollState = rememberScrollState()
    // Derived from currentValue, so it changes only after the sheet settles in a new state, not
    // during a drag.
    val isExpanded = bottomSheetState.currentValue == SheetValue.Expanded

    // Keyed on isExpanded, so the effect runs on first composition and again on each expand or
    // collapse.
    LaunchedEffect(isExpanded) {
        // Scroll position is reset to the top.
        scrollState.scrollTo(0)
    }

    // Scrolling is enabled only while the sheet is not expanded, and focus follows the same flag.
    Column(
        modifier = modifier
            .verticalScroll(state = scrollState, enabled = isExpanded.not())
            // Disable the scroll view from taking focus in an expanded state
            .focusProperties { canFocus = !isExpanded },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // NONE hides the whole image box, so the first group heading sits at the top.
        if (merchantHomeImage != MerchantsHomeContract.MerchantHomeImageType.NONE) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .background(HoneycombTheme.colors.background), contentAlignment = Alignment.Center
            ) {
                // The image is decorative. clearAndSetSemantics and the empty contentDescription
                // both keep it out of accessibility services.
                Image(
                    modifier = Modifier
                        .padding(
                            vertical = HoneycombTheme.dimensions.spacing2_5x
                        ).clearAndSetSemantics { },
                    painter = painterResource(id = getManageAccountImageResource(merchantHomeImage = merchantHomeImage)),
                    contentDescription = ""
                )
            }
        }

        // Gets the raw list; grouping and ordering happen further down.
        MerchantAccountSettings(manageAccountTiles)

        // The height is sizing48 plus the navigation-bar inset. For example, a 24dp inset makes
        // the spacer sizing48 + 24dp, and it shrinks to sizing48 when there is no bar.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.sizing48 + navigationBarsPadding.calculateBottomPadding()))
    }
}

/**
 * Maps each tile type to its own tile composable, with a fixed string-resource title and the click
 * callback stored on the type. The when is an expression with no else, so every
 * ManageAccountTileType subtype needs a branch here.
 */
@Composable
private fun TileComposableForType(type: ManageAccountTileType, currentLocation: TileLocation) =
    when (type) {
        is ManageAccountTileType.TerminalClosure -> ClosureTile(title = stringResource(R.string.closure_entry_tile_title),
            onClick = type.onClosureTileTap,
            tileLocation = currentLocation)

        is ManageAccountTileType.RefundLimit -> RefundLimitTile(title = stringResource(R.string.refund_limits),
            onClick = type.onRefundLimitTileTap,
            tileLocation = currentLocation)

        is ManageAccountTileType.CardSchemes -> CardSchemesTile(title = stringResource(R.string.card_schemes_tile_title),
            onClick = type.onCardSchemesTileTap,
            tileLocation = currentLocation)

        is ManageAccountTileType.ChangeSettlementAndBillingAccount -> ChangeSettlementAndBillingAccountTile(title = stringResource(
            R.string.change_settlement_and_billing_account_tile_title),
            onClick = type.onSettlementAndBillingAccountTileTap,
            tileLocation = currentLocation)

        is ManageAccountTileType.Statements -> StatementsTile(title = stringResource(R.string.statements_title),
            onClick = type.onStatementsTileTap,
            tileLocation = currentLocation)

        is ManageAccountTileType.ChangeBusinessName -> ChangeBusinessNameTile(title = stringResource(
            R.string.change_business_name_tile_title
        ),
             onClick = type.onChangeBusinessNameTileTap,
             tileLocation = currentLocation
        )
    }

/**
 * Draws one group: a heading marked with heading semantics and a test tag, then the group's tiles
 * with their own padding.
 */
@Composable
private fun TileGroupComposable(tiles: List<ManageAccountTileType>, title: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Text16EmphasisLeft(
            value = title,
            modifier = Modifier
                .semantics { heading() }
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing4x,
                    end = HoneycombTheme.dimensions.spacing3x
                )
                .testTag("TILES_HEADING")
        )

        Column(
            modifier = Modifier.padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing2x
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The location goes to the tile and also decides the divider below it. For three tiles
            // the locations are START, MIDDLE, END, so dividers follow only the first two; a
            // single tile gets no divider.
            tiles.forEachIndexed { index, tileType ->
                val tileLocation = getTileLocation(tiles, index)
                TileComposableForType(tileType, tileLocation)
                if (tileLocation !in arrayOf(TileLocation.END, TileLocation.SINGLE))
                    Divider(
                        color = HoneycombTheme.colors.divider
                    )
            }
        }
    }
}

/**
 * Wrapped in HoneycombTheme so theme colors and dimensions resolve in the preview.
 */
@Preview
@Composable
private fun PreviewMerchantsHomeManageAccount() {
    HoneycombTheme {
        MerchantsHomeManageAccountPreviewV2()
    }
}

/**
 * ESSENTIALS and SMART_MINI get their own drawables. Every other value falls back to the generic
 * terminal image, including NONE, although the caller never asks for NONE.
 */
private fun getManageAccountImageResource(merchantHomeImage: MerchantsHomeContract.MerchantHomeImageType): Int =
    when (merchantHomeImage) {
        MerchantsHomeContract.MerchantHomeImageType.ESSENTIALS -> R.drawable.essentials_terminal
        MerchantsHomeContract.MerchantHomeImageType.SMART_MINI -> R.drawable.smart_mini_terminal
        else -> R.drawable.terminal
    }

// Position of a tile within its group, used to decide corners and dividers.
private fun getTileLocation(tiles: List<ManageAccountTileType>, index: Int): TileLocation =
    when {
        // Checked first so a lone tile at index 0 is SINGLE rather than START. Callers pass only
        // non-empty lists, with index inside the list.
        tiles.size == 1 -> TileLocation.SINGLE
        index == 0 -> TileLocation.START
        // With two tiles, index 0 is START and index 1 is END, so MIDDLE appears only when there
        // are three or more tiles.
        index == tiles.lastIndex -> TileLocation.END
        else -> TileLocation.MIDDLE
    }
