/*
 * Shows a pay-now error screen with a fixed header and description from string resources, and a
 * done button that sends DoneClicked to the view model. Events from the view model either hide the
 * progress dialog or finish the host activity, and the Loading state forces the progress dialog
 * on. onCreateView inflates the binding and pads it for edge-to-edge. onViewCreated then fills the
 * layout, sets up the toolbar and back handling, and sets a canceled result carrying a refresh
 * flag.
 */
package com.fenletra.buynowpaylater.ui.paynow.error

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.fenletra.buynowpaylater.ui.AppResources
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentPaynowErrorBinding
import com.fenletra.buynowpaylater.ui.paynow.error.event.ErrorEvent
import com.fenletra.buynowpaylater.ui.paynow.error.event.ErrorIntention
import com.fenletra.buynowpaylater.ui.paynow.error.event.ErrorState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PayNowErrorFragment :
    Hilt_PayNowErrorFragment<ErrorState, ErrorEvent, ErrorIntention, PayNowErrorViewModel>(),
    CommonDialogs {

    override val viewModel: PayNowErrorViewModel by viewModels()

    private var binding: BuyNowPayLaterFragmentPaynowErrorBinding by viewBinding()

    /**
     * ClosePage finishes the whole host activity instead of popping this fragment, so the caller
     * receives the result already stored by setupResult.
     */
    override fun handleEvent(event: ErrorEvent) {
        when (event) {
            is ErrorEvent.ClosePage -> activity?.finish()
            is ErrorEvent.HideProgress -> hideProgressDialog(this)
        }
    }

    /**
     * Only Loading is matched here; any other state leaves the screen unchanged.
     */
    override fun handleViewState(viewState: ErrorState) {
        when (viewState) {
            is ErrorState.Loading -> forceShowProgressDialog(this)
        }
    }

    private fun configureForEdgeToEdge() {
        applyEdgeToEdgePadding(binding.root)
    }

    private fun registerOnBackPressedCallback() {
        // When the fragment has no activity, no back callback is registered and the system default
        // applies.
        val activity: ComponentActivity = activity ?: return

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second callback.
        activity.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            this@PayNowErrorFragment.activity?.finish()
        }
    }

    /**
     * Runs in onViewCreated, so the canceled result with refresh=true is already set whether the
     * activity is later finished by done or by back.
     */
    private fun setupResult() {
        val result = Intent()
        result.putExtra("refresh", true)
        activity?.setResult(RESULT_CANCELED, result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before configureForEdgeToEdge, which reads binding.root.
        binding = BuyNowPayLaterFragmentPaynowErrorBinding.inflate(inflater, container, false)
        configureForEdgeToEdge()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            errorLayout.header = getString(AppResources.string.buy_now_pay_later_error_header)
            errorLayout.description = getString(AppResources.string.buy_now_pay_later_error_description)

            errorLayout.setButtonClickListener {
                viewModel.onIntention(ErrorIntention.DoneClicked)
            }
            configureToolbar(toolbar)
        }
        registerOnBackPressedCallback()
        setupResult()
    }
}
