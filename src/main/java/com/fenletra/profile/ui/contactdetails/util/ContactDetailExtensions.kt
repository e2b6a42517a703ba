/*
 * Formats address contents as one comma-separated display line and draws a drawable resource into
 * a bitmap; shared contact constants sit alongside.
 */
package com.fenletra.profile.ui.contactdetails.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.fenletra.profile.business.ContactDetailsAddressContent
import com.fenletra.profile.business.CustomerAddressContent
import com.fenletra.profile.business.VerifiedAddressContent

const val CONTACT_NUMBER_MOBILE = "MOBILE"
const val CONTACT_ADDRESS_HOME = "Home"
const val CONTACT_ADDRESS_POSTAL = "Postal"
const val SUCCESS_VIBRATION_MS = 100L

/**
 * Returns null unless line1, usage, suburb and region are all set, and line2 is dropped when null
 * or empty. For example, line1 "1 Main St", line2 "", suburb "Carlton", region "VIC" and postCode
 * "3053" give "1 Main St, Carlton, VIC, 3053".
 */
internal fun CustomerAddressContent.convertAddressToDisplay(): String? {
    if (line1 == null || usage == null || suburb == null || region == null) return null
    return StringBuilder().apply {
        append("${line1}, ")
        if (!line2.isNullOrEmpty()) {
            append("${line2}, ")
        }
        append("$suburb, ")
        append("$region, ")
        append(postCode)
    }.toString()
}

/**
 * Same rules and format as the CustomerAddressContent version, applied to
 * ContactDetailsAddressContent.
 */
internal fun ContactDetailsAddressContent.convertAddressToDisplay(): String? {
    if (line1 == null || usage == null || suburb == null || region == null) return null
    return StringBuilder().apply {
        append("${line1}, ")
        if (!line2.isNullOrEmpty()) {
            append("${line2}, ")
        }
        append("$suburb, ")
        append("$region, ")
        append(postCode)
    }.toString()
}

/**
 * Same format, but usage is not required for verified addresses.
 */
internal fun VerifiedAddressContent.convertAddressToDisplay(): String? {
    if (line1 == null || suburb == null || region == null) return null
    return StringBuilder().apply {
        append("${line1}, ")
        if (!line2.isNullOrEmpty()) {
            append("${line2}, ")
        }
        append("$suburb, ")
        append("$region, ")
        append(postCode)
    }.toString()
}

/**
 * Returns null when the resource yields no drawable; otherwise the bitmap takes the drawable's
 * intrinsic size.
 */
internal fun vectorToBitmap(context: Context, vectorResId: Int): Bitmap? {
    val drawable: Drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds must be set before drawing, or the drawable paints into an empty rectangle and the
    // bitmap stays blank.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
