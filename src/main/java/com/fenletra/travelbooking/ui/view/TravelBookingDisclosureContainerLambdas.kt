/*
 * Composable slot lambdas for a disclosure container: an empty title slot and a close icon.
 */
package com.fenletra.travelbooking.ui.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.filled.Close
import com.fenletra.netbank.ui.base.R as BaseResources

// Empty slot content
internal val disclosureContainerEmptyTitle: @Composable () -> Unit = {}

/**
 * The second argument is the icon's content description, taken from the shared navigate_close
 * string, so screen readers announce the icon.
 */
internal val disclosureContainerCloseIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Close,
        stringResource(BaseResources.string.navigate_close)
    )
}
