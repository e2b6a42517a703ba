/*
 * Wraps an icon in a FrameLayout whose layout is inflated lazily. The first
 * setApplyOnlineIconImage call inflates it, sets the image resource and makes the icon visible.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.LayoutApplyOnlineImageBinding

class ApplyOnlineImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleAttr) {

    /**
     * Until this is first read, the view has no children.
     */
    private val binding by lazy {
        LayoutApplyOnlineImageBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setApplyOnlineIconImage(iconRes: Int) {
        binding.applyOnlineIconImage.apply {
            setImageResource(iconRes)
            visibility = VISIBLE
        }
    }
}
