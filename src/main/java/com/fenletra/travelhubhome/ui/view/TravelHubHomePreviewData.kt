package com.fenletra.travelhubhome.ui.view

import com.fenletra.travelhubhome.ui.model.Screen
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample screen for the home preview. The tree gives no sample content, so it is empty.
 */
internal val lumenLinkItems = Screen(
    title = "",
    screenAnalytics = null,
    components = persistentListOf(),
)
