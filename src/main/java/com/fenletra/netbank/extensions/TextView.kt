/*
 * Setting the text also sets visibility: null makes the view GONE, while any other value,
 * including an empty string, makes it VISIBLE.
 */
package com.fenletra.netbank.extensions

import android.view.View
import android.widget.TextView

var TextView.textGoneIfNull: CharSequence?
    get() = text
    set(value) {
        text = value
        visibility = if (value == null) View.GONE else View.VISIBLE
    }
