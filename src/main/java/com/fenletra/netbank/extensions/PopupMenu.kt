/*
 * Uses reflection on PopupMenu's private mPopup field to call setForceShowIcon(true) or show(x, y)
 * on the object it holds. Reflective failures are logged with Timber.
 */
package com.fenletra.netbank.extensions

import androidx.appcompat.widget.PopupMenu
import timber.log.Timber

// Horizontal offset shifting the popup menu 200 pixels to the left of its anchor view
const val POPUPMENU_HORIZONTAL_OFFSET_LEFT = -200

fun PopupMenu.forceShowIcons() {
    try {
        // Only fields declared on the runtime class are searched. If no mPopup field exists,
        // nothing happens.
        javaClass.declaredFields.find { field ->
            field.name == "mPopup"
        }?.run {
            isAccessible = true
            val invokingObject = get(this@forceShowIcons)
            // The method is looked up on the helper's runtime class, and getMethod finds public
            // methods only.
            Class.forName(invokingObject.javaClass.name)
                .getMethod("setForceShowIcon", Boolean::class.java)
                .invoke(invokingObject, true)
        }
    } catch (e: Exception) {
        Timber.w(e.message)
    }
}

/**
 * x and y are passed to the helper's show(int, int), which offsets the popup from its anchor, as
 * POPUPMENU_HORIZONTAL_OFFSET_LEFT does.
 */
fun PopupMenu.show(x: Int = 0, y: Int = 0) {
    try {
        javaClass.declaredFields.find { field ->
            field.name == "mPopup"
        }?.run {
            isAccessible = true
            val invokingObject = get(this@show)
            Class.forName(invokingObject.javaClass.name)
                .getMethod("show", Integer.TYPE, Integer.TYPE)
                .invoke(invokingObject, x, y)
        }
    } catch (e: Exception) {
        Timber.w(e.message)
        // The member show() takes precedence over this extension, so this shows the menu at its
        // default position instead of recursing.
        show()
    }
}
