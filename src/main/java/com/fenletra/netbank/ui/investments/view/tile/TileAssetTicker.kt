/*
 * A FrameLayout tile that shows an asset's ticker and, when given, its pictogram and name. The
 * layout is inflated into the tile when it is built, and setData then fills it from a
 * TileAssetTickerData.
 */
package com.fenletra.netbank.ui.investments.view.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fenletra.netbank.ui.investments.databinding.AssetTickerTileBinding
import com.fenletra.netbank.ui.investments.model.AssetImageSource
import com.fenletra.netbank.ui.investments.view.viewutil.InvestmentsViewUtil

class TileAssetTicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout straight into this tile, so the tile
     * needs no further setup before setData.
     */
    private val viewBinding: AssetTickerTileBinding =
        AssetTickerTileBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Only the ticker is required; the image source and name default to null, and a null value
     * leaves that view untouched.
     */
    data class TileAssetTickerData(
        val assetTicker: String,
        val assetImageSource: AssetImageSource? = null,
        val assetName: String? = null,
    )


    fun setData(tickerData: TileAssetTickerData) =
        with(viewBinding) {
            assetTicker.text = tickerData.assetTicker
            // With no image source the icon keeps whatever it showed before; it is not cleared.
            tickerData.assetImageSource?.let {
                InvestmentsViewUtil.setAssetPictogram(assetIcon, it)
            }

            // A null name does not blank the label, so any earlier text stays.
            tickerData.assetName?.let {
                assetName.text = it
            }

        }
}
