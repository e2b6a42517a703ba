/*
 * A FrameLayout that only inflates the shimmer tile layout into itself during construction. It
 * takes no data and keeps no reference to the binding, so its look is fixed by that layout.
 */
package com.fenletra.netbank.ui.investments.view.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.netbank.ui.investments.databinding.AssetShimmerTileBinding

class TileAssetShimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        AssetShimmerTileBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
