/*
 * Shows one home-saver calculator as an image, title, description and call-to-action, and passes a
 * click on the whole panel back to the caller as the CalculatorTile. There are two binding paths.
 * setCalculator takes the drawable and texts from the caller. setGenericHomeSaverCalculators takes
 * the texts from the tile, picks a pictogram by calculator type through
 * setGenericCalculatorsPanel, and also gives the CTA a spoken label. When the font scale is above
 * 1, both paths register a layout listener that sets the description to the largest line count
 * seen. That count is a file-level variable shared by every panel, so it only grows.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverCalculatorType
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeSaverCalculatorItemViewBinding

/**
 * fontScale is a float compared against this value, so any system text size above normal turns on
 * line-count equalising.
 */
private const val DEFAULT_FONT_SCALE = 1

/**
 * A single top-level counter is shared by all panel instances and never reset. For example, if one
 * panel lays out three description lines and a later one lays out two, the later one is forced to
 * three.
 */
private var maxLines = 0

class HomeSaverCalculatorPanel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: HomeSaverCalculatorItemViewBinding =
        HomeSaverCalculatorItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        minHeight = context.resources.getDimensionPixelOffset(AppResources.dimen.height_home_saver_calculator)
    }

    /**
     * This runs on every global layout pass. It first raises the shared maximum to this
     * description's line count. It then calls setLines only when the value differs, so once the
     * two match, later passes stop requesting a new layout.
     */
    private val lineCountListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (binding.calculatorDescription.lineCount > maxLines)
            maxLines = binding.calculatorDescription.lineCount
        if (binding.calculatorDescription.maxLines != maxLines) {
            binding.calculatorDescription.setLines(maxLines)
        }
    }

    // Gives every panel's description the largest line count seen so far, so panels line up.
    private fun setDynamicLineCount() {
        // One listener per panel; it is removed before being added again so repeated binding
        // does not stack listeners.
        binding.calculatorDescription.viewTreeObserver.removeOnGlobalLayoutListener(lineCountListener)
        binding.calculatorDescription.viewTreeObserver.addOnGlobalLayoutListener(lineCountListener)
    }

    private fun setGenericCalculatorsPanel(
        imageView: ImageView,
        description: TextView,
        title: TextView,
        calculatorTile: CalculatorTile,
        calculatorCta: TextView
    ) {
        // At normal font scale the description keeps its natural line count.
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            setDynamicLineCount()
        }
        // The when covers every calculator type. UNKNOWN_CALCULATOR sets only the fallback
        // pictogram and leaves the title, description and CTA text as they already were.
        when (calculatorTile.calculatorType) {
            HomeSaverCalculatorType.BORROWING_CALCULATOR -> {
                title.text = calculatorTile.title
                imageView.setImageResource(R.drawable.pictogram_cash40)
                calculatorCta.text = calculatorTile.ctaText
                description.text = calculatorTile.description
            }
            HomeSaverCalculatorType.REPAYMENTS_CALCULATOR -> {
                title.text = calculatorTile.title
                imageView.setImageResource(R.drawable.pictogram_graph_trend_down40)
                calculatorCta.text = calculatorTile.ctaText
                description.text = calculatorTile.description
            }
            HomeSaverCalculatorType.UPFRONT_COSTS_CALCULATOR -> {
                title.text = calculatorTile.title
                imageView.setImageResource(R.drawable.pictogram_money_in40)
                calculatorCta.text = calculatorTile.ctaText
                description.text = calculatorTile.description
            }
            HomeSaverCalculatorType.REFINANCE_CALCULATOR -> {
                title.text = calculatorTile.title
                imageView.setImageResource(R.drawable.pictogram_investments40)
                calculatorCta.text = calculatorTile.ctaText
                description.text = calculatorTile.description
            }
            HomeSaverCalculatorType.UNKNOWN_CALCULATOR -> {
                imageView.setImageResource(R.drawable.pictogram_tools40)
            }
        }
    }

    fun setCalculator(
        calculatorTile: CalculatorTile,
        @DrawableRes imageView: Int,
        title: String,
        description: String,
        cta: String,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        if (resources.configuration.fontScale > DEFAULT_FONT_SCALE) {
            setDynamicLineCount()
        }
        with(binding) {
            // The image parameter is a drawable resource id, not a view, despite its name.
            homeSaverCalculatorImage.setImageResource(imageView)
            calculatorTitle.text = title
            calculatorDescription.text = description
            calculatorCta.text = cta
            // Inside with(binding) this call resolves to the panel itself, because a binding has
            // no click listener, so the whole panel is the tap target.
            setOnClickListener { ctaClicked(calculatorTile) }
        }
    }

    fun setGenericHomeSaverCalculators(
        calculatorTile: CalculatorTile,
        ctaClicked: (CalculatorTile) -> Unit
    ) {
        with(binding) {
            setGenericCalculatorsPanel(
                homeSaverCalculatorImage,
                calculatorDescription,
                calculatorTitle,
                calculatorTile,
                calculatorCta
            )
            // The spoken label joins the CTA and the title. For example, a ctaText of "Start" and
            // a title of "Borrowing" read as "Start, Borrowing". It is set for every type,
            // including UNKNOWN_CALCULATOR.
            calculatorCta.contentDescription = "${calculatorTile.ctaText}, ${calculatorTile.title}"
            setOnClickListener {
                ctaClicked(calculatorTile)
            }
        }
    }
}
