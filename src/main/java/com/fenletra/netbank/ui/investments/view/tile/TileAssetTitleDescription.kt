/*
 * A FrameLayout tile with a title, a description and an optional subtitle. setData fills these
 * from a TileAssetTitleDescriptionData and can add a help icon beside the title. A click handler
 * for the title is set on its own through setTitleClickListener.
 */
package com.fenletra.netbank.ui.investments.view.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.investments.databinding.AssetTitleDescriptionTileBinding

class TileAssetTitleDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this tile when it is built, so the views exist before
     * any setData call.
     */
    private val viewBinding: AssetTitleDescriptionTileBinding =
        AssetTitleDescriptionTileBinding.inflate(LayoutInflater.from(context), this, true)


    fun setData(data: TileAssetTitleDescriptionData) =
        with(viewBinding) {
            with(txtTitle) {
                text = data.title
                // The arguments are left, top, right and bottom drawable resource ids, and 0 means
                // no drawable. The help icon therefore shows at the title's right only when
                // showHelp is true, and is removed again when it is false.
                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (data.showHelp) R.drawable.icon_control_help16_secondary else 0, 0
                )
            }
            txtDescription.text = data.description
            // Both a null and an empty subtitle hide the row with GONE, so it takes no layout
            // space.
            txtSubTitle.visibility =
                if (data.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE;
            // When the subtitle is null the old text is not cleared, but the row is already
            // hidden.
            data.subTitle?.let { txtSubTitle.text = it }
        }

    data class TileAssetTitleDescriptionData(
        val title: String,
        val description: String,
        val showHelp: Boolean,
        val subTitle: String? = null
    )

    /**
     * The listener goes on the title text whether or not the help icon is shown, and it replaces
     * any earlier title listener.
     */
    fun setTitleClickListener(listener: () -> Unit) {
        viewBinding.txtTitle.setOnClickListener { listener.invoke() }
    }
}
