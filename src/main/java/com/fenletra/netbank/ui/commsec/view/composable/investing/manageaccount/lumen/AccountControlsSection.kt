/*
 * Draws a stacked section: a large divider, a header on the default surface colour, then a card
 * with rounded corners that holds clickable list rows. The caller passes the header text, two
 * flags and two callbacks. The flags decide whether a tax file number row appears and which status
 * string it shows. Each row click is passed to its callback, and no state is kept here.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.R
import androidx.compose.ui.res.stringResource

/**
 * These tags are public so UI tests can find the header and each row by exact value, so changing a
 * value breaks any test that matches on it.
 */
const val TEST_TAG_ACCOUNT_CONTROLS_HEADER = "accountControlsHeader"

const val TEST_TAG_MANAGE_ACCOUNT_TILE_SHARE_TFN = "manageAccountTileShareTfn"

const val TEST_TAG_MANAGE_ACCOUNT_TILE_CLOSE_ACCOUNT = "manageAccountTileCloseAccount"

@Composable
fun AccountControlsSection(
    modifier: Modifier = Modifier,
    headerText: String,
    showTfn: Boolean,
    isTfnShared: Boolean,
    onTfnClicked: () -> Unit,
    onCloseAccountClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(type = DividerType.LARGE_PRIMARY)
        SectionHeader(
            heading = headerText,
            modifier = Modifier
                .background(LumenTheme.colors.surfaceDefault)
                .testTag(TEST_TAG_ACCOUNT_CONTROLS_HEADER)
        )
        // Clip comes before background, so the surface colour is painted inside the rounded shape.
        // Swapping the two would paint square corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(LumenTheme.dimensions.spacing050))
                .background(LumenTheme.colors.surfaceDefault)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When showTfn is false, only the Close Account row is drawn and isTfnShared has no
            // effect.
            if (showTfn) {
                val tfnIcon = R.drawable.pictogram_share_tfn
                // For example, isTfnShared = true picks R.string.shared, and false picks
                // R.string.not_shared.
                val tfnStatus = stringResource(
                    if (isTfnShared) R.string.shared else R.string.not_shared
                )
                // Role.Button makes accessibility services announce the row as a button, and a
                // click simply calls onTfnClicked.
                ListItem(
                    leadingIcon = tfnIcon,
                    label = "Tax File Number",
                    description = tfnStatus,
                    modifier = Modifier
                        .testTag(TEST_TAG_MANAGE_ACCOUNT_TILE_SHARE_TFN)
                        .semantics { role = Role.Button },
                    onClick = { onTfnClicked() }
                ) {}
            }
            // This row is drawn on every composition, whatever the flags are.
            ListItem(
                leadingIcon = R.drawable.pictogram_close_account,
                label = "Close Account",
                description = null,
                modifier = Modifier
                    .testTag(TEST_TAG_MANAGE_ACCOUNT_TILE_CLOSE_ACCOUNT)
                    .semantics { role = Role.Button },
                onClick = { onCloseAccountClicked() }
            ) {}
        }
    }
}

/**
 * With showTfn = true and isTfnShared = false, both rows appear, and the tax file number row shows
 * the not-shared string.
 */
@Previews
@Composable
private fun AccountControlsSectionPreview() {
    FenletraTheme {
        AccountControlsSection(
            headerText = "Header",
            showTfn = true,
            isTfnShared = false,
            onTfnClicked = {},
            onCloseAccountClicked = {},
        )
    }
}
