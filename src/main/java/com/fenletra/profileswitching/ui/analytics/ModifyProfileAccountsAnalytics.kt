package com.fenletra.profileswitching.ui.analytics

/**
 * These constants are private and no class in this file reads them.
 */
private const val SECTION = "accounts-view"

private const val SETUP_FLOW_SECTION = "setup-flow"

private const val SETUP_FLOW_PAGE = "setup-accounts"

private const val BUSINESS_PROFILE_ADD_REMOVE = "business-add-remove-accounts"

private const val INTERACTION_SAVE = "save"

private const val SETUP_FLOW_ERROR = "error"
