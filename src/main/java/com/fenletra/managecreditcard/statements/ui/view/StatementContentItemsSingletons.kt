/*
 * Supplies the heading rows of the statements list as composable lambdas with a LazyItemScope
 * receiver. Both rows apply the same large container horizontal padding from LumenTheme, so title
 * and subtitle line up at the left edge.
 */
package com.fenletra.managecreditcard.statements.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.managecreditcard.statements.ui.R

object StatementContentItemsSingletons {
    /**
     * Draws the title as a primary heading and then a spacing150 spacer inside this same item, so
     * the gap below the title stays even if the subtitle item is removed or moved.
     */
    @JvmField
    internal var titleItem: @Composable LazyItemScope.() -> Unit = {
        val stringRes = stringResource(R.string.credit_card_statements_title)
        TextHeadingPrimary(
            text = stringRes,
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            )
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing150))
    }

    /**
     * Body text tinted onSurfaceVariant with no trailing spacer, unlike titleItem, so any gap
     * after it must come from the next item.
     */
    @JvmField
    internal var subtitleItem: @Composable LazyItemScope.() -> Unit = {
        val stringRes = stringResource(R.string.credit_card_statements_subtitle)
        TextBody(
            text = stringRes,
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            ),
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}
