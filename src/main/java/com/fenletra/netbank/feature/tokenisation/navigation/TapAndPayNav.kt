/*
 * Declares four Intent factories for the tokenisation screens, each taking the launching Context;
 * the deeplink one also accepts an optional Uri.
 */
package com.fenletra.netbank.feature.tokenisation.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface TapAndPayNav {
    fun createWalletIntent(context: Context): Intent
    fun createChangeCvmSettingsIntent(context: Context): Intent
    fun createRemoveWakeAndTapInterceptorIntent(context: Context): Intent
    fun createWalletDeeplinkIntent(context: Context, data: Uri?): Intent
}
