/*
 * A frame that inflates a single cover image and lets a caller set it from a bitmap.
 */
package com.fenletra.accounts.details.ui.api.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.accounts.details.ui.api.databinding.MerchantCoverVisualBinding

class MerchantCoverVisual @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated and attached to this frame on construction; public and reassignable.
     */
    var viewBinding: MerchantCoverVisualBinding =
        MerchantCoverVisualBinding.inflate(LayoutInflater.from(context), this, true)

    fun setVisual(image: Bitmap) {
        // The bitmap is wrapped with this view's resources so density scaling follows the current
        // display.
        viewBinding.coverImage.setImageDrawable(BitmapDrawable(resources, image))
    }
}
