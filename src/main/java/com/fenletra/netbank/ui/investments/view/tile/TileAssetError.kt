/*
 * A FrameLayout that shows a formatted error message for one asset. The asset name can come from
 * the assetName XML attribute during inflation, or from setData later, which overwrites the text.
 */
package com.fenletra.netbank.ui.investments.view.tile

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.netbank.ui.investments.R
import com.fenletra.netbank.ui.investments.databinding.AssetErrorTileBinding

class TileAssetError @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = AssetErrorTileBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            // Attributes are read only when the view is inflated from XML, and the TypedArray is
            // recycled as soon as the text has been taken out.
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TileAssetError)
            val assetName = typedArray.getText(R.styleable.TileAssetError_assetName)
            typedArray.recycle()

            // A null or blank name leaves the layout's own text in place instead of formatting an
            // empty name.
            assetName?.toString()?.takeIf { it.isNotBlank() }?.let {
                setData(TileAssetErrorData(assetName = it))
            }
        }
    }

    fun setData(data: TileAssetErrorData) {
        // The asset name fills the format argument of asset_tile_error_message.
        viewBinding.errorMessage.text = context.getString(R.string.asset_tile_error_message, data.assetName)
    }

    data class TileAssetErrorData(
        val assetName: String
    )
}
