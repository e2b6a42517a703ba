/*
 * Renders one calculator row with its title and a fixed tools pictogram. It hands c.C a callback
 * that passes the bound calculator to the supplied handler.
 */
package com.fenletra.homehubinlife.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.homehubinlife.business.model.Calculator
import com.fenletra.homehubinlife.ui.databinding.CalculatorCardItemViewBinding
import com.fenletra.honeycomb.R

class CalculatorItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: CalculatorCardItemViewBinding = CalculatorCardItemViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun bind(calculatorPanelContent: Calculator, ctaClicked: (Calculator) -> Unit) {
        binding.apply {
            calculatorText.text = calculatorPanelContent.title
            // Every calculator gets the same drawable; nothing in the Calculator model chooses it.
            calculatorImage.setImageResource(R.drawable.pictogram_tools64)
            // The lambda captures calculatorPanelContent, so each row reports the item it was
            // bound with.
            c.C(this@CalculatorItemView) {
                ctaClicked(calculatorPanelContent)
            }
        }
    }
}
