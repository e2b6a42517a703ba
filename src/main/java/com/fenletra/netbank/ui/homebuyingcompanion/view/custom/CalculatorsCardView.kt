package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalculatorPanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.CalculatorCardsViewBinding

/**
 * Card holding a title and one CalculatorItemView per calculator entry.
 */
class CalculatorsCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = CalculatorCardsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Allows to set the Calculator Panel Data and ctaClicked action
     * @param calculatorPanelContent Calculator Panel data
     * @param onClicked CTA click listener to launch the designated calculator
     */
    fun setCalculatorItems(
        title: String,
        calculatorPanelContent: List<CalculatorPanelContent>,
        onClicked: (calculatorPanelInfo: CalculatorPanelContent) -> Unit,
    ) {
        // An empty list leaves just the title with no items.
        binding.calculatorTitle.text = title

        // Items are appended without clearing, so a second call adds duplicates after the existing
        // entries; order follows the list.
        calculatorPanelContent.forEach {
            binding.calculatorItemCard.addView(
                CalculatorItemView(context).apply { bind(it, onClicked) })
        }
    }


}
