/*
 * Lets the user pick a custom from/to date range for the search filter, driven by the view model's
 * states and events. The initial state only titles the action bar, the loaded state seeds both
 * date pickers from stored days, and a PopBackStack event leaves the screen. A system back press
 * is intercepted and does not navigate; it turns both picker values back into days and sends them
 * as an UpdateCustomDates intention. onLoad reads viewBinding, so it needs onCreateView to have
 * set the binding first.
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
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.universalsearch.business.models.FilterContent
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.databinding.FragmentUniversalSearchFilterDateCustomBinding
import com.fenletra.universalsearch.ui.util.applyEdgeToEdgePaddingForActionBar
import com.fenletra.universalsearch.ui.viewmodel.CustomDateRangeInfo
import com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomViewState
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@AndroidEntryPoint
class FilterDateCustomFragment : Hilt_FilterDateCustomFragment() {

    override val viewModel: FilterDateCustomViewModel by viewModels()

    private var viewBinding by viewBinding<FragmentUniversalSearchFilterDateCustomBinding>()

    override fun handleEvent(event: FilterDateCustomEvent) =
        when (event) {
            is FilterDateCustomEvent.PopBackStack -> {
                handlePopBackStack()
            }
        }

    override fun handleViewState(viewState: FilterDateCustomViewState) {
        when (viewState) {
            is FilterDateCustomViewState.InitialState -> {
                setActionBar()
            }

            is FilterDateCustomViewState.LoadedState -> onLoad(viewState.info)
        }
    }

    private fun handlePopBackStack() {
        // This is the only way off this screen, because the back callback registered in onAttach
        // consumes the system back press.
        findNavController().popBackStack()
    }

    // Hands the picked range back to the view model before leaving the screen
    private fun onBackPressed() {
        // The picker holds a Calendar, which is read as an Instant and mapped to its calendar day
        // in the device zone, reversing the start-of-day conversion in onLoad.
        val fromDate = viewBinding.fromDate.value
            ?.time
            ?.toInstant()
            .run {
                OffsetDateTime.ofInstant(this, TimeZone.getDefault().toZoneId()).toLocalDate()
            }
        val toDate = viewBinding.toDate.value
            ?.time
            ?.toInstant()
            .run {
                OffsetDateTime.ofInstant(this, TimeZone.getDefault().toZoneId()).toLocalDate()
            }

        // Only reports the range; the screen stays until a PopBackStack event arrives.
        viewModel.onIntention(
            intention = FilterDateCustomIntention.UpdateCustomDates(
                from = fromDate,
                to = toDate
            )
        )
    }

    private fun onLoad(filterSettings: CustomDateRangeInfo) {
        // Both pickers' lower bound is this same moment two years earlier, so a screen opened at
        // noon today allows noon on today's date two years back; the upper bound is the current
        // time.
        val currentDate = Calendar.getInstance().also {
            it.time = Date.from(OffsetDateTime.now().minusYears(2L).toInstant())
        }

        filterSettings.fromDate
            .also {
                Calendar.getInstance().apply {
                    // The parsed day becomes midnight in the device's default zone, so the picker
                    // shows the same calendar day that was stored.
                    time = Date.from(it.atStartOfDay(TimeZone.getDefault().toZoneId()).toInstant())
                }.also { defaultDate ->
                    viewBinding.fromDate.run {
                        setValue(defaultDate)
                        // The same Calendar is set as the value and as initialDate, so the picker
                        // opens on the stored day.
                        setup(
                            fragmentManager = parentFragmentManager,
                            initialDate = defaultDate,
                            minDate = currentDate,
                            maxDate = Calendar.getInstance(),
                        )
                    }
                }
            }

        filterSettings.toDate
            .also {
                Calendar.getInstance().apply {
                    // Same start-of-day conversion as for fromDate, so the stored to-day is shown
                    // unchanged.
                    time = Date.from(it.atStartOfDay(TimeZone.getDefault().toZoneId()).toInstant())
                }.also { defaultDate ->
                    viewBinding.toDate.run {
                        setValue(defaultDate)
                        setup(
                            fragmentManager = parentFragmentManager,
                            initialDate = defaultDate,
                            minDate = currentDate,
                            maxDate = Calendar.getInstance(),
                        )
                    }
                }
            }
    }

    private fun setActionBar() {
        // With no support action bar, nothing is titled or shown.
        val supportActionBar =
            (requireActivity() as AppCompatActivity).supportActionBar
        supportActionBar?.let {
            it.setTitle(R.string.filter_date_custom_header)
            it.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so it intercepts back only while the fragment is
        // started and is removed on destroy; enabled from the start, it replaces the default back
        // navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            FragmentUniversalSearchFilterDateCustomBinding.inflate(
                inflater, container, false
            )

        // A null action bar is passed on when the activity is not an AppCompatActivity.
        applyEdgeToEdgePaddingForActionBar(
            viewBinding.rootContainer,
            (activity as? AppCompatActivity)?.supportActionBar
        )

        // Titled here as well as in the initial state, so a recreated view gets its header too.
        setActionBar()
        return viewBinding.root
    }
}
