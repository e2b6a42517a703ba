/*
 * Shows an error panel in place of appointment data. The constructor styles the tile as a panel,
 * and setData fills its message body. setData falls back to the error_fetching_appointments string
 * whenever the content, or its description, is missing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentUnavailableErrorContent
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.AppointmentsErrorTileBinding

class AppointmentsErrorTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view and attached on first access. Its only use is in setData, so the
     * child layout is added the first time setData runs.
     */
    private val binding by lazy {
        AppointmentsErrorTileBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    init {
        background =
            ContextCompat.getDrawable(context, AppResources.drawable.background_panel)
        // Elevation comes from the spacing0x dimension, converted to the float the property
        // expects.
        elevation = resources.getDimensionPixelOffset(R.dimen.spacing0x).toFloat()
    }

    /**
     * Sets the Error Message body details.
     *
     * @param appointmentUnavailableErrorContent Error message details as [AppointmentUnavailableErrorContent].
     */

    fun setData(appointmentUnavailableErrorContent: AppointmentUnavailableErrorContent?) {
        appointmentUnavailableErrorContent?.let {
            // Both null and "" take the fallback message, while a description of only spaces is
            // shown as given.
            if (it.errorDescription.isNullOrEmpty()) {
                binding.errorMessageBody.text = context.resources
                    .getString(AppResources.string.error_fetching_appointments)
            } else {
                binding.errorMessageBody.text = it.errorDescription
            }
        } ?: run {
            binding.errorMessageBody.text = context.resources
                .getString(AppResources.string.error_fetching_appointments)
        }
    }
}
