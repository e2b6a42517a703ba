package com.fenletra.netbank.ui.imageloader

import android.widget.ImageView

import com.fenletra.honeycomb.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Requests the image for the [url] using the [Picasso] library and hands it to the [callback].
 */
fun ImageView.loadUrl(
    url: String,
    callback: Target
) {
    // The callback is handed to the request's m call, not to an into() on this view, so nothing
    // here puts the image into the receiver view.
    Picasso.get().load(url).into(callback)
}

/**
 * Loads the drawable for the [url] into the [ImageView] using the [Picasso] library.
 * Displays a [placeholder] when the drawable is loading.
 * Displays an [errorColor] if the image cannot be loaded.
 * Optionally [fit] the resource to fit exactly into its container. It might distort the image.
 * Optionally [centerCrop] inside the target bounds. It might crop the image.
 */
fun ImageView.loadUrl(
    url: String,
    placeholder: Int = R.color.backgroundSecondary,
    errorColor: Int = R.color.backgroundSecondary,
    onLoadingFinished: () -> Unit = {},
    onLoadingFailed: () -> Unit = {},
    fit: Boolean = false,
    centerCrop: Boolean = false
) {
    // Exceptions passed to onError are dropped; callers only learn that loading failed.
    val callback = object : Callback {
        override fun onSuccess() {
            onLoadingFinished()
        }

        override fun onError(e: Exception) {
            onLoadingFailed()
        }
    }
    // Resource ids are passed straight through; the placeholder shows while loading and errorColor
    // replaces it on failure, and a callback fires after either.
    Picasso.get().load(url)
        .placeholder(placeholder)
        .error(errorColor)
        .apply { if (fit) fit() }
        .apply { if (centerCrop) centerCrop() }
        .into(this, callback)
}
