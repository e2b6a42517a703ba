/*
 * Shows one calculator panel using the same item layout that CalculatorItemView uses.
 * setCalculatorPanelInfo writes the text and loads the icon through Picasso behind a pictogram
 * placeholder. It then makes the entire panel a click target that hands the content back to the
 * caller.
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

class CalculatorPanel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Built when the panel is constructed and attached to it, so setCalculatorPanelInfo can be
     * called as soon as the view exists.
     */
    private val binding = CalculatorItemViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Allows to set the Calculator Panel Data and ctaClicked action
     * @param calculatorPanelContent Calculator Panel data
     * @param ctaClicked CTA click listener to launch the designated calculator
     */
    fun setCalculatorPanelInfo(
        calculatorPanelContent: CalculatorPanelContent,
        ctaClicked: (calculatorPanelInfo: CalculatorPanelContent) -> Unit,
    ) {
        binding.calculatorText.text = calculatorPanelContent.text
        // The pictogram shows while the image loads. fit() waits for calculatorImage to be
        // measured before fetching.
        Picasso.get().load(calculatorPanelContent.iconURL).fit().centerCrop()
            .placeholder(R.drawable.pictogram_tools64)
            .into(binding.calculatorImage)

        // Each call replaces the earlier listener, so a tap always reports the content from the
        // most recent call.
        setOnClickListener {
            ctaClicked.invoke(calculatorPanelContent)
        }
    }
}
