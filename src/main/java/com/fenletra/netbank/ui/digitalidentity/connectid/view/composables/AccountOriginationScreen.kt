/*
 * Shows a full-screen choice between two account types, with each row handing a fixed deep-link
 * string to the caller's openLink callback. Closing is left entirely to onClickClose, which both
 * the top bar's close icon and the system back action reach. The screen keeps no state of its own,
 * and its preview passes no-op callbacks.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.digitalidentity.R

@Composable
fun AccountOriginationScreen(
    onClickClose: () -> Unit,
    openLink: (String) -> Unit
) {
    // Sends the system back action to the same callback as the close icon, so both ways out of the
    // screen do the same thing.
    BackHandler { onClickClose() }

    // The bar's title is empty because the visible heading sits in the body below. The close icon
    // uses the base module's close string as its content description.
    DefaultTopAppBarScaffold(
        title = "",
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(BaseR.string.btn_close),
        onBackClicked = onClickClose,
        showDividerOnScroll = false
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Marked as a heading in semantics so screen readers can jump to it, since the top bar
            // carries no title text.
            TextHeadingPrimary(
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .semantics { heading() },
                text = stringResource(R.string.account_origination_heading)
            )

            // Padding on all four sides of an empty Spacer makes it twice spacing100 tall, for
            // example 16 if spacing100 were 8.
            Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacing100))

            TextBody(
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                text = stringResource(R.string.account_origination_description)
            )

            // On tap, each row passes its own hard-coded URI to openLink. The screen does not
            // navigate itself, so the caller decides how the link is resolved.
            ListItem(
                leadingIcon = LumenPictogram.ProductsBankAccounts.size40,
                label = stringResource(R.string.everyday_accounts),
                null,
                onClick = { openLink("exampleapp.phone://products/snapshot?path=content/api/app/products/snapshotdetail/savings.jsoncnt.json") }
            ) {}

            // Separates the two rows; no divider follows the last one.
            Divider()

            ListItem(
                leadingIcon = LumenPictogram.ProductsSavingsAccounts.size40,
                label = stringResource(R.string.saving_accounts),
                null,
                onClick = { openLink("exampleapp.phone://products/family?product=Bank%20accounts") }
            ) {}
        }
    }
}

/**
 * Wraps the screen in FenletraTheme for rendering, and the empty callbacks make taps and back do
 * nothing in the preview.
 */
@Previews
@Composable
fun PreviewAccountOriginationScreen() {
    FenletraTheme {
        AccountOriginationScreen(
            onClickClose = {},
            openLink = {}
        )
    }
}
