/*
 * Stateless helpers that turn click-to-call queue data into display text. They build an HTML
 * snippet from an error message and a day and hours pair for one business-hours entry. They also
 * pick a wait-time phrase from a resource array, check for an insurance emergency from menu
 * actions and queue state, and set or hide a TextView. Both constructHtmlString and updateTextView
 * treat blank text or the literal word null as absent.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.constants

import android.content.Context
import android.widget.TextView
import com.fenletra.contactus.business.model.ClickToCallModel.WaitTimeIndex
import com.fenletra.contactus.data.repository.models.ClickToCallBusinessHours
import com.fenletra.contactus.data.repository.models.ClickToCallQueueInfo
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.ui.R
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import timber.log.Timber
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

object PliaUtils {

    /**
     * Rejects blank text and the word null in any letter case, such as "NULL".
     */
    private fun isValidString(string: String): Boolean {
        return !string.isBlank() && !string.equals("null", ignoreCase = true)
    }

    fun constructHtmlString(errorString: String): String {
        if (isValidString(errorString)) {
            // Each match captures the text before a '<' as group 1 and the plus signs, digits and
            // spaces inside '<...>' as group 2. Any text after the last match is dropped.
            val contentList = Regex(PHONE_NUMBER_REGEX).findAll(errorString).toList()
            if (contentList.isNotEmpty()) {
                // For "Call <123 456>" this yields a paragraph "Call ", a fixed span, and a link
                // whose href and label are both "123 456".
                return "<html><body>" + contentList.joinToString(separator = "") {
                    val (textPart1, textPart2) = it.destructured
                    "<p>$textPart1</p>" +
                        "<span>0x</span> " +
                        "<a href=\"$textPart2\">$textPart2</a>"
                } + "</body>" + "</html>"
            }
        }
        // Invalid input or input with no match gives an empty string.
        return ""
    }

    fun getAfterHourTimings(
        context: Context,
        businessHour: ClickToCallBusinessHours,
    ): Pair<String, String> {
        // An entry whose times equal the day-start and day-end resource strings is shown as open
        // all day, without parsing.
        if (context.resources.getString(R.string.contact_us_click_to_call_queue_open_day_start) == businessHour.openTime &&
            context.resources.getString(R.string.contact_us_click_to_call_queue_open_day_end) == businessHour.closeTime
        ) {
            return Pair(
                businessHour.day,
                context.resources.getString(R.string.contact_us_click_to_call_queue_open_all_day),
            )
        } else {
            try {
                // Times must be ISO local times. "09:00" formats as "9:00 AM", and formatAmPm
                // turns that into "9am". "17:30" becomes "5:30pm".
                val openTime = LocalTime.parse(businessHour.openTime)
                    .format(DateTimeFormatter.ofPattern(HOUR_MINUTE_PATTERN, Locale.US))
                    .formatAmPm()
                val closeTime = LocalTime.parse(businessHour.closeTime)
                    .format(DateTimeFormatter.ofPattern(HOUR_MINUTE_PATTERN, Locale.US))
                    .formatAmPm()
                return Pair(
                    businessHour.day,
                    context.resources.getString(
                        R.string.contact_us_click_to_call_branch_hours,
                        openTime,
                        closeTime,
                    ),
                )
            } catch (e: DateTimeParseException) {
                // A parse failure falls through to the pair of empty_string resources below.
                Timber.d("click to call Plia queue opening closing hours exception")
            }
        }
        return Pair(
            context.resources.getString(R.string.empty_string),
            context.resources.getString(R.string.empty_string)
        )
    }

    fun getWaitTimeCopy(context: Context, waitTime: Int): String =
        getWaitTimeIndex(waitTime)?.let {
            // The enum ordinal picks the phrase from the wait-time array, so the array order must
            // follow the WaitTimeIndex order.
            context.resources.getTextArray(R.array.contact_us_click_to_call_wait_time_array).getOrNull(it.ordinal).toString()
        } ?: context.getString(R.string.contact_us_click_to_call_queue_invalid_wait_time)

    /**
     * Bands are checked from the smallest, and negative values land in ZERO. For example, 150 is
     * below 240 and gives ONE. Any value from 3000 up gives null, which getWaitTimeCopy turns into
     * the invalid-wait-time text.
     */
    private fun getWaitTimeIndex(waitTime: Int): WaitTimeIndex? = when {
        waitTime < 2 * 60 -> WaitTimeIndex.ZERO
        waitTime < 4 * 60 -> WaitTimeIndex.ONE
        waitTime < 6 * 60 -> WaitTimeIndex.TWO
        waitTime < 25 * 60 -> WaitTimeIndex.THREE
        waitTime < 50 * 60 -> WaitTimeIndex.FOUR
        else -> null
    }

    fun isInsuranceEmergency(queueInfo: ClickToCallQueueInfo, lobActionList: List<MenuLOBActions>): Boolean {
        // Only the first action with button type "2" is checked, and without emergency copy the
        // result is false. Otherwise the copy must be non-blank and the queue must be closed for
        // an after-hours reason.
        lobActionList.firstOrNull { it.buttonType == BUTTON_TYPE_TWO }?.insuranceEmergencyCopy?.let { emergencyCopy ->
            return emergencyCopy.isNotBlank() && !queueInfo.isQueueOpen && queueInfo.isQueueAfterHours()
        }
        return false
    }

    /**
     * Removes the space before the meridiem and drops ":00", so whole hours show only the hour.
     */
    private fun String.formatAmPm() = this
        .replace(" AM", "am")
        .replace(" PM", "pm")
        .replace(":00", "")

    /**
     * The closed reason counts only when it is AH or PH, in any letter case.
     */
    private fun ClickToCallQueueInfo.isQueueAfterHours() =
        "AH".equals(this.closedReason, ignoreCase = true) || "PH".equals(this.closedReason, ignoreCase = true)

    fun updateTextView(textView: TextView, text: String) {
        if (isValidString(text)) {
            textView.text = text
            textView.show()
        } else {
            textView.hide()
        }
    }
}
