/*
 * Renders a scrollable entry screen with a header and two tappable rows under a top app bar whose
 * title is empty. QRCardlessSplash supplies the scaffold and stacks Header above Body in one
 * column. Body reports each row tap through the caller's checkEligibility callback, so the screen
 * keeps no state of its own and only signals which row was chosen. PreviewHeader shows the header
 * alone inside FenletraTheme.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckType

@Composable
fun QRCardlessSplash(
    onBackClicked: () -> Unit,
    checkEligibility: (type: EligibilityCheckType) -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) {
        // The scaffold's content padding is applied first so the column sits clear of the app bar,
        // and vertical scrolling keeps both rows reachable when the screen is short.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Header()
            Body(checkEligibility)
        }
    }
}

@Composable
private fun Header() {
    Column(
        modifier = Modifier
            .padding(vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .fillMaxWidth()
    ) {
        // A null content description leaves the pictogram out of accessibility announcements,
        // since the heading below carries the meaning.
        Image(
            painter = painterResource(LumenPictogram.FeaturesAtm.size64),
            contentDescription = null
        )

        // The spacer's fixed height sets the gap between the pictogram and the heading.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(LumenTheme.dimensions.spacing250))

        TextHeadingPrimary(stringResource(R.string.qr_cash_deposit))
    }
}

@Composable
private fun Body(checkEligibility: (type: EligibilityCheckType) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Tapping this row calls checkEligibility with WITHDRAWAL, so the caller decides what
        // follows.
        ListItem(
            null,
            label = stringResource(R.string.withdraw_title),
            description = stringResource(R.string.withdraw_description),
            onClick = { checkEligibility(EligibilityCheckType.WITHDRAWAL) }
        ) {
            // The trailing arrow is also marked as decorative.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }

        // The divider sits only between the two rows, with none after the last one.
        Divider()

        // This row mirrors the one above but sends DEPOSIT, which is how the caller tells the two
        // choices apart.
        ListItem(
            null,
            label = stringResource(R.string.deposit_title),
            description = stringResource(R.string.deposit_description),
            onClick = { checkEligibility(EligibilityCheckType.DEPOSIT) }
        ) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

@Previews
@Composable
fun PreviewHeader() {
    FenletraTheme {
        // Only Header is previewed, so no callback has to be supplied.
        Header()
    }
}
