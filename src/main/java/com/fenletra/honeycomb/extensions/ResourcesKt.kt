package com.fenletra.honeycomb.extensions

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Checks if we are using 'night mode' based resources
 */
public fun Resources.isUsingNightModeResources(): Boolean =
    configuration.uiMode and
            /**
             * Masking isolates the night bits from other uiMode flags.
             */
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
