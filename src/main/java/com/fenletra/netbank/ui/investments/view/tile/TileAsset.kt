/*
 * A FrameLayout that inflates an asset tile layout into itself and fills it from a TileAssetData
 * in one setData call. setData writes the title and subtitle, then passes the image source and the
 * two optional value blocks to private helpers. Each value helper either shows its section with
 * new text or hides it. Nothing is kept between calls except the bound views, so a later setData
 * overwrites every section.
 */
package com.fenletra.netbank.ui.investments.view.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.ui.imageloader.loadUrl
import com.fenletra.netbank.ui.investments.databinding.AssetTileBinding
import com.fenletra.netbank.ui.investments.util.getAssetValueTrendDrawable

class TileAsset @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the tile layout becomes this view's child
     * during construction, and every helper reaches its views through this binding.
     */
    private val viewBinding = AssetTileBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setAssetPictogram(assetImageSource: AssetImageSource) {
        // An empty URL skips the remote load and shows the fallback resource right away.
        if (assetImageSource.imageUrl.isNotEmpty()) {
            viewBinding.imgAssetPictogram.loadUrl(
                url = assetImageSource.imageUrl,
                placeholder = assetImageSource.fallbackImageResource,
                onLoadingFailed = {
                    viewBinding.imgAssetPictogram
                        .setImageResource(assetImageSource.fallbackImageResource)
                })
        } else {
            viewBinding.imgAssetPictogram
                .setImageResource(assetImageSource.fallbackImageResource)
        }
    }

    /**
     * A null value hides the whole section instead of leaving text from an earlier setData call on
     * screen.
     */
    private fun setAssetPrimaryValue(assetPrimaryValue: AssetPrimaryValue?) {
        assetPrimaryValue?.let {
            viewBinding.layoutPrimaryValue.show()
            viewBinding.txtAssetPrimaryValueLabel.text = it.primaryValueLabel
            viewBinding.txtAssetPrimaryValue.text = it.primaryValue
        } ?: viewBinding.layoutPrimaryValue.hide()
    }

    /**
     * Same show-or-hide rule as the primary value, plus a start-side trend icon chosen from the
     * indicator string.
     */
    private fun setAssetSecondaryValue(assetSecondaryValue: AssetSecondaryValue?) {
        assetSecondaryValue?.let {
            viewBinding.layoutSecondaryValue.show()
            viewBinding.txtAssetSecondaryValueLabel.text = it.secondaryValueLabel
            viewBinding.txtAssetSecondaryValue.text = it.secondaryValue
            // If getAssetValueTrendDrawable gives null, 0 is passed, which Android treats as no
            // drawable, so an icon from an earlier call is cleared; the end, top and bottom sides
            // are always empty.
            viewBinding.txtAssetSecondaryValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getAssetValueTrendDrawable(it.secondaryValueIndicator) ?: 0,
                0,
                0,
                0
            )
        } ?: viewBinding.layoutSecondaryValue.hide()
    }

    fun setData(tileAssetData: TileAssetData) {
        viewBinding.txtAssetTitle.text = tileAssetData.assetTitle
        viewBinding.txtAssetSubTitle.text = tileAssetData.assetSubTitle
        setAssetPictogram(assetImageSource = tileAssetData.assetImageSource)
        setAssetPrimaryValue(assetPrimaryValue = tileAssetData.assetPrimaryValue)
        setAssetSecondaryValue(assetSecondaryValue = tileAssetData.assetSecondaryValue)
    }

    /**
     * Both value blocks default to null, so a tile built from only a title, subtitle and image
     * shows both value sections hidden.
     */
    data class TileAssetData(
        val assetTitle: String,
        val assetSubTitle: String,
        val assetImageSource: AssetImageSource,
        val assetPrimaryValue: AssetPrimaryValue? = null,
        val assetSecondaryValue: AssetSecondaryValue? = null,
        val pageKey: String? = null,
        val contentPath: String? = null
    )

    /**
     * fallbackImageResource is a drawable resource id, shown when imageUrl is empty or fails to
     * load.
     */
    data class AssetImageSource(
        val imageUrl: String,
        val imageUrlDark: String = "",
        val fallbackImageResource: Int
    )

    data class AssetPrimaryValue(
        val primaryValue: String,
        val primaryValueLabel: String,
    )

    data class AssetSecondaryValue(
        val secondaryValue: String,
        val secondaryValueLabel: String,
        val secondaryValueIndicator: String
    )
}
