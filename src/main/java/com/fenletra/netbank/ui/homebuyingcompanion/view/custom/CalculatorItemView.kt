/*
 * Renders one calculator entry as a clickable item. bind sets the label and loads the icon through
 * Picasso, showing a tools pictogram until the image arrives. It also makes the whole view report
 * taps back to the caller with the same content object.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalculatorPanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.CalculatorItemViewBinding
import com.squareup.picasso.Picasso

/** Custom view for individual Calculator items */
class CalculatorItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated eagerly with this view as the parent, so the layout is attached and bind can be
     * called right after construction.
     */
    private val binding = CalculatorItemViewBinding.inflate(LayoutInflater.from(context), this)

    fun bind(
        calculatorPanelContent: CalculatorPanelContent,
        ctaClicked: (calculatorPanelInfo: CalculatorPanelContent) -> Unit,
    ) {
        binding.apply {
            calculatorText.text = calculatorPanelContent.text
            // fit() delays the request until calculatorImage has a measured size, and centerCrop
            // then fills that size, trimming any overflow.
            Picasso
                .get()
                .load(calculatorPanelContent.iconURL)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.pictogram_tools64)
                .into(calculatorImage)

            // The listener sits on the whole item rather than the text or icon. Calling bind again
            // replaces it with the new content.
            this@CalculatorItemView.setOnClickListener {
                ctaClicked.invoke(calculatorPanelContent)
            }
        }
    }

}
