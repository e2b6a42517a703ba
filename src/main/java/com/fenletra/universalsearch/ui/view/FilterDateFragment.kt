/*
 * Shows a single-choice list of date-range filters for universal search and sends the chosen range
 * to the view model. onStart asks the view model for the stored settings. A LoadedState then
 * checks the matching tile, fills the custom-range label and wires the listeners, while
 * InitialState only restores the action bar title. Picking a tile builds a from/to range from
 * today's date and sends it as a SetFilterDateOption intention, except the custom tile, which
 * resends the stored custom option. Back presses go to the view model, and navigation pops only
 * when it answers with a PopBackStack event.
 */
package com.fenletra.universalsearch.ui.view

import com.fenletra.core.viewmodel.BaseMvvmFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.tile.TileRadioButton
import com.fenletra.universalsearch.business.models.FilterContent
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.databinding.FragmentUniversalSearchFilterDateBinding
import com.fenletra.universalsearch.ui.util.applyEdgeToEdgePaddingForActionBar
import com.fenletra.universalsearch.ui.viewmodel.DateRange
import com.fenletra.universalsearch.ui.viewmodel.FilterDateContent
import com.fenletra.universalsearch.ui.viewmodel.FilterDateEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterDateOption
import com.fenletra.universalsearch.ui.viewmodel.getFormattedValue
import com.fenletra.universalsearch.ui.viewmodel.FilterDateIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterDateViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterDateViewState
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class FilterDateFragment :
    Hilt_FilterDateFragment() {
    /**
     * The list from the last LoadedState. onItemSelected looks up its CUSTOM entry with first,
     * which throws NoSuchElementException if the list holds no such entry, including before the
     * first load.
     */
    private var options: List<FilterDateOption> = emptyList()
    private var viewBinding by viewBinding<FragmentUniversalSearchFilterDateBinding>()
    /**
     * The order is a contract: a tile's position is compared with FilterDateContent.index in
     * fillState and matches the dateListIndex values 1 to 10 in onItemSelected, with custom at 0.
     * It is assigned in onCreateView, so fillState must not run before the view exists.
     */
    private lateinit var itemList: List<TileRadioButton>

    /**
     * Scoped to this fragment, so the view model and its state survive configuration changes but
     * are not shared with other screens.
     */
    override val viewModel by viewModels<FilterDateViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback only intercepts back while the
        // fragment is started and is dropped when it is destroyed. It is created enabled, so
        // system back always goes to the view model instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    /**
     * InitialState only resets the title; LoadedState redraws the tiles and the custom label from
     * the given options.
     */
    override fun handleViewState(viewState: FilterDateViewState) {
        when (viewState) {
            is FilterDateViewState.InitialState -> {
                setActionBar()
            }
            is FilterDateViewState.LoadedState -> {
                fillState(viewState.options)
            }
        }
    }

    /**
     * The only event pops this screen; the view model decides when that happens.
     */
    override fun handleEvent(event: FilterDateEvent) =
        when (event) {
            is FilterDateEvent.PopBackStack -> handlePopBackStack()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentUniversalSearchFilterDateBinding.inflate(inflater, container, false)
        applyEdgeToEdgePaddingForActionBar(
            viewBinding.rootView,
            (activity as? AppCompatActivity)?.getSupportActionBar()
        )
        // Lets children draw into the top padding added for the action bar instead of being cut
        // off at it.
        viewBinding.rootView.setClipToPadding(false)
        // Set here as well, so the title shows before any view state arrives.
        setActionBar()
        itemList = listOf(
            viewBinding.dateCustom,
            viewBinding.dateWeek,
            viewBinding.dateMonth,
            viewBinding.dateTwoMonth,
            viewBinding.dateThreeMonth,
            viewBinding.dateQuarter,
            viewBinding.dateLastQuarter,
            viewBinding.dateCalendar,
            viewBinding.dateFinancial,
            viewBinding.dateLastCalendar,
            viewBinding.dateLastTwoYear
        )
        // Gives the custom-range label a spoken action description, since tapping it opens another
        // screen.
        AccessibilityUtils.setAccessibilityActionContent(
            viewBinding.dateCustomRange,
            getString(R.string.custom_date_accessibility_action)
        )
        return viewBinding.root
    }

    override fun onStart() {
        // Runs on every start, so coming back from the custom-date screen reloads the settings and
        // refreshes both the label and the checked tile.
        viewModel.onIntention(FilterDateIntention.RetrieveFilterSettings)
        super.onStart()
    }

    private fun fillState(filterOptions: List<FilterDateOption>) {
        options = filterOptions
        // The label always shows the custom option's stored range, even when another tile is
        // selected. With no CUSTOM option, both format arguments are null.
        updateDateRange(filterOptions.firstOrNull { it.content == FilterDateContent.CUSTOM }?.dateRange)
        // A tile is checked when any selected option has a content index equal to the tile's
        // position in itemList.
        itemList.forEachIndexed { index, button ->
            button.setChecked(filterOptions.any { it.isSelected && it.content.index == index })
            button.onCheckedChangeListener = ::onItemSelected
        }

        // Set again on every load, replacing the previous listener.
        viewBinding.dateCustomRange.setOnClickListener {
            onCustomClick()
        }
    }

    private fun handlePopBackStack() {
        findNavController().popBackStack()
    }

    private fun lastQuarterEndDate(): LocalDate {
        // The day before this quarter starts: for any day in May, the result is the last day of
        // March.
        return thisQuarterStartDate().minusDays(1)
    }

    private fun lastQuarterStartDate(): LocalDate {
        // The shift crosses year boundaries. In May it gives 1 January; in February it gives 1
        // October of the previous year.
        return thisQuarterStartDate().minusMonths(3)
    }

    private fun onBackPressed() {
        viewModel.onIntention(FilterDateIntention.PopBackStack)
    }

    private fun onCustomClick() {
        findNavController().navigate(
            R.id.universalSearchFilterDateCustomFragment
        )
    }

    private fun onItemSelected(tile: View, isChecked: Boolean) {
        // Clears every tile so that at most one stays checked. A call with isChecked false leaves
        // all tiles cleared and sends no intention.
        itemList.forEach { button -> button.setChecked(false) }
        if (tile is TileRadioButton && isChecked) {
            tile.setChecked(true)
            when (tile) {
                // Resends the stored custom option as it is; its range is edited on the
                // custom-date screen.
                viewBinding.dateCustom -> viewModel.onIntention(
                    FilterDateIntention.SetFilterDateOption(
                        options.first { it.content == FilterDateContent.CUSTOM }
                    )
                )

                // Every range is computed from LocalDate.now() in the device's default time zone.
                // The week covers seven days back through today, so the 10th gives the 3rd.
                viewBinding.dateWeek -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 1,
                        fromDate = LocalDate.now().minusDays(DATE_RANGE_WEEK),
                        toDate = LocalDate.now()
                    )
                )

                viewBinding.dateMonth -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 2,
                        fromDate = LocalDate.now().minusDays(DATE_RANGE_MONTH),
                        toDate = LocalDate.now()
                    )
                )

                // Months are counted as fixed 30-day blocks, so two months is 60 days and three
                // months is 90 days back, not calendar months.
                viewBinding.dateTwoMonth -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 3,
                        fromDate = LocalDate.now().minusDays(DATE_RANGE_MONTH * NUM_MONTH_TWO),
                        toDate = LocalDate.now()
                    )
                )

                viewBinding.dateThreeMonth -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 4,
                        fromDate = LocalDate.now().minusDays(DATE_RANGE_MONTH * NUM_MONTH_THREE),
                        toDate = LocalDate.now()
                    )
                )

                viewBinding.dateQuarter -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 5,
                        fromDate = thisQuarterStartDate(),
                        toDate = LocalDate.now()
                    )
                )

                // A full past quarter: in May this runs from 1 January to 31 March.
                viewBinding.dateLastQuarter -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 6,
                        fromDate = lastQuarterStartDate(),
                        toDate = lastQuarterEndDate()
                    )
                )

                // Calendar year to date, from 1 January of the current year through today.
                viewBinding.dateCalendar -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 7,
                        fromDate = LocalDate.now().withMonth(JANUARY).withDayOfMonth(1),
                        toDate = LocalDate.now()
                    )
                )

                viewBinding.dateFinancial -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 8,
                        fromDate = thisFinancialStartDate(),
                        toDate = LocalDate.now()
                    )
                )

                // The whole previous calendar year, from 1 January to 31 December of last year.
                viewBinding.dateLastCalendar -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 9,
                        fromDate = LocalDate.now().withMonth(JANUARY).withDayOfMonth(1)
                            .minusYears(1),
                        toDate = LocalDate.now().withMonth(JANUARY).withDayOfMonth(1)
                            .minusDays(1)
                    )
                )

                // The same day two years ago. From 29 February, minusYears gives 28 February.
                viewBinding.dateLastTwoYear -> viewModel.onIntention(
                    filterDateOption(
                        dateListIndex = 10,
                        fromDate = LocalDate.now().minusYears(PREVIOUS_YEARS),
                        toDate = LocalDate.now()
                    )
                )
            }
        }
    }

    private fun setActionBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setTitle(R.string.filter_label_date)
            show()
        }
    }

    // The financial year starts on 1 July.
    private fun thisFinancialStartDate(): LocalDate {
        // January to June belong to the year that began the previous July: in March the start is 1
        // July of last year, and from July on it is 1 July of this year.
        return if (LocalDate.now().month.value < JULY) {
            LocalDate.now().minusYears(1).withDayOfMonth(1).withMonth(JULY)
        } else {
            LocalDate.now().withDayOfMonth(1).withMonth(JULY)
        }
    }

    private fun thisQuarterStartDate(): LocalDate {
        // Months 1 to 3 map to January, 4 to 6 to April, 7 to 9 to July, and the rest to October.
        // For example, August (8) falls in 7..9 and gives 1 July.
        return when (LocalDate.now().month.value) {
            in 1..Q1_COUNT -> {
                LocalDate.now().withMonth(JANUARY).withDayOfMonth(1)
            }
            in Q1_COUNT + 1..Q2_COUNT -> {
                LocalDate.now().withMonth(APRIL).withDayOfMonth(1)
            }
            in Q2_COUNT + 1..Q3_COUNT -> {
                LocalDate.now().withMonth(JULY).withDayOfMonth(1)
            }
            else -> {
                LocalDate.now().withMonth(OCTOBER).withDayOfMonth(1)
            }
        }
    }

    /**
     * The option the view model takes for a tile: its index, the matching content and the range.
     */
    private fun filterDateOption(dateListIndex: Int, fromDate: LocalDate, toDate: LocalDate) =
        FilterDateIntention.SetFilterDateOption(
            FilterDateOption(
                id = dateListIndex,
                content = FilterDateContent.fromIndex(dateListIndex) ?: FilterDateContent.CUSTOM,
                isSelected = true,
                dateRange = DateRange(fromDate, toDate)
            )
        )

    private fun updateDateRange(filterSettings: DateRange?) {
        // The format string takes the formatted from and to dates as its two arguments.
        viewBinding.dateCustomRange.text =
            resources.getString(
                R.string.filter_date_range,
                filterSettings?.from?.getFormattedValue(),
                filterSettings?.to?.getFormattedValue()
            )
    }

    /**
     * Month constants use java.time numbering (1 to 12). The Q counts are the last month of each
     * of the first three quarters.
     */
    companion object {
        private const val DATE_RANGE_WEEK = 7L
        private const val DATE_RANGE_MONTH = 30L
        private const val NUM_MONTH_TWO = 2
        private const val NUM_MONTH_THREE = 3
        private const val JULY = 7
        private const val JANUARY = 1
        private const val APRIL = 4
        private const val OCTOBER = 10
        private const val Q1_COUNT = 3
        private const val Q2_COUNT = 6
        private const val Q3_COUNT = 9
        private const val PREVIOUS_YEARS = 2L
    }
}
