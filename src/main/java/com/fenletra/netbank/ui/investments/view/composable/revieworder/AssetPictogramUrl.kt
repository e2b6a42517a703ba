/*
 * Holds the pair of pictogram image URLs for light and dark appearance.
 */
package com.fenletra.netbank.ui.investments.view.composable.revieworder

data class AssetPictogramUrl(
    val lightUrl: String,
    val darkUrl: String
)
