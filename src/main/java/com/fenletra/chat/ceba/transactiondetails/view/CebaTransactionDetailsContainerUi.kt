/*
 * Renders a chat entry tile inside a lazy deck list, and only when the container's UI state asks
 * for it. Content collects the container's state flow and picks a divider, plus an optional
 * section header, depending on whether a help section exists. It then draws the tile. The tile
 * reads the shared LocalLazyListState and reports an impression once it is fully on screen. The
 * button opens chat through ChatMessageNav and then reports a click. Both events go back through
 * container.onEvent.
 */
package com.fenletra.chat.ceba.transactiondetails.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.chat.ceba.nav.ChatMessageNav
import com.fenletra.chat.ceba.transactiondetails.CebaTransactionDetailsContainer
import com.fenletra.chat.ceba.transactiondetails.model.CebaTransactionDetailsUiEvent
import com.fenletra.chat.ceba.transactiondetails.model.CebaTransactionDetailsUiState
import com.fenletra.deck.compose.DeckComposeContainerUi
import com.fenletra.deck.compose.LocalLazyListState
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R as CebaR
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@Suppress("LongMethod")
internal class CebaTransactionDetailsContainerUi @Inject constructor(
    private val chatNav: ChatMessageNav
) : DeckComposeContainerUi<
    CebaTransactionDetailsUiState,
    CebaTransactionDetailsContainer
>() {

    // This value is also the lazy list item key that CebaImpression looks for. If the tile is
    // placed in the list under another key, no impression is ever reported.
    override val id: String = "cebaTile"

    @Composable
    private fun CebaImpression(
        onImpressed: () -> Unit
    ) {
        val lazyListState = LocalLazyListState.current
        // True when the list item keyed by this tile's id lies entirely inside the viewport.
        val isFullyVisible by remember {
            // derivedStateOf runs again on every layout change but only notifies readers when the
            // boolean flips, so scrolling does not recompose this tile on every frame.
            derivedStateOf {
                val layoutInfo = lazyListState.layoutInfo
                val itemInfo =
                    layoutInfo.visibleItemsInfo.firstOrNull { it.key == this@CebaTransactionDetailsContainerUi.id }
                itemInfo?.let {
                    val viewportStart = layoutInfo.viewportStartOffset
                    val viewportEnd = layoutInfo.viewportEndOffset
                    // The overlap is the item's span clipped to the viewport. For example, with
                    // offset 900, size 200 and a viewport of 0..1000, min(1100, 1000) - max(900,
                    // 0) = 100, which is not 200, so the result is false. At offset 800 the
                    // overlap is 200 and the result is true.
                    val intersectionHeight =
                        min(itemInfo.offset + itemInfo.size, viewportEnd) -
                            max(itemInfo.offset, viewportStart)
                    // Clamping keeps a negative overlap at zero. The item must match its full
                    // size, so a partly clipped tile never counts.
                    intersectionHeight.coerceAtLeast(0) == itemInfo.size
                } ?: false
            }
        }
        // The effect is keyed on the boolean, so it restarts on every change. onImpressed fires
        // each time the tile goes from partly hidden to fully visible, not just once.
        LaunchedEffect(isFullyVisible) {
            if (isFullyVisible) onImpressed()
        }
    }

    @Suppress("ModifierMissing")
    @Composable
    private fun CebaTile(
        modifier: Modifier = Modifier,
        onMessageUsClick: () -> Unit,
        onImpressed: () -> Unit
    ) {
        CebaImpression(onImpressed)
        Column(
            modifier = modifier.padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing400
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The null content description marks the pictogram as decorative, so screen readers
            // skip it.
            Image(
                painterResource(
                    com.fenletra.lumen.R.drawable.pictogram_features_ceba40
                ),
                null
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))

            TextBodyBold(
                modifier = Modifier.semantics {
                    // Marking the title as a heading lets screen reader users jump straight to
                    // this tile.
                    heading()
                },
                text = stringResource(
                    CebaR.string.ceba_transaction_title
                )
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))

            TextBody(
                text = stringResource(
                    CebaR.string.ceba_transaction_sub_title
                )
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

            ButtonPrimary(
                text = stringResource(
                    id = CebaR.string.ceba_transaction_message_us
                ),
                onClick = onMessageUsClick
            )
        }
    }

    @Composable
    override fun Content(
        modifier: Modifier
    ) {
        // Lifecycle-aware collection stops reading the flow while the lifecycle is below started,
        // so the tile keeps its last state.
        val uiState by container.uiStateFlow.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // When shouldShowCeba is false nothing is emitted, so neither the tile nor its impression
        // tracking exists.
        if (uiState.shouldShowCeba) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a help section already shown, a plain divider is enough. Otherwise a large
                // divider and a separate section header introduce the tile.
                if (uiState.hasHelpSection) {
                    Divider()
                } else {
                    Divider(
                        type = DividerType.LARGE_PRIMARY
                    )

                    SectionHeader(
                        heading = stringResource(
                            CebaR.string.ceba_transaction_something_not_right_section_title
                        )
                    )
                }

                // The caller's modifier is passed to the tile, not to the surrounding Column,
                // which uses a bare Modifier.
                CebaTile(
                    modifier = modifier,
                    onMessageUsClick = {
                        context.startActivity(chatNav.navigateToCebaChat(contextualChat = true))
                        container.onEvent(CebaTransactionDetailsUiEvent.TrackOnClick)
                    },
                    onImpressed = {
                        container.onEvent(CebaTransactionDetailsUiEvent.TrackImpression)
                    }
                )
            }
        }
    }
}
