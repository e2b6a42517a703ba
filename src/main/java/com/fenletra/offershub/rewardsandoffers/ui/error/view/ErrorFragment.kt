/*
 * Shows a full-screen generic error page in the Rewards and Offers flow and closes it on request.
 * When the view model reports Loaded, the fragment fills the error template. Back presses and
 * button taps are forwarded to the view model as intentions. When the model emits ClosePage, the
 * fragment closes itself by popping back to a destination id from ErrorFragmentArgs, or by
 * finishing the host activity when no id was passed.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.rewardsandoffers.ui.error.contract.ErrorContract
import com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel.ErrorViewModel
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentFullScreenErrorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorFragment :
    Hilt_ErrorFragment<
        ErrorContract.UiState,
        ErrorContract.ViewModelEvent,
        ErrorContract.UserIntention,
        ErrorViewModel,
    >(), CommonToolBar {
    /**
     * viewModels() creates the view model on first access, scopes it to this fragment, and keeps
     * it across configuration changes.
     */
    override val viewModel: ErrorViewModel by viewModels()
    /**
     * Assigned in onCreateView; toolbar and showFullScreenError read it, so they depend on
     * onCreateView having run first.
     */
    private var viewBinding: FragmentFullScreenErrorBinding by viewBinding()
    /**
     * navArgs() builds ErrorFragmentArgs from the fragment's arguments bundle on first access.
     */
    private val args: ErrorFragmentArgs by navArgs()
    override val navHostActivity: NavigationHostActivity?
        get() = navigationHostActivity

    override val sessionName: String
        get() = "OfferError"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = FragmentFullScreenErrorBinding.inflate(inflater, container, false)
        viewBinding = binding

        binding.rootView.applyEdgeToEdgePadding(false)

        return binding.root
    }

    override val toolbar: Toolbar
        get() = viewBinding.dealsToolbar

    /**
     * Because ViewModelEvent is sealed, this when stays exhaustive: adding a new event subtype
     * requires a branch here.
     */
    override fun handleEvent(event: ErrorContract.ViewModelEvent) {
        when (event) {
            is ErrorContract.ViewModelEvent.ClosePage -> closePage()
        }
    }

    /**
     * Empty means nothing is drawn yet; only Loaded fills the template.
     */
    override fun handleViewState(viewState: ErrorContract.UiState) {
        when (viewState) {
            is ErrorContract.UiState.Loaded -> showFullScreenError()
            is ErrorContract.UiState.Empty -> {
                // Do nothing, no implementation is needed here
            }
        }
    }

    /**
     * This runs after onCreateView, so the binding behind toolbar is already set when setupToolbar
     * reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
    }

    private fun closePage() {
        // 0 is the default when no destination was passed. A nonzero id pops inclusively: with a
        // stack of A, B, Error and B's id, only A remains.
        if (args.destinationId != 0) {
            findNavController().popBackStack(args.destinationId, true)
        } else {
            (activity as? NavigationHostActivity)?.finish()
        }
    }

    private fun setupListeners() {
        // System back is sent to the view model as GoBack rather than closing the page directly,
        // so the view model decides the outcome.
        setOnBackPressListener {
            viewModel.onIntention(ErrorContract.UserIntention.GoBack)
        }
    }

    /**
     * Primary and secondary buttons share the same label, and each has its own click lambda here.
     */
    private fun showFullScreenError() {
        // The secondary button sends GoBack and the primary sends OkClick, so the view model can
        // react to each differently.
        viewBinding.errorTemplate.templateData = (
            TemplateResultViewData(
                state = TemplateState.ERROR,
                heading = getString(BaseResources.string.generic_error_alert_dialog_title),
                body = getString(BaseResources.string.generic_error_alert_dialog_message),
                templateActions = TemplateActionsDataCenter(
                    secondaryActionText = getString(BaseResources.string.ok_got_it),
                    onClickSecondaryAction = {
                        viewModel.onIntention(ErrorContract.UserIntention.GoBack)
                    },
                    primaryActionText = getString(BaseResources.string.ok_got_it),
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                    onClickPrimaryAction = {
                        viewModel.onIntention(ErrorContract.UserIntention.OkClick)
                    },
                ),
            )
        )
    }
}
