/*
 * Shows a spend control error result screen whose texts and primary action come from optional
 * arguments, with generic fallbacks when they are absent. The view model drives it: a Loading
 * state shows a blocking progress dialog, a Loaded state fills the template and hides that dialog,
 * and a NavigateBack event finishes the host activity. Back presses are sent to the view model as
 * intentions instead of being handled here. The default primary button is sent the same way.
 * Authentication is enforced while the view is created, before it is returned.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSpendControlErrorScreenBinding
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel.SpendControlErrorEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel.SpendControlErrorIntention
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel.SpendControlErrorViewModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel.SpendControlErrorViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R as Honeycomb
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SpendControlErrorFragment : Hilt_SpendControlErrorFragment<SpendControlErrorViewState, SpendControlErrorEvent, SpendControlErrorIntention, SpendControlErrorViewModel>(), CommonDialogs {
    private var viewBinding: BuyNowPayLaterFragmentSpendControlErrorScreenBinding by viewBinding()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val viewModel: SpendControlErrorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here because initNavigation and configureErrorContent run later
        // and read the toolbar and template from it.
        viewBinding = BuyNowPayLaterFragmentSpendControlErrorScreenBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        return viewBinding.root.apply { applyEdgeToEdgePadding() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigation()
        registerBackPressedListener()
    }

    /**
     * The progress dialog shown for Loading stays up until a Loaded state arrives, since only
     * configureErrorContent hides it.
     */
    override fun handleViewState(viewState: SpendControlErrorViewState) {
        when (viewState) {
            is SpendControlErrorViewState.Loaded -> configureErrorContent(args = viewState.args)
            is SpendControlErrorViewState.Loading -> forceShowProgressDialog(this)
        }
    }

    override fun handleEvent(event: SpendControlErrorEvent) {
        when (event) {
            is SpendControlErrorEvent.NavigateBack -> navigateBack()
        }
    }

    /**
     * Each text falls back to a generic Honeycomb string when its argument is null; for example, a
     * null heading with a non-null body shows the generic error heading above the supplied body.
     * When primaryAction is null, the click sends ConfirmButtonClicked to the view model instead.
     */
    private fun configureErrorContent(args: SpendControlErrorFragmentArgs) {
        viewBinding.errorTemplate.templateData = (
            TemplateResultViewData(
                state = TemplateState.ERROR,
                heading = args.heading ?: getString(Honeycomb.string.honeycomb_error_somethings_gone_wrong),
                body = args.body ?: getString(Honeycomb.string.honeycomb_error_try_again_a_little_later),
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = args.primaryText
                        ?: getString(Honeycomb.string.honeycomb_cta_ok_got_it),
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                    onClickPrimaryAction = {
                        args.primaryAction?.invoke() ?: viewModel.onIntention(SpendControlErrorIntention.ConfirmButtonClicked)
                    }
                )
            )
        )
        hideProgressDialog(this)
    }

    /**
     * Does nothing if the host is not an AppCompatActivity; otherwise the screen's toolbar becomes
     * the action bar, titled from buy_now_pay_later_empty_title and with a close icon in place of
     * the up arrow.
     */
    private fun initNavigation() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(viewBinding.toolbar)
            supportActionBar?.apply {
                title = this@SpendControlErrorFragment.getString(AppResources.string.buy_now_pay_later_empty_title)
                setHomeAsUpIndicator(Honeycomb.drawable.icon_control_close24)
                setHomeActionContentDescription(BaseResources.string.btn_close)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * Finishes the whole host activity rather than popping this fragment, so leaving the error
     * screen also leaves its activity.
     */
    private fun navigateBack() {
        activity?.finish()
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view. While it is
     * registered it replaces the default back handling, and the view model decides what happens
     * through CloseButtonClicked.
     */
    private fun registerBackPressedListener() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onIntention(SpendControlErrorIntention.CloseButtonClicked)
        }
    }
}
