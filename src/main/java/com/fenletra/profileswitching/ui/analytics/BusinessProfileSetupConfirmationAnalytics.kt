package com.fenletra.profileswitching.ui.analytics

/**
 * These constants are private and no class in this file reads them.
 */
private const val SECTION = "setup-flow"

private const val PAGE = "confirm-accounts"

private const val ACTION_VIEW_ACCOUNTS = "view-accounts"

private const val ACTION_LEARN_MORE = "learn-more"

private const val ACTION_CLOSE = "close"
