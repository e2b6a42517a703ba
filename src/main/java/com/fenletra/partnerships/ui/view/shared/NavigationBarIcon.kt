/*
 * Defines a composable lambda that draws the auto-mirrored back arrow, which flips in
 * right-to-left layouts, with a localized back-button content description for screen readers.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.partnerships.ui.R

internal val navigationBarBackIcon = @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.service_summary_back_button)
    )
}
