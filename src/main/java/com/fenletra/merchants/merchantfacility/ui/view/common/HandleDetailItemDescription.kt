package com.fenletra.merchants.merchantfacility.ui.view.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenletra.merchants.merchantfacility.ui.R

// A missing description shows a retrieval error text; the NONE marker shows the localized "none" text.
@Composable
fun handleDetailItemDescription(detailItemDescription: String?): String? =
    when (detailItemDescription) {
        // A null description means retrieval failed, so an error message replaces it.
        null -> stringResource(id = R.string.unable_to_retrieve_right_now)
        // Exact match only; any other string is shown unchanged.
        Constants.NONE -> stringResource(id = R.string.none)
        else -> detailItemDescription
    }
