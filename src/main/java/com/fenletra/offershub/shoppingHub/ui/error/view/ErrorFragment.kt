/*
 * Shows a full-screen error page for the offers hub and turns user actions into view-model
 * intentions. View states and events arrive through exhaustive when blocks. Only Loaded builds the
 * error template, whose button sends OkClick, while a back press sends GoBack. A ClosePage event
 * pops the back stack to the destination passed in the navigation arguments, or finishes the host
 * activity. The binding is stored in onCreateView, so toolbar, listeners and template setup depend
 * on it.
 */
package com.fenletra.offershub.shoppinghub.ui.error.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.offershub.shoppinghub.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentFullScreenErrorBinding
import com.fenletra.offershub.shoppinghub.ui.error.contract.ErrorContract
import com.fenletra.offershub.shoppinghub.ui.error.viewmodel.ErrorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ErrorFragment : Hilt_ErrorFragment<ErrorContract.UiState, ErrorContract.ViewModelEvent,
        ErrorContract.UserIntention, ErrorViewModel>(), CommonToolBar {

    override val viewModel by viewModels<ErrorViewModel>()

    private var viewBinding by viewBinding<FragmentFullScreenErrorBinding>()

    /**
     * Read lazily from the fragment's arguments. A missing destinationId becomes 0, which
     * closePage treats as finishing the activity.
     */
    private val args by navArgs<ErrorFragmentArgs>()

    /**
     * There is no else branch, so a new ViewModelEvent subclass fails to compile here until it is
     * handled.
     */
    override fun handleEvent(event: ErrorContract.ViewModelEvent) = when (event) {
        is ErrorContract.ViewModelEvent.ClosePage -> closePage()
    }

    override fun handleViewState(viewState: ErrorContract.UiState) = when (viewState) {
        // Nothing to be done for Loading state.
        is ErrorContract.UiState.Loading -> Unit
        // Show the error template.
        is ErrorContract.UiState.Loaded -> setupErrorView()
    }

    override val sessionName: String = "OffersHubError"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = FragmentFullScreenErrorBinding.inflate(inflater, container, false)
        // Stored so that setupErrorView and getToolbar can reach the inflated views later.
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has stored the binding, which getToolbar reads.
        setupToolbar()
        setupListeners()
    }

    private fun closePage() {
        // With the default 0, the host activity is finished; any other id pops back to that
        // destination and keeps it on the stack, since inclusive is false. If the host is not a
        // NavigationHostActivity, the as? cast yields null and nothing closes.
        if (args.destinationId != 0) {
            findNavController().popBackStack(args.destinationId, false)
        } else {
            (activity as? NavigationHostActivity)?.finish()
        }
    }

    /**
     * Replaces the template data each time Loaded arrives. The button only sends OkClick; the page
     * itself closes only when a ClosePage event comes back.
     */
    private fun setupErrorView() {
        viewBinding.errorTemplate.templateData = (
            TemplateResultViewData(
                TemplateState.ERROR,
                heading = getString(BaseResources.string.generic_error_alert_dialog_title),
                body = getString(BaseResources.string.generic_error_alert_dialog_message),
                templateActions = TemplateActionsDataCenter(
                    getString(BaseResources.string.ok_got_it),
                    { viewModel.onIntention(ErrorContract.UserIntention.OkClick) },
                    getString(BaseResources.string.ok_got_it),
                    PrimaryButtonStyleCenter.DEFAULT
                )
            )
        )
    }

    private fun setupListeners() {
        // Back presses are forwarded as GoBack, so leaving the page also goes through the view
        // model.
        setOnBackPressListener {
            viewModel.onIntention(ErrorContract.UserIntention.GoBack)
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.dealsToolbar
    /**
     * Null when the fragment is detached or hosted by another activity type.
     */
    override val navHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity
}
