package com.fenletra.netbank.zpoonboarding.ui.api.nav

import android.content.Context
import android.content.Intent

/**
 * Navigation entry point of the Zero Product Origination module.
 */
public interface ZeroProductOriginationNav {

    /**
     * Creates an intent to start the Zero Product Origination (ZPO) flow.
     *
     * @param context The context used to create the intent.
     * @param isPostIdv A boolean flag indicating whether the ZPO flow is being initiated post-IDV (Identity Verification). Defaults to `false`.
     * @return An `Intent` that starts the ZPO flow.
     */
    public fun createZPOIntent(context: Context, isPostIdv: Boolean = false): Intent
}
