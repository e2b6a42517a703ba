/*
 * Hosts the home-buying hub screen as tabs in a ViewPager2 with a TabLayout. newInstance packs the
 * launch values into the arguments Bundle, and onCreate and the lazy properties read them back.
 * onViewCreated hands the property-selection flag to the presenter once. setViewPager builds a
 * HubAdapter from the tab titles and those launch values, and it sends tab selections to the
 * presenter only when there is more than one tab. Back presses go to the visible child that
 * listens for them. Navigation requests go to the host activity when it is a
 * HomeBuyingCompanionActivity.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingHubBinding
import com.fenletra.netbank.ui.homebuyingcompanion.flag.BuyAHomeLumenMigrationFlag
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeHubOutbound
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingHubPresenter
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.HubAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeBuyingHubFragment : Hilt_HomeBuyingHubFragment<HomeBuyingHubView, HomeBuyingHubPresenter>(),
    HomeBuyingHubView, BackPressListener {

    /**
     * Read lazily from the arguments on first use, and false when the arguments are missing.
     */
    private val isCheckListModified: Boolean by lazy {
        arguments?.getBoolean(KEY_CHECKLIST_MODIFIED) ?: false
    }

    /**
     * newInstance may store a null action URL, and that null becomes an empty string here.
     */
    private val actionUrl: String by lazy {
        arguments?.getString(KEY_ACTION_URL) ?: ""
    }

    /**
     * Set in onCreate and cleared once onViewCreated has passed it on, so only the first view
     * creation asks the presenter to select the property.
     */
    private var selectMyProperty: Boolean = false
    private var pendingConsentId: String? = null
    private var customerName: String? = null
    private var feedbackWasShown: Boolean = false
    private var applicationStatus: String? = null

    @Inject
    lateinit var buyAHomeLumenMigrationFlag: BuyAHomeLumenMigrationFlag

    @Inject
    lateinit var homeBuyingHubPresenter: HomeBuyingHubPresenter

    @Inject
    lateinit var homeHubOutbound: HomeHubOutbound

    @Inject
    lateinit var selectionPreference: UserSelectionPreference

    private var binding by viewBinding<FragmentHomeBuyingHubBinding>()

    override fun createPresenter(): HomeBuyingHubPresenter = homeBuyingHubPresenter

    companion object {
        private const val DEFAULT_NUM_OF_TABS = 1
        private const val FIRST_TAB_POSITION = 0
        private const val SECOND_TAB_POSITION = 1
        private const val TAB_DELAY_TIME = 100L
        const val KEY_SELECT_MY_PROPERTY = "selectMyProperty"
        const val KEY_PENDING_CONSENT_ID = "pendingConsentId"
        const val KEY_CUSTOMER_NAME = "customerName"
        const val KEY_FEEDBACK_STATUS = "feedbackStatus"
        const val KEY_APPLICATION_STATUS = "applicationStatus"
        const val KEY_CHECKLIST_MODIFIED = "checkListModified"
        const val KEY_ACTION_URL = "actionUrl"

        private const val zeroElevation = 0f

        /**
         * All the values go into the arguments Bundle, so the fragment reads them back in onCreate
         * and through its lazy properties.
         */
        fun newInstance(
            isCheckListModified: Boolean,
            actionUrl: String? = "",
            selectMyProperty: Boolean,
            pendingConsentId: String?,
            customerName: String,
            feedbackWasShown: Boolean,
            applicationStatus: String?
        ): HomeBuyingHubFragment {
            val hubFragment = HomeBuyingHubFragment()
            val args = Bundle()
            args.putBoolean(KEY_CHECKLIST_MODIFIED, isCheckListModified)
            args.putString(KEY_ACTION_URL, actionUrl)
            args.putBoolean(KEY_SELECT_MY_PROPERTY, selectMyProperty)
            // A pending consent id is stored only when it is non-null and non-empty. Passing ""
            // therefore reads back as null in onCreate, the same as passing null.
            pendingConsentId?.let { id ->
                if (id.isNotEmpty()) {
                    args.putString(KEY_PENDING_CONSENT_ID, id)
                }
            }
            args.putString(KEY_CUSTOMER_NAME, customerName)
            args.putBoolean(KEY_FEEDBACK_STATUS, feedbackWasShown)
            args.putString(KEY_APPLICATION_STATUS, applicationStatus)

            hubFragment.arguments = args
            return hubFragment
        }
    }

    /**
     * The first visible child fragment that implements BackPressListener gets the event. The
     * method always returns true, so the back press counts as consumed even when no child handles
     * it.
     */
    override fun onBackPress(): Boolean {
        val mCurrentFragment =
            childFragmentManager.fragments.firstOrNull { it.isVisible && it is BackPressListener }
        (mCurrentFragment as? BackPressListener?)?.onBackPress()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each missing Boolean falls back to false and each missing String to null.
        selectMyProperty = arguments?.getBoolean(KEY_SELECT_MY_PROPERTY) ?: false
        pendingConsentId = arguments?.getString(KEY_PENDING_CONSENT_ID)
        customerName = arguments?.getString(KEY_CUSTOMER_NAME)
        feedbackWasShown = arguments?.getBoolean(KEY_FEEDBACK_STATUS) ?: false
        applicationStatus = arguments?.getString(KEY_APPLICATION_STATUS)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBuyingHubBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Zero elevation removes the shadow under the action bar.
            supportActionBar?.elevation = zeroElevation
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after the binding exists, because the presenter's callbacks, such as
        // setViewPager and hideTabs, use binding.
        presenter.onViewCreated(selectMyProperty)
        selectMyProperty = false
    }

    override fun setTitle(title: String) {
        (requireActivity() as AppCompatActivity).title =
            title ?: requireActivity().getString(R.string.hub_title)
    }

    override fun setViewPager(tabs: List<String>, selectSecondTab: Boolean) {
        binding.tabViewPager.adapter =
            HubAdapter(this, tabs, isCheckListModified, actionUrl = actionUrl,
                customerName = customerName, pendingConsentId = pendingConsentId, homeHubOutbound,
                feedbackWasShown, buyAHomeLumenMigrationFlag.variation())
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.tabViewPager.isUserInputEnabled = false

        TabLayoutMediator(binding.tabLayout, binding.tabViewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        // With a single tab (DEFAULT_NUM_OF_TABS) no listener is added, so the presenter never
        // hears about tab selections.
        if (tabs.size > DEFAULT_NUM_OF_TABS) {
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    presenter.onTabSelected(tab.position)
                    // Each selection of the first tab rechecks home-saver personalisation
                    // onboarding with the launch values of this fragment.
                    if (tab.position == FIRST_TAB_POSITION) presenter.checkForHomeSaverPersonalisationOnboarding(
                        actionUrl,
                        pendingConsentId, applicationStatus
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // This runs after the listener is registered. Moving the pager to position 1 selects
            // that tab through the mediator, so onTabSelected reports position 1 to the presenter.
            if (selectSecondTab) {
                // Keep the pager of this binding for the delayed selection
                val tabViewPager = binding.tabViewPager
                // The switch waits TAB_DELAY_TIME (100 ms) and then scrolls smoothly to the second
                // page.
                tabViewPager.postDelayed({
                    tabViewPager.setCurrentItem(SECOND_TAB_POSITION, true)
                }, TAB_DELAY_TIME)
            }
        }
    }

    /**
     * Nothing happens when the host activity is not a HomeBuyingCompanionActivity.
     */
    override fun navigateToHomeBuyingHubPersonalisation(
        actionUrl: String?,
        pendingConsentId: String?,
        applicationStatus: String?
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToHomeBuyingHubPersonalisation(
            actionUrl, pendingConsentId, applicationStatus
        )
    }


    /**
     * Like personalisation navigation, this is silently skipped under any other host activity.
     */
    override fun navigateToErrorScreen() {
        (activity as? HomeBuyingCompanionActivity)?.navigateToErrorScreen()
    }

    override fun hideTabs() {
        // GONE also removes the tab strip from the layout, so it takes up no space.
        binding.tabLayout.visibility = View.GONE
    }

    override fun hideHeader() {
        binding.homeBuyingHubHeaderImg.visibility = View.GONE
    }
}
