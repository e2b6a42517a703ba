/*
 * Holds a business name and an optional image Uri for display.
 */
package com.fenletra.businesscashflowcoach.business.model

import android.net.Uri

data class DisplayBusinessProfile(
    val name: String,
    val imageUri: Uri?
)
