/*
 * Binds a smaller home-seeker calculator panel with a title, description and call-to-action, and
 * passes the CalculatorTile back through the caller's lambda. Under an enlarged font scale it
 * applies the same equal-line-count rule as the tile. Its counter is file-private, so panels are
 * synced only with each other and not with tiles.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeSeekerCalculatorItemBinding

private const val DEFAULT_FONT_SCALE = 1

// Shared by all panels so their descriptions keep the same number of lines
private var maxLines: Int = 0

class HomeSeekerPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HomeSeekerCalculatorItemBinding.inflate(LayoutInflater.from(context), this)

    private var lineCountListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        minHeight = context.resources.getDimensionPixelOffset(R.dimen.height_home_seeker_calculator)
    }

    /**
     * Same rule as the tile: the file-level maxLines only grows, and every layout pass keeps the
     * description at that many lines.
     */
    private fun setDynamicLineCount() {
        // Each call builds a new listener object, so the previous one has to be kept in the field
        // to be removed; otherwise every rebind would add another.
        lineCountListener?.let { binding.descriptionHomeSeeker.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (binding.descriptionHomeSeeker.lineCount > maxLines) {
                maxLines = binding.descriptionHomeSeeker.lineCount
            }
            // Both limits are compared because setLines sets both. If either differs, one reset to
            // the shared count follows.
            if (binding.descriptionHomeSeeker.minLines != maxLines || binding.descriptionHomeSeeker.maxLines != maxLines) {
                binding.descriptionHomeSeeker.setLines(maxLines)
            }
        }
        lineCountListener = listener
        binding.descriptionHomeSeeker.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun setHomeSeekerCalculator(
        calculatorTile: CalculatorTile,
        title: String,
        description: String,
        cta: String,
        ctaClicked: (calculatorTile: CalculatorTile) -> Unit
    ) {
        // The listener is registered only for font scales above 1; at 1.0 the description wraps
        // freely.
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
