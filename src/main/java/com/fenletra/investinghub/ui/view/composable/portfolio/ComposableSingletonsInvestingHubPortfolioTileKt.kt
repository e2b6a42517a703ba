/*
 * Keeps one instance of each portfolio tile composable, filled with fixed text, amounts and
 * handlers so each tile can be drawn without live data. Most lambdas call a single tile function
 * directly. lambda_9, lambda_15 and lambda_17 instead invoke an earlier lambda inside a Material3
 * Surface, so that tile is drawn on the Surface's default background and content colour. lambda_12
 * is the only one that reads shared data, taking its card text from
 * InvestingHubPortfolioPageProvider. No mutable state is kept here, and every click handler passed
 * is an empty lambda.
 */
package com.fenletra.investinghub.ui.view.composable.portfolio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import com.fenletra.investinghub.ui.util.InvestingHubPortfolioPageProvider
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.LargeCardTemplateData
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Single instances of composable lambdas, kept with a stable identity across recompositions.
 */
@Suppress("FunctionNaming", "ktlint:standard:function-naming")
internal object ComposableSingletonsInvestingHubPortfolioTileKt {
    /**
     * Stacks both divider styles in one full-width column, with 20 dp between them. The background
     * comes before the padding in the chain, so the surface colour also fills the 10 dp inset
     * around the dividers.
     */
    internal val lambda_1: @Composable (() -> Unit) =
        {
            Column(
                modifier = Modifier
                    .background(color = LumenTheme.colors.surfaceDefault)
                    .fillMaxWidth()
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                TileDivider()
                TileLargeDivider()
            }
        }

    internal val lambda_2: @Composable (() -> Unit) =
        {
            TileBroadcast(
                broadcastText = "Investing will be unavailable as of 26 Aug 2023 "
                    .plus("from 8:30am \u2013 11:59pm (Syd/Melb time) for scheduled maintenance. We're sorry for the inconvenience."),
            )
        }

    /**
     * The two sentences are joined into one string, so TilePartialError gets the whole error body
     * as a single argument.
     */
    internal val lambda_3: @Composable (() -> Unit) =
        {
            TilePartialError(
                errorBody = "Account info isn't available right now. ".plus(
                    "Call Everyday Investing at 12 34 56 and quote EI600 for help.",
                ),
            )
        }

    internal val lambda_4: @Composable (() -> Unit) =
        {
            TileSectionHeader(title = "Insights")
        }

    /**
     * The title is a formatted amount with fifteen integer digits, so the total section is drawn
     * with a long value.
     */
    internal val lambda_5: @Composable (() -> Unit) =
        {
            TileTotalSection(
                title = "$196,000,000,000,000.00",
            )
        }

    /**
     * Only the group type is given, and every other EntityGroup property keeps its default value.
     */
    internal val lambda_6: @Composable (() -> Unit) =
        {
            TileEntityGroup(
                item = InvestingHubPortfolioItem.EntityGroup(
                    type = InvestingHubPortfolio.EntityGroupType.YOUR_HOLDINGS,
                ),
            )
        }

    internal val lambda_7: @Composable (() -> Unit) =
        {
            TileEntityDetail(
                entityName = "Alex",
                entityType = "Joint",
            )
        }

    internal val lambda_8: @Composable (() -> Unit) =
        {
            TileTimestamp(
                timestamp = "Alex",
            )
        }

    /**
     * Invokes lambda_8 rather than repeating the TileTimestamp call, so the tile on the Surface
     * and the bare tile always share the same arguments.
     */
    internal val lambda_9: @Composable (() -> Unit) =
        {
            Surface {
                lambda_8.invoke()
            }
        }

    /**
     * Runs with V_2 as its receiver and only draws a Chevron. This lets it be passed where a
     * composable with that receiver type is expected.
     */
    internal val lambda_10: @Composable (V_2.() -> Unit) =
        {
            Chevron()
        }

    internal val lambda_11: @Composable (() -> Unit) =
        {
            TileFavourite(
                onClick = {},
            )
        }

    /**
     * Takes the first ReadyToInvestItem from the provider's readyToInvestSectionItems and maps its
     * body, title and buttonName into a large card with a primary action. first() throws
     * NoSuchElementException when no such item is present, so the provider must keep at least one.
     * The image comes from a fixed URL.
     */
    internal val lambda_12: @Composable (() -> Unit) =
        {
            val viewModelSideEffect =
                InvestingHubPortfolioPageProvider
                    .readyToInvestSectionItems
                    .filterIsInstance<InvestingHubPortfolioItem.ReadyToInvestItem>()
                    .first()
            TileCardLarge(
                cardData = LargeCardTemplateData(
                    body = viewModelSideEffect.body,
                    title = viewModelSideEffect.title,
                    onClick = {},
                    imgConfig = CardTemplateData.ImageConfig(
                        url = "https://assets.littlebirdie.com.au/uploads/sale_event/cba_application_image/89020/1444.jpg",
                    ),
                    actionConfig = CardTemplateData.ActionConfig.Primary(
                        text = viewModelSideEffect.buttonName,
                        buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary,
                        onClick = {},
                    ),
                ),
            )
        }

    internal val lambda_13: @Composable (() -> Unit) =
        {
            TileDisclaimerTitle(
                productName = "Everyday Investing",
            )
        }

    internal val lambda_14: @Composable (() -> Unit) =
        {
            TileDisclaimerBody(
                body = "Sample Fund Services Pty (SFS) is".plus(
                    " the responsible entity of the managed funds and issuer of",
                )
                    .plus(
                        " the financial products offered under Everyday Investing.\u200B\n" +
                            "\n",
                    )
                    .plus(
                        "An investment in any of the financial products is subject to risk, loss",
                    )
                    .plus(
                        " of income and capital invested. Neither Sample Bank, SFS Holdings, nor any of",
                    )
                    .plus(
                        " their respective subsidiaries guarantee the performance of the",
                    )
                    .plus(" financial products or the repayment of capital."),
            )
        }

    /**
     * Uses the same Surface wrapping as lambda_9, here around the disclaimer body from lambda_14.
     */
    internal val lambda_15: @Composable (() -> Unit) =
        {
            Surface {
                lambda_14.invoke()
            }
        }

    internal val lambda_16: @Composable (() -> Unit) =
        {
            TileDisclaimerLink(
                text = "Balanced Fund Target Market Determination (TMD)",
                onClick = {},
            )
        }

    /**
     * Wraps the disclaimer link from lambda_16 in a Surface, so its text is drawn on the Surface's
     * colours.
     */
    internal val lambda_17: @Composable (() -> Unit) =
        {
            Surface {
                lambda_16.invoke()
            }
        }
}
