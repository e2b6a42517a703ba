/*
 * MaterialCardView subclass whose darkModeElevationEnabled flag decides where elevation goes. When
 * the flag is true, card elevation is passed to MaterialCardView as usual. When it is false, card
 * elevation is held at zero and the value goes to the plain View elevation instead. The flag can
 * be set from the XML attribute during init, and each change reapplies the current elevation.
 */
package com.fenletra.honeycomb.common.view

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.google.android.material.card.MaterialCardView

/**
 * Wrapper around [MaterialCardView] which fixes the dark mode elevation issue.
 */
open class CardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {

    /**
     * Enables or disables material dark color instead of elevation.
     */
    var darkModeElevationEnabled: Boolean = true
        set(value) {
            field = value
            // Reapplies the View's current elevation under the new mode, so switching the flag
            // takes effect without another setCardElevation call.
            setInternalElevation(elevation)
        }

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.CardView)
            for (index in 0 until attributes.indexCount) {
                val attribute = attributes.getIndex(index)

                if (attribute == R.styleable.CardView_darkModeElevationEnabled) {
                    // Defaults to true when the attribute is absent, and assigning through the
                    // setter already reapplies elevation during construction.
                    darkModeElevationEnabled = attributes.getBoolean(attribute, true)
                }
            }

            attributes.recycle()
        }
    }

    private fun setInternalElevation(elevation: Float) {
        if (darkModeElevationEnabled) {
            super.setCardElevation(elevation)
        } else {
            super.setCardElevation(0.0f)
            // With card elevation zeroed, any shadow comes from the View's own elevation rather
            // than the card's elevation handling.
            super.setElevation(elevation)
        }
    }

    override fun setCardElevation(elevation: Float) = setInternalElevation(elevation)
}
