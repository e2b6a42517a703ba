/*
 * A full-width card view that inflates its own layout and exposes background, icon, label, label
 * content description and title as properties. Each setter pushes its value straight into the
 * matching inflated child view.
 */
package com.fenletra.netbank.ui.covidresponse.covid.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenletra.netbank.ui.covidresponse.databinding.ViewActionCardBinding

/**
 * A card that summarises a task.
 * The background of the card is set per card.
 * The other elements are picto, label and title.
 */
class ActionCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the child layout is added to this FrameLayout during
     * construction and exists before any setter runs.
     */
    private val viewBinding: ViewActionCardBinding =
        ViewActionCardBinding.inflate(LayoutInflater.from(context), this, true)

    var cardBackground: Drawable? = null
        set(value) {
            field = value
            viewBinding.actionConstraintLayout.background = value
        }

    var icon: Drawable? = null
        set(value) {
            // A null icon sets the picto to GONE rather than INVISIBLE, so it takes no space in
            // the layout.
            if (value == null) {
                viewBinding.actionCardPicto.visibility = View.GONE
            } else {
                viewBinding.actionCardPicto.visibility = View.VISIBLE
                viewBinding.actionCardPicto.setImageDrawable(value)
            }
        }

    var label: String? = null
        set(value) {
            field = value
            viewBinding.actionCardLabel.text = value
        }

    var labelContentDescription: String? = null
        set(value) {
            field = value
            viewBinding.actionCardLabel.contentDescription = value
        }

    var title: String? = null
        set(value) {
            field = value
            viewBinding.actionCardTitle.text = value
        }

    init {
        // Width fills the parent and height wraps content; a parent that adds the card with its
        // own params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
