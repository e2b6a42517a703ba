/*
 * Shows a lender's photo over a placeholder. setLenderImageRevamp first makes the placeholder
 * visible. A blank URL then hides the photo view. Otherwise Picasso loads the URL, and its
 * callback swaps which of the two views is visible on success or failure.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.LayoutLenderImageRevampBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Subclass of FrameLayout to provide lenderImage + Lender placeholder
 */
class LenderImageViewRevamp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleAttr) {

    /**
     * Inflated on first access, so the layout joins this FrameLayout as children only once
     * setLenderImageRevamp runs.
     */
    private val binding: LayoutLenderImageRevampBinding by lazy {
        LayoutLenderImageRevampBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setLenderImageRevamp(picasso: Picasso, photoUrl: String = "") {
        binding.lenderImageAvatarPlaceholder.visibility = View.VISIBLE

        // A blank URL (empty, whitespace or the default) cancels any load still pending for the
        // avatar, so that load's callback cannot reveal an older image, and only the placeholder
        // stays visible.
        if (photoUrl.isBlank()) {
            picasso.cancelRequest(binding.lenderImageAvatar)
            binding.lenderImageAvatar.visibility = View.GONE
            return
        }

        picasso.load(photoUrl)
            .fit()
            .centerCrop()
            .into(binding.lenderImageAvatar, object : Callback {
                override fun onError(e: Exception?) {
                    binding.lenderImageAvatarPlaceholder.visibility = View.VISIBLE
                    binding.lenderImageAvatar.visibility = View.GONE
                }

                override fun onSuccess() {
                    binding.lenderImageAvatarPlaceholder.visibility = View.GONE
                    binding.lenderImageAvatar.visibility = View.VISIBLE
                }
            })
    }
}
