/*
 * Renders the failure state of the facility home screen. A large top app bar scaffold is titled
 * with the account name and holds a scrollable column. The column contains the facility header, an
 * empty-state message with an illustration and a try-again button, and a bottom spacer. The caller
 * supplies the heading text and the back, copy and retry callbacks, which are only passed on to
 * the scaffold, the header and the button. No state is held here.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantFacilityHeaderContent

@Previews
@Composable
private fun PreviewMerchantFacilityErrorScreen() {
    FenletraTheme {
        MerchantFacilityHomeErrorScreen(
            accountName = "MerchantProcessingAccount",
            facilityId = "123456789",
            heading = stringResource(id = R.string.there_was_a_problem_heading),
            onTryAgainClick = {},
            onBackClicked = {},
            onCopyClick = {},
        )
    }
}

@Composable
@Suppress("MagicNumber")
internal fun MerchantFacilityHomeErrorScreen(
    modifier: Modifier = Modifier,
    accountName: String,
    facilityId: String,
    heading: String,
    onTryAgainClick: () -> Unit,
    onBackClicked: () -> Unit,
    onCopyClick: (String) -> Unit
) {
    LargeTopAppBarScaffold(
        modifier = modifier.testTag("ERROR_SCREEN"),
        title = accountName,
        onBackClicked = onBackClicked
    ) { scaffoldPadding ->

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(
                    top = scaffoldPadding.calculateTopPadding()
                )
        ) {
            MerchantFacilityHeaderContent(
                facilityId = facilityId,
                onCopyClick = onCopyClick
            )
            EmptyStateMessage(
                heading = heading,
                image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
                modifier = Modifier.testTag("ERROR_SCREEN_EMPTY_STATE_MESSAGE"),
                button = ButtonData(
                    label = stringResource(id = com.fenletra.merchants.merchantfacility.ui.R.string.try_again),
                    onClick = onTryAgainClick
                )
            )
            // Reserves the scaffold's bottom inset at the end of the scrolled content, because the
            // Column applies only the top padding.
            Spacer(
                modifier = Modifier
                    .height(scaffoldPadding.calculateBottomPadding())
            )
        }
    }
}
