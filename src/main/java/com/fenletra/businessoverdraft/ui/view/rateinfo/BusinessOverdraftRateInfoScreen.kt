/*
 * Renders a static rate-information screen: a top-app-bar scaffold with back navigation that hosts
 * a scrollable column with a heading and two label-and-description text pairs, all taken from
 * string resources. BodyTemplate stacks one bold label over its body text and is reused for each
 * pair. The back callback is the only input and is passed straight to the scaffold; the screen
 * holds no state.
 */
package com.fenletra.businessoverdraft.ui.view.rateinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.businessoverdraft.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Places the heading directly over the body with no spacing or padding of its own, so the gaps
 * between templates come only from the parent column's spacedBy.
 */
@Composable
fun BodyTemplate(
    heading: String,
    body: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBodyBold(
            text = heading,
        )
        TextBody(
            text = body,
        )
    }

}

@Composable
fun BusinessOverdraftRateInfoScreen(
    onBackNavigation: () -> Unit,
) {
    // The scaffold's paddingValue is applied before the theme padding so the content clears the
    // app bar, and verticalScroll comes last in the chain so both paddings stay outside the
    // scrolling region while the text scrolls within it.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackNavigation,
    ) { paddingValue ->
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(paddingValue)
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        top = LumenTheme.dimensions.spacing400,
                        end = LumenTheme.dimensions.spacing200,
                    )
                    .verticalScroll(rememberScrollState(0)),
            horizontalAlignment = Alignment.Start,
        ) {
            // The extra spacing100 bottom padding adds to the column's spacing200 gap, so the
            // heading sits further from the first pair than the pairs sit from each other.
            TextHeadingSecondaryBold(
                stringResource(R.string.rate_heading),
                modifier =
                    Modifier.padding(
                        bottom = LumenTheme.dimensions.spacing100,
                    ),
                color = LumenTheme.colors.onSurfaceDefault,
            )
            // Each label-and-description pair is one BodyTemplate call, and the column spaces any
            // added pair automatically.
            BodyTemplate(
                heading = stringResource(R.string.interest_rate),
                body = stringResource(R.string.interest_rate_desc)
            )
            BodyTemplate(
                heading = stringResource(R.string.line_fee),
                body = stringResource(R.string.line_fee_desc)
            )
        }
    }
}

/**
 * Preview wraps the screen in FenletraTheme so that the LumenTheme dimensions and colours resolve.
 */
@Previews
@Composable
private fun Preview() {
    FenletraTheme {
        BusinessOverdraftRateInfoScreen(
            onBackNavigation = {},
        )
    }
}
