package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.runtime.Composable

/**
 * Preview content of [MerchantsHomeManageAccount]: the sample tiles of
 * [ComposableSingletonsMerchantsHomeManageAccount] on the theme background.
 */
@Composable
internal fun MerchantsHomeManageAccountPreviewV2() {
    ComposableSingletonsMerchantsHomeManageAccount.previewContent()
}
