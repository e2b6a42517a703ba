/*
 * Binds a notification tile exactly as its parent does, then gives the tile's content to an expiry
 * updater. Each tile creates one CardlessCashExpiryUpdater and keeps it for its whole lifetime.
 * After binding, the updater receives the content text view, the raw content, the title and the
 * content container.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashExpiryUpdater
import com.fenletra.netbank.widget.NotificationTileView

class CardlessCashNotificationTileView(view: View) : NotificationTileView(view) {

    private val cardlessCashExpiry = CardlessCashExpiryUpdater()

    override fun bind(
        @DrawableRes iconRes: Int,
        @ColorRes iconTintRes: Int,
        titleRes: Int,
        title: String?,
        contentRes: Int,
        content: String?,
        pictoUrl: String?,
        tileViewClickListener: View.OnClickListener?,
        dismissListener: View.OnClickListener?,
        accessibilityTitle: String?,
        showDismiss: Boolean,
        hideDismiss: Boolean
    ) {
        // All arguments are passed on unchanged, so the parent fills the tile before the updater
        // reads or changes its content view.
        super.bind(
                iconRes = iconRes,
                iconTintRes = iconTintRes,
                titleRes = titleRes,
                title = title,
                contentRes = contentRes,
                content = content,
                pictoUrl = pictoUrl,
                tileViewClickListener = tileViewClickListener,
                dismissListener = dismissListener,
                accessibilityTitle = accessibilityTitle,
                showDismiss = showDismiss,
                hideDismiss = hideDismiss
        )

        // This is skipped when getContent returns null, and a null content is passed as an empty
        // string.
        getContent()?.let { contentTextView ->
            cardlessCashExpiry.updateCardlessCashExpiry(contentTextView, content.orEmpty(), title, getContentView())
        }
    }
}
