/*
 * Frame layout that inflates a thumbnail with a play button on top and configures it from XML
 * attributes at construction. The init block reads the attributes set in XML, sends each to a
 * thumbnail setter or to the play-button container's height, and then sets the play icon.
 * Thumbnails come either from a URL loaded by Picasso or from a drawable resource.
 */
package com.fenletra.notificationfeed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.databinding.WidgetClickToPlayVideoBinding
import com.squareup.picasso.Picasso

import androidx.appcompat.content.res.AppCompatResources

class ClickToPlayVideoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing attachToParent true makes the inflated views children of this FrameLayout, and as a
     * property initializer it runs before init, so the setters called there can reach its views.
     */
    val viewBinding = WidgetClickToPlayVideoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.ClickToPlayVideoWidget
            )

            // Walking indexCount with getIndex visits only attributes actually present in the XML,
            // so unset attributes leave the views as inflated.
            for (i in 0 until typedArray.indexCount) {
                val attribute = typedArray.getIndex(i)
                when (attribute) {
                    R.styleable.ClickToPlayVideoWidget_thumbnailUrl -> {
                        setThumbnail(typedArray.getString(attribute))
                    }

                    R.styleable.ClickToPlayVideoWidget_thumbnailSrc -> {
                        setThumbnail(typedArray.getResourceId(attribute, 0))
                    }

                    R.styleable.ClickToPlayVideoWidget_videoUrl -> {
                        setThumbnail(typedArray.getString(attribute))
                    }

                    R.styleable.ClickToPlayVideoWidget_thumbnailHeight -> {
                        setHeightOffset(typedArray.getDimensionPixelSize(attribute, 0))
                    }
                }
            }

            // The TypedArray has to be recycled after the loop, because its values can't be read
            // once it is returned.
            typedArray.recycle()
        }
        viewBinding.playButton.setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.ic_play_control)
        )
    }

    fun setThumbnail(url: String?) =
        Picasso.get().load(url).into(viewBinding.thumbnail)

    fun setThumbnail(drawable: Int) =
        viewBinding.thumbnail.setImageResource(drawable)

    private fun setHeightOffset(heightOffset: Int) {
        val layoutParams = viewBinding.playButtonContainer.layoutParams
        layoutParams.height = heightOffset

        // Reassigning layoutParams, rather than only mutating the height, is what makes the view
        // request a new layout.
        viewBinding.playButtonContainer.layoutParams = layoutParams
    }

    fun hidePlayButton() {
        viewBinding.playButtonContainer.visibility = View.INVISIBLE
    }

    fun initialize(videoUrl: String?) {
        this.setThumbnail(com.fenletra.honeycomb.R.drawable.image_placeholder)
    }
}
