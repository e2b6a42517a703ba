package com.fenletra.netbank.ui.api.cardsmodernisation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Navigation entry point into the card settings features.
 */
interface CardSettingsNavigation {

    /**
     * Create an intent to navigate to the given [uri] in card settings.
     *
     * The uri can contain the following parameters:
     *  - [CARD_DEVICE_ID]
     */
    fun createCardSettingsIntent(context: Context, uri: Uri): Intent
}
