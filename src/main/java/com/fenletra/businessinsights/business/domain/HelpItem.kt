/*
 * Parcelable help entry; @Parcelize generates its Parcel write and read code, and analyticsId may
 * be null.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpItem(
    val helpTitle: String,
    val helpDescription: String,
    val link: String,
    val analyticsId: String?
) : Parcelable
