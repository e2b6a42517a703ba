/*
 * Shows a full-screen info template whose heading, body and button label come from the navigation
 * arguments carried by the view model's Loaded state. A Loading state forces the progress dialog
 * up, and a Loaded state fills the template and then hides the dialog. The confirm button and the
 * system back press do not navigate themselves. Each sends an intention to the view model, and
 * navigation happens only when a NavigateBack event comes back through handleEvent. The binding
 * must be inflated in onCreateView before onViewCreated and the state handlers read it.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSpendControlInfoScreenBinding
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel.SpendControlInfoEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel.SpendControlInfoIntention
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel.SpendControlInfoViewModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel.SpendControlInfoViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpendControlInfoFragment :
    Hilt_SpendControlInfoFragment<SpendControlInfoViewState, SpendControlInfoEvent, SpendControlInfoIntention, SpendControlInfoViewModel>(),
    CommonDialogs {

    /**
     * Assigned in onCreateView; the toolbar setup, the template updates and the root padding all
     * read it, so they depend on that assignment having run first.
     */
    private var viewBinding: BuyNowPayLaterFragmentSpendControlInfoScreenBinding by viewBinding()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val viewModel by viewModels<SpendControlInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BuyNowPayLaterFragmentSpendControlInfoScreenBinding.inflate(inflater, container, false)
        // Called after inflation but before the root is returned, so the check runs each time the
        // view is created.
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding.root.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(viewBinding.toolbar)
        registerBackPressedListener()
    }

    override fun handleViewState(viewState: SpendControlInfoViewState) {
        when (viewState) {
            is SpendControlInfoViewState.Loading -> {
                // Forced up here and taken down only by hideProgressDialog at the end of
                // configureInfoContent, so the dialog stays visible until a Loaded state arrives.
                forceShowProgressDialog(this)
            }

            is SpendControlInfoViewState.Loaded -> {
                configureInfoContent(viewState.arguments)
            }
        }
    }

    private fun configureInfoContent(arguments: SpendControlInfoFragmentArgs) {
        // A null heading becomes an empty string, and a null primaryText falls back to the shared
        // honeycomb_cta_ok_got_it string. With no primaryText, the button shows that resource's
        // text. The body is passed through unchanged.
        viewBinding.infoTemplate.templateData = (
            TemplateResultViewData(
                TemplateState.INFO,
                arguments.heading.orEmpty(),
                arguments.body,
                templateActions = TemplateActionsDataCenter(
                    arguments.primaryText ?: getString(R.string.honeycomb_cta_ok_got_it),
                    {
                        // Leaving the screen is left to the view model, which can answer with a
                        // NavigateBack event.
                        viewModel.onIntention(SpendControlInfoIntention.ConfirmButtonClicked)
                    },
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT
                )
            )
        )

        hideProgressDialog(this)
    }

    override fun handleEvent(event: SpendControlInfoEvent) {
        when (event) {
            is SpendControlInfoEvent.NavigateBack -> navigateBack()
        }
    }

    private fun navigateBack() {
        val navigationResult = findNavController().popBackStack()

        // Nothing left to pop, so close the hosting activity
        if (!navigationResult) {
            activity?.finish()
        }
    }

    private fun registerBackPressedListener() {
        // Tied to viewLifecycleOwner, so the callback is dropped with the view. While it is
        // registered, a back press becomes a CloseButtonClicked intention instead of the default
        // back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onIntention(SpendControlInfoIntention.CloseButtonClicked)
        }
    }
}
