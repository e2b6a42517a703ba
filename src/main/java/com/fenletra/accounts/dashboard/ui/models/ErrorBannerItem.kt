package com.fenletra.accounts.dashboard.ui.models

private const val ERROR_BANNER_ITEM_KEY = "errorBanner"

private const val ERROR_BANNER_CONTENT_TYPE = "ErrorBannerType"

/**
 * Represents an error banner shown in the Dashboard Accounts list.
 */
data class ErrorBannerItem(
    val errorMessage: TextContent,
    val updateTime: TimeInfo? = null,
    val description: String? = null,
) : AccountListBaseItem() {
    /**
     * The key is a constant, so the list can hold at most one error banner without key clashes.
     */
    override val key = ERROR_BANNER_ITEM_KEY
    override val contentType = ERROR_BANNER_CONTENT_TYPE
}
