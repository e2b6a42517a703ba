/*
 * Shows why a user can't start trading origination. The view model sends states to handleViewState
 * and one-off events to handleEvent, and both paths draw an EligibilityErrorScreen into the
 * binding's Compose view. An Error state first maps the offering code to a proxy deep link. When
 * one exists, it opens that link and finishes the activity; otherwise it renders the content
 * template. Every button and close tap sends a tracking intention to the view model before
 * navigating or leaving.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorBody
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorButton
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorTemplate
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorsContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.investmenttradingorigination.R as Resources
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentTradingEligibilityBinding
import com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event.TradingEligibilityEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event.TradingEligibilityIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event.TradingEligibilityState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel.TradingEligibilityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TradingEligibilityFragment :
    Hilt_TradingEligibilityFragment<TradingEligibilityState, TradingEligibilityEvent, TradingEligibilityIntention, TradingEligibilityViewModel>() {

    /**
     * Scoped to this fragment by the viewModels() delegate, so it outlives configuration changes
     * of this fragment instance.
     */
    override val viewModel: TradingEligibilityViewModel by viewModels()
    /**
     * Assigned in onCreateView; handleEvent and handleViewState read it, so they need the view to
     * exist.
     */
    private var viewBinding: FragmentTradingEligibilityBinding by viewBinding()

    override fun handleEvent(event: TradingEligibilityEvent) {
        when (event) {
            is TradingEligibilityEvent.ShowGenericError -> showGenericError()
        }
    }

    override fun handleViewState(viewState: TradingEligibilityState) {
        // Empty draws nothing, which leaves the Compose view blank until an Error state or a
        // generic error event arrives.
        when (viewState) {
            is TradingEligibilityState.Empty -> {}
            is TradingEligibilityState.Error -> buildErrorScreenFromAemContent(
                viewState.eligibilityErrorPagesContent,
                viewState.offeringCode,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        viewBinding = FragmentTradingEligibilityBinding.inflate(inflater, container, false)
        // Ties disposal of the composition to the fragment's view lifecycle, so it is released
        // when the view is destroyed, not merely detached.
        viewBinding.eligibilityError.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        return viewBinding.root
    }

    private fun buildErrorScreenFromAemContent(
        eligibilityErrorPagesContent: ErrorsContent,
        offeringCode: String
    ) {
        // Exact string match; an unlisted code, a null proxy or a null proxy field all give null
        // and fall through to the template.
        val navigateTo = when (offeringCode) {
            "EQCDIA" -> eligibilityErrorPagesContent.proxy?.domestic
            "EQDDPKT" -> eligibilityErrorPagesContent.proxy?.pocket
            "FMS-B1" -> eligibilityErrorPagesContent.proxy?.everydayInvesting
            else -> null
        }

        if (navigateTo != null) {
            // true also finishes the host activity once the link is opened.
            navigate(navigateTo, true)
        } else {
            // A null template renders nothing.
            loadTemplate(eligibilityErrorPagesContent.template)
        }
    }

    private fun createBody(body: ErrorBody?): String? {
        val text = body?.text
        // isNullOrEmpty is true for a null list, so a missing body or missing points adds no
        // bullets.
        val shouldAddBullets = body?.points.isNullOrEmpty().not()
        // Example: text "A" with points ["x", "y"] gives "A\n• x\n• y".
        return if (shouldAddBullets) {
            "$text\n• ${body?.points?.joinToString("\n• ")}"
        } else {
            text
        }
    }

    private fun finishHostActivity() {
        // popBackStack returns false when there is nothing to pop, and only then is the whole
        // activity finished.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun getGenericErrorTemplateActions(buttonText: String): TemplateActionsDataLeft =
        TemplateActionsDataLeft(
            primaryActionText = buttonText,
            onClickPrimaryAction = { handleCloseActionCta() },
        )

    /**
     * Only the "asset" style with a resource name resolves an icon; a name that doesn't resolve
     * falls back to the default info drawable, and a detached fragment (null context) yields null.
     */
    private fun getIconRes(style: String?, resourceName: String?): Int? =
        if (style == "asset" && resourceName != null) {
            context?.getDrawableIdentifierOrDefault(
                name = resourceName,
                defaultValue = R.drawable.icon_message_info48,
            )
        } else {
            null
        }

    private fun getTemplateActions(button: ErrorButton?): TemplateActionsDataLeft {
        // Falls back to "" so tracking always gets a non-null title.
        val buttonTitle = button?.title.orEmpty()
        return when {
            // Branch order matters: if both flags are true, the button only closes and its
            // actionUrl is never opened.
            button?.forwardsToClose == true -> {
                TemplateActionsDataLeft(
                    primaryActionText = button.title,
                    onClickPrimaryAction = {
                        viewModel.onIntention(TradingEligibilityIntention.TrackPageButtonAction(buttonTitle))
                        finishHostActivity()
                    },
                )
            }

            // Opens the link first, then pops the back stack or finishes the activity, so the
            // error screen is gone on return.
            button?.dismissesBeforeOpeningDestination == true -> {
                TemplateActionsDataLeft(
                    primaryActionText = button.title,
                    onClickPrimaryAction = {
                        viewModel.onIntention(TradingEligibilityIntention.TrackPageButtonAction(buttonTitle))
                        button.actionUrl?.let { navigate(it, false) }
                        finishHostActivity()
                    },
                )
            }

            else -> {
                // Keeps this screen open; with a null button the text is null and a tap only
                // tracks "".
                TemplateActionsDataLeft(
                    primaryActionText = button?.title,
                    onClickPrimaryAction = {
                        viewModel.onIntention(TradingEligibilityIntention.TrackPageButtonAction(buttonTitle))
                        button?.actionUrl?.let { navigate(it, false) }
                    },
                )
            }
        }
    }

    private fun handleCloseActionCta() {
        // Tracking is sent before leaving, while the fragment is still attached.
        viewModel.onIntention(TradingEligibilityIntention.TrackPageCloseAction)
        finishHostActivity()
    }

    private fun loadTemplate(template: ErrorTemplate?) {
        template?.let {
            // setContent replaces any earlier composition, so a later Error state redraws the
            // screen.
            viewBinding.eligibilityError.setContent {
                val page = template.page
                EligibilityErrorScreen(
                    state = selectTemplate(
                        style = page?.style
                    ),
                    heading = template.heading.orEmpty(),
                    subheading = createBody(template.body),
                    icon = getIconRes(
                        style = page?.style,
                        resourceName = page?.asset?.resourceName,
                    ),
                    onClick = { handleCloseActionCta() },
                    templateActions = getTemplateActions(
                        button = template.button
                    ),
                )
            }
        }
    }

    private fun navigate(deeplink: String, finishActivity: Boolean) {
        openDeepLink(deeplink)
        if (finishActivity) activity?.finish()
    }

    private fun selectTemplate(style: String?): TemplateState {
        // "error" and any unknown or null style both map to ERROR; "asset" maps to OTHER, the only
        // style for which getIconRes supplies an icon.
        return when (style) {
            "info" -> TemplateState.INFO
            "asset" -> TemplateState.OTHER
            "error" -> TemplateState.ERROR
            else -> TemplateState.ERROR
        }
    }

    private fun showGenericError() {
        viewBinding.eligibilityError.setContent {
            EligibilityErrorScreen(
                state = selectTemplate(""),
                heading = getString(Resources.string.origination_generic_error_header),
                subheading = getString(Resources.string.origination_generic_error_body),
                onClick = { handleCloseActionCta() },
                templateActions = getGenericErrorTemplateActions(
                    getString(BaseResources.string.btn_okay_got_it)
                ),
            )
        }
    }
}
