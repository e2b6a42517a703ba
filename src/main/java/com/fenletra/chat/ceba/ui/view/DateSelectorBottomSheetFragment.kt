/*
 * Shows a full-height bottom sheet where the user picks one date, or a start and an end date, for
 * a chat attachment, and then reports the choice to ChatPresenter. onCreateView reads the
 * Attachment from the arguments and derives three things from its date criteria: single or range
 * mode, the Calendar unit, and the min/max offsets. setupDatePicker then turns these into bounds
 * and configures the date fields. In range mode, limitMinimumDate and limitMaximumDate keep the
 * two fields' bounds in step with each other. The close and confirm buttons set
 * shouldCallCancelFlow and dismiss; onDismiss then sends either the cancel action or the confirm
 * action with formatted dates.
 */
package com.fenletra.chat.ceba.ui.view

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.ChatPresenter
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.honeycomb.datefield.DateField
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.DatePickerBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

import javax.inject.Inject

/**
 * Create this sheet through getInstance: onCreateView calls requireArguments, which throws when no
 * arguments were set.
 */
@AndroidEntryPoint
class DateSelectorBottomSheetFragment : Hilt_DateSelectorBottomSheetFragment() {
    @Inject
    lateinit var chatPresenter: ChatPresenter

    private var binding: DatePickerBottomSheetBinding by viewBinding()
    /**
     * onDismiss reads this to choose between cancel and confirm. Only the confirm button sets it
     * to false, and only after dateIsValid passes, so every other dismissal counts as cancel.
     */
    private var shouldCallCancelFlow = true // Default should for swipe down

    /**
     * Holds a Calendar field constant (DATE, MONTH or YEAR) that serves as the unit for
     * Calendar.add. onCreateView sets it before setupDatePicker reads it.
     */
    private var dateType = 0
    /**
     * Holds an offset in dateType units; -1 and 0 are special values handled in
     * setupDateTypeSelection. A criteria object with a null value stores null here, which leaves
     * the bound at the clone of today.
     */
    private var dateTypeMinSelection: Int? = 0
    private var dateTypeMaxSelection: Int? = 0
    /**
     * Deserialized from the arguments in onCreateView. Its content supplies the date criteria and,
     * in onDismiss, the confirm and cancel actions.
     */
    private var attachment: Attachment? = null
    private var isDateRange: Boolean = false

    // bounds for the selectable dates, both starting from today
    private var minDate: Calendar? = today.clone() as Calendar
    /**
     * The bounds are clones of today, so Calendar.add in setupDateTypeSelection changes
     * only this fragment's bounds and leaves today as it is.
     */
    private var maxDate: Calendar? = today.clone() as Calendar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set first, because setupDatePicker and setAccessibilityDelegate both
        // read it.
        binding = DatePickerBottomSheetBinding.inflate(inflater, container, false)
        val bundle = requireArguments()
        // API 33 adds the typed getSerializable, and older versions use the deprecated untyped
        // call with a nullable cast. On both paths a missing key gives null.
        attachment =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    KEY_ATTACHMENT_ACTION,
                    Attachment::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(KEY_ATTACHMENT_ACTION) as Attachment?
            }

        // Any value other than "Single", including a missing attachment or missing criteria,
        // selects range mode.
        isDateRange = attachment?.content?.apiModel?.dateCriteria?.selectionType != SINGLE
        // Maps the criteria's unit to a Calendar field: "Day" gives DATE, "Month" gives MONTH, and
        // any other value or null falls back to YEAR.
        dateType = when (attachment?.content?.apiModel?.dateCriteria?.dateType) {
            DAY -> Calendar.DATE
            MONTH -> Calendar.MONTH
            else -> Calendar.YEAR
        }

        // The offsets are overwritten only when criteria exist. Otherwise both keep 0
        // (CURRENT_DATE), so only today can be selected.
        attachment?.content?.apiModel?.dateCriteria?.let {
            dateTypeMinSelection = it.dateTypeMinSelection
            dateTypeMaxSelection = it.dateTypeMaxSelection
        }

        // This must run after dateType and the offsets are set, because it computes the bounds
        // from them.
        setupDatePicker()
        setAccessibilityDelegate(binding)

        return binding.root
    }

    /**
     * The min and max selections adjust the selectable bounds:
     * a. ANY_DATE (-1) -----> no limit on that side
     * b. CURRENT_DATE (0) --> the limit is today
     * c. any other value ---> the limit is that many dateType units before (min) or after (max) today
     * d. null -------------> the limit stays today
     */
    private fun setupDatePicker() {
        // The calendar offset for baseDate
        setupDateTypeSelection(dateTypeMaxSelection, true)
        // Each call changes only its own bound, so the max/min order does not affect the result.
        // Both calls must finish before any DateField.setup call, here or in setupDatePickerRange,
        // reads the bounds.
        setupDateTypeSelection(dateTypeMinSelection, false)

        // In range mode this also shows the end field and configures it. In single mode the end
        // field is left as the layout defines it.
        if (isDateRange) {
            setupDatePickerRange()
        }

        binding.bottomSheetDescription.text =
            resources.getString(
                if (isDateRange) {
                    R.string.select_date_range
                } else {
                    R.string.select_date_description
                }
            )

        // The start field opens on today within the computed bounds. Its changes go to
        // limitMinimumDate, which narrows the end field.
        binding.dateFieldDatePicker.apply {
            setup(
                fragmentManager = parentFragmentManager,
                initialDate = today,
                minDate = minDate,
                maxDate = maxDate,
                onValueChangeListener = ::limitMinimumDate,
            )
            setLabel(if (isDateRange) R.string.select_date_range_start else R.string.select_date_label)
        }
    }

    private fun setupDateTypeSelection(
        dateTypeSelection: Int?,
        isMax: Boolean
    ) {
        when {
            // -1 clears the bound to null, which is the no-limit case in the rules above.
            dateTypeSelection != null && dateTypeSelection == ANY_DATE -> {
                if (isMax) {
                    maxDate = null
                } else {
                    minDate = null
                }
            }

            // 0 replaces the bound with a fresh read of today instead of keeping the clone made at
            // construction.
            dateTypeSelection != null && dateTypeSelection == CURRENT_DATE -> {
                if (isMax) {
                    // This assigns the today instance itself rather than a clone.
                    maxDate = today
                } else {
                    minDate = today
                }
            }

            // Any other value shifts the clone of today by that many dateType units, forward for
            // max and backward for min. For example, with dateType MONTH, a max of 3 and a min of
            // 2 give bounds from two months before today to three months after.
            dateTypeSelection != null -> {
                val date = dateTypeSelection
                if (isMax) {
                    maxDate?.add(dateType, date)
                } else {
                    minDate?.add(dateType, -date)
                }
            }
        }
    }

    /**
     * Accessibility feature - Labels the click action for single/multiple selection.
     */
    private fun setAccessibilityDelegate(binding: DatePickerBottomSheetBinding) {
        // isDateRange is read each time the node info is built, so the click label follows the
        // mode set in onCreateView.
        ViewCompat.setAccessibilityDelegate(
            binding.root,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    val resources = host.resources
                    val accessibilityAction = if (isDateRange) {
                        resources?.getText(R.string.chat_accessibility_select_multiple_date)
                    } else {
                        resources?.getText(R.string.chat_accessibility_select_single_date)
                    }
                    // The base call fills in the standard node info first; the labelled
                    // ACTION_CLICK is then added on top of it.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    accessibilityAction?.let {
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, it)
                        )
                    }
                }
            }
        )
    }

    private fun setupDatePickerRange() {
        // setting Range title, description and end date field
        binding.bottomSheetTitle.text = resources.getString(R.string.select_date_range_title)
        binding.bottomSheetDescription.text = resources.getString(R.string.select_date_range)
        binding.dateFieldDatePickerEnd.visibility = View.VISIBLE
        // Clones the sheet layout's current constraints and chains the start field, end field and
        // divider from top to bottom, so the newly visible end field sits between them. applyTo
        // writes the changes back to the layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.dateSelectorBottomSheet)
        constraintSet.connect(
            binding.dateFieldDatePicker.id,
            ConstraintSet.BOTTOM,
            binding.dateFieldDatePickerEnd.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            binding.dateFieldDatePickerEnd.id,
            ConstraintSet.BOTTOM,
            binding.divider.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            binding.divider.id,
            ConstraintSet.TOP,
            binding.dateFieldDatePickerEnd.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding.dateSelectorBottomSheet)

        // The end field starts with the same bounds as the start field. limitMaximumDate then
        // narrows the start field whenever the end date changes.
        binding.dateFieldDatePickerEnd.apply {
            setup(
                fragmentManager = parentFragmentManager,
                initialDate = today,
                minDate = minDate,
                maxDate = maxDate,
                onValueChangeListener = ::limitMaximumDate,
            )
            setLabel(R.string.select_date_range_end)
        }
    }

    /**
     * Runs when the start date changes. It clears that field's error and rebuilds the end field
     * with its minimum set to the chosen start, or back to minDate when the start is cleared. For
     * example, picking a start three days ahead stops the end field from offering earlier days. It
     * also runs in single mode, where it configures the end field that setupDatePickerRange never
     * made visible.
     */
    internal fun limitMinimumDate(dateField: DateField, date: Calendar?) {
        dateField.clearError()
        binding.dateFieldDatePickerEnd.apply {
            setup(
                fragmentManager = parentFragmentManager,
                initialDate = today,
                minDate = date ?: minDate,
                maxDate = maxDate,
                onValueChangeListener = ::limitMaximumDate,
            )
        }
    }

    /**
     * Mirrors limitMinimumDate for the end field: the start field's maximum becomes the chosen end
     * date, or maxDate when the end is cleared. The start field keeps limitMinimumDate as its
     * listener, so each change re-links the pair.
     */
    internal fun limitMaximumDate(dateField: DateField, date: Calendar?) {
        dateField.clearError()
        binding.dateFieldDatePicker.apply {
            setup(
                fragmentManager = parentFragmentManager,
                initialDate = today,
                minDate = minDate,
                maxDate = date ?: maxDate,
                onValueChangeListener = ::limitMinimumDate,
            )
        }
    }

    /**
     * Makes the sheet layout fill its parent's height. WindowManager.LayoutParams inherits
     * MATCH_PARENT from ViewGroup.LayoutParams, so the value applies to any layout params type.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // read the binding once before the rest of the view setup
        @Suppress("UNUSED_EXPRESSION")
        binding

        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).apply {
            // The sheet's behaviour is attached to the parent of this fragment's root view.
            // BottomSheetBehavior.from throws IllegalArgumentException if that parent carries no
            // BottomSheetBehavior.
            val behaviour = BottomSheetBehavior.from(this)
            setBottomSheetBehaviour(behaviour)
        }

        binding.bottomSheetButtonClose.setOnClickListener {
            // Make sure dismiss calls cancel flow
            shouldCallCancelFlow = true
            dismiss()
        }
        binding.datePickerConfirmButton.setOnClickListener {
            // An invalid selection leaves the sheet open, with errors shown on the fields.
            if (dateIsValid()) {
                // Make sure dismiss calls complete flow
                shouldCallCancelFlow = false
                dismiss()
            }
        }
    }

    /**
     * Determine if the date is valid, show error in date field if not
     * @return true if date is present and if it is a range, end date is present and not before start
     */
    private fun dateIsValid(): Boolean {
        // Checks the end field before the start field, so when both are missing, the start field's
        // requestAccessibilityFocus call comes last. Every error is set before returning; the
        // check does not stop at the first one.
        val startDateTime = binding.dateFieldDatePicker.value?.time
        var isValid = true
        if (isDateRange) {
            // An end equal to the start passes, because Date.before is strict; an end one day
            // before the start gets the invalid message. Without a start date the two are not
            // compared.
            val endDateTime = binding.dateFieldDatePickerEnd.value?.time
            if (endDateTime == null) {
                binding.dateFieldDatePickerEnd.setError(R.string.select_date_missing_message)
                binding.dateFieldDatePickerEnd.requestAccessibilityFocus()
                isValid = false
            } else if (startDateTime != null && endDateTime.before(startDateTime)) {
                binding.dateFieldDatePickerEnd.setError(R.string.select_date_invalid_message)
                binding.dateFieldDatePickerEnd.requestAccessibilityFocus()
                isValid = false
            }
        }
        if (startDateTime == null) {
            binding.dateFieldDatePicker.setError(R.string.select_date_missing_message)
            binding.dateFieldDatePicker.requestAccessibilityFocus()
            isValid = false
        }
        return isValid
    }

    private fun setBottomSheetBehaviour(behaviour: BottomSheetBehavior<View>) {
        val bottomSheet = binding.dateSelectorBottomSheet

        // The peek height is set to the full display height from the system metrics and the state
        // to expanded, so the sheet does not open partly collapsed.
        behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED

        // set fullscreen date entry
        setupFullHeight(bottomSheet)
    }

    private fun onConfirmClick(action: Action) {
        // Reads the delegated binding once into a local for the calls below.
        val binding = binding
        // Range mode sends a combined "start to end" display string plus the two dates separately.
        // Single mode sends only the one formatted date.
        if (isDateRange) {
            chatPresenter.onDateSelectorClosed(
                action,
                "${binding.dateFieldDatePicker.value.formatDateString()} to ${binding.dateFieldDatePickerEnd.value.formatDateString()}",
                binding.dateFieldDatePicker.value.formatDateString(),
                binding.dateFieldDatePickerEnd.value.formatDateString()
            )
        } else {
            chatPresenter.onDateSelectorClosed(action, "${binding.dateFieldDatePicker.value.formatDateString()}")
        }
    }

    private fun onCloseClick(action: Action) {
        // Passes null in place of the formatted date text.
        chatPresenter.onDateSelectorClosed(action, null)
    }

    /**
     * Formats as a two-digit day, a short month name in the default locale and a four-digit year,
     * in the device's time zone. A null receiver makes DateTimeFormatter.format throw
     * NullPointerException; on the confirm path, dateIsValid checks the values before dismissing.
     */
    private fun Calendar?.formatDateString(): String {
        return DateTimeFormatter
            .ofPattern("dd MMM yyyy")
            .withZone(ZoneId.systemDefault())
            .format(this?.toInstant())
    }


    /**
     * Called whenever the sheet is dismissed; sends the cancel or confirm action
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, including a swipe, so the flag set before dismiss decides
        // which action is sent. If the flag is false and no confirm action exists, nothing is
        // sent.
        super.onDismiss(dialog)

        // By position in the actions list, the first action is confirm and the second is cancel.
        // If no cancel action exists, a cancel dismissal sends nothing.
        val confirmAction = attachment?.content?.actions?.getOrNull(0)
        val cancelAction = attachment?.content?.actions?.getOrNull(1)

        if (shouldCallCancelFlow && cancelAction != null) {
            /* Send close event */
            onCloseClick(cancelAction)
        } else if (!shouldCallCancelFlow && confirmAction != null) {
            /* Send confirm event */
            onConfirmClick(confirmAction)
        }
    }

    companion object {
        /**
         * These are the special offsets recognised by setupDateTypeSelection.
         */
        private const val ANY_DATE = -1
        private const val CURRENT_DATE = 0
        /**
         * These are compared with the criteria strings for dateType and selectionType using exact,
         * case-sensitive equality.
         */
        private const val DAY = "Day"
        private const val MONTH = "Month"

        private const val KEY_ATTACHMENT_ACTION = "KEY_ATTACHMENT_ACTION"
        private const val SINGLE = "Single"

        /**
         * Stores the attachment in the arguments under KEY_ATTACHMENT_ACTION, where onCreateView
         * reads it back with getSerializable.
         */
        fun getInstance(
            attachment: Attachment,
        ): DateSelectorBottomSheetFragment {
            return DateSelectorBottomSheetFragment().apply {
                arguments = bundleOf(
                    KEY_ATTACHMENT_ACTION to attachment
                )
            }
        }

        /**
         * Read afresh on every access, so a sheet opened after midnight uses the current day.
         */
        private val today get() = HoneycombFormat.currentNetbankTime()
    }
}
