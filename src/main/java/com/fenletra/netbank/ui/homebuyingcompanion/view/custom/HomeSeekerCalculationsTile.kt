/*
 * Lays out one home-seeker calculator tile in two variants: a plain calculation and a repayment
 * one that also shows a frequency. Both binders fill the title, auto-save, description,
 * call-to-action and accessibility text, and pass the CalculatorTile back through the caller's
 * lambda. When the font scale is above 1, a layout listener holds every tile's description at the
 * line count of the tallest one seen so far, using a counter shared by all instances in this file.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeSeekerCalculatorTileViewBinding

private const val DEFAULT_FONT_SCALE = 1

// Shared by all tiles so their descriptions keep the same number of lines
private var maxLines: Int = 0

class HomeSeekerCalculationsTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HomeSeekerCalculatorTileViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs on every global layout pass. For example, if tile A wraps to 3 lines and tile B to 2,
     * the counter becomes 3 and B is pinned to 3 lines on its next pass, so the tiles line up.
     */
    private val lineCountListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (binding.seekerCalculatorDescription.lineCount > maxLines) {
            maxLines = binding.seekerCalculatorDescription.lineCount
        }
        // setLines pins both the minimum and maximum lines. The check skips the call once the
        // description already matches, because each call requests another layout.
        if (binding.seekerCalculatorDescription.maxLines != maxLines) {
            binding.seekerCalculatorDescription.setLines(maxLines)
        }
    }

    init {
        minHeight = context.resources.getDimensionPixelOffset(R.dimen.height_home_seeker_calculator)
    }

    /**
     * The view is only changed when a compliance title exists. A null title leaves its visibility
     * and text as they were.
     */
    private fun addComplianceTitle(
        binding: HomeSeekerCalculatorTileViewBinding,
        calculatorTile: CalculatorTile
    ) {
        calculatorTile.complianceTitle?.let {
            binding.seekerComplianceTitle.visibility = View.VISIBLE
            binding.seekerComplianceTitle.text = it
        }
    }

    /**
     * The listener is one fixed instance, so removing it first stops repeated binds from
     * registering it twice.
     */
    private fun setDynamicLineCount() {
        binding.seekerCalculatorDescription.viewTreeObserver.removeOnGlobalLayoutListener(lineCountListener)
        binding.seekerCalculatorDescription.viewTreeObserver.addOnGlobalLayoutListener(lineCountListener)
    }

    fun setHomeSeekerCalculations(
        calculatorTile: CalculatorTile,
        title: String,
        autoSaved: String,
        description: String,
        cta: String,
        onClick: (calculatorTile: CalculatorTile) -> Unit
    ) {
        // fontScale is a Float compared with 1. A scale of 1.15 turns line syncing on, while the
        // default 1.0 lets descriptions wrap freely.
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            setDynamicLineCount()
        }
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            binding.seekerRepaymentFrequencyLargeText.visibility = View.VISIBLE
        }
        binding.seekerCalculatorTitle.text = title
        // A null compliance title is added as an empty string, not the text null.
        binding.homeSeekerContent.contentDescription = "$description $autoSaved. ${calculatorTile.complianceTitle.orEmpty()}"
        binding.seekerAutoSave.text = autoSaved
        addComplianceTitle(binding, calculatorTile)
        binding.seekerCalculatorDescription.text = description
        binding.calculatorCta.text = cta
        binding.calculatorCta.contentDescription = "$cta, $title"
        c.C(this) { onClick(calculatorTile) }
    }

    fun setHomeSeekerRepayments(
        calculatorTile: CalculatorTile,
        title: String,
        autoSaved: String,
        description: String,
        cta: String,
        frequency: String,
        onClick: (calculatorTile: CalculatorTile) -> Unit
    ) {
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            setDynamicLineCount()
        }
        // Under large text the frequency goes in its own view; otherwise it goes in the regular
        // one. Only the chosen view is made visible.
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            binding.seekerRepaymentFrequencyLargeText.visibility = View.VISIBLE
            binding.seekerRepaymentFrequencyLargeText.text = frequency
        } else {
            binding.seekerRepaymentFrequency.visibility = View.VISIBLE
            binding.seekerRepaymentFrequency.text = frequency
        }
        binding.seekerCalculatorTitle.text = title
        binding.homeSeekerContent.contentDescription = "$description $autoSaved $frequency. ${calculatorTile.complianceTitle.orEmpty()}"
        binding.seekerAutoSave.text = autoSaved
        addComplianceTitle(binding, calculatorTile)
        binding.seekerCalculatorDescription.text = description
        binding.calculatorCta.text = cta
        binding.calculatorCta.contentDescription = "$cta, $title"
        c.C(this) { onClick(calculatorTile) }
    }
}
