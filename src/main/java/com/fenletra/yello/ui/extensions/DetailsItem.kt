/*
 * Binds an optional link item to a button. A non-null item shows the button with its text and
 * calls openLink with the item's url, interaction and tag on click. A null item hides the button.
 */
package com.fenletra.yello.ui.extensions

import android.view.View
import android.widget.Button

import com.fenletra.netbank.widget.setOnSingleClickListener
import com.fenletra.yello.ui.view.model.DetailsItem

internal fun DetailsItem.LinkItem?.addLink(button: Button, openLink: (url: String, interaction: String, tag: String) -> Unit) {
    if (this != null) {
        button.visibility = View.VISIBLE
        button.text = text
        button.setOnSingleClickListener {
            openLink(url, interaction, tag)
        }
    } else {
        button.visibility = View.GONE
    }
}
