/*
 * A screen for entering the minimum and maximum amount of a search filter, driven by
 * FilterAmountViewModel. Every edit is sent to the view model as an intention that carries both
 * current values. The view model replies with view states that fill the fields and their error
 * texts, and with events that reset a field, pop the back stack or finish the activity. Back
 * presses are caught so the amounts are validated and handed over before leaving. Every handler
 * reads viewBinding, so it must first be set in onCreateView.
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
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.textinputhelper.TextInputHelper
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.databinding.FragmentUniversalSearchFilterAmountBinding
import com.fenletra.universalsearch.ui.util.InputValidatorFilterAmount
import com.fenletra.universalsearch.ui.util.TextInterfaceFilterAmount
import com.fenletra.universalsearch.ui.util.ValueFormatterFilterAmount
import com.fenletra.universalsearch.ui.util.ValueValidatorFilterAmount
import com.fenletra.universalsearch.ui.util.applyEdgeToEdgePaddingForActionBar
import com.fenletra.universalsearch.ui.view.util.StringResource
import com.fenletra.universalsearch.ui.view.util.getStringValue
import com.fenletra.universalsearch.ui.viewmodel.FilterAmountEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterAmountIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterAmountViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterAmountViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterAmountFragment : Hilt_FilterAmountFragment() {

    private var viewBinding: FragmentUniversalSearchFilterAmountBinding by viewBinding()

    override val viewModel: FilterAmountViewModel by viewModels()

    /**
     * InitialState only sets up the action bar, while LoadedState writes the amounts and their
     * errors into both fields.
     */
    override fun handleViewState(viewState: FilterAmountViewState) {
        when (viewState) {
            is FilterAmountViewState.LoadedState -> fillAmounts(viewState)
            is FilterAmountViewState.InitialState -> setActionBar()
        }
    }

    /**
     * The return type is Unit? because activity?.finish() yields null when the fragment has no
     * activity. The when covers each event type the handler knows.
     */
    override fun handleEvent(event: FilterAmountEvent): Unit? = when (event) {
        is FilterAmountEvent.PopBackStack -> handlePopBackStack()
        is FilterAmountEvent.FinishUniversalSearch -> activity?.finish()
        is FilterAmountEvent.ResetMin -> handleResetMin()
        is FilterAmountEvent.ResetMax -> handleResetMax()
    }

    private fun handlePopBackStack() {
        findNavController().popBackStack()
    }

    private fun setActionBar() {
        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
        supportActionBar?.apply {
            setTitle(R.string.filter_label_amount)
            show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentUniversalSearchFilterAmountBinding.inflate(inflater, container, false)
        // The safe cast passes a null action bar when the activity is not an AppCompatActivity,
        // instead of throwing.
        applyEdgeToEdgePaddingForActionBar(viewBinding.rootContainer, (activity as? AppCompatActivity)?.supportActionBar)
        setActionBar()
        setValidation()
        return viewBinding.root
    }

    /**
     * Each field gets its own helper instance. The blank format string is loaded from a different
     * resource for min and max and passed to the value formatter.
     */
    private fun getInputHelper(formatBlank: String) = TextInputHelper.create(
        TextInterfaceFilterAmount,
        InputValidatorFilterAmount,
        ValueFormatterFilterAmount(formatBlank),
        ValueValidatorFilterAmount
    )

    private fun setValidation() {
        // Both values are sent so the view model can judge the pair. If the max field shows an
        // error, it is cleared and max is re-sent with the new min. An error that came from
        // comparing the two can then disappear once the min changes.
        viewBinding.filterAmountMin.onValueChangeListener = { _, value ->
            viewModel.onIntention(FilterAmountIntention.OnMinChanged(value, viewBinding.filterAmountMax.value))
            if (viewBinding.filterAmountMax.error != null) {
                viewBinding.filterAmountMax.clearError()
                viewModel.onIntention(FilterAmountIntention.OnMaxChanged(value, viewBinding.filterAmountMax.value))
            }
        }
        // This mirrors the min listener: a min error is cleared and min is re-checked against the
        // new max.
        viewBinding.filterAmountMax.onValueChangeListener = { _, value ->
            viewModel.onIntention(FilterAmountIntention.OnMaxChanged(viewBinding.filterAmountMin.value, value))
            if (viewBinding.filterAmountMin.error != null) {
                viewBinding.filterAmountMin.clearError()
                viewModel.onIntention(FilterAmountIntention.OnMinChanged(viewBinding.filterAmountMin.value, value))
            }
        }
        // The listeners are attached before the input helpers.
        viewBinding.filterAmountMin.inputHelper = getInputHelper(resources.getString(R.string.filter_amount_min_value_default))
        viewBinding.filterAmountMax.inputHelper = getInputHelper(resources.getString(R.string.filter_amount_max_value_default))
    }

    /**
     * A null amount leaves that field's text unchanged, but errors are always re-applied. With
     * minAmount null and no min error, for example, the min field keeps its text and loses any
     * error.
     */
    private fun fillAmounts(viewState: FilterAmountViewState.LoadedState?) {
        viewState?.minAmount?.let {
            viewBinding.filterAmountMin.value = it.toString()
        }
        viewState?.maxAmount?.let {
            viewBinding.filterAmountMax.value = it.toString()
        }
        handleErrorMin(viewState?.getMinAmountError())
        handleErrorMax(viewState?.getMaxAmountError())
    }

    /**
     * A reset empties the text and removes the error, so no stale message remains on a blank
     * field.
     */
    private fun handleResetMin() {
        viewBinding.filterAmountMin.value = ""
        viewBinding.filterAmountMin.clearError()
    }

    private fun handleResetMax() {
        viewBinding.filterAmountMax.value = ""
        viewBinding.filterAmountMax.clearError()
    }

    private fun handleErrorMin(errorCode: StringResource?) {
        if (errorCode != null) {
            // The StringResource is turned into text with the fragment's resources.
            viewBinding.filterAmountMin.error = errorCode.getStringValue(requireContext().resources)
        } else {
            viewBinding.filterAmountMin.clearError()
        }
    }

    private fun handleErrorMax(errorCode: StringResource?) {
        if (errorCode != null) {
            viewBinding.filterAmountMax.error = errorCode.getStringValue(requireContext().resources)
        } else {
            viewBinding.filterAmountMax.clearError()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing true makes the callback enabled from the start. Registering it with this as
        // lifecycle owner ties it to the fragment's lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    // Validates the entered amounts, then hands them over as filter settings and leaves the screen.
    private fun onBackPressed() {
        // Validation is requested before the settings intention, so the view model sees both
        // values and their error texts before storing them and leaving.
        viewModel.onIntention(FilterAmountIntention.ValidateOnBackPressed(viewBinding.filterAmountMin.value, viewBinding.filterAmountMin.error.toString(), viewBinding.filterAmountMax.value, viewBinding.filterAmountMax.error.toString()))
        viewModel.onIntention(FilterAmountIntention.SetFilterSettingsAndPopBackstack(viewBinding.filterAmountMin.value, viewBinding.filterAmountMax.value))
    }
}
