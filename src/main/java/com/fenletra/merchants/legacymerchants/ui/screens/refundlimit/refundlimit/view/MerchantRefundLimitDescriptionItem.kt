/*
 * Draws one lazy-list row: tappable text that calls the supplied callback, then an empty gap as
 * tall as the bottom inset. Both the text and its accessibility click label come from string
 * resources, and the test tag lets UI tests find the row.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R

internal class MerchantRefundLimitDescriptionItem(
    private val onRefundLimitDescriptionClick: () -> Unit,
    private val insets: PaddingValues,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        // Padding comes after clickable in the chain, so the touch area includes the padded space
        // around the text.
        Text14Left(
            value = stringResource(R.string.what_are_refund_limits),
            modifier =
                Modifier
                    .clickable(
                        onClickLabel = stringResource(R.string.what_are_refund_limits_a11y),
                        onClick = { onRefundLimitDescriptionClick() },
                    ).padding(
                        horizontal = HoneycombTheme.dimensions.spacing2x,
                        vertical = HoneycombTheme.dimensions.spacing3x,
                    ).testTag("WHAT_ARE_REFUND_LIMITS_BUTTON"),
        )
        // Using the bottom inset as height keeps the text above whatever the insets cover when
        // this is the last row; zero padding adds no space.
        Spacer(modifier = Modifier.size(insets.calculateBottomPadding()))
    }
}
