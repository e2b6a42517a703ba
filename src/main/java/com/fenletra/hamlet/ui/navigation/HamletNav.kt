package com.fenletra.hamlet.ui.navigation

import android.content.Intent
import android.net.Uri

/**
 * Interface that provides intents to support other modules in navigating to the ATM fee waiver
 * (Hamlet) journey.
 */
public interface HamletNav {

    /**
     * Creates an intent for launching an explicit activity to handle the provided deep link [uri].
     */
    public fun createDeeplinkIntent(
        uri: Uri?
    ): Intent?
}
