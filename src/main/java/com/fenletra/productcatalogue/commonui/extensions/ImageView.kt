package com.fenletra.productcatalogue.commonui.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import com.fenletra.honeycomb.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Loads an image from the input url into this ImageView with a placeholder and error drawable of
 * the provided color.
 */
fun ImageView.loadUrl(
    url: String,
    placeholderDrawable: Drawable,
    @ColorRes errorColor: Int = R.color.placeholderHighlightSecondary,
    onLoadingFinished: () -> Unit = { },
    onLoadingFailed: () -> Unit = { }
) {
    // Both overloads share one callback, so the finished and failed lambdas each run at most once
    // per load.
    val callback = getCallback(onLoadingFinished, onLoadingFailed)
    Picasso.get()
        .load(url)
        .placeholder(placeholderDrawable)
        .error(errorColor)
        .into(this, callback)
}

/**
 * Loads an image from the input url into this ImageView with a placeholder and error drawable.
 */
fun ImageView.loadUrl(
    url: String,
    placeholderDrawable: Drawable,
    errorDrawable: Drawable,
    onLoadingFinished: () -> Unit = { },
    onLoadingFailed: () -> Unit = { }
) {
    val callback = getCallback(onLoadingFinished, onLoadingFailed)
    Picasso.get()
        .load(url)
        .placeholder(placeholderDrawable)
        .error(errorDrawable)
        .into(this, callback)
}

/**
 * Defaults of empty lambdas let either callback be omitted; the exception from Picasso is dropped.
 */
private fun getCallback(
    onLoadingFinished: () -> Unit = { },
    onLoadingFailed: () -> Unit = { }
) = object : Callback {
    override fun onSuccess() {
        onLoadingFinished.invoke()
    }

    override fun onError(e: Exception) {
        onLoadingFailed.invoke()
    }
}
