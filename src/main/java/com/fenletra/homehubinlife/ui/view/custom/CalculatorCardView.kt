/*
 * Shows a titled card that holds one row view per calculator. The caller passes the list and a
 * handler, and each row passes its own calculator to that handler.
 */
package com.fenletra.homehubinlife.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.homehubinlife.business.model.Calculator
import com.fenletra.homehubinlife.ui.databinding.CalculatorCardViewBinding

class CalculatorCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = CalculatorCardViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setCalculatorItem(title: String, calculatorPanelContent: List<Calculator>, onClicked: (Calculator) -> Unit) {
        binding.apply {
            calculatorTitle.text = title
            // Rows are appended and never removed, so calling this twice on the same card adds a
            // second set of rows after the first.
            calculatorPanelContent.forEach {
                (calculatorItemCard as ViewGroup).addView(CalculatorItemView(context).also { calculatorItemView ->
                    calculatorItemView.bind(it, onClicked)
                })
            }
        }
    }
}
