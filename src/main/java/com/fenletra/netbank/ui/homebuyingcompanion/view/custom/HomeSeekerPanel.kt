package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeSeekerCalculatorItemBinding

/**
 * Only font scales above 1.0 switch on line matching for panels.
 */
private const val DEFAULT_FONT_SCALE = 1

// Shared by all panels so their descriptions keep the same number of lines
private var maxLines: Int = 0

class HomeSeekerPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HomeSeekerCalculatorItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        minHeight = context.resources.getDimensionPixelOffset(R.dimen.height_home_seeker_calculator)
    }

    /**
     * Same rule as the tile: the file-level maxLines only grows, and every layout pass resets the
     * description to that many lines.
     */
    private fun setDynamicLineCount() {
        binding.descriptionHomeSeeker.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.descriptionHomeSeeker.lineCount > maxLines) {
                maxLines = binding.descriptionHomeSeeker.lineCount
            }
            binding.descriptionHomeSeeker.setLines(maxLines)
        }
    }

    /**
     * Unlike the tile, there is no compliance title or content description for the whole panel;
     * only the CTA gets one, as "$cta, $title".
     */
    fun setHomeSeekerCalculator(
        calculatorTile: CalculatorTile,
        title: String,
        description: String,
        cta: String,
        ctaClicked: (calculatorTile: CalculatorTile) -> Unit
    ) {
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            setDynamicLineCount()
        }
        binding.titleHomeSeeker.text = title
        binding.descriptionHomeSeeker.text = description
        binding.homeSeekerCta.text = cta
        binding.homeSeekerCta.contentDescription = "$cta, $title"
        c.C(this) { ctaClicked(calculatorTile) }
    }

}
