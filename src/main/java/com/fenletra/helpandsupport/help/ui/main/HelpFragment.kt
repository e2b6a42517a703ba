/*
 * Shows the help screen as a vertical list whose content is driven by a presenter through the
 * HelpFragmentView callbacks. onCreateView wraps an inflated collapsible navigation bar in a
 * full-size FrameLayout, and onViewCreated then styles the bar, adds the search menu item, wires
 * the list and the app bar offset listener, and passes the page type from the arguments to the
 * presenter. helpAdapter is assigned only in setHelpList, so the search card, message tile and
 * service message updates all depend on that call happening first. The remaining view methods
 * start activities or open deeplinks, and the feedback dialog's choices are routed back to the
 * presenter.
 */
package com.fenletra.helpandsupport.help.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.SearchSuggestion
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.ServiceMessage
import com.fenletra.helpandsupport.help.ui.R as HelpUiResources
import com.fenletra.helpandsupport.help.ui.adapter.HelpAdapter
import com.fenletra.helpandsupport.help.ui.navigation.HelpOutbound
import com.fenletra.helpandsupport.help.ui.util.getBackupHelpAccountsContent
import com.fenletra.helpandsupport.help.ui.util.getBackupHelpForYouContent
import com.fenletra.helpandsupport.help.ui.util.getBackupHelpHomeContent
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.helpandsupport.supportlicense.ui.api.nav.SupportHubNav
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.navigation.AsyncMessageNav
import com.fenletra.netbank.navigation.SearchNav
import com.fenletra.netbank.navigation.TncNav
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.math.abs

/**
 * Contains the recycler view with each help item
 */
class HelpFragment : Hilt_HelpFragment<HelpFragmentView, HelpFragmentPresenter>(),
    HelpFragmentView, AppBarLayout.OnOffsetChangedListener,
    DialogHandler, Deeplinking {

    @Inject
    lateinit var asyncNav: AsyncMessageNav

    @Inject
    lateinit var searchNav: SearchNav

    @Inject
    lateinit var tncNav: TncNav

    @Inject
    lateinit var picasso: Picasso

    /**
     * Returned from createPresenter, so this injected instance becomes the presenter that every
     * presenter call in the fragment uses.
     */
    @Inject
    lateinit var helpFragmentPresenter: HelpFragmentPresenter

    /**
     * Used only by showC2CPliaMenu to build its intent.
     */
    @Inject
    lateinit var clickToCallNav: HelpOutbound

    @Inject
    lateinit var genAiNav: GenAiNav

    @Inject
    lateinit var supportHubNav: SupportHubNav

    /**
     * Assigned in setupHelp; the adapter is attached in setHelpList, and onOffsetChanged restyles
     * its background.
     */
    private lateinit var helpList: RecyclerView
    /**
     * Replaced by a new adapter on every setHelpList call.
     */
    private lateinit var helpAdapter: HelpAdapter

    /**
     * Taken from the binding in onCreateView, then used for styling, menu icon colour and as the
     * anchor of the feedback bar.
     */
    private lateinit var navigationBarCollapsibleLayout: NavigationBarCollapsibleLayout

    override fun createPresenter(): HelpFragmentPresenter {
        return helpFragmentPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires the host activity to be an AppCompatActivity; the helper inflates fragment_help
        // under a collapsible bar with the help title and a back icon.
        val navigationBarBinding =
            NavigationBarCollapsibleLayout.inflateFragment(
                inflater,
                container,
                activity as AppCompatActivity,
                HelpUiResources.layout.fragment_help,
                HelpUiResources.string.help_title,
                NavigationIconType.BACK
            )

        navigationBarCollapsibleLayout =
            navigationBarBinding.fragmentNavigationBarCollapsible.navigationBarCollapsible
        // The bar layout is placed in a new FrameLayout that matches its parent, and that
        // FrameLayout is returned as the fragment's root view.
        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        frameLayout.addView(navigationBarCollapsibleLayout)
        navigationBarCollapsibleLayout.setBackgroundPreset(NavigationBarCollapsibleLayout.BackgroundPreset.BackgroundBrand)
        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBarCollapsibleLayout.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)
        navigationBarCollapsibleLayout.setHeaderSpacingBottom(R.dimen.spacing2x)
        addSearchIconToMenu()
        setupHelp(view)
        // Falls back to HOME when there are no arguments, and getPreviousPage also falls back to
        // HOME when the key is missing, so the presenter always gets a non-null page type.
        presenter.onViewCreated(arguments?.let { getPreviousPage(it) } ?: HOME)
    }

    private fun addSearchIconToMenu() {
        // Bound to viewLifecycleOwner at STARTED, so the menu item is only present while the view
        // is started, and the provider is removed when the view is destroyed rather than piling up
        // on view recreation.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
                setSearchIconForPLIA(menu)
                // Runs after inflation so the newly added icon takes the bar's icon colour.
                navigationBarCollapsibleLayout.updateIconColor()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Any other item returns false and is left for other menu handlers.
                if (menuItem.itemId == R.id.shareNavigationItem) {
                    openDeeplink(UNIVERSAL_SEARCH)
                    presenter.trackUniversalSearchIconClick()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Reuses the shareNavigationItem slot, swapping in the search icon and giving it a content
     * description for accessibility services.
     */
    private fun setSearchIconForPLIA(menu: Menu) {
        MenuItemCompat.setContentDescription(
            menu.findItem(R.id.shareNavigationItem).setIcon(R.drawable.icon_control_search24),
            getString(HelpUiResources.string.help_search_icon)
        )
    }

    private fun setupHelp(view: View) {
        // Returns without setting up the list when no activity is attached.
        val activity = activity ?: return
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        helpList = view.findViewById(HelpUiResources.id.helpList)
        helpList.layoutManager = layoutManager
        // The AppBarLayout is looked up in the host activity, not in this fragment's view, and the
        // fragment registers itself so onOffsetChanged runs as the bar scrolls.
        val appBarLayout = activity.findViewById<AppBarLayout>(R.id.appBarLayout)
        appBarLayout.addOnOffsetChangedListener(this)
        presenter.setHelpList()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStarted()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    /**
     * Each of the three backup methods fills the search card with suggestions built locally from
     * resources, one set per page type.
     */
    override fun showHomeBackupContent() {
        updateSearchCard(getBackupHelpHomeContent(resources))
    }

    override fun showForYouBackupContent() {
        updateSearchCard(getBackupHelpForYouContent(resources))
    }

    override fun showAccountsBackupContent() {
        updateSearchCard(getBackupHelpAccountsContent(resources))
    }

    override fun showSearch() {
        startActivity(searchNav.createSearchIntent())
    }

    override fun showContactUs() {
        val context = requireContext()
        val contactDetailsIntent = ContactDetailsActivity.createIntent(context)
        startActivity(contactDetailsIntent)
    }

    override fun showFindUs() {
        openDeeplink(FIND_US)
    }

    override fun showCeba() {
        openLink(this, "cba.fenletra.phone://chat")
    }

    override fun setHelpList(helpItems: List<HelpItem>, deviceUtils: DeviceUtils) {
        // A fresh adapter is built each time, taking the presenter for item callbacks and the view
        // lifecycle owner; the items are copied into a mutable list before being handed over.
        helpAdapter = HelpAdapter(presenter, viewLifecycleOwner, deviceUtils)
        helpAdapter.setItems(helpItems.toMutableList())
        helpList.adapter = helpAdapter
    }

    override fun updateSearchCard(searchSuggestions: List<SearchSuggestion>) {
        helpAdapter.updateSearch(HelpItem.SearchViewItem(searchSuggestions))
    }

    override fun updateMessageBadge(
        messageReplyItem: HelpItem.MessageReplyItem?,
        yourMessagesItem: HelpItem.YourMessagesItem?,
        messagingTile: HelpItem.MessageTileActionItem?,
        messageUsItem: HelpItem.YourMessagesItem?
    ) {
        // The new messaging tile is used only when the presenter's flag is on and a tile was
        // supplied; otherwise the three older tiles are each updated, and any of them may be null.
        if (presenter.isHelpMessagingTileEnabled() && messagingTile != null) {
            helpAdapter.updateNewMessagingTile(messagingTile)
        } else {
            helpAdapter.updateMessageReplyTile(messageReplyItem)
            helpAdapter.updateMessageUsTile(messageUsItem)
            helpAdapter.updateYourMessageTile(yourMessagesItem)
        }
    }

    override fun onErrorApiCall(
        messageUsItem: HelpItem.YourMessagesItem?,
        messagingTile: HelpItem.MessageTileActionItem?
    ) {
        // On a failed call only one tile is refreshed: the new messaging tile when the flag is on,
        // even if null is passed, otherwise the message-us tile.
        if (presenter.isHelpMessagingTileEnabled()) {
            helpAdapter.updateNewMessagingTile(messagingTile)
        } else {
            helpAdapter.updateMessageUsTile(messageUsItem)
        }
    }

    override fun showConversationManager(conversationId: String) {
        // The builder has no scheme or path, so a conversation id of abc gives a Uri of just
        // "?conversationId=abc", which carries the id to the GenAi dispute screen.
        val intent = Uri.Builder().appendQueryParameter(CONVERSATION_ID, conversationId).build()
        val context = requireContext()
        val genAiIntent = genAiNav.createGenAiDisputeIntent(context, intent)
        startActivity(genAiIntent)
    }

    override fun showAsyncConversationPage(conversationId: Int?) {
        startActivity(asyncNav.createAsyncMessageIntent(conversationId, true))
        // The host activity is closed after the conversation page starts, so going back does not
        // return to this help screen.
        activity?.finish()
    }

    override fun showLinkAction(actionDeeplink: String) {
        openDeeplink(actionDeeplink)
    }

    override fun showFinancialDifficulty() {
        openDeeplink(PUBLIC_REVIEW_LINK)
    }

    override fun showTermsAndConditions(sectionName: String, pageName: String) {
        // The section and page names are forwarded with a null second argument and fixed false and
        // true flags, whose meaning lies in TncNav.
        startActivity(
            tncNav.createTncIntent(
                sectionName, null,
                pageName, false, true
            )
        )
    }

    override fun showAppFeedback() = openDeeplink(FEEDBACK)

    override fun showServicesFeedback() = openDeeplink(SERVICE_FEED_BACK)

    /**
     * This is the only deeplink here opened with isSsoStepUp set to true.
     */
    override fun showCurrentCustomerComplaints() = openDeeplink(CURRENT_CUSTOMER_COMPLAINT, true)

    override fun showSoftwareLicences() {
        val intent = supportHubNav.createSoftwareLicencesIntent()
        startActivity(intent)
    }

    override fun showServiceMessage(serviceMessage: ServiceMessage) {
        helpAdapter.showError(serviceMessage)
    }

    override fun removeServiceMessage() {
        helpAdapter.removeError()
    }

    override fun showFeedback() {
        // FeedbackBar.create may return null, in which case nothing is shown; otherwise the bar is
        // anchored to the navigation bar layout.
        FeedbackBar.create(requireActivity(), FeedbackType.HELP_REFRESH, navigationBarCollapsibleLayout)?.showNow()
    }

    override fun openDeeplink(deeplink: String, isSsoStepUp: Boolean) {
        // Every deeplink in this fragment goes through openLink with the fragment itself as the
        // first argument.
        openLink(this, deeplink, isSsoStepUp)
    }

    override fun openServiceMessage(actionUri: String?) {
        // A null action URI is ignored.
        actionUri?.let { openDeeplink(it) }
    }

    override fun showC2CPliaMenu(topicName: String, topicId: String) {
        (activity as BaseMvpActivity<*, *>?)?.let {
            // Nothing happens when there is no activity or when the navigator returns no intent,
            // since return@let skips the start; the host must be a BaseMvpActivity so the launch
            // can go through its authentication check.
            it.startActivityWithAuthenticationCheck(
                clickToCallNav.createC2CPliaIntent(
                    topicName,
                    topicId
                ) ?: return@let
            )
        }
    }

    override fun showFeedbackDialog() {
        // Both actions are DISMISS buttons; their ids are matched in onDialogActionClicked to pick
        // the kind of feedback.
        val actions = arrayListOf(
            DialogAction(
                ABOUT_THE_APP_ACTION_ID,
                label = getString(HelpUiResources.string.help_about_the_app_title),
                actionType = DialogAction.ActionType.DISMISS
            ),
            DialogAction(
                COMPLAINTS_AND_COMPLIMENTS_ACTION_ID,
                label = getString(HelpUiResources.string.help_complaints_compliments_title),
                actionType = DialogAction.ActionType.DISMISS
            )
        )
        // Shown with this fragment, which as the DialogHandler receives the action and cancel
        // callbacks below.
        DialogActions.newInstance(
            FEEDBACK_DIALOG_ID,
            title = getString(HelpUiResources.string.help_send_feedback_title),
            actions = actions
        ).show(this)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Clicks from any other dialog, and unknown action ids, are ignored.
        if (dialogId == FEEDBACK_DIALOG_ID) {
            when (actionId) {
                ABOUT_THE_APP_ACTION_ID -> presenter.onAppFeedbackClick()

                COMPLAINTS_AND_COMPLIMENTS_ACTION_ID -> presenter.onServicesFeedbackClick()
            }
        }
    }

    // Solid background once the app bar is fully collapsed, decorated background otherwise
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.let {
            // verticalOffset is 0 when the bar is expanded and grows negative as it collapses.
            // With a scroll range of 300, an offset of -300 gives diff 0 and a solid background,
            // while -120 gives -180 and keeps the drawable.
            val diff = abs(verticalOffset) - it.totalScrollRange
            if (diff == 0) {
                // Clearing the resource first removes the decorated drawable before the plain
                // colour is applied.
                helpList.setBackgroundResource(0)
                helpList.setBackgroundColor(requireContext().getColor(R.color.backgroundSecondary))
            } else {
                helpList.setBackgroundResource(HelpUiResources.drawable.background_help)
            }
        }
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        if (dialogId == FEEDBACK_DIALOG_ID) {
            // Cancelling the feedback dialog is reported separately from choosing one of its
            // actions.
            presenter.onFeedbackDialogDismissed()
        }
    }

    companion object {

        private const val PUBLIC_REVIEW_LINK =
            "https://www.bank.example/support/financial-difficulty.html"
        private const val SERVICE_FEED_BACK =
            "netbank://netbank/dp2app/retail/complaints-compliments-form/client/existing-customer"
        private const val CURRENT_CUSTOMER_COMPLAINT =
            "netbank://netbank/dp2app/retail/netbank/your-complaints?mode=examplebankapp"
        private const val FIND_US = "cba.fenletra.phone://findus"
        private const val FEEDBACK =
            "cba.fenletra.phone://feedback/survey?folder=app-4&version=v1-0"
        private const val UNIVERSAL_SEARCH = "examplebank.phone://universalsearch"

        private const val CONVERSATION_ID = "conversationId"

        /**
         * Distinguishes the feedback dialog in the shared DialogHandler callbacks; the two action
         * ids below map to app feedback and service feedback.
         */
        private const val FEEDBACK_DIALOG_ID = 100
        private const val ABOUT_THE_APP_ACTION_ID = 1
        private const val COMPLAINTS_AND_COMPLIMENTS_ACTION_ID = 2

        /**
         * Argument key written by createInstance and read back by getPreviousPage.
         */
        private const val TYPE = "type"
        private const val HOME = "home"

        /**
         * A null type is stored as HOME, so the argument is never null.
         */
        fun createInstance(type: String?): HelpFragment {
            val helpFragment = HelpFragment()
            val bundle = Bundle()
            bundle.putString(HelpFragment.TYPE, type ?: HOME)
            helpFragment.arguments = bundle
            return helpFragment
        }

        fun getPreviousPage(bundle: Bundle): String {
            return bundle.getString(TYPE, HOME)
        }
    }
}
