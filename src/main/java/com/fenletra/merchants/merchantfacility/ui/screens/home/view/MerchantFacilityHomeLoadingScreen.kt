/*
 * Renders the loading state of the facility home screen. It uses the same large top app bar
 * scaffold and facility header as the error screen, followed by a shimmer placeholder inside a
 * scrollable column. Back and copy clicks are only passed on to the scaffold and the header. A
 * private preview renders it in FenletraTheme with an empty account name and facility id.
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

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.merchants.merchantfacility.ui.screens.home.view.shimmer.MerchantFacilityShimmerView
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantFacilityHeaderContent

@Composable
internal fun MerchantFacilityHomeLoadingScreen(
    accountName: String,
    facilityId: String,
    onBackClicked: () -> Unit,
    onCopyClick: (String) -> Unit,
) {
    LargeTopAppBarScaffold(
        title = accountName,
        onBackClicked = onBackClicked
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = it.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            MerchantFacilityHeaderContent(
                facilityId = facilityId,
                onCopyClick = onCopyClick
            )
            MerchantFacilityShimmerView(
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacing200)
            )
        }
        // This spacer is a sibling of the Column in the scaffold content, not part of the scrolled
        // content, so scrolling does not move it.
        Spacer(modifier = Modifier.height(it.calculateBottomPadding()))
    }
}

@Previews
@Composable
private fun MerchantFacilityLoadingScreenPreview() {
    FenletraTheme {
        MerchantFacilityHomeLoadingScreen(
            accountName = "",
            facilityId = "",
            onBackClicked = { /*No-op*/ },
            onCopyClick = { /*no-op*/ },
        )
    }
}
