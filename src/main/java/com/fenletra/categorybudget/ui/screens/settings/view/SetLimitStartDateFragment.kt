/*
 * Lets the user pick a start day for a weekly, fortnightly or monthly cycle and sends that choice
 * to an injected presenter. In onStart the frequency argument goes to the presenter, and
 * setViewFrequencyState then builds one of three layouts: a day-of-week picker, a date field or a
 * day-of-month picker. Each layout writes its choice into selectedStartDateCalendar, and the Next
 * and Save listeners read that calendar only when clicked. Which of the two buttons is shown
 * depends on whether the onboarding destination is in the back stack. The remaining view methods
 * navigate onward or close the screen.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.FragmentSetLimitStartDateBinding
import com.fenletra.categorybudget.ui.extensions.getPositionalString
import com.fenletra.categorybudget.ui.extensions.view.isDestinationInBackStack
import com.fenletra.categorybudget.ui.extensions.view.navigateUpOrFinish
import com.fenletra.categorybudget.ui.screens.settings.presenter.SetLimitStartDatePresenter
import com.fenletra.extensions.setToStartOfDay
import com.fenletra.honeycomb.datefield.DateField
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
internal class SetLimitStartDateFragment :
    Hilt_SetLimitStartDateFragment<SetLimitStartDateView, SetLimitStartDatePresenter>(),
    SetLimitStartDateView {

    @Inject
    lateinit var setLimitStartDatePresenter: SetLimitStartDatePresenter

    /**
     * Holds the inflated layout, assigned in onCreateView before any other method reads it.
     */
    var viewBinding: FragmentSetLimitStartDateBinding by viewBinding()
    /**
     * Zero-based index into the weekly or monthly option list, used both for the picker label and
     * for the dialog's preselected row.
     */
    private var selectedOptionIndex = 0
    /**
     * The chosen start date that Next and Save send, starting at today's start of day; the
     * fortnightly state replaces this object rather than changing it.
     */
    private var selectedStartDateCalendar: Calendar = Calendar.getInstance().setToStartOfDay()
    private var bannerSource: String? = null

    /**
     * Expects a date-time text, since ISO_DATE_TIME needs a time part; text with only a date
     * throws DateTimeParseException, and only the date part is kept.
     */
    private fun convertToLocalDate(date: String?): LocalDate {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        return LocalDate.parse(date, formatter)
    }
    override fun createPresenter(): SetLimitStartDatePresenter = setLimitStartDatePresenter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentSetLimitStartDateBinding.inflate(inflater, container, false)
        // The callback is bound to viewLifecycleOwner, so it is removed with the view; the
        // presenter is told about the back press before the screen leaves.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            presenter.onClickBackButton()
            findNavController().navigateUpOrFinish(activity)
        }
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // A missing arguments bundle or missing key gives null; from API 33 the typed
        // getSerializable is used, and older versions use the untyped call with a cast.
        presenter.onViewVisible(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(FREQUENCY, Frequency::class.java)
                } else {
                    it.getSerializable(FREQUENCY) as Frequency?
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerSource = requireActivity().intent?.getStringExtra("bannerSource")
        // On the onboarding path only Next is shown, so the flow goes on to the next step;
        // elsewhere only Save is shown.
        if (fromOnBoardNavPath()) {
            viewBinding.saveButton.visibility = View.GONE
            viewBinding.nextButton.visibility = View.VISIBLE
        } else {
            viewBinding.nextButton.visibility = View.GONE
            viewBinding.saveButton.visibility = View.VISIBLE
        }
    }

    /**
     * The when covers all three frequencies, so each call sets the title, both button listeners
     * and exactly one visible input field.
     */
    override fun setViewFrequencyState(frequency: Frequency) {
        when (frequency) {
            Frequency.WEEKLY -> setWeeklyState()
            Frequency.FORTNIGHTLY -> setFortnightlyState()
            Frequency.MONTHLY -> setMonthlyState()
        }
    }

    /**
     * Frequency and start date travel as Serializable extras under the same keys this screen
     * reads.
     */
    override fun showAccountPreferencesView(frequency: Frequency, startDate: Date) {
        findNavController().navigate(
            R.id.accountPreferencesFragment,
            Bundle().apply {
                putSerializable(FREQUENCY, frequency)
                putSerializable(RESET_DATE, startDate)
            },
        )
    }

    override fun enableSaveButton() {
        viewBinding.saveButton.isEnabled = true
    }
    override fun disableSaveButton() {
        viewBinding.saveButton.isEnabled = false
    }

    /**
     * Checks the live back stack, so the result can change if the navigation graph state changes.
     */
    override fun fromOnBoardNavPath(): Boolean {
        return findNavController().isDestinationInBackStack(R.id.onboardingFragment)
    }

    override fun getBannerSource(): String? {
        return bannerSource
    }
    private fun setWeeklyState() {
        viewBinding.title.text =
            resources.getString(R.string.csl_set_limit_start_date__title_weekly)
        viewBinding.nextButton.setOnClickListener {
            presenter.onNextButtonClicked(Frequency.WEEKLY, selectedStartDateCalendar.time)
        }
        viewBinding.saveButton.setOnClickListener {
            presenter.onSaveButtonClicked(Frequency.WEEKLY, selectedStartDateCalendar.time)
        }
        viewBinding.dateField.visibility = View.GONE
        val daysWeekList =
            resources.getStringArray(R.array.csl_set_limit_start_date_days_of_week)

        val resetDate: LocalDate? = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(RESET_DATE, String::class.java)
            } else {
                arguments?.getSerializable(RESET_DATE) as String?
            }
            )?.let { (convertToLocalDate(it)) }

        // ISO day of week (Monday = 1) to a zero-based index starting at Monday
        resetDate?.let {
            // Worked example: Sunday has ISO value 7, so (7 + 6) % 7 = 6, the last index, and
            // Monday has value 1, giving (1 + 6) % 7 = 0.
            selectedOptionIndex = (it.dayOfWeek.value + 6) % 7
        }

        // With no reset date the index stays at its previous value, which is 0 on a new fragment.
        viewBinding.pickerField.value = daysWeekList[selectedOptionIndex]

        // Only the day of week is set, so the time comes from the start-of-day calendar and the
        // week is the one holding today. The picker index is added onto Monday, so the date matches
        // the day shown in the field before the dialog is used.
        selectedStartDateCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        selectedStartDateCalendar.add(Calendar.DAY_OF_WEEK, selectedOptionIndex)
        viewBinding.pickerField.visibility = View.VISIBLE
        viewBinding.pickerField.setOnClickListener {
            activity?.let {
                // The dialog opens on the current index, and its confirm callback gets the new
                // zero-based index.
                DialogUtils.showNumberPickerCustomDialogWithCustomButtons(
                    it,
                    resources.getString(
                        R.string.csl_set_limit_start_date_choose_day,
                    ),
                    daysWeekList,
                    selectedOptionIndex,
                    { _, newVal ->
                        selectedStartDateCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                        // The calendar is reset to Monday before the offset is added, so repeated
                        // picks do not pile up; for example, index 2 gives Monday plus 2 days,
                        // which is Wednesday of the same week.
                        selectedStartDateCalendar.add(Calendar.DAY_OF_WEEK, newVal)
                        // Tells the presenter a pick happened, before the field label is updated.
                        presenter.onDayOfWeekSelected()
                        viewBinding.pickerField.value = daysWeekList[newVal]
                    },
                    null,
                    DIALOG_TAG,
                    BaseResources.string.btn_done,
                    BaseResources.string.btn_cancel,
                )
            }
        }
    }

    private fun setFortnightlyState() {
        viewBinding.title.text =
            resources.getString(R.string.csl_set_limit_start_date__title_fortnightly)
        viewBinding.nextButton.setOnClickListener {
            presenter.onNextButtonClicked(Frequency.FORTNIGHTLY, selectedStartDateCalendar.time)
        }
        viewBinding.saveButton.setOnClickListener {
            presenter.onSaveButtonClicked(Frequency.FORTNIGHTLY, selectedStartDateCalendar.time)
        }
        viewBinding.pickerField.visibility = View.GONE

        val resetDate: LocalDate? = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(RESET_DATE, String::class.java)
            } else {
                arguments?.getSerializable(RESET_DATE) as String?
            }
            )?.let { (convertToLocalDate(it)) }

        viewBinding.dateField.visibility = View.VISIBLE
        val maxDate = Calendar.getInstance()
        // maxDate is now plus 14 days, so if today is the 10th of a 30-day month the last pickable
        // day is the 24th.
        maxDate.add(Calendar.DATE, FORTNIGHT_MAX_DAYS_AHEAD)

        val defaultDate = Calendar.getInstance()

        resetDate?.let {
            // Calendar months are zero-based, so monthValue 3 becomes 2; the time of day stays at
            // the current time from getInstance.
            defaultDate.set(it.year, it.monthValue - 1, it.dayOfMonth)
        }

        // The default calendar now carries the current time of day rather than the start of day.
        selectedStartDateCalendar = defaultDate
        viewBinding.dateField.setValue(selectedStartDateCalendar)
        viewBinding.dateField.setup(
            fragmentManager = parentFragmentManager,
            minDate = Calendar.getInstance(),
            maxDate = maxDate,
        ) { _: DateField, calendar: Calendar? ->
            if (calendar != null) {
                // A null result from the field leaves the previous choice in place; otherwise the
                // field's calendar becomes the shared one.
                selectedStartDateCalendar = calendar
                presenter.onDayOfFortnightSelected()
            }
        }
    }

    private fun setMonthlyState() {
        viewBinding.title.text =
            resources.getString(R.string.csl_set_limit_start_date__title_monthly)
        viewBinding.dateField.visibility = View.GONE
        viewBinding.nextButton.setOnClickListener {
            presenter.onNextButtonClicked(Frequency.MONTHLY, selectedStartDateCalendar.time)
        }
        viewBinding.saveButton.setOnClickListener {
            presenter.onSaveButtonClicked(Frequency.MONTHLY, selectedStartDateCalendar.time)
        }

        val resetDate: LocalDate? = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(RESET_DATE, String::class.java)
            } else {
                arguments?.getSerializable(RESET_DATE) as String?
            }
            )?.let { (convertToLocalDate(it)) }

        resetDate?.let {
            // A reset date on the 15th gives index 14, and the picker and calendar both use 14 + 1
            // = 15.
            selectedOptionIndex = it.dayOfMonth - 1
        }

        // Builds 31 labels, where index i shows day i + 1 with its positional suffix from
        // resources.
        val dayOfMonthList = List(31) { index ->
            resources.getString(
                R.string.csl_set_limit_start_date_monthly_day_of_month,
                ((index + 1).getPositionalString(resources)),
            )
        }.toTypedArray()
        // With the month set to January, which has 31 days, every day from 1 to 31 fits without
        // lenient rollover into the next month.
        selectedStartDateCalendar.set(Calendar.MONTH, 0)
        selectedStartDateCalendar.set(Calendar.DATE, selectedOptionIndex + 1)

        // Shows the day from the reset date, and the calendar holds the same day, so Next or Save
        // without a pick sends that day.
        viewBinding.pickerField.value = dayOfMonthList[selectedOptionIndex]
        viewBinding.pickerField.visibility = View.VISIBLE
        viewBinding.pickerField.setOnClickListener {
            activity?.let {
                DialogUtils.showNumberPickerCustomDialogWithCustomButtons(
                    it,
                    resources.getString(
                        R.string.csl_set_limit_start_date_choose_day_of_month,
                    ),
                    dayOfMonthList,
                    selectedOptionIndex,
                    { _, newVal ->
                        selectedStartDateCalendar.set(Calendar.DATE, newVal + 1)
                        presenter.onDayOfMonthSelected()
                        viewBinding.pickerField.value = dayOfMonthList[newVal]
                    },
                    null,
                    DIALOG_TAG,
                    BaseResources.string.btn_done,
                    BaseResources.string.btn_cancel,
                )
            }
        }
    }

    override fun showSelectCategoryView(frequency: Frequency) {
        // The generated action carries the frequency into the category selection screen.
        val action =
            SetLimitStartDateFragmentDirections.actionSetLimitStartDateToSelectCategory(frequency)
        findNavController().navigate(action)
    }

    /**
     * The flag only decides which settings destination counts as home for this screen.
     */
    override fun close(isComposeMigrationEnabled: Boolean) {
        val destination =
            if (isComposeMigrationEnabled) {
                R.id.cycleSettingsFragment
            } else {
                R.id.settingsFragment
            }
        // returns to the existing destination instead of opening a duplicate of it
        if (findNavController().isDestinationInBackStack(destination)) {
            findNavController().popBackStack(
                destination,
                false,
            )
        } else {
            // RESULT_OK is set before leaving, so if navigating up finishes the activity, its
            // caller still gets the result.
            activity?.setResult(Activity.RESULT_OK)
            findNavController().navigateUpOrFinish(activity)
        }
    }

    /**
     * FREQUENCY and RESET_DATE are shared by reading the arguments and by the bundle built in
     * showAccountPreferencesView.
     */
    companion object {
        private const val FREQUENCY = "frequency"
        private const val RESET_DATE = "resetDate"
        /**
         * Number of days after today that the fortnightly date field allows.
         */
        private const val FORTNIGHT_MAX_DAYS_AHEAD = 14

        /**
         * Tag given to both picker dialogs.
         */
        private const val DIALOG_TAG = "startDateDialogTag"
    }
}
