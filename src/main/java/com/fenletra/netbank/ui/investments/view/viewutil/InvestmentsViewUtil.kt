/*
 * Loads asset pictograms into image views, either from a URL with a fallback resource or by
 * drawable resource name. Failed or missing loads fall back to a set resource or to no image.
 */
package com.fenletra.netbank.ui.investments.view.viewutil

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.fenletra.netbank.ui.imageloader.loadUrl
import com.fenletra.netbank.ui.investments.model.AssetImageSource

/**
 * The resource type that getIdentifier searches when a drawable is looked up by name.
 */
private const val RES_TYPE_DRAWABLE = "drawable"

object InvestmentsViewUtil {

    fun setAssetPictogram(imgAssetPictogram: AppCompatImageView, assetImageSource: AssetImageSource) {
        // A blank URL skips the network load and goes straight to the fallback image.
        if (assetImageSource.imageUrl.isNotBlank()) {
            // If the load fails, the fallback is applied from the callback instead.
            imgAssetPictogram.loadUrl(
                url = assetImageSource.imageUrl,
                onLoadingFailed = { setFallbackImage(assetImageSource, imgAssetPictogram) },
                fit = assetImageSource.fit
            )
        } else {
            setFallbackImage(assetImageSource, imgAssetPictogram)
        }
    }

    /**
     * Looks up the named drawable first and tries the fallback name only when that lookup gives
     * null. If both fail, the image is set to null and the view is cleared.
     */
    fun setAssetPictogram(imgAssetPictogram: AppCompatImageView, pictogramName: String, fallback: String? = null) {
        imgAssetPictogram.setImageDrawable(
            getDrawable(imgAssetPictogram.context, pictogramName)
                ?: fallback?.let { getDrawable(imgAssetPictogram.context, fallback) }
        )
    }

    private fun setFallbackImage(source: AssetImageSource, view: AppCompatImageView) {
        // A resource id above zero counts as set; zero or less clears the image.
        if (source.fallbackImageResource > 0) {
            view.setImageResource(source.fallbackImageResource)
        } else {
            view.setImageDrawable(null)
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, and ContextCompat.getDrawable then throws
     * Resources.NotFoundException, which is caught here.
     */
    fun getDrawable(context: Context, drawableName: String): Drawable? = try {
        ContextCompat.getDrawable(
            context,
            context.resources.getIdentifier(drawableName, RES_TYPE_DRAWABLE, context.packageName)
        )
    } catch (ex: Exception) {
        // If the resource cannot be found or an exception occurred, return null.
        null
    }
}
