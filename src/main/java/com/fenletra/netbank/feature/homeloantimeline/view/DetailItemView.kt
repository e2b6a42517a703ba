/*
 * A horizontal row of a label and a value, inflated from the account detail template, with setters
 * for both texts and one that switches the value text to the dark text colour.
 */
package com.fenletra.netbank.feature.homeloantimeline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.netbank.databinding.ListItemAccountDetailTemplateBinding

class DetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the template's views directly into this LinearLayout.
     */
    private var viewBinding = ListItemAccountDetailTemplateBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Runs after the super constructor has applied attrs, so the row is horizontal whatever
        // the XML says.
        orientation = HORIZONTAL
    }

    /**
     * ContextCompat.getColor turns the colour resource into a colour int using this view's
     * context.
     */
    private fun setValueTextColor(@ColorRes resId: Int) =
        viewBinding.balanceItemAmount.setTextColor(ContextCompat.getColor(context, resId))

    /** Set the value text color to dark. */
    fun setDarkenValueText() = setValueTextColor(R.color.text)

    /** Assign the specified [text] to the label. */
    fun setLabelText(text: CharSequence) = with(viewBinding) { balanceItemLabel.text = text }

    /** Assign the specified [text] to the value. */
    fun setValueText(text: CharSequence) = with(viewBinding) { balanceItemAmount.text = text }
}
