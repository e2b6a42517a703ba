/*
 * Shows a confirmation screen where the see-timeline button and system back both send
 * OnOkGotItClicked to the view model. The view model replies through handleEvent, where
 * CloseScreen finishes the host activity, and through handleViewState, where Loading changes
 * nothing.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.fenletra.billsense.ui.databinding.FragmentManualBillSuccessBinding
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillSuccess
import com.fenletra.billsense.ui.manualbill.viewmodel.ManualBillSuccessViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManualBillSuccessFragment : Hilt_ManualBillSuccessFragment<ManualBillSuccess.UiState, ManualBillSuccess.ViewModelEvent, Intention, ManualBillSuccessViewModel>() {
    override val viewModel: ManualBillSuccessViewModel by viewModels()
    private var viewBinding: FragmentManualBillSuccessBinding by viewBinding()

    override fun handleViewState(viewState: ManualBillSuccess.UiState) {
        return when (viewState) {
            is ManualBillSuccess.UiState.Loading -> Unit
        }
    }

    override fun handleEvent(event: ManualBillSuccess.ViewModelEvent) {
        return when (event) {
            is ManualBillSuccess.ViewModelEvent.CloseScreen -> closeScreen()
        }
    }

    private fun closeScreen() {
        // If the fragment is no longer attached, activity is null and the call does nothing.
        activity?.finish()
    }

    private fun setUpViews(): Unit = viewBinding.run {
        seeTimelineButton.setOnClickListener {
            viewModel.onIntention(ManualBillSuccess.UserIntention.OnOkGotItClicked)
        }

        // Back navigation acts like the confirm button
        requireActivity().onBackPressedDispatcher.addCallback(this@ManualBillSuccessFragment) {
            // The callback is bound to this fragment's lifecycle, so it only intercepts back while
            // the fragment is started and is removed once it is destroyed.
            viewModel.onIntention(ManualBillSuccess.UserIntention.OnOkGotItClicked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must be assigned before setUpViews, which reads the binding to attach listeners.
        viewBinding = FragmentManualBillSuccessBinding.inflate(inflater, container, false)
        setUpViews()
        return viewBinding.root
    }
}
