/*
 * Backs a RecyclerView list of appointment cards. The adapter holds the list passed to its
 * constructor and changes that same instance in removeItemAt and updateAppointments, sending the
 * matching notify calls so RecyclerView re-binds only the affected rows. Each bind goes through
 * AppointmentsItemViewHolder.onBind. It fills the lender, time, location and meeting-type rows,
 * hides any row whose text comes out empty, and wires the two buttons to the ClickListener. Last,
 * it builds the card's accessibility label from what it just set.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.extensions.capitalize
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentCategoryType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.ItemAppointmentListBinding

import java.util.Locale

class AppointmentsAdapter(
    private val lenderAppointments: ArrayList<AppointmentContent>,
    private val appointmentInfoContent: AppointmentInfoContent,
    private val userInteraction: ClickListener
) : RecyclerView.Adapter<AppointmentsAdapter.AppointmentsItemViewHolder>() {

    /**
     * The callbacks only report the tapped item. The adapter does not drop a cancelled row on its
     * own, so the caller has to follow up with removeItemAt or updateAppointments.
     */
    interface ClickListener {
        fun onCancelAppointmentClicked(appointment: AppointmentContent)
        fun onAddToCalendarClicked(appointment: AppointmentContent, location: String)
    }

    /**
     * Ids are plain positions, so an item's id changes when a row above it is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AppointmentsItemViewHolder {
        val viewBinding =
            ItemAppointmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context is kept in the holder for string resources and drawables.
        return AppointmentsItemViewHolder(viewBinding, parent.context)
    }

    override fun onBindViewHolder(holder: AppointmentsItemViewHolder, position: Int) {
        // position indexes the adapter's own list, which removeItemAt and updateAppointments keep
        // in step with their notify calls.
        val item = lenderAppointments[position]
        holder.onBind(item)
    }

    /**
     * Removes the matching item through the iterator so the list is mutated safely.
     * Returns true when the list became empty.
     */
    private fun removeCancelledAppointment(
        value: AppointmentContent,
        appointmentId: String,
        iterator: MutableIterator<AppointmentContent>,
        index: Int
    ): Boolean {
        // Matching is by id. The iterator's remove drops the element most recently returned by
        // next, which is the one being tested here.
        if (value.id == appointmentId) {
            iterator.remove()
            notifyItemRemoved(index)

            // True only when this removal emptied the list. A removal that leaves items behind
            // still returns false.
            if (itemCount == 0) {
                return true
            }
        }
        return false
    }

    /**
     * The result says whether the list is now empty, not whether a match was found. Removing one
     * of two items returns false, and so does an unknown id. The loop keeps going after a match
     * that leaves items, so every entry with that id is removed.
     */
    fun removeItemAt(appointmentId: String): Boolean {
        val iterator = lenderAppointments.iterator()
        if (iterator.hasNext()) {
            // withIndex wraps this same iterator, so the remove call inside the helper acts on the
            // entry just yielded here.
            for ((index, value) in iterator.withIndex()) {
                if (removeCancelledAppointment(value, appointmentId, iterator, index)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * update the value of existing items
     */

    fun updateAppointments(appointments: List<AppointmentContent>) {
        // Read before clear, because itemCount is the live size of the list.
        val previousSize = this.itemCount
        this@AppointmentsAdapter.lenderAppointments.clear()
        this@AppointmentsAdapter.lenderAppointments.addAll(appointments)
        val newSize = appointments.size
        /** check the appointment size before and after the update and notify the changes based on the size */
        when {
            // For example, 3 old and 5 new items re-bind rows 0 to 2 and insert 2 rows at 3. With
            // 5 old and 2 new, rows 0 and 1 are re-bound and 3 rows are removed from 2.
            previousSize < newSize -> {
                notifyItemRangeChanged(0, previousSize)
                notifyItemRangeInserted(previousSize, newSize - previousSize)
            }
            previousSize > newSize -> {
                notifyItemRangeChanged(0, newSize)
                notifyItemRangeRemoved(newSize, previousSize - newSize)
            }
            else -> {
                // notifyItemRangeChanged invokes onBindViewHolder for the updated appointment items
                notifyItemRangeChanged(0, newSize)
            }
        }
    }

    override fun getItemCount(): Int {
        return lenderAppointments.size
    }

    inner class AppointmentsItemViewHolder(
        val viewBinding: ItemAppointmentListBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Each helper both sets its views and returns or leaves the text that the final
         * accessibility label is built from.
         */
        fun onBind(appointment: AppointmentContent) {
            with(viewBinding) {
                setMeetingWithLender(viewBinding, appointment)
                val appointmentAccessibilityString = setTimeAndGetAccessibility(viewBinding, appointment)
                // A non-empty bsb selects the branch format, which needs name and state. Otherwise
                // the mobile format is used, which needs name, city and state. Either one returns
                // an empty string when a part is missing, and that string also goes to the
                // calendar callback and the label.
                val appointmentLocationString =
                    if (appointment.location?.bsb.isNullOrEmpty().not()) {
                        setBranchMeetingLocation(viewBinding, appointment)
                    } else {
                        setMobileMeetingLocation(viewBinding, appointment)
                    }
                showOrHideLocation(viewBinding, appointmentLocationString)
                val appointmentTypeString =
                    getMeetingTypeText(appointment.appointmentCategory, appointmentInfoContent)
                // An unknown or null category gives empty text here and a null drawable from
                // getMeetingTypeDrawable, so the label and icon are hidden together.
                if (appointmentTypeString.isNotEmpty()) {
                    meetingType.text = appointmentTypeString
                    iconMeetingType.setImageDrawable(
                        getMeetingTypeDrawable(
                            appointment.appointmentCategory,
                            context
                        )
                    )
                    meetingType.visibility = VISIBLE
                    iconMeetingType.visibility = VISIBLE
                } else {
                    meetingType.visibility = GONE
                    iconMeetingType.visibility = GONE
                }
                initAppointmentActions(viewBinding, appointment, appointmentLocationString)
                // The label is built from the views' current text, so it must come after every
                // setter above. The text of a hidden view is left out.
                appointmentDetailLayout.contentDescription =
                    (if (meetingWith.visibility == VISIBLE) meetingWith.text.toString() else "") + " " + appointmentAccessibilityString + " " +
                        appointmentLocationString + " " + appointmentTypeString
            }
        }

        /**
         * Compares the raw category string with each enum constant's value. The three cases must
         * stay aligned with getMeetingTypeDrawable.
         */
        private fun getMeetingTypeText(
            appointmentType: String?,
            appointmentInfoContent: AppointmentInfoContent
        ): String {
            return when (appointmentType) {
                AppointmentCategoryType.VIRTUAL.value -> {
                    appointmentInfoContent.appointment.details.type.video
                }
                AppointmentCategoryType.PHYSICAL.value -> {
                    appointmentInfoContent.appointment.details.type.person
                }
                AppointmentCategoryType.PHONE.value -> {
                    appointmentInfoContent.appointment.details.type.phone
                }
                else -> ""
            }
        }

        private fun getMeetingTypeDrawable(
            appointmentType: String?,
            context: Context
        ): Drawable? {
            return when (appointmentType) {
                AppointmentCategoryType.VIRTUAL.value -> {
                    AppCompatResources.getDrawable(context, R.drawable.ic_video)
                }
                AppointmentCategoryType.PHYSICAL.value -> {
                    AppCompatResources.getDrawable(context, R.drawable.ic_personal_details)
                }
                AppointmentCategoryType.PHONE.value -> {
                    AppCompatResources.getDrawable(context, R.drawable.ic_phone_call)
                }
                else -> null
            }
        }

        /**
         * Both strings are built only when fromTime, toTime and scheduledDay are all non-empty,
         * and the spoken variant uses its own resource. It returns the spoken text, or an empty
         * string when the time row is hidden.
         */
        private fun setTimeAndGetAccessibility(
            binding: ItemAppointmentListBinding,
            appointment: AppointmentContent
        ): String {
            var appointmentCalendarString = ""
            var appointmentAccessibilityText = ""

            if (appointment.fromTime.isNotEmpty() && appointment.toTime.isNotEmpty() && appointment.scheduledDay.isNotEmpty()) {
                appointmentAccessibilityText =
                    context.resources.getString(
                        R.string.accessibility_appointment_time,
                        appointment.fromTime, appointment.toTime, appointment.scheduledDay
                    )
                appointmentCalendarString =
                    context.resources.getString(
                        R.string.appointment_time,
                        appointment.fromTime, appointment.toTime, appointment.scheduledDay
                    )
            }
            if (appointmentCalendarString.isNotEmpty()) {
                binding.appointmentCalendar.text = appointmentCalendarString
                binding.appointmentCalendar.visibility = VISIBLE
                binding.iconCalendar.visibility = VISIBLE
            } else {
                binding.appointmentCalendar.visibility = GONE
                binding.iconCalendar.visibility = GONE
            }
            return appointmentAccessibilityText
        }

        /**
         * The line is the meetingWith content, then first name, then last name, separated by
         * spaces, as in "Meeting with <first> <last>". If either name is null or empty, the row
         * and its icon are hidden.
         */
        private fun setMeetingWithLender(
            binding: ItemAppointmentListBinding,
            appointment: AppointmentContent
        ) {
            var appointmentLender = ""
            if (appointment.resource?.firstName.isNullOrEmpty()
                    .not() && appointment.resource?.lastName.isNullOrEmpty().not()
            ) {
                appointmentLender =
                    "${appointmentInfoContent.appointment.details.meetingWith} ${appointment.resource?.firstName} ${appointment.resource?.lastName}"
            }
            if (appointmentLender.isNotEmpty()) {
                binding.meetingWith.text = appointmentLender
                binding.meetingWith.visibility = VISIBLE
                binding.iconMeetingWith.visibility = VISIBLE
            } else {
                binding.meetingWith.visibility = GONE
                binding.iconMeetingWith.visibility = GONE
            }
        }

        /**
         * Needs both name and state. The name is lowercased with Locale.ROOT before capitalize is
         * applied, so the casing of the source name is reset first. Returns an empty string when
         * either part is missing.
         */
        private fun setBranchMeetingLocation(
            binding: ItemAppointmentListBinding,
            appointment: AppointmentContent
        ): String {
            return if (appointment.location?.name.isNullOrEmpty()
                    .not() && appointment.location?.address?.state.isNullOrEmpty()
                    .not()
            ) context.resources.getString(
                R.string.appointment_location_branch,
                appointment.location?.name?.lowercase(Locale.ROOT)
                    ?.capitalize(),
                appointment.location?.address?.state
            )
            else ""
        }

        /**
         * Works like the branch format, but city is also required and is passed between name and
         * state.
         */
        private fun setMobileMeetingLocation(
            binding: ItemAppointmentListBinding,
            appointment: AppointmentContent
        ): String {

            return if (appointment.location?.name.isNullOrEmpty()
                    .not() && appointment.location?.address?.city.isNullOrEmpty()
                    .not() && appointment.location?.address?.state.isNullOrEmpty()
                    .not()
            ) context.resources.getString(
                R.string.appointment_location_mobile,
                appointment.location?.name?.lowercase(Locale.ROOT)
                    ?.capitalize(),
                appointment.location?.address?.city, appointment.location?.address?.state
            )
            else ""
        }

        /**
         * Empty text hides the location row and its icon. Otherwise the text is shown as given.
         */
        private fun showOrHideLocation(
            viewBinding: ItemAppointmentListBinding,
            locationString: String
        ) {
            if (locationString.isNotEmpty()) {
                viewBinding.appointmentLocation.text = locationString
                viewBinding.appointmentLocation.visibility = VISIBLE
                viewBinding.iconLocation.visibility = VISIBLE
            } else {
                viewBinding.appointmentLocation.visibility = GONE
                viewBinding.iconLocation.visibility = GONE
            }
        }

        /**
         * The listeners are set on every bind and replace the previous ones, so a recycled row
         * always reports the appointment it currently shows. The location passed to the calendar
         * callback may be an empty string.
         */
        private fun initAppointmentActions(
            binding: ItemAppointmentListBinding,
            appointment: AppointmentContent,
            appointmentLocation: String
        ) {
            binding.addToCalendar.visibility = VISIBLE
            binding.buttonDivider.visibility = VISIBLE
            binding.addToCalendar.text =
                appointmentInfoContent.appointment.details.addToCalendarCtaContent.title
            binding.addToCalendar.contentDescription =
                appointmentInfoContent.appointment.details.addToCalendarCtaContent.title
            binding.addToCalendar.setOnClickListener {
                userInteraction.onAddToCalendarClicked(appointment, appointmentLocation)
            }
            binding.cancelAppointment.text =
                appointmentInfoContent.appointment.details.cancelCta.title
            binding.cancelAppointment.contentDescription = getCancelAccessibility(appointment)
            binding.cancelAppointment.setOnClickListener {
                userInteraction.onCancelAppointmentClicked(appointment)
            }
        }

        /**
         * When both lender names are present, the cancel button is announced through the formatter
         * resource with the title and names. Otherwise only the title is used.
         */
        private fun getCancelAccessibility(appointment: AppointmentContent): String {
            return if ((appointment.resource?.firstName.isNullOrEmpty().not() && appointment.resource?.lastName.isNullOrEmpty().not())
            ) {
                context.resources.getString(
                    R.string.accessibility_cancel_formatter,
                    appointmentInfoContent.appointment.details.cancelCta.title,
                    appointment.resource?.firstName,
                    appointment.resource?.lastName
                )
            } else {
                appointmentInfoContent.appointment.details.cancelCta.title
            }
        }
    }
}
