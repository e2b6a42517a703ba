/*
 * Keeps one terms-and-conditions JSON string in a private shared-preferences file, where it can be
 * stored, read back or wiped. Each function reopens the same file by name, so the value outlasts
 * the process until it is cleared.
 */
package com.fenletra

import android.content.Context
import androidx.core.content.edit

object TermsAndConditionsCache {

    @JvmStatic
    fun cacheTermsAndConditions(context: Context, termsAndConditionsJson: String?) {
        val sharedPreferences = context.getSharedPreferences(TNC_PREFERENCES, Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putString(FULL_VIEW_TERMS_AND_CONDITIONS, termsAndConditionsJson)
        }
    }

    @JvmStatic
    fun clearCachedTermsAndConditions(context: Context) {
        val sharedPreferences = context.getSharedPreferences(TNC_PREFERENCES, Context.MODE_PRIVATE)
        // clear() drops every key in this preferences file, not only the terms entry.
        sharedPreferences.edit { clear() }
    }

    @JvmStatic
    fun getCachedTermsAndConditions(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences(TNC_PREFERENCES, Context.MODE_PRIVATE)
        // A missing entry comes back as "", not null.
        return sharedPreferences.getString(FULL_VIEW_TERMS_AND_CONDITIONS, "")
    }
}

private const val TNC_PREFERENCES = "TNC_PREFERENCES"
private const val FULL_VIEW_TERMS_AND_CONDITIONS = "FULL_VIEW_TERMS_AND_CONDITIONS"
