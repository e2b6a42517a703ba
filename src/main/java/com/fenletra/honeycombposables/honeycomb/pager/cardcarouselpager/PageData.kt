package com.fenletra.honeycombposables.honeycomb.pager.cardcarouselpager

import androidx.compose.runtime.Composable

/**
 * Data class used for a page in the card carousel pager.
 * @param key The key for the page. This is used to identify the page in the pager.
 * @param composableContent The composable content for the page. This is the content that will be displayed in the page.
 */
data class PageData(
    val key: String,
    val composableContent: @Composable () -> Unit
)
