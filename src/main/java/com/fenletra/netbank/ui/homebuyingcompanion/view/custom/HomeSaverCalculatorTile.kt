/*
 * Shows a home-saver calculator tile with an image, title, auto-saved amount, optional compliance
 * title, description and call-to-action, and treats a tap anywhere on the tile as a click.
 * setHomeSaverCalculations and setHomeSaverRepayments fill the same views. The repayments variant
 * also shows a frequency, in the large-text view when fontScale is above 1 and in the regular view
 * otherwise. Both build content descriptions that join the visible texts for screen readers.
 * Line-count equalising works as in the calculator panel but uses this file's own shared maximum.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeSaverCalculatorTileViewBinding

private const val DEFAULT_FONT_SCALE = 1

/**
 * This private top-level counter is separate from the one in the calculator panel file. It is
 * shared by every tile in this file and only grows.
 */
private var maxLines = 0

class HomeSaverCalculatorTile @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: HomeSaverCalculatorTileViewBinding =
        HomeSaverCalculatorTileViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        minHeight = context.resources.getDimensionPixelOffset(AppResources.dimen.height_home_saver_calculator)
    }

    /**
     * A null complianceTitle leaves the view's visibility and text as they were.
     */
    private fun HomeSaverCalculatorTileViewBinding.addComplianceTitle(calculatorTile: CalculatorTile) {
        calculatorTile.complianceTitle?.let {
            complianceTitle.visibility = VISIBLE
            complianceTitle.text = it
        }
    }

    // Gives every tile's description the largest line count seen so far, so tiles line up.
    private fun setDynamicLineCount() {
        // On each layout pass this listener raises the shared maximum to this description's line
        // count and applies it with setLines when the value differs. Tiles with fewer lines are
        // padded to match.
        binding.calculatorDescription.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.calculatorDescription.lineCount > maxLines)
                maxLines = binding.calculatorDescription.lineCount
            if (binding.calculatorDescription.maxLines != maxLines) {
                binding.calculatorDescription.setLines(maxLines)
            }
        }
    }

    fun setHomeSaverCalculations(
        calculatorTile: CalculatorTile,
        @DrawableRes drawableId: Int,
        title: String,
        autoSaved: String,
        description: String,
        cta: String,
        onClick: (CalculatorTile) -> Unit
    ) {
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            setDynamicLineCount()
        }
        with(binding) {
            if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
                repaymentFrequencyLargeText.visibility = VISIBLE
            }
            homeSaverCalculatorImage.setImageResource(drawableId)
            calculatorTitle.text = title
            // A missing compliance title becomes an empty string. For example, a description of
            // "Save", an autoSaved of "$50" and no compliance title read as "Save $50. ".
            homeSaverContent.contentDescription =
                "$description $autoSaved. ${calculatorTile.complianceTitle.orEmpty()}"
            autoSave.text = autoSaved
            addComplianceTitle(calculatorTile)
            calculatorDescription.text = description
            calculatorCta.text = cta
            calculatorCta.contentDescription = "$cta, $title"
            // As in the panel, this listener is on the tile itself, not only on the CTA.
            setOnClickListener {
                onClick(calculatorTile)
            }
        }
    }

    fun setHomeSaverRepayments(
        calculatorTile: CalculatorTile,
        @DrawableRes drawableId: Int,
        title: String,
        autoSaved: String,
        description: String,
        cta: String,
        frequency: String,
        onClick: (CalculatorTile) -> Unit
    ) {
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            setDynamicLineCount()
        }
        with(binding) {
            // At enlarged font scale the frequency goes to the separate large-text view. Only the
            // view chosen here is made visible by this method.
            if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
                repaymentFrequencyLargeText.visibility = VISIBLE
                repaymentFrequencyLargeText.text = frequency
            } else {
                repaymentFrequency.visibility = VISIBLE
                repaymentFrequency.text = frequency
            }
            homeSaverCalculatorImage.setImageResource(drawableId)
            calculatorTitle.text = title
            // This description is the same as in setHomeSaverCalculations, with the frequency
            // inserted after the auto-saved amount.
            homeSaverContent.contentDescription =
                "$description $autoSaved $frequency. ${calculatorTile.complianceTitle.orEmpty()}"
            autoSave.text = autoSaved
            addComplianceTitle(calculatorTile)
            calculatorDescription.text = description
            calculatorCta.text = cta
            calculatorCta.contentDescription = "$cta, $title"
            setOnClickListener {
                onClick(calculatorTile)
            }
        }
    }
}
