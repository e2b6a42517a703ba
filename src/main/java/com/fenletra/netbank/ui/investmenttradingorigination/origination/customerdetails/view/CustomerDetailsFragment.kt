/*
 * Shows the customer's stored personal details as one step of an investment trading origination
 * flow and asks the user to confirm them. onCreateView builds the view tree: a root layout whose
 * container holds a collapsible navigation bar that wraps the details layout. The view model
 * pushes states into handleViewState: Loading shows a shimmer, Success fills the rows, links and
 * optional refresh tile, and MissingTitleErrorState shows a Compose call-us screen. Every user
 * action goes back to the view model as an intention, and one-shot events come back through
 * handleEvent for navigation, the browser or error screens. A fetch is requested in onViewCreated
 * and again on every onResume.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.FragmentNavigationBarCollapsibleBinding
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.business.investmenttradingorigination.model.ContentLink
import com.fenletra.netbank.business.investmenttradingorigination.model.ContextMessageItem
import com.fenletra.netbank.business.investmenttradingorigination.model.CustomerDetails
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.R
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentInvestmentTradingRootBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentProfileDetailsBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemProfileDetailsBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ProfileDetailsLinksBinding
import com.fenletra.netbank.ui.investmenttradingorigination.extensions.getFormattedEmail
import com.fenletra.netbank.ui.investmenttradingorigination.extensions.getFormattedMobileNo
import com.fenletra.netbank.ui.investmenttradingorigination.extensions.getName
import com.fenletra.netbank.ui.investmenttradingorigination.extensions.getPostalAddress
import com.fenletra.netbank.ui.investmenttradingorigination.extensions.getResidentialAddress
import com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event.CustomerDetailsEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event.CustomerDetailsIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event.CustomerDetailsState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.viewmodel.CustomerDetailsViewModel
import com.fenletra.netbank.ui.investmenttradingorigination.origination.error.view.ErrorScreen
import com.fenletra.core.viewmodel.Intention
import dagger.hilt.android.AndroidEntryPoint
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * The type arguments tie this fragment to the customer-details state, event and view model types;
 * handleViewState and handleEvent are the overrides that receive them.
 */
@AndroidEntryPoint
class CustomerDetailsFragment : Hilt_CustomerDetailsFragment<CustomerDetailsState, CustomerDetailsEvent, Intention, CustomerDetailsViewModel>() {

    /**
     * Scoped to this fragment, so the same view model instance outlives configuration changes.
     */
    override val viewModel: CustomerDetailsViewModel by viewModels()

    /**
     * Assigned in onCreateView from the view the navigation bar layout inflates, so it must not be
     * read before onCreateView runs.
     */
    private var viewBinding: FragmentProfileDetailsBinding by viewBinding()

    /**
     * Comes from the same inflateFragment result as viewBinding; its root is what actually gets
     * attached to the screen.
     */
    private var navigationBarCollapsibleLayout: FragmentNavigationBarCollapsibleBinding by viewBinding()

    /**
     * Owns the outer container plus genericView and errorView, which the error paths use.
     */
    private var rootBinding: FragmentInvestmentTradingRootBinding by viewBinding()

    /**
     * Recoverable errors are shown inline via showErrorState, while generic errors navigate to a
     * separate error destination.
     */
    override fun handleEvent(event: CustomerDetailsEvent) {
        when (event) {
            CustomerDetailsEvent.ShowRecoverableError -> showErrorState()
            is CustomerDetailsEvent.ShowGenericError -> showGenericErrorState()
            is CustomerDetailsEvent.NavigateToInvestmentSettlementAccounts -> navigateToSettlementAccountsPage()
            is CustomerDetailsEvent.NavigateToImportantDocuments -> navigateToImportantDocuments()
            is CustomerDetailsEvent.GotoExternalBrowser -> navigateToBrowser(
                event.deepLink
            )
            is CustomerDetailsEvent.NavigateBack -> navigateBack()
        }
    }

    /**
     * The Loading branch calls the no-argument bindView overload, which only shows the shimmer;
     * showRefreshTile is passed on as showReviewDetailsTile.
     */
    override fun handleViewState(viewState: CustomerDetailsState) {
        when (viewState) {
            is CustomerDetailsState.Success -> bindView(
                customerDetails = viewState.customerDetails,
                aemContent = viewState.aemContent, pageNo = viewState.pageNo,
                pageCount = viewState.pageCount,
                showReviewDetailsTile = viewState.showRefreshTile
            )

            is CustomerDetailsState.Loading -> bindView()
            is CustomerDetailsState.MissingTitleErrorState -> showMissingTitleErrorState()
        }
    }

    /**
     * Loading layout: the shimmer replaces both the details card and the confirm button.
     * genericView and errorView are left as they were.
     */
    private fun bindView() {
        viewBinding.btnPositive.actionButton.visibility = View.GONE
        viewBinding.shimmerDetails.root.visibility = View.VISIBLE
        viewBinding.checkDetails.root.visibility = View.GONE
    }

    /**
     * Success layout. It can run many times, because each onResume fetch can emit Success again,
     * so every step below overwrites or rebuilds rather than appends.
     */
    private fun bindView(
        customerDetails: CustomerDetails,
        aemContent: TradingPageContent?,
        pageNo: Int,
        pageCount: Int,
        showReviewDetailsTile: Boolean,
    ) {
        // Besides showing the card, this also hides the shimmer and any inline generic error and
        // shows the confirm button.
        setupVisibility(isVisible = true)
        viewBinding.checkDetails.root.visibility = View.VISIBLE
        navigationBarCollapsibleLayout.navigationBarCollapsible.apply {
            // With no content the heading is null, so the title is set to null.
            setTitle(aemContent?.heading)
        }
        // Sets the up button's content description on the host activity each time content is
        // bound.
        AccessibilityUtils.setNavigateUpContentDescription(
            requireActivity(),
            BaseResources.string.navigate_up,
        )
        // This text is also what the confirm click sends to the view model; with no content it is
        // null, so the click sends an empty string.
        viewBinding.btnPositive.actionButton.text = aemContent?.primaryButton?.buttonText
        addDetailsView(
            viewBinding.checkDetails,
            customerDetails,
            aemContent,
            pageNo,
            pageCount,
            showReviewDetailsTile,
        )
    }

    /**
     * Fills each label/value row, then the optional refresh tile and the links, and sets
     * accessibility descriptions last so they use the same formatted values.
     */
    private fun addDetailsView(
        detailsBinding: ItemProfileDetailsBinding,
        customerDetails: CustomerDetails,
        aemContent: TradingPageContent?,
        pageNo: Int,
        pageCount: Int,
        showReviewDetailsTile: Boolean,
    ) {
        // For example, pageNo 2 and pageCount 4 are both passed into step_count_format.
        detailsBinding.stepsCount.text =
            resources.getString(R.string.step_count_format, pageNo, pageCount)
        detailsBinding.salutationLabel.text = resources.getString(R.string.salutation_label)
        detailsBinding.salutationValue.text = customerDetails.title

        detailsBinding.nameLabel.text = resources.getString(R.string.name_label)
        detailsBinding.nameValue.text = customerDetails.getName()

        detailsBinding.mobileLabel.text = resources.getString(R.string.mobile_label)
        detailsBinding.mobileValue.text = customerDetails.getFormattedMobileNo()

        detailsBinding.emailLabel.text = resources.getString(R.string.email_label)
        detailsBinding.emailValue.text = customerDetails.emailAddress.getFormattedEmail()

        detailsBinding.residentialAddressLabel.text =
            resources.getString(R.string.residential_address_label)
        detailsBinding.residentialAddressValue.text = customerDetails.getResidentialAddress()

        detailsBinding.postalAddressLabel.text = resources.getString(R.string.postal_address_label)
        detailsBinding.postalAddressValue.text = customerDetails.getPostalAddress()
        val contextMessageItem = aemContent?.contextMessageItem
        // The refresh click asks for a forced refetch. clickedButtonText is the button's
        // analyticsTag when it is non-blank, otherwise the buttonText; a blank tag with buttonText
        // "Refresh" gives "Refresh", and empty is sent when both are null.
        addReviewDetailsTile(
            showReviewDetailsTile,
            contextMessageItem,
            onRefreshClick = {
                viewModel.onIntention(
                    CustomerDetailsIntention.FetchCustomerDetails(
                        fetchDetails = true,
                        forceRefresh = true,
                        clickedButtonText = (aemContent?.contextMessageItem?.button?.analyticsTag
                            ?.ifBlank {
                                aemContent?.contextMessageItem?.button?.buttonText
                            } ?: aemContent?.contextMessageItem?.button?.buttonText).orEmpty(),
                    ),
                )
            },
        )
        // Links are rebuilt from scratch on every bind; a null list leaves the container empty.
        setLinks(aemContent?.pageLinks)
        setAccessibility(detailsBinding, customerDetails)
    }

    /**
     * The tile is a Compose host view. It is only composed when the flag is set and is otherwise
     * GONE, keeping its previous composition.
     */
    private fun addReviewDetailsTile(
        showReviewDetailsTile: Boolean,
        contextMessageItem: ContextMessageItem?,
        onRefreshClick: () -> Unit,
    ) {
        with(viewBinding.checkDetails.refreshDetailTile) {
            if (showReviewDetailsTile) {
                visibility = View.VISIBLE
                // Turns the content's camelCase icon name into a snake_case drawable name so it
                // can be looked up as a resource.
                val iconName = contextMessageItem?.icon.convertCamelCaseToSnakeCase()

                // Falls back to icon_control_info24 when no drawable matches. The result is 0 only
                // when the view has no context.
                val iconId =
                    context?.getDrawableIdentifierOrDefault(
                        iconName,
                        HoneycombR.drawable.icon_control_info24,
                    ) ?: 0
                // Each call replaces the tile's composition with the latest content and click
                // handler.
                setContent {
                    ReviewDetailTileView(
                        iconPictoRes = iconId,
                        title = contextMessageItem?.title.orEmpty(),
                        body = contextMessageItem?.copy.orEmpty(),
                        buttonText = contextMessageItem?.button?.buttonText.orEmpty(),
                        onClick = onRefreshClick,
                    )
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Puts an underscore before every capital letter that follows a letter, then lowercases
     * everything. "iconControlInfo24" becomes "icon_control_info24", "ABc" becomes "a_bc", a
     * leading capital gets no underscore, and null gives "".
     */
    private fun String?.convertCamelCaseToSnakeCase(): String {
        return this?.replace(Regex("(?<=[a-zA-Z])[A-Z]")) { "_${it.value}" }
            ?.lowercase() ?: ""
    }

    private fun navigateBack() {
        // We are navigating to the previous dest in our backstack, if that fails the parent activity
        // will be killed
        if (!findNavController().popBackStack()) {
            // activity is null when the fragment is detached, in which case nothing happens.
            activity?.finish()
        }
    }

    /**
     * deepLink comes from the GotoExternalBrowser event; the actual launch is done by the base
     * navigateToExternalBrowser.
     */
    private fun navigateToBrowser(deepLink: String) {
        navigateToExternalBrowser(deepLink)
    }

    /**
     * Uses the generated navigation directions, so the action must exist on this destination in
     * the nav graph.
     */
    private fun navigateToImportantDocuments() {
        navigate(
            CustomerDetailsFragmentDirections
                .actionCustomerDetailsFragmentToImportantDocuments(),
        )
    }

    private fun navigateToSettlementAccountsPage() {
        navigate(
            CustomerDetailsFragmentDirections
                .actionCustomerDetailsFragmentToSettlementAccounts(),
        )
    }

    /**
     * Gives each grouped row one description of label plus value, so a screen reader reads the row
     * as a single item. For the mobile row only the last three characters of the formatted number
     * are used: "0412 345 678" yields "678", which is converted to words and placed into
     * masked_mobile_number. The formatted number must therefore have at least three characters, or
     * substring throws.
     */
    private fun setAccessibility(
        detailsBinding: ItemProfileDetailsBinding,
        customerDetails: CustomerDetails,
    ) {
        detailsBinding.salutation.contentDescription =
            resources.getString(R.string.salutation_label) + " " + customerDetails.title

        detailsBinding.name.contentDescription =
            resources.getString(R.string.name_label) + " " + customerDetails.getName()

        detailsBinding.mobile.contentDescription =
            resources.getString(R.string.mobile_label) + " " +
                detailsBinding.root.context.getString(
                    R.string.masked_mobile_number,
                    AccessibilityUtils.convertNumberToWords(
                        customerDetails.getFormattedMobileNo().substring(
                            customerDetails.getFormattedMobileNo().length - 3,
                        ),
                    ),
                )

        detailsBinding.email.contentDescription = resources.getString(R.string.email_label) + " " +
            customerDetails.emailAddress.getFormattedEmail()

        // The address values are passed through convertNumberToWords, as the mobile digits are,
        // before being appended to the label.
        detailsBinding.residentialAddress.contentDescription =
            resources.getString(R.string.residential_address_label) + " " +
                AccessibilityUtils.convertNumberToWords(customerDetails.getResidentialAddress())

        detailsBinding.postalAddress.contentDescription =
            resources.getString(R.string.postal_address_label) + " " +
                AccessibilityUtils.convertNumberToWords(customerDetails.getPostalAddress())
    }

    /**
     * Clearing first keeps repeated Success binds from stacking duplicate links.
     */
    private fun setLinks(pageLinks: List<ContentLink>?) {
        viewBinding.checkDetails.linkItemsContainer.removeAllViews()
        pageLinks?.forEach { link ->
            val linkBinding = ProfileDetailsLinksBinding.inflate(
                LayoutInflater.from(context),
                viewBinding.checkDetails.linkItemsContainer,
                false,
            )
            // Adds the tool_tip_text string as the link's accessibility action content.
            AccessibilityUtils.setAccessibilityActionContent(
                linkBinding.textViewLink,
                viewBinding.root.resources.getString(R.string.tool_tip_text),
            )
            linkBinding.textViewLink.text = link.linkTitle
            // OnLinkClick is sent only when both url and refreshData are non-null; otherwise the
            // click does nothing. A null analyticsTag is sent as "".
            linkBinding.textViewLink.setOnClickListener {
                link.url?.let { deepLink ->
                    link.refreshData?.let { refreshData ->
                        CustomerDetailsIntention.OnLinkClick(
                            deepLink,
                            link.analyticsTag ?: "",
                            refreshData,
                        )
                    }?.let { intent ->
                        viewModel.onIntention(intent)
                    }
                }
            }
            viewBinding.checkDetails.linkItemsContainer.addView(linkBinding.root)
        }
    }

    private fun setupListeners() {
        // Sends whatever text the button shows at click time, which bindView set from the
        // content's primary button.
        viewBinding.btnPositive.actionButton.setOnClickListener {
            viewModel.onIntention(
                CustomerDetailsIntention.OnNextConfirmationClick(
                    viewBinding.btnPositive.actionButton.text.toString(),
                ),
            )
        }
    }

    /**
     * The hidden state uses INVISIBLE for the button so it keeps its layout space, while the card
     * is GONE. The shimmer is not changed here.
     */
    private fun setupVisibility(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.checkDetails.root.visibility = View.VISIBLE
            viewBinding.shimmerDetails.root.visibility = View.GONE
            viewBinding.btnPositive.actionButton.visibility = View.VISIBLE
            rootBinding.genericView.visibility = View.GONE
        } else {
            viewBinding.btnPositive.actionButton.visibility = View.INVISIBLE
            viewBinding.checkDetails.root.visibility = View.GONE
        }
    }

    /**
     * Hides the shimmer and shows the inline error in genericView through the base showError. Both
     * buttons are reported to the view model, which decides what happens next.
     */
    private fun showErrorState() {
        viewBinding.shimmerDetails.root.visibility = View.GONE
        showError(
            errorView = rootBinding.genericView,
            primaryActionText = getString(BaseResources.string.btn_okay_got_it),
            title = getString(R.string.origination_generic_error_header),
            description = getString(R.string.origination_generic_error_body),
            action = { viewModel.onIntention(CustomerDetailsIntention.OnErrorActionCTAClick) },
            closeAction = { viewModel.onIntention(CustomerDetailsIntention.OnErrorActionCloseClick) },
        )
    }

    /**
     * Unlike showErrorState, this leaves the screen for a separate error destination.
     */
    private fun showGenericErrorState() {
        navigate(CustomerDetailsFragmentDirections.navigateToGenericError())
    }

    /**
     * Shows a Compose error screen in errorView with only an action button, since dismissText is
     * null. The action first reports the click and then tries to open the dialer. Dismissing
     * reports the close and finishes the host activity.
     */
    private fun showMissingTitleErrorState() {
        viewBinding.shimmerDetails.root.visibility = View.GONE
        val title = getString(R.string.call_us_title)
        rootBinding.errorView.apply {
            visibility = View.VISIBLE
            setContent {
                ErrorScreen(
                    icon = HoneycombR.drawable.pictogram_mobile64,
                    title = title,
                    dismissText = null,
                    actionText = getString(R.string.call_us_action),
                    onActionClick = {
                        viewModel.onIntention(
                            CustomerDetailsIntention.OnErrorMissingTitleActionClick,
                        )
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in and does
                            // not place the call, so no call permission is involved.
                            startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse(
                                        resources.getString(R.string.call_commsec),
                                    ),
                                ),
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No app on this device can dial.
                        }
                    },
                    onDismiss = {
                        viewModel.onIntention(
                            CustomerDetailsIntention.OnErrorMissingTitleCloseClick,
                        )
                        finishActivity()
                    },
                )
            }
        }
    }

    /**
     * The order matters: rootBinding is assigned first, then viewBinding and
     * navigationBarCollapsibleLayout inside also, and only then is the navigation bar root added
     * to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentInvestmentTradingRootBinding.inflate(
            inflater,
            container,
            false,
        )
        rootBinding = binding

        val rootContainer = binding.container

        // The cast requires the host to be an AppCompatActivity and throws otherwise. The details
        // layout is inflated inside the navigation bar layout, and the returned pair carries both
        // bindings.
        NavigationBarCollapsibleLayout.inflateFragment(
            inflater = inflater,
            container = container,
            navigationHostActivity = activity as AppCompatActivity,
            layoutId = R.layout.fragment_profile_details,
            navigationIconType = NavigationIconType.BACK,
        ).also { pair ->
            viewBinding = FragmentProfileDetailsBinding.bind(pair.inflatedView)
            val collapsibleLayout = pair.fragmentNavigationBarCollapsible
            collapsibleLayout.navigationBarCollapsible
                .setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)
            navigationBarCollapsibleLayout = collapsibleLayout
        }
        // Both Compose hosts dispose their compositions when the view tree's lifecycle is
        // destroyed, not merely when detached.
        viewBinding.checkDetails.refreshDetailTile.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        rootBinding.errorView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        rootContainer.addView(navigationBarCollapsibleLayout.root)

        return binding.root
    }

    /**
     * Runs on every return to the screen, including the first display, so together with
     * onViewCreated two fetch intentions are sent at first.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onIntention(CustomerDetailsIntention.FetchCustomerDetails())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the card and button until the first Success state arrives.
        setupVisibility(isVisible = false)
        setupListeners()
        // The callback is bound to the view lifecycle and enabled from the start, so system back
        // goes to the view model, which can answer with NavigateBack. It is removed when the view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true,
        ) {
            viewModel.onIntention(CustomerDetailsIntention.OnBackClick)
        }

        // The initial request passes true as its first argument, unlike the default-argument
        // request in onResume.
        viewModel.onIntention(CustomerDetailsIntention.FetchCustomerDetails(true))
    }
}
