/*
 * Picasso helpers that load a remote image into an ImageView and manage its visibility. A null or
 * empty URL hides the view.
 */
package com.fenletra.yello.ui.extensions

import android.view.View
import android.widget.ImageView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import timber.log.Timber

internal fun ImageView.loadImage(imageUrl: String?, onError: () -> Unit) {
    if (!imageUrl.isNullOrEmpty()) {
        // The view is made visible only on success, so it keeps its previous visibility while
        // loading. On failure, visibility is left for the onError caller to handle.
        Picasso.get().load(imageUrl).fit().into(this, object : Callback {
            override fun onSuccess() {
                visibility = View.VISIBLE
            }

            override fun onError(e: Exception) {
                onError()
                Timber.d(e, "failed to load image from: $imageUrl")
            }
        })
    } else {
        visibility = View.GONE
    }
}

internal fun ImageView.setIconOrHide(imageUrl: String?) {
    if (!imageUrl.isNullOrEmpty()) {
        visibility = View.VISIBLE
        // Unlike loadImage, this shows the view before loading, crops the image, and registers no
        // error callback.
        Picasso.get().load(imageUrl).fit().centerCrop().into(this)
    } else {
        visibility = View.GONE
    }
}
