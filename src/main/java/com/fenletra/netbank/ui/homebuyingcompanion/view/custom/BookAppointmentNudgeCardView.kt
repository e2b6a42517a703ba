package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.BookAppointmentNudgeCardBinding
import com.squareup.picasso.Picasso

/**
 * Panel-styled nudge card that prompts booking an appointment, with a CTA, a close button and a
 * themed icon.
 */
class BookAppointmentNudgeCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated lazily with this as the root, so nothing is attached until binding is first used by
     * a setter.
     */
    private val binding by lazy {
        BookAppointmentNudgeCardBinding.inflate(LayoutInflater.from(context), this)
    }

    private val mPicasso: Picasso = Picasso.get()

    init {
        background = ContextCompat.getDrawable(context, AppResources.drawable.background_panel)
        minHeight = context.resources.getDimensionPixelSize(AppResources.dimen.height_lender_panel)
    }

    /**
     * Picks the dark icon URL when night-mode resources are in use, otherwise the light one; the
     * result may be null.
     */
    private fun getIconUrl(appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo): String? =
        when {
            isDarkMode() -> appointmentNudgeInfo.darkIconURL
            else -> appointmentNudgeInfo.iconURL
        }

    /**
     * A missing context or resources counts as light mode.
     */
    private fun isDarkMode(): Boolean =
        context?.resources?.let {
            it.isUsingNightModeResources()
        } ?: false
    /**
     * Allows to set close tile action in Book Appointment Nudge Card
     * @param appointmentNudgeInfo Book Appointment Nudge tile data
     * @param closeClicked  close tile click listener
     */
    fun closeTile(
        appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo,
        closeClicked: (appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo) -> Unit
    ) {
        // Replaces any earlier close listener; the same info object passed here is handed back on
        // click.
        binding.nudgeCloseButton.setOnClickListener {
            closeClicked.invoke(appointmentNudgeInfo)
        }
    }
    /**
     * Allows to set click action and data for Book Appointment Nudge Card
     * @param appointmentNudgeInfo Book Appointment Nudge tile data
     * @param minDepositThresholdInfo minimumDepositThreshold to replace the placeholder
     * @param ctaClicked  tile CTA click listener
     */
    fun setBookAppointmentNudgeCard(
        appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo,
        minDepositThresholdInfo: Int,
        ctaClicked: (appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo) -> Unit,
    ) {
        binding.appointmentNudgeTitle.text = appointmentNudgeInfo.title
        // Swaps the literal placeholder text ${minimumDepositThreshold} for the plain integer,
        // e.g. "save $${minimumDepositThreshold}" with 20000 becomes "save $20000"; no number
        // formatting is applied.
        binding.appointmentNudgeDesc.text = appointmentNudgeInfo.description.replace("\${minimumDepositThreshold}", minDepositThresholdInfo.toString())
        binding.appointmentNudgeCTA.text = appointmentNudgeInfo.bookAppointCardCTA
        // Setting the card again replaces the previous CTA listener rather than adding another.
        binding.appointmentNudgeCTA.setOnClickListener {
            ctaClicked.invoke(appointmentNudgeInfo)
        }
        // fit() needs the icon view to have a measured size; centerCrop fills it, trimming the
        // overflow. A blank URL is passed as null, which Picasso accepts and only clears the icon.
        mPicasso
            .load(getIconUrl(appointmentNudgeInfo)?.takeIf { it.isNotBlank() })
            .fit()
            .centerCrop()
            .into(binding.nudgeIcon)
    }

}
