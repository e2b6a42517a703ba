package com.fenletra.honeycomb.progressbar

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import androidx.appcompat.content.res.AppCompatResources

/**
 * Keeps the requested progress separately from the value drawn, so callers read back what they set
 * while the bar shows a clamped value.
 */
class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.progressBarStyle
) : android.widget.ProgressBar(context, attrs, defStyle) {

    /** Indicates the visual status of this progress bar. */
    var status: ProgressBarStatus? = null
        set(value) {
            // Assigning the status redraws at once with the drawable for the new status; inside
            // init this happens before the first explicit update.
            field = value
            updateVisibleProgress()
        }

    /** Progress variable that tracks what value the consuming app sets as the progress. */
    private var internalProgress: Int = 0

    init {
        // If XML attributes have been applied, handle them.
        attrs?.let {
            // Handle the custom progress bar attributes, checking against Honeycomb optional values.
            with(context.obtainStyledAttributes(it, R.styleable.ProgressBar)) {
                for (index in 0 until indexCount) {
                    val attribute = getIndex(index)
                    when (attribute) {
                        R.styleable.ProgressBar_progressStatus -> {
                            // The attribute's integer is used as an index into the enum's
                            // declaration order, so reordering ProgressBarStatus changes what XML
                            // values mean.
                            status = ProgressBarStatus.values()[getInteger(attribute, 0)]
                        }
                    }
                }
                // The typed array must be recycled once reading finishes, after every attribute
                // has been handled.
                recycle()
            }
        }

        // Initialise the progress bar.
        updateVisibleProgress()
    }

    /**
     * Sets the progress on the system variable, then processes the accessor to provide the
     * [visibleProgress] the visual indicator should show.
     */
    override fun setProgress(progress: Int) {
        // Keep track of the internal progress.
        internalProgress = progress

        // Process the set progress.
        updateVisibleProgress()
    }

    /**
     * Sets the progress on the system variable, then processes the accessor to provide the
     * [visibleProgress] the visual indicator should show. Includes animation support.
     */
    override fun setProgress(progress: Int, animate: Boolean) {
        // Keep track of the internal progress.
        internalProgress = progress

        // Process the set progress.
        updateVisibleProgress(animate)
    }

    /** Helper that directly interacts with the system [android.widget.ProgressBar]. */
    private fun setVisibleProgress(visibleProgress: Int, animate: Boolean) {
        // Goes to the superclass directly, because this class's own setProgress would overwrite
        // internalProgress and loop back into the update.
        super.setProgress(visibleProgress, animate)
    }

    /** Updates the colour of the progress indicator to indicate the progress is complete. */
    private fun showProgressComplete() {
        // A null status falls through to the default progress drawable, and so does PROGRESS.
        progressDrawable = AppCompatResources.getDrawable(
            context,
            when (status) {
                ProgressBarStatus.BRAND -> R.drawable.progress_bar_primary_brand_complete
                ProgressBarStatus.CAUTION -> R.drawable.progress_bar_primary_caution_complete
                else -> R.drawable.progress_bar_primary_progress_complete
            }
        )
    }

    /** Updates the colour of the progress indicator to indicate the progress is incomplete. */
    private fun showProgressIncomplete() {
        // Replaced on every update, even when the state has not changed.
        progressDrawable = AppCompatResources.getDrawable(
            context,
            when (status) {
                ProgressBarStatus.BRAND -> R.drawable.progress_bar_primary_brand
                ProgressBarStatus.CAUTION -> R.drawable.progress_bar_primary_caution
                else -> R.drawable.progress_bar_primary_progress
            }
        )
    }

    /** Updates the visual progress indicator based on [internalProgress]. */
    private fun updateVisibleProgress(animate: Boolean = false) {
        // Pull in local progress variable that cannot mutate during the processing.
        val progress = internalProgress

        // Handle the progress state.
        if (progress >= max) {
            // Show this indicator colour change.
            showProgressComplete()

            // Force the progress bar to show as complete.
            setVisibleProgress(progress, animate)
        } else {
            showProgressIncomplete()

            // Example with min 0 and max 100: 1 shows as 3, 50 as 50 and 99 as 98, while 0 and 100
            // show unchanged.
            when {
                // Skip processing and just show the progress.
                progress <= min -> setVisibleProgress(progress, animate)

                // Set the progress, taking in to account the 3-98% buffers.
                else -> {
                    // Determine the progress percentage thresholds.
                    val lowerBounds = min + (max - min) * START_BUFFER_PERCENT / HUNDRED
                    // Integer division rounds down; with min 0 and max 10 both bounds are 0 and 9,
                    // so a progress of 1 shows as 1.
                    val upperBounds = min + (max - min) * (HUNDRED - END_BUFFER_PERCENT) / HUNDRED

                    // Clamp the progress within the buffers.
                    val results = (getProgress()
                        .coerceAtLeast(lowerBounds)
                            ).coerceAtMost(upperBounds)

                    // Update the progress.
                    setVisibleProgress(results, animate)
                }
            }
        }
    }

    /** Retrieves the true progress of this progress bar. */
    override fun getProgress(): Int {
        // The superclass reads progress through this getter while clamping, so the clamp above
        // depends on it returning internalProgress.
        return internalProgress
    }

    /** Setting max will force an update to progress. */
    override fun setMax(max: Int) {
        super.setMax(max)
        // Changing the range can move progress across the complete or incomplete boundary, so the
        // drawable and clamp are redone.
        updateVisibleProgress()
    }

    /** Setting min will force an update to progress. */
    override fun setMin(min: Int) {
        super.setMin(min)
        // Same reason as for max: the lower buffer bound is derived from min.
        updateVisibleProgress()
    }

    /** Custom companion object members. */
    companion object {
        const val END_BUFFER_PERCENT = 2
        /**
         * All buffer maths uses whole-number percentages of the range max - min.
         */
        const val HUNDRED = 100
        const val START_BUFFER_PERCENT = 3
    }
}
