package com.fenletra.netbank.ui.investments.view.composable.revieworder

import androidx.compose.runtime.Composable

/**
 * Fixed sample content for AssetInfo, one lambda per argument combination;
 * assetInfoPrimaryNameOnly passes only the primary name.
 */
internal val assetInfoPrimaryNameOnly: @Composable () -> Unit = {
    AssetInfo("this is primary name")
}

internal val assetInfoWithSecondaryName: @Composable () -> Unit = {
    AssetInfo(
        "this is primary name",
        "this is secondary name",
    )
}

/**
 * Adds a pictogram argument on top of both names.
 */
internal val assetInfoWithPictogram: @Composable () -> Unit = {
    AssetInfo(
        "Review your withdrawal from Conservative",
        "this is secondary name",
        AssetPictogramUrl("", ""),
    )
}
