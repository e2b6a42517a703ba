/*
 * Resolves a drawable by name at runtime for the begin-info screen.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.view

import android.annotation.SuppressLint
import android.content.Context
import com.fenletra.honeycomb.R

const val DRAWABLE_RES: String = "drawable"

@SuppressLint("DiscouragedApi")
@Suppress("PersistentComposable")
fun getPictoImageFromName(context: Context, pictoName: String): Int {
    // getIdentifier returns 0 for an unknown name, and that case falls back to a fixed pictogram.
    val resId = context.resources.getIdentifier(pictoName, DRAWABLE_RES, context.packageName)
    return if (resId == 0) R.drawable.pictogram_accounts48 else resId
}
