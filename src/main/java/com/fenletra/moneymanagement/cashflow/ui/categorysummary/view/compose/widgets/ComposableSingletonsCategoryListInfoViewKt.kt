/*
 * Holds two composable lambdas as values on a singleton object, so every caller reuses the same
 * instances instead of building new lambdas. One is a lazy-list item with a spacer as tall as the
 * navigation-bar inset. The other is flow-row content made of four pictogram images. Both are
 * internal, so only this module can read them.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R as HoneycombR

/**
 * The images pass a null content description, so accessibility services treat them as decorative.
 * The spacer's height follows the navigation-bar inset, so it is zero when there is no such bar.
 */
object ComposableSingletonsCategoryListInfoViewKt {
    /** List item that keeps the content clear of the navigation bar. */
    internal val bottomInsetSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }

    /** Row content showing the investment pictograms. */
    @OptIn(ExperimentalLayoutApi::class)
    internal val investmentPictograms: @Composable FlowRowScope.() -> Unit = {
        Image(painter = painterResource(HoneycombR.drawable.pictogram_investment_loan40), contentDescription = null)
        Image(painter = painterResource(HoneycombR.drawable.pictogram_shares40), contentDescription = null)
        Image(painter = painterResource(HoneycombR.drawable.pictogram_superannuation40), contentDescription = null)
        Image(painter = painterResource(HoneycombR.drawable.pictogram_valuable40), contentDescription = null)
    }
}
