package com.fenletra.travelhubhome.ui.navigation

import android.content.Intent
import android.net.Uri

/**
 * Interface that provides intents to support other modules in navigating to the Travel Hub Home.
 */
public interface TravelHubHomeNav {

    /**
     * Creates an intent for launching an explicit activity to handle the provided [uri] navigation.
     */
    public fun createTravelHubNavIntent(
        uri: Uri?
    ): Intent?
}
