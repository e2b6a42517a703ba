/*
 * Renders one page of a multi-page welcome flow from content fetched through a view model shared
 * with the host activity, and turns taps into intentions sent back to that view model.
 * onViewCreated reads the page number, sets the back icon and requests the page's content. The
 * resulting view states swap between a shimmer placeholder, the built page and an error template,
 * all drawn into one content container. Events from the view model drive navigation to the next
 * page, to customer details or to a deep link. A confirmation dialog can sit between the primary
 * button and moving on; its option choice comes back through onDialogActionClicked.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.placeholder.PlaceholderContainer
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.investmenttradingorigination.model.Confirmation
import com.fenletra.netbank.business.investmenttradingorigination.model.LinkItem
import com.fenletra.netbank.business.investmenttradingorigination.model.NumberedListItem
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationWelcomePageContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.investmenttradingorigination.R as Resources2
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.CommonActionButtonBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentOriginationWelcomeBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.WelcomeBulletItemBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.WelcomeLinkFooterBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.WelcomeLinkItemBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.WelcomeNumberedListItemBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.WelcomeShimmerBinding
import com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel.OriginationWelcomeEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel.OriginationWelcomeIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel.OriginationWelcomeViewModel
import com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel.OriginationWelcomeViewState
import com.squareup.picasso.Picasso
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OriginationWelcomeFragment :
    Hilt_OriginationWelcomeFragment<OriginationWelcomeViewState, OriginationWelcomeEvent, OriginationWelcomeIntention, OriginationWelcomeViewModel>(),
    Deeplinking, DialogHandler {

    /**
     * Scoped to the host activity, so every instance of this fragment in the same activity talks
     * to one view model rather than a fresh one per page.
     */
    override val viewModel: OriginationWelcomeViewModel by activityViewModels()

    /**
     * Each event leads to a navigation. The next page gets its number under the "pagenumber" key,
     * which is the same key onViewCreated reads. An event with pageNo 2 therefore opens a page
     * that reads 2 and shows the back arrow.
     */
    override fun handleEvent(event: OriginationWelcomeEvent) {
        when (event) {
            is OriginationWelcomeEvent.MoveToNextPageEvent -> findNavController().navigate(
                Resources2.id.action_next_page,
                bundleOf("pagenumber" to event.pageNo)
            )
            is OriginationWelcomeEvent.OpenLinkEvent -> openDeepLink(event.url)
            is OriginationWelcomeEvent.NavigateToCustomerDetailsScreenEvent -> {
                navigate(
                    OriginationWelcomeFragmentDirections.actionWelcomePageToCustomerDetailsFragment(
                        event.contentNodePath
                    )
                )
            }
        }
    }

    /**
     * Loading adds the shimmer, Loaded builds the page, and Error clears the container and shows
     * the generic error template.
     */
    override fun handleViewState(viewState: OriginationWelcomeViewState) {
        when (viewState) {
            is OriginationWelcomeViewState.Loading -> showShimmerLoading()
            is OriginationWelcomeViewState.Loaded -> showPageContent(viewState.pageContent)
            is OriginationWelcomeViewState.Error -> showError()
        }
    }

    /**
     * Holds the number read from the arguments in onViewCreated. It is 0 when there are no
     * arguments or no "pagenumber" key.
     */
    private var pageNumber: Int = 0

    private var welcomeViewBinding: FragmentOriginationWelcomeBinding by viewBinding()

    /**
     * Holds the inline primary button added to the content container; while it is non-null,
     * setAccessibleActionButton prefers it over the bottom button. It is cleared in onDestroyView
     * so it does not outlive the view it was inflated into.
     */
    private var actionButtonBinding: ViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The binding must be assigned here, before onViewCreated, because every later method
        // reaches views through it.
        welcomeViewBinding = FragmentOriginationWelcomeBinding.inflate(inflater, container, false)
        return welcomeViewBinding.root
    }

    /**
     * Only the first PlaceholderContainer child found is removed; other content already in the
     * container stays.
     */
    private fun removeShimmerView() {
        /**
         * Remove shimmer view after content is loaded and rendered to the user
         * */
        welcomeViewBinding.contentContainer.children.firstOrNull { view -> view is PlaceholderContainer }
            ?.let { shimmerView -> welcomeViewBinding.contentContainer.removeView(shimmerView) }
    }

    /**
     * Does nothing while no inline button exists. Once setUpActionButtonCta has stored one, the
     * inline button is shown and the bottom button is hidden, so only one primary button is
     * visible.
     */
    private fun setAccessibleActionButton() {
        if (actionButtonBinding != null) {
            actionButtonBinding?.root?.isVisible = true
            welcomeViewBinding.bottomActionButton.isVisible = false
        }
    }

    /**
     * Builds two primary buttons with the same title, an inline one appended to the content and
     * the fixed bottom one, then lets setAccessibleActionButton pick which is visible. Because it
     * appends, it must run after setupUI so the inline button comes below the lists and links.
     */
    private fun setUpActionButtonCta(pageContent: OriginationWelcomePageContent) {
        val actionButtonBinding =
            CommonActionButtonBinding.inflate(
                layoutInflater,
                welcomeViewBinding.contentContainer,
                false
            )

        actionButtonBinding.actionButton.text = pageContent.primaryButton.title
        welcomeViewBinding.contentContainer.addView(actionButtonBinding.root)
        actionButtonBinding.actionButton.setOnClickListener {
            /**
             * With a confirmation, the primary action's analytics tag is sent
             * and the confirmation dialog is shown.
             * Without one, directly moves to the next page.
             * */
            val confirmation = pageContent.primaryButton.confirmation
            // This path sends OnPrimaryActionIntention with the primary tag before the dialog
            // opens. Moving on only happens later, when an option is picked in
            // onDialogActionClicked.
            if (confirmation != null) {
                viewModel.onIntention(
                    OriginationWelcomeIntention.OnPrimaryActionIntention(
                        pageContent.primaryButton.analyticsTag
                    )
                )
                showConfirmationDialog(
                    confirmation
                )
            } else {
                // Passes the button title along with the intention to move to the next page.
                viewModel.onIntention(
                    OriginationWelcomeIntention.MoveToNextPageIntention(
                        pageContent.primaryButton.title
                    )
                )
            }
        }
        // Stored only after the listener is attached, so the field always refers to a fully set-up
        // button.
        this.actionButtonBinding = actionButtonBinding

        welcomeViewBinding.bottomActionButton.apply {
            text = pageContent.primaryButton.title
            setOnClickListener {
                /**
                 * Shows the confirmation dialog if there is one,
                 * otherwise directly moves to the next page.
                 * */
                val confirmation = pageContent.primaryButton.confirmation
                // Unlike the inline button, this path opens the dialog without first sending
                // OnPrimaryActionIntention.
                if (confirmation != null) {
                    showConfirmationDialog(confirmation)
                } else {
                    viewModel.onIntention(
                        OriginationWelcomeIntention.MoveToNextPageIntention(
                            pageContent.primaryButton.title
                        )
                    )
                }
            }
            setAccessibleActionButton()
        }
    }

    /**
     * The intention is sent before popping. When the back stack has nothing to pop, as on the
     * first page of the flow, the whole activity is closed.
     */
    private fun setUpBackButtonAction() {
        welcomeViewBinding.backButton.setOnClickListener {
            viewModel.onIntention(OriginationWelcomeIntention.BackIntention)
            if (findNavController().popBackStack().not()) {
                activity?.finish()
            }
        }
    }

    /**
     * Sets GONE on the title when it is null or empty; for a non-empty title the visibility is
     * left as the layout gives it.
     */
    private fun WelcomeNumberedListItemBinding.setVisibility(
        listItem: NumberedListItem
    ) {
        if (!listItem.title.isNullOrEmpty()) {
            title.visibility
        } else {
            title.visibility = View.GONE
        }
    }

    /**
     * Heading, subheading and subcopy are fixed views that are toggled. The numbered list, footer
     * and links are appended to the content container in that order, and each is skipped when its
     * field is null.
     */
    private fun setupUI(pageContent: OriginationWelcomePageContent) {

        with(welcomeViewBinding) {
            originationWelcomeHeading.apply {
                text = pageContent.heading
                show()
            }
            if (pageContent.subheading != null) {
                originationWelcomeSubheading.apply {
                    text = pageContent.subheading
                    show()
                }
            } else {
                originationWelcomeSubheading.hide()
            }
            if (pageContent.subcopy != null) {
                originationWelcomeSubcopy.apply {
                    show()
                    text = pageContent.subcopy
                }
            } else {
                originationWelcomeSubcopy.hide()
            }

            pageContent.numberedList?.let { numberedList ->
                showNumberedList(numberedList)
            }

            pageContent.numberedListFooter?.let { numberedListFooter ->
                showLinkFooter(numberedListFooter)
            }

            pageContent.links?.let { links ->
                showLinks(links)
            }
        }
    }

    /**
     * Inflates one row per string into the given container, in list order; an empty list adds
     * nothing.
     */
    private fun showBulletPoints(bulletContainer: ViewGroup, bulletPoints: List<String>) {
        bulletPoints.forEach { point ->
            WelcomeBulletItemBinding.inflate(layoutInflater, bulletContainer, false)
                .apply {
                    bulletText.text = point
                    bulletContainer.addView(root)
                }
        }
    }

    /**
     * Each option becomes a dismissing action whose bundle carries its name and analytics tag,
     * which onDialogActionClicked reads back. A Cancel action without a bundle is appended last.
     * Action ids come from hashCode, so two options that are equal share an id.
     */
    private fun showConfirmationDialog(confirmation: Confirmation) {
        val dialogActions = arrayListOf<DialogAction>()
        dialogActions.addAll(confirmation.options.map { option ->
            DialogAction(
                id = option.hashCode(),
                bundle = bundleOf(
                    PRIMARY_ACTION_OPTION_TITLE to option.name,
                    PRIMARY_ACTION_OPTION_ANALYTICS_TAG to option.analyticsTag
                ),
                label = option.name,
                actionType = DialogAction.ActionType.DISMISS
            )
        })

        dialogActions.add(
            DialogAction(
                id = getString(BaseResources.string.btn_cancel).hashCode(),
                label = getString(BaseResources.string.btn_cancel),
                actionType = DialogAction.ActionType.DISMISS
            )
        )

        DialogActions.newInstance(
            dialogId = DIALOG_ID_CONFIRMATION,
            title = confirmation.title,
            titleContentDescription = confirmation.title,
            description = confirmation.body,
            descriptionContentDescription = confirmation.body,
            actions = dialogActions
        ).show(this)
    }

    private fun showError() {
        // Removes everything from the content container, including a shimmer or partly built page,
        // so that only the error template remains visible.
        welcomeViewBinding.contentContainer.removeAllViews()
        welcomeViewBinding.genericView.apply {
            isVisible = true
            // Both the close and the OK action report their own intention and then finish the
            // activity, so the error screen ends the flow either way.
            templateData =
                TemplateResultPageDataLeft(
                    state = TemplateState.ERROR,
                    heading = context.getString(Resources2.string.origination_generic_error_header),
                    body = context.getString(Resources2.string.origination_generic_error_body),
                    bodyStyle = BodyStyle.DEFAULT,
                    onCloseClickedAction = {
                        viewModel.onIntention(OriginationWelcomeIntention.OnErrorActionCloseClick)
                        activity?.finish()
                    },
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = context.getString(BaseResources.string.btn_okay_got_it),
                        onClickPrimaryAction = {
                            viewModel.onIntention(OriginationWelcomeIntention.OnErrorActionOkClick)
                            activity?.finish()
                        }
                    )
                )
        }
    }

    private fun showLinkFooter(linkFooter: String) {
        val welcomeFooterBinding =
            WelcomeLinkFooterBinding.inflate(
                layoutInflater,
                welcomeViewBinding.contentContainer,
                false
            )
        // For an empty string the inflated footer is never added, so no gap appears.
        if (linkFooter.isNotEmpty()) {
            welcomeViewBinding.contentContainer.addView(welcomeFooterBinding.root)
            welcomeFooterBinding.numberedListFooter.isVisible = true
            welcomeFooterBinding.numberedListFooter.text = linkFooter
        }
    }

    private fun showLinks(links: List<LinkItem>) {
        // Each link is appended in list order. Tapping one only sends OpenLinkIntention with the
        // URL and tag; the actual opening happens when OpenLinkEvent comes back through
        // handleEvent.
        links.forEachIndexed { index, linkItem ->
            WelcomeLinkItemBinding.inflate(
                layoutInflater,
                welcomeViewBinding.contentContainer,
                false
            )
                .apply {
                    linkButton.text = linkItem.title
                    AccessibilityUtils.setAccessibilityActionContent(
                        view = linkButton,
                        actionContent = root.resources.getString(Resources2.string.tool_tip_text)
                    )

                    // Only the first link gets an extra top margin, which separates the group from
                    // the content above it. The safe cast skips this when the params are not
                    // margin params.
                    if (index == 0) {
                        (root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                            root.context.resources.getDimension(R.dimen.spacing4x).toInt()
                    }

                    welcomeViewBinding.contentContainer.addView(root)

                    linkButton.setOnClickListener {
                        viewModel.onIntention(
                            OriginationWelcomeIntention.OpenLinkIntention(
                                linkItem.url,
                                linkItem.analyticsTag
                            )
                        )
                    }
                }
        }
    }

    /**
     * Items are numbered from one, so the indices 0, 1 and 2 are displayed through format_number
     * as 1, 2 and 3.
     */
    private fun showNumberedList(numberedList: List<NumberedListItem>) {
        numberedList.forEachIndexed { index, item ->
            WelcomeNumberedListItemBinding.inflate(
                layoutInflater,
                welcomeViewBinding.contentContainer,
                false
            )
                .apply {
                    setVisibility(item)
                    originationWelcomeNumber.text = getString(Resources2.string.format_number, (index + 1))
                    title.text = item.title
                    paragraph.text = item.paragraph
                    welcomeViewBinding.contentContainer.addView(root)
                    // The bullet container is shown only when the item has a bullet list;
                    // otherwise it keeps its layout visibility.
                    item.bulletPoints?.let {
                        bulletPointContainer.show()
                        showBulletPoints(bulletPointContainer, it)
                    }
                }
        }
    }

    /**
     * The shimmer is removed first so the page content does not show alongside the placeholder.
     */
    private fun showPageContent(pageContent: OriginationWelcomePageContent) {

        removeShimmerView()

        welcomeViewBinding.apply {
            // Load page image from pageContent
            val activityResources = activity?.resources
            // Picks the dark image under night-mode resources and the light one otherwise,
            // including when the fragment has no activity.
            val imageUrl = if (activityResources != null && activityResources.isUsingNightModeResources()) {
                pageContent.darkImageUrl
            } else {
                pageContent.lightImageUrl
            }

            // When the chosen URL is null, no load is started and pageImage is not shown here.
            imageUrl?.let { url ->
                Picasso.get()
                    .load(url)
                    .into(pageImage)
                pageImage.show()
            }

            setupUI(pageContent)

            // setup back button
            setUpBackButtonAction()

            // setup next button
            setUpActionButtonCta(pageContent)
        }
    }

    /**
     * Each call appends another shimmer; removeShimmerView later takes out the first
     * PlaceholderContainer it finds.
     */
    private fun showShimmerLoading() {
        val shimmerView =
            WelcomeShimmerBinding.inflate(layoutInflater, welcomeViewBinding.contentContainer, false)
        welcomeViewBinding.contentContainer.addView(shimmerView.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        actionButtonBinding = null
    }

    /**
     * Only the confirmation dialog is handled. Picking an option with an analytics tag sends
     * MoveToNextPageIntention with an empty title and that tag. Cancel carries no bundle, so
     * nothing is sent and the page stays.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            DIALOG_ID_CONFIRMATION -> {
                actionBundle?.getString(PRIMARY_ACTION_OPTION_ANALYTICS_TAG)?.let { analyticsTag ->
                    viewModel.onIntention(
                        OriginationWelcomeIntention.MoveToNextPageIntention(
                            "",
                            actionTag = analyticsTag
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both yield 0, which is treated as the first page.
        pageNumber = arguments?.getInt("pagenumber") ?: 0

        // Below one, meaning the first page, the button shows a close icon and close descriptions;
        // later pages get an up arrow. The content description and the accessibility action are
        // kept in step with the icon.
        if (pageNumber < 1) {
            welcomeViewBinding.backButton.setImageResource(R.drawable.icon_control_close24)
            welcomeViewBinding.backButton.contentDescription =
                getString(BaseResources.string.navigate_close)
            AccessibilityUtils.setAccessibilityActionContent(
                welcomeViewBinding.backButton,
                getString(BaseResources.string.navigate_close)
            )
        } else {
            welcomeViewBinding.backButton.setImageResource(R.drawable.icon_control_arrow_left24)
            welcomeViewBinding.backButton.contentDescription =
                getString(BaseResources.string.navigate_up)
            AccessibilityUtils.setAccessibilityActionContent(
                welcomeViewBinding.backButton,
                getString(BaseResources.string.navigate_up)
            )
        }
        // Content is requested on every view creation, so returning to this page rebuilds it from
        // a new view state.
        viewModel.onIntention(
            OriginationWelcomeIntention.FetchPageContentIntention(
                pageNo = pageNumber
            )
        )
        // Has an effect only when an inline button is already stored at this point; for a newly
        // created view the field was cleared in onDestroyView.
        setAccessibleActionButton()
    }

    /**
     * Forwards to DialogHandler's default, so a cancelled confirmation adds no behaviour of its
     * own here.
     */
    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogCancelled(dialogId, dialogBundle)
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogDismissed(dialogId, dialogBundle)
    }

    companion object {
        /**
         * Matched in onDialogActionClicked to tell the confirmation dialog apart from other
         * dialogs shown to this handler.
         */
        private const val DIALOG_ID_CONFIRMATION = 3001
        /**
         * The bundle key that onDialogActionClicked reads to get the chosen option's tag.
         */
        private const val PRIMARY_ACTION_OPTION_ANALYTICS_TAG =
            "PRIMARY_ACTION_OPTION_ANALYTICS_TAG"
        private const val PRIMARY_ACTION_OPTION_TITLE = "PRIMARY_ACTION_OPTION_TITLE"
    }
}
