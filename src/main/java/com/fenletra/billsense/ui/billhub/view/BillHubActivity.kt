/*
 * Shows the bill hub screen as a passive view: the injected presenter decides what to show and
 * calls back into the show, hide and setUp methods here, which toggle visibility and fill the
 * layout's cards, lists and header. User input from toolbar menu items, card buttons, list rows,
 * dialogs and scrolling is forwarded straight to the presenter. onCreate must run setupView before
 * presenter.onViewCreated, because every callback reads the lateinit viewBinding. Inside the card
 * scope blocks, unqualified viewBinding resolves to the card's own binding before the activity's,
 * so several lookups target views inside a card rather than the screen layout.
 */
package com.fenletra.billsense.ui.billhub.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R as ResourceIds
import com.fenletra.billsense.ui.billerlist.view.DroppedBillsActivity
import com.fenletra.billsense.ui.billhub.presenter.BillHubPresenter
import com.fenletra.billsense.ui.billhub.presenter.BillHubViewState
import com.fenletra.billsense.ui.billonboarding.view.BillOnboardingActivity
import com.fenletra.billsense.ui.billscalendar.view.BillsCalendarActivity
import com.fenletra.billsense.ui.billstimeline.view.BillListItem
import com.fenletra.billsense.ui.billstimeline.view.BillsTimelineActivity
import com.fenletra.billsense.ui.common.billactioning.presenter.Action
import com.fenletra.billsense.ui.common.utils.getDroppedBillsStaticContent
import com.fenletra.billsense.ui.confirmbills.view.ConfirmBillsActivity
import com.fenletra.billsense.ui.databinding.ActivityBillHubBinding
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.navigation.ManualBillInboundNavigation
import com.fenletra.billsense.ui.nbc.view.NbcOnboardingActivity
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.SectionState
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.view.DynamicEntryPointSection
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.fenletra.potentialhoneycomb.view.SpotlightToolTipHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Implements the card, adapter and chart behaviour interfaces and the scroll listener itself, so
 * one instance is handed as the callback target to every adapter and card it builds.
 */
@AndroidEntryPoint
class BillHubActivity : Hilt_BillHubActivity<BillHubView, BillHubPresenter>(),
    BillHubView,
    BillHubCardBills.BillHubBillsCardBehaviour,
    BillHubCardInformation.BillHubInformationCardBehaviour,
    BillHubChartCard.Behaviour,
    ViewTreeObserver.OnScrollChangedListener,
    BillHubBillsAdapter.Behaviour,
    BillHubCreditCardTileAdapter.Behaviour {

    /**
     * Injected by Hilt and handed to the base class through createPresenter; all later presenter
     * calls go through the inherited presenter property.
     */
    @Inject
    lateinit var billHubPresenter: BillHubPresenter

    /**
     * Builds the intent for the manual bill flow in showNewPredictedBillFlow once the presenter
     * has the eligible accounts.
     */
    @Inject
    lateinit var navigation: ManualBillInboundNavigation

    /**
     * Assigned once in setupView; touching it before that throws because it is lateinit.
     */
    private lateinit var viewBinding: ActivityBillHubBinding

    override fun createPresenter(): BillHubPresenter {
        return billHubPresenter
    }

    /**
     * Maps each of the three header states to its animation resource; the when is exhaustive, so a
     * new BillHubViewState value forces a branch here.
     */
    private fun getHeaderAnimation(state: BillHubViewState) = when (state) {
        BillHubViewState.OVERDUE -> ResourceIds.raw.bill_hub_overdue_bills
        BillHubViewState.ON_TRACK -> ResourceIds.raw.bill_hub_upcoming_bills
        BillHubViewState.NO_BILLS -> ResourceIds.raw.bill_hub_no_bills
    }

    /**
     * Only NO_BILLS gets the light blue background; OVERDUE and ON_TRACK both fall to the brand
     * colour.
     */
    private fun getHeaderBackgroundColor(state: BillHubViewState) = when (state) {
        BillHubViewState.NO_BILLS -> R.color.utilityLightBlueLightMode
        else -> R.color.brand
    }

    private fun setToolbarMenu() {
        // Registers the settings menu through the activity's MenuProvider support instead of
        // overriding onCreateOptionsMenu.
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
                ) {
                    menuInflater.inflate(ResourceIds.menu.settings_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == ResourceIds.id.settings) {
                        presenter.onSettingsMenuClicked()
                        return true
                    }
                    // Returning false lets items this provider does not own, such as the home
                    // button, continue to other handlers.
                    return false
                }
            }
        )
    }

    private fun setupView() {
        // The content view is set from the binding root inside apply, so edge-to-edge padding is
        // attached to the toolbar and root before they are shown.
        viewBinding = ActivityBillHubBinding.inflate(layoutInflater).apply {
            toolbar.applyEdgeToEdgePadding()
            applyEdgeToEdgePadding(root)
            setContentView(root)
        }
        setupToolbar()
        // The action bar is optional here; if setupToolbar leaves none, the up button and title
        // are skipped silently.
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(ResourceIds.string.bill_hub_title)
        }
        setToolbarMenu()
    }

    private fun showNextMonthBills(
        nextMonthListItems: List<BillListItem>,
        nextMonthEstimatedAmount: String
    ) {
        // Inside this block viewBinding is the nextSevenDaysBills card's binding, so the header,
        // subtitle and list below live inside that card.
        with(viewBinding.nextSevenDaysBills) {
            if (nextMonthListItems.isNotEmpty()) {
                viewBinding.nextMonthHeaderViewGroup.visibility = View.VISIBLE
                with(viewBinding.recyclerViewNextMonthBillSequencesList) {
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(context)
                }
                viewBinding.nextMonthBillsSubtitle.text =
                    getString(ResourceIds.string.next_month_estimated_pay, nextMonthEstimatedAmount)
                viewBinding.recyclerViewNextMonthBillSequencesList.adapter = BillHubBillsAdapter(
                    items = nextMonthListItems,
                    behaviour = this@BillHubActivity
                )
            } else {
                // With no next-month items only the header group is hidden; the action panel is
                // still turned on below in both branches.
                viewBinding.nextMonthHeaderViewGroup.visibility = View.GONE
            }
            showActionPanel = true
        }
    }

    override fun activityRequiresAuthentication() = true

    override fun hideAddMoreBillsCard() {
        viewBinding.addMoreBillsCard.visibility = View.GONE
    }

    override fun hideBillsWithDroppedFrequencyCard() {
        viewBinding.droppedBillsCard.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        // Must follow setupView, because the presenter reacts by calling view methods that read
        // viewBinding.
        presenter.onViewCreated()
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Dialog action ids are Action ordinals (see showConfirmDismissAddMoreBillsDialog);
        // getOrNull turns an id outside the enum range into null, so unknown ids fall through to
        // the base handler instead of throwing.
        if (Action.entries.getOrNull(actionId) == Action.ConfirmDismissAddBills) {
            presenter.onConfirmDismissAddMoreBillsClicked()
        } else {
            super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        }
    }

    override fun onBillSelected(bill: Bill) {
        presenter.onBillSelected(bill)
    }

    /**
     * Credit card tiles carry only CreditCardInfo, so it is wrapped in a Bill of type CREDIT_CARD
     * and sent to the pay action rather than to the plain bill selection path.
     */
    override fun onBillSelected(creditCardInfo: CreditCardInfo) {
        presenter.onPayCreditCardAction(
            Bill(
                type = Type.CREDIT_CARD,
                creditCardInfo = creditCardInfo
            )
        )
    }

    // Fades the header out as the content scrolls up
    override fun onScrollChanged() {
        // Alpha falls linearly with scroll offset over 400 pixels: scrollY 0 gives 1.0, 100 gives
        // 0.75 and 400 gives 0.0.
        viewBinding.headerAnimation.alpha =
            1.0f - viewBinding.scrollViewBillHub.scrollY / 400f
        viewBinding.headerBackground.alpha =
            1.0f - viewBinding.scrollViewBillHub.scrollY / 400f
    }

    override fun onSeeAllMonthsClicked() {
        presenter.onSeeAllMonthsClicked()
    }

    fun onSeeFinancialDifficultyLink() {
        presenter.onSeeFinancialDifficultyLink()
        // The presenter is told first, then the URL from resources is opened through the inherited
        // openLink.
        openLink(getString(ResourceIds.string.financial_difficulty_url))
    }

    override fun seeAllBills() {
        presenter.onSeeAllBillsClicked()
    }

    override fun setUpBillHubHeader(state: BillHubViewState) {
        viewBinding.apply {
            // The colour resource is resolved with getColor before being applied; the animation
            // then plays once and replays on each tap.
            headerBackground.setBackgroundColor(getColor(getHeaderBackgroundColor(state)))
            headerAnimation.setAnimation(getHeaderAnimation(state))
            headerAnimation.playAnimation()
            headerAnimation.setOnClickListener { headerAnimation.playAnimation() }
        }
    }

    override fun setUpTimelineViewForNoBills(hasFutureBills: Boolean) {
        // Reuses the bills card as an empty state: the title stays "next thirty days", the list is
        // hidden and the card is styled as overdue.
        viewBinding.nextSevenDaysBills.apply {
            visibility = View.VISIBLE
            isOverdue = true
            cardTitle = getString(ResourceIds.string.bill_hub_next_thirty_days_title)
            cardSubtitle = getString(ResourceIds.string.empty_timeline_subtitle)
            // Both viewBinding references here resolve to the card's binding, so these hide the
            // card's own list and next-month header.
            with(viewBinding.recyclerViewBillSequencesList) {
                visibility = View.GONE
            }
            with(viewBinding) {
                nextMonthHeaderViewGroup.visibility = View.GONE
            }
            // The action panel only appears when the presenter reports future bills;
            // showEmptyTimelineWithAddOption passes false.
            showActionPanel = hasFutureBills
            setBehaviour(this@BillHubActivity)
        }
        // The manual add-bill button is always offered in the empty state, whatever hasFutureBills
        // is.
        showManualBillEntryPoint()
    }

    override fun showAddMoreBillsCard(numBillsFound: Int) {
        viewBinding.addMoreBillsCard.apply {
            visibility = View.VISIBLE
            // numBillsFound is used both to pick the plural form and as the format argument, so 1
            // selects the singular text and 3 the plural text with 3 inserted.
            setUpCard(
                style = BillHubCardInformation.CardStyle.LEFT_SIDE_ICON_EMPHASIS_ACTION,
                titleDesc = resources.getQuantityString(
                    ResourceIds.plurals.add_more_bills_card_title_existing_user,
                    numBillsFound,
                    numBillsFound
                ),
                subTitleDesc = resources.getQuantityString(
                    ResourceIds.plurals.add_more_bills_card_text_existing_user,
                    numBillsFound,
                    numBillsFound
                ),
                actionDesc = getString(ResourceIds.string.review_bills_button),
                icon = ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_message_alert32
                )
            )

            // This close icon asks the presenter to dismiss; the confirmation dialog's confirm
            // action comes back through onDialogActionClicked as ConfirmDismissAddBills.
            viewBinding.rightSidePictogramSmall.setOnClickListener {
                presenter.onDismissAddMoreBillsClicked()
            }

            actionButtonListener = View.OnClickListener { presenter.onAddBillsClicked() }
        }
    }

    override fun showBillHubChartUX(chartSummary: BillChartSummary) {
        viewBinding.chartUXCard.apply {
            visibility = View.VISIBLE
            // viewBinding here is the chart card's binding, which showEmptyTimelineWithAddOption
            // later reaches explicitly to hide the same button.
            viewBinding.actionButton.visibility = View.VISIBLE
            // Card level modifications
            cardTitle = getString(ResourceIds.string.bill_hub_card_chart_title)
            titleContentDescription =
                getString(
                    ResourceIds.string.bill_hub_card_chart_title_content_description
                )
            action = getString(ResourceIds.string.show_calendar_screen)
            // The summary text is converted to a plain String for the card subtitle.
            cardSubtitle = chartSummary.summaryText.toString()
            // The chart is drawn with a named style string and the activity is set as behaviour,
            // so chart interactions reach showBillsCalendarScreen through the presenter.
            drawChart(chartSummary = chartSummary, style = "billHubCardStyle")
            setBehaviour(this@BillHubActivity)
        }
    }

    override fun showBillsCalendarScreen(
        billChart: BillChartSummary,
        position: Int
    ) {
        startActivity(BillsCalendarActivity.createIntent(this, billChart, position))
    }

    override fun showBillsTimeline(billHubData: BillHubData) {
        // The timeline is started for a result with a fixed request code; the passed billHubData
        // is not forwarded in the intent.
        startActivityForResult(
            BillsTimelineActivity.createIntent(this),
            1032
        )
    }

    override fun showConfirmBillsFlow(bills: List<BillInfo>, newToFeature: Boolean) {
        startActivity(ConfirmBillsActivity.createIntent(this, bills, newToFeature))
        // The slide-up animation replaces the default enter transition, and 0 keeps the hub's exit
        // transition off.
        overridePendingTransition(ResourceIds.anim.slide_up_animation, 0)
    }

    override fun showConfirmDismissAddMoreBillsDialog() {
        // Confirm and cancel actions are identified by Action ordinals so onDialogActionClicked
        // can map them back with Action.entries.
        DialogConfirmation.newInstance(
            description = getString(BaseResources.string.dismiss),
            title = getString(BaseResources.string.dismiss),
            confirmationAction = DialogAction(
                id = Action.ConfirmDismissAddBills.ordinal,
                label = getString(BaseResources.string.dismiss)
            ),
            cancellationAction = DialogAction(
                id = Action.Cancel.ordinal,
                label = getString(BaseResources.string.btn_cancel)
            )
        ).show(this)
    }

    override fun showCreditCardTile(creditCardBills: List<CreditCardInfo>) {
        viewBinding.let {
            // With an empty list nothing changes, so the container keeps whatever visibility it
            // had before.
            if (creditCardBills.isNotEmpty()) {
                it.creditCardTileContainer.visibility = View.VISIBLE
                with(it.creditCardTileRecyclerView) {
                    layoutManager = LinearLayoutManager(context)
                    // Each tile row reports taps to onBillSelected(CreditCardInfo) on this
                    // activity.
                    adapter = BillHubCreditCardTileAdapter(
                        creditCardBills,
                        this@BillHubActivity
                    )
                    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                }
            }
        }
    }

    override fun showCurrentAndNextMonthBills(
        currentMonthListItems: List<BillListItem>,
        nextMonthListItems: List<BillListItem>,
        nextMonthEstimatedAmount: String
    ) {
        viewBinding.nextSevenDaysBills.visibility = View.VISIBLE
        // Inside this block viewBinding is the card's binding, so the subtitles and bill list
        // changed below belong to nextSevenDaysBills.
        with(viewBinding.nextSevenDaysBills) {
            cardTitle = getString(ResourceIds.string.bill_hub_next_thirty_days_title)
            with(viewBinding) {
                subtitle.visibility = View.GONE
                subtitleOverdue.visibility = View.GONE
            }
            with(viewBinding.recyclerViewBillSequencesList) {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context)
                adapter = BillHubBillsAdapter(
                    items = currentMonthListItems,
                    behaviour = this@BillHubActivity
                )
            }
            setBehaviour(this@BillHubActivity)
        }
        // The next-month section is filled last and also switches the card's action panel on.
        showNextMonthBills(nextMonthListItems, nextMonthEstimatedAmount)
    }

    override fun showDroppedBills(droppedBills: List<BillInfo>, content: DroppedBillsContent) {
        startActivity(DroppedBillsActivity.createIntent(this, droppedBills, content))
    }

    override fun showDroppedBillsCard(numberOfDroppedBills: Int, content: DroppedBillsContent?) {
        // The base context is read into a local and passed to the helper that builds the card
        // header, text and related strings.
        val baseContext = baseContext
        val droppedBillsStaticContent =
            getDroppedBillsStaticContent(content, numberOfDroppedBills, baseContext)

        viewBinding.droppedBillsCard.apply {
            visibility = View.VISIBLE
            setUpCard(
                style = BillHubCardInformation.CardStyle.LEFT_SIDE_ICON_SUBTLE_ACTION,
                titleDesc = droppedBillsStaticContent.cardHeader,
                subTitleDesc = droppedBillsStaticContent.cardText,
                titleContentDesc = getString(
                    ResourceIds.string.heading_content_description,
                    droppedBillsStaticContent.cardHeader
                ),
                actionDesc = context.resources.getQuantityString(
                    ResourceIds.plurals.frequency_dropped_bills_card_button,
                    numberOfDroppedBills,
                    numberOfDroppedBills
                ),
                icon = ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_message_info32
                )
            )
            actionButtonListener = View.OnClickListener { presenter.onSeeDroppedBillsClicked() }
        }
    }

    override fun showDynamicEntryPoint(state: SectionState?) {
        // Compose content is replaced on each call; a null state renders only the empty theme,
        // clearing any earlier section.
        viewBinding.dynamicEntryPointsSection.setContent {
            HoneycombTheme {
                if (state != null) {
                    DynamicEntryPointSection(
                        sectionState = state,
                        onEntryPointClick = { deeplink, options ->
                            presenter.onDynamicEntryPointClick(options)
                            uiDeepLink.openDeepLink(this, deeplink)
                        }
                    )
                }
            }
        }
    }

    override fun showEmptyTimelineWithAddOption() {
        // Combines the NO_BILLS header, a chart card with no action button and its empty-calendar
        // subtitle, and the empty bills card without an action panel.
        setUpBillHubHeader(BillHubViewState.NO_BILLS)
        viewBinding.chartUXCard.viewBinding.actionButton.visibility = View.GONE
        viewBinding.chartUXCard.cardSubtitle =
            getString(ResourceIds.string.empty_timeline_calender_description)
        setUpTimelineViewForNoBills(hasFutureBills = false)
    }

    override fun showEstimationCard(
        currentMonthEstimatedAmount: String,
        nextMonthEstimatedAmount: String
    ) {
        with(viewBinding) {
            currentMonthEstimation.text =
                getString(ResourceIds.string.current_month_estimation, currentMonthEstimatedAmount)
            nextMonthEstimation.text =
                getString(ResourceIds.string.next_month_estimation, nextMonthEstimatedAmount)
            estimateTile.visibility = View.VISIBLE
            nextMonthEstimation.setOnClickListener {
                presenter.onNextMonthEstimationClicked()
            }
        }
    }

    override fun showFeedback() {
        // create may return null, in which case no feedback bar is shown; otherwise it appears
        // after a five second delay.
        FeedbackBar.create(
            activity = this,
            config = FeedbackType.BILL_HUB,
            container = viewBinding.rootLayout
        )?.showAfter(5.seconds)
    }

    override fun showFullPageError() {
        viewBinding.fullPageError.root.apply {
            // Focus is moved to the error root so it becomes the current focus target as it is
            // revealed.
            requestFocus()
            visibility = View.VISIBLE
        }
    }

    override fun showGenericErrorDialog() {
        // Dismissing the error dialog is reported to the presenter through the trailing lambda.
        showErrorDialog(
            getString(R.string.honeycomb_error_somethings_gone_wrong),
            getString(R.string.honeycomb_error_try_again_a_little_later)
        ) { presenter.onDismissErrorDialog() }
    }

    override fun showMainView() {
        with(viewBinding) {
            // Shows the scroll view and starts header fading, then hides the bill sections so
            // later show calls reveal only the ones that apply.
            scrollViewBillHub.visibility = View.VISIBLE
            scrollViewBillHub.viewTreeObserver.addOnScrollChangedListener(this@BillHubActivity)
            overdueBills.visibility = View.GONE
            nextSevenDaysBills.visibility = View.GONE
            noBills.visibility = View.GONE
            addMoreBillsCard.visibility = View.GONE
        }
    }

    override fun showManualBillEntryPoint() {
        // The add-bill button inside the bills card starts the manual bill flow by asking the
        // presenter for eligible accounts first; the result returns through
        // showNewPredictedBillFlow.
        viewBinding.nextSevenDaysBills.viewBinding.addBill.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                presenter.getEligibleAccounts()
            }
        }
    }

    override fun showManualBillTooltip() {
        // Posting and then waiting for pre-draw lets the tooltip measure addBill after layout,
        // when its position on screen is known.
        viewBinding.rootLayout.post {
            // The post lambda has no receiver, so this is still the activity.
            val activity = this
            val addBill = viewBinding.nextSevenDaysBills.viewBinding.addBill

            addBill.doOnPreDraw {
                SpotlightToolTipHelper.create(
                    activity = activity,
                    viewFocused = addBill
                ) {
                    withTooltipText(getString(ResourceIds.string.bill_hub_tooltip_title))
                    setRadius(resources.getDimension(R.dimen.sizing24))
                    show()
                }
            }
        }
    }

    override fun showNbcOnboardingFlow() {
        // Onboarding is started half a second later through the scroll view's message queue rather
        // than at once.
        viewBinding.scrollViewBillHub.postDelayed({
            startActivity(NbcOnboardingActivity.createIntent(context = this))
            overridePendingTransition(ResourceIds.anim.slide_up_animation, 0)
        }, 500)
    }

    override fun showNewPredictedBillFlow(eligibleAccountsArguments: EligibleAccountsArguments) {
        // The intent comes from the injected navigation, so this activity does not name the manual
        // bill screen directly.
        startActivity(navigation.createIntentForManualBill(eligibleAccountsArguments))
    }

    override fun showOnboardingFlow() {
        startActivity(BillOnboardingActivity.createIntent(this))
        // The hub finishes after starting onboarding, so Back from onboarding does not return
        // here.
        finish()
    }

    override fun showOverdueBills(billHubCardListItems: List<BillListItem>) {
        // Marks the card as overdue and hides its action panel; rows still report taps to this
        // activity.
        viewBinding.overdueBills.apply {
            isOverdue = true
            visibility = View.VISIBLE
            cardTitle = getString(ResourceIds.string.bill_hub_overdue_title)
            cardSubtitle = getString(ResourceIds.string.bill_hub_overdue_subtitle)
            showActionPanel = false
            with(viewBinding.recyclerViewBillSequencesList) {
                // Nested scrolling is disabled so the list scrolls with the outer scroll view
                // instead of on its own.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter =
                    BillHubBillsAdapter(
                        items = billHubCardListItems,
                        behaviour = this@BillHubActivity
                    )
            }
            setBehaviour(this@BillHubActivity)
        }
    }

    override fun showPayToCard() {
        // The pay-to tile is shown and its taps go to the presenter.
        viewBinding.payToTile.apply {
            visibility = View.VISIBLE
            setOnClickListener { presenter.onPayToCardClicked() }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use BillHubActivity.createIntent without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BillHubActivity::class.java)
        }
    }
}
