/*
 * Builds one entry of the merchant details tab by delegating to DetailsListItem, drawing the
 * critical error message first when needed. The same index drives the error check, the item's top
 * spacing and its list-position modifier.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.merchants.merchantfacility.ui.ResourceIds
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

@Composable
fun MerchantDetailsTabItem(
    title: String,
    description: String,
    showError: Boolean = false,
    index: Int = 0,
) {
    // The error message is shown above the first item only
    if (index == 0 && showError) {
        // With showError true but index 1, nothing extra is drawn, so the message only ever
        // appears above the item at index 0.
        MerchantFacilityTabErrorMessageContent(
            heading = stringResource(
                ResourceIds.string.merchant_facility_detail_tab_error_heading,
            ),
        )
    }
    DetailsListItem(
        title = title,
        description = description,
        index = index,
        modifier = Modifier.lazyListItemPosition(index),
    )
}

@Previews
@Composable
private fun DetailsListItemPreview() {
    FenletraTheme {
    }
}
