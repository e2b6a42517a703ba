package com.fenletra.honeycomb.progressbar

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import androidx.appcompat.content.res.AppCompatResources

/**
 * Same logic as ProgressBar, but it uses the secondary drawables and the ProgressBarSecondary
 * styleable.
 */
class ProgressBarSecondary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.progressBarStyle
) : android.widget.ProgressBar(context, attrs, defStyle) {

    /** Indicates the visual status of this progress bar. */
    var status: ProgressBarStatus? = null
        set(value) {
            field = value
            // Redraws immediately, so the drawable always matches the latest status.
            updateVisibleProgress()
        }

    /** Progress variable that tracks what value the consuming app sets as the progress. */
    private var internalProgress: Int = 0

    init {
        // If XML attributes have been applied, handle them.
        attrs?.let {
            // Handle the custom progress bar attributes, checking against Honeycomb optional values.
            with(context.obtainStyledAttributes(it, R.styleable.ProgressBarSecondary)) {
                for (index in 0 until indexCount) {
                    val attribute = getIndex(index)
                    when (attribute) {
                        R.styleable.ProgressBarSecondary_progressStatus -> {
                            // The XML integer is mapped by enum ordinal, so PROGRESS, BRAND and
                            // CAUTION must keep their order.
                            status = ProgressBarStatus.values()[getInteger(attribute, 0)]
                        }
                    }
                }
                // Recycled after the loop so the typed array is not used once it is returned.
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
        // Bypasses the override so that internalProgress keeps the caller's unclamped value.
        super.setProgress(visibleProgress, animate)
    }

    /** Updates the colour of the progress indicator to indicate the progress is complete. */
    private fun showProgressComplete() {
        // A null status and PROGRESS both use the default secondary complete drawable.
        progressDrawable = AppCompatResources.getDrawable(
            context,
            when (status) {
                ProgressBarStatus.BRAND -> R.drawable.progress_bar_secondary_brand_complete
                ProgressBarStatus.CAUTION -> R.drawable.progress_bar_secondary_caution_complete
                else -> R.drawable.progress_bar_secondary_progress_complete
            }
        )
    }

    /** Updates the colour of the progress indicator to indicate the progress is incomplete. */
    private fun showProgressIncomplete() {
        // Chosen again on every update, matching the current status.
        progressDrawable = AppCompatResources.getDrawable(
            context,
            when (status) {
                ProgressBarStatus.BRAND -> R.drawable.progress_bar_secondary_brand
                ProgressBarStatus.CAUTION -> R.drawable.progress_bar_secondary_caution
                else -> R.drawable.progress_bar_secondary_progress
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

            // Example with range 0 to 200: the lower bound is 6 and the upper is 196, so 2 shows
            // as 6 and 199 shows as 196.
            when {
                // Skip processing and just show the progress.
                progress <= min -> setVisibleProgress(progress, animate)

                // Set the progress, taking in to account the 3-98% buffers.
                else -> {
                    // Determine the progress percentage thresholds.
                    val lowerBounds = min + (max - min) * START_BUFFER_PERCENT / HUNDRED
                    // Rounded down by integer division, so small ranges can leave the buffers
                    // empty.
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
        // Returns the requested value, not the clamped one drawn by the superclass.
        return internalProgress
    }

    /** Setting max will force an update to progress. */
    override fun setMax(max: Int) {
        super.setMax(max)
        // Recomputes the bounds and the complete state for the new range.
        updateVisibleProgress()
    }

    /** Setting min will force an update to progress. */
    override fun setMin(min: Int) {
        super.setMin(min)
        // Recomputes the bounds, since the lower buffer starts from min.
        updateVisibleProgress()
    }

    /** Custom companion object members. */
    companion object {
        const val END_BUFFER_PERCENT = 2
        const val HUNDRED = 100
        const val START_BUFFER_PERCENT = 3
    }
}
