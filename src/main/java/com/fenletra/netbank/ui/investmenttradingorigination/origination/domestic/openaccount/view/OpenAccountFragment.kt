/*
 * Shows one step of opening a domestic trading account and turns the view model's states into
 * views: a shimmer placeholder while loading, a list of items built from the page content once
 * loaded, and a full-screen error otherwise. The page layout sits inside a collapsible navigation
 * bar, which is placed in a root container that also holds the generic error view. User actions,
 * including system back, go to the view model as intentions. Events coming back either pop the
 * navigation stack, open a link or navigate to customer details.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.FragmentNavigationBarCollapsibleBinding
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.honeycomb.placeholder.PlaceholderContainer
import com.fenletra.honeycomb.selection.Checkbox
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.investmenttradingorigination.R
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.CommonActionButtonBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentInvestmentTradingRootBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentOpenAccountBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.OpenAccountDisplayItemBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.OpenAccountDividendRedirectionItemBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.OpenAccountLinkItemBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.OpenAccountShimmerBinding
import com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel.OpenAccountEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel.OpenAccountIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel.OpenAccountViewState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel.OpenAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenAccountFragment : Hilt_OpenAccountFragment<OpenAccountViewState, OpenAccountEvent, Intention, OpenAccountViewModel>(), Deeplinking {

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    override val viewModel: OpenAccountViewModel by viewModels()

    /**
     * Assigned in onCreateView from the view inflated inside the navigation bar, so it points at
     * the page content rather than the outer layout.
     */
    private var openAccountViewBinding: FragmentOpenAccountBinding by viewBinding()
    private var navigationBarCollapsibleLayout: FragmentNavigationBarCollapsibleBinding by viewBinding()
    private var rootBinding: FragmentInvestmentTradingRootBinding by viewBinding()
    /**
     * Replaced each time the page content is rebuilt, so it always refers to the checkbox item
     * currently in the container.
     */
    private var dividendRedirectionItemBinding: OpenAccountDividendRedirectionItemBinding by viewBinding()

    override fun handleEvent(event: OpenAccountEvent) {
        when (event) {
            is OpenAccountEvent.OpenAccountBackEvent -> {
                // popBackStack returns false when this navigation graph has nothing left to pop;
                // in that case the whole host activity is finished instead.
                if (!findNavController().popBackStack()) activity?.finish()
            }
            is OpenAccountEvent.OpenLinkEvent -> openLink(this, event.url)

            is OpenAccountEvent.OpenAccountCreationEvent ->  navigate(OpenAccountFragmentDirections.actionOpenAccountPageToCustomerDetailsFragment())
        }
    }

    override fun handleViewState(viewState: OpenAccountViewState) {
        when (viewState) {
            is OpenAccountViewState.Loaded -> showPageContent(viewState.pageContent, viewState.pageNo, viewState.pageCount)
            is OpenAccountViewState.Loading -> showShimmerLoading()
            is OpenAccountViewState.Error -> showError()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root binding is inflated first because the navigation bar layout is added into its
        // container, and showError hides that container while the root's genericView stays
        // visible.
        rootBinding = FragmentInvestmentTradingRootBinding.inflate(inflater, container, false)
        // Wraps fragment_open_account inside a collapsible navigation bar with a back icon; the
        // returned binding exposes both the inflated page view and the bar itself.
        val binding = NavigationBarCollapsibleLayout.inflateFragment(
            inflater,
            container,
            activity as AppCompatActivity,
            R.layout.fragment_open_account,
            navigationIconType = NavigationIconType.BACK
        )
        openAccountViewBinding = FragmentOpenAccountBinding.bind(binding.inflatedView)
        binding.fragmentNavigationBarCollapsible.navigationBarCollapsible.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)
        navigationBarCollapsibleLayout = binding.fragmentNavigationBarCollapsible
        // The fragment's view is the root layout, not the bar layout, which is why the bar has to
        // be attached here by hand.
        rootBinding.container.addView(navigationBarCollapsibleLayout.root)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. Being
        // enabled, it takes over system back and sends it to the view model instead of the default
        // pop.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            viewModel.onIntention(OpenAccountIntention.BackIntention)
        }
    }

    private fun showPageContent(
        pageContent: TradingPageContent,
        pageNo: Int,
        pageCount: Int,
    ) {
        navigationBarCollapsibleLayout.navigationBarCollapsible.setTitle(pageContent.heading)
        AccessibilityUtils.setNavigateUpContentDescription(requireActivity(), BaseResources.string.navigate_up)
        // The shimmer is removed before content is added, so both never show at the same time.
        removeShimmerLoading()
        openAccountViewBinding.subcopy.text = pageContent.subCopy
        // Formats the progress label with step_count_format, for example page 2 of 4 passes 2 and
        // 4 as its arguments.
        openAccountViewBinding.step.text = getString(R.string.step_count_format, pageNo, pageCount)
        // Clearing first keeps a repeated Loaded state from duplicating items. The calls below fix
        // the visual order: copy items, links, the dividend checkbox, then the primary button.
        openAccountViewBinding.displayItemContainer.removeAllViews()

        addCopyItems(pageContent)
        addLinks(pageContent)
        addDividendRedirectionItem(pageContent)

        // The button is added only when the page has one. Its click sends the text shown on the
        // button along with the intention.
        pageContent.primaryButton?.let { primaryButton ->
            val binding = CommonActionButtonBinding.inflate(layoutInflater, openAccountViewBinding.displayItemContainer, false)
            binding.actionButton.text = primaryButton.buttonText
            openAccountViewBinding.displayItemContainer.addView(binding.root)

            binding.actionButton.setOnClickListener {
                viewModel.onIntention(
                    OpenAccountIntention.StartAccountCreationIntention(
                        binding.actionButton.text.toString()
                    )
                )
            }
        }
    }

    private fun addCopyItems(pageContent: TradingPageContent) {
        // A null list adds nothing; each item gets its own row, appended in list order.
        pageContent.displayItems?.onEach { displayItem ->
            val binding =
                OpenAccountDisplayItemBinding.inflate(
                    layoutInflater,
                    openAccountViewBinding.displayItemContainer,
                    false
                )
            val formattedCopy = formatDetailTextWithIcon(displayItem.copy)
            binding.displayDetail.text = formattedCopy
            binding.displayTitle.text = displayItem.title
            // Screen readers hear the title and the formatted copy as one description instead of
            // two separate views.
            binding.displayItems.contentDescription = "${displayItem.title} $formattedCopy"
            AccessibilityUtils.setAccessibilityActionContent(binding.displayItems, openAccountViewBinding.root.resources.getString(R.string.tool_tip_text))
            openAccountViewBinding.displayItemContainer.addView(binding.root)

            // Rows without a url stay clickable but send nothing; a missing title is sent as an
            // empty string.
            binding.displayItems.setOnClickListener {
                val targetUrl = displayItem.url
                if (targetUrl != null) {
                    viewModel.onIntention(
                        OpenAccountIntention.OpenInfoItemIntention(
                            targetUrl, displayItem.title ?: ""
                        )
                    )
                }
            }
        }
    }

    private fun addDividendRedirectionItem(pageContent: TradingPageContent) {
        val binding =
            OpenAccountDividendRedirectionItemBinding.inflate(
                layoutInflater,
                openAccountViewBinding.displayItemContainer,
                false
            )
        // The checkbox starts checked on every rebuild, and the view model is told straight away
        // so its stored choice matches what is shown.
        binding.dividendRedirectionCheckbox.setChecked(true)
        viewModel.onIntention(
            OpenAccountIntention.UpdateDividendRedirection(
                binding.dividendRedirectionCheckbox.isChecked()
            )
        )

        // Read after setChecked(true), so this always holds the localized checked text.
        val checkboxAccessibilityContent = getCheckboxAccessibilityContent(binding.dividendRedirectionCheckbox)
        var redirectionContentCopy = ""
        // When the enabled copy is absent, the consent text and description keep their layout
        // defaults and redirectionContentCopy stays empty for the click listener.
        pageContent.redirection?.enabled?.let { enabled ->
            redirectionContentCopy = enabled.copy.orEmpty()
            binding.dividendRedirectionConsent.text = enabled.copy
            binding.redirectionContentView.contentDescription = "$checkboxAccessibilityContent $redirectionContentCopy"
        }

        // The unchecked warning is filled only when the disabled content exists; its visibility is
        // switched later by the click listener.
        pageContent.redirection?.disabled?.let { disabled ->
            binding.uncheckMessageTitle.text = disabled.title
            binding.uncheckMessageDetail.text = disabled.copy
            binding.uncheckMessageContainer.contentDescription = "${disabled.title} ${disabled.copy}"
        }
        openAccountViewBinding.displayItemContainer.addView(binding.root)
        dividendRedirectionItemBinding = binding
        // Gets the copy worked out above so the click listener can rebuild the description without
        // going back to the page content.
        dividenedRedirectionClickListner(dividendRedirectionItemBinding, redirectionContentCopy)
    }

    private fun dividenedRedirectionClickListner(
        binding: OpenAccountDividendRedirectionItemBinding,
        redirectionContentCopy: String,
    ) {
        // isChecked is read inside the click handler, after the toggle, so it gives the new state.
        // Checked hides the unchecked warning and unchecked shows it, and the description is
        // prefixed with the matching localized word.
        binding.dividendRedirectionCheckbox.setOnClickListener {
            if (binding.dividendRedirectionCheckbox.isChecked()) {
                binding.redirectionContentView.contentDescription =  "${openAccountViewBinding.root.context.getString(com.fenletra.honeycomb.R.string.checked)} $redirectionContentCopy"
                binding.uncheckMessageContainer.hide()
            } else {
                binding.redirectionContentView.contentDescription =  "${openAccountViewBinding.root.context.getString(com.fenletra.honeycomb.R.string.not_checked)} $redirectionContentCopy"
                binding.uncheckMessageContainer.show()
            }

            // Each click reports the new state, keeping the view model in step with the checkbox.
            viewModel.onIntention(
                OpenAccountIntention.UpdateDividendRedirection(
                    binding.dividendRedirectionCheckbox.isChecked()
                )
            )
        }
    }

    private fun addLinks(pageContent: TradingPageContent) {
        // Link rows are appended after all copy items, one per page link, and a null list adds
        // none.
        pageContent.pageLinks?.onEach { pageLink ->
            val binding =
                OpenAccountLinkItemBinding.inflate(
                    layoutInflater,
                    openAccountViewBinding.displayItemContainer,
                    false
                )
            binding.linkButton.text = pageLink.linkTitle
            openAccountViewBinding.displayItemContainer.addView(binding.root)
            AccessibilityUtils.setAccessibilityActionContent(binding.linkButton, openAccountViewBinding.root.resources.getString(R.string.tool_tip_text))
            // Links without a url do nothing when tapped; a missing analytics tag is sent as an
            // empty string.
            binding.linkButton.setOnClickListener {
                val linkUrl = pageLink.url
                if (linkUrl != null) {
                    viewModel.onIntention(
                        OpenAccountIntention.OpenLinkIntention(
                            linkUrl,
                            pageLink.analyticsTag ?: ""
                        )
                    )
                }
            }
        }
    }

    // Appends a placeholder to the text and draws the info icon over it
    private fun formatDetailTextWithIcon(detailText: String): CharSequence {
        // Placeholder text that the image span covers, so the icon is drawn in its place at the
        // end of the copy.
        val icon = "{icon-more-info}"
        // For example "Fees apply" becomes "Fees apply {icon-more-info}": the placeholder starts
        // at index 11, and with its 16 characters the span ends at 27.
        val fullText = "$detailText $icon"
        val spannableString = SpannableString(fullText)

        val complianceInfoDrawable =
            ResourcesCompat.getDrawable(resources, com.fenletra.honeycomb.R.drawable.icon_control_info16, null)
        // An ImageSpan draws its drawable within these bounds, so they are set to the icon's
        // natural size.
        complianceInfoDrawable?.setBounds(0, 0, complianceInfoDrawable.intrinsicWidth, complianceInfoDrawable.intrinsicHeight)

        // Stays null if the drawable can't be loaded.
        val imageSpan = complianceInfoDrawable?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }

        // indexOf finds the first match, so if the copy itself contained the placeholder text, the
        // span would land on that earlier match.
        val start = fullText.indexOf(icon)
        val end = start + icon.length
        spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannableString
    }

    private fun removeShimmerLoading() {
        // The shimmer is identified as the first PlaceholderContainer child of contentContainer;
        // if there is none, nothing is removed.
        val shimmerView = openAccountViewBinding.contentContainer.children.firstOrNull { it is PlaceholderContainer }
        if (shimmerView != null) {
            openAccountViewBinding.contentContainer.removeView(shimmerView)
        }
    }

    private fun getCheckboxAccessibilityContent(dividendRedirectionCheckbox: Checkbox): String {
        return if (dividendRedirectionCheckbox.isChecked()) openAccountViewBinding.root.context.getString(com.fenletra.honeycomb.R.string.checked).orEmpty()
        else openAccountViewBinding.root.context.getString(com.fenletra.honeycomb.R.string.not_checked).orEmpty()
    }

    private fun showShimmerLoading() {
        // The shimmer is inflated on every Loading state, but added only when no placeholder is
        // already present, so repeated Loading states don't stack shimmers.
        val binding =
            OpenAccountShimmerBinding.inflate(layoutInflater, openAccountViewBinding.contentContainer, false)
        if (openAccountViewBinding.contentContainer.children.none { it is PlaceholderContainer }) {
            openAccountViewBinding.contentContainer.addView(binding.root)
        }
    }

    private fun showError() {
        removeShimmerLoading()

        // Hides the navigation bar and page so that only the generic error view in the root layout
        // is visible.
        rootBinding.container.visibility = View.GONE
        // Both the primary action and close finish the activity first and then report which one
        // was chosen to the view model.
        showError(
            rootBinding.genericView,
            primaryActionText = getString(BaseResources.string.btn_okay_got_it),
            title = getString(R.string.origination_generic_error_header),
            description = getString(R.string.origination_generic_error_body),
            action = {
                activity?.finish()
                viewModel.onIntention(OpenAccountIntention.OnErrorActionOkClick)
            },
            closeAction = {
                activity?.finish()
                viewModel.onIntention(OpenAccountIntention.OnErrorActionCloseClick)
            },
        )
    }
}
