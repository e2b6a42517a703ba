/*
 * Hosts the money plan screen as a collapsible navigation bar wrapping a two-page ViewPager2, with
 * spending at index 0 and saving at index 1. onCreateView inflates the collapsible layout,
 * attaches the presenter and styles the bar. onViewCreated then wires the toolbar to navigation,
 * binds the inner host layout, applies insets, installs the adapter and tab titles, selects the
 * page from the navigation arguments and schedules a feedback bar. The optional container id from
 * the arguments reaches only the spending tab, through the adapter. Tab selections are reported to
 * the presenter and also post a dismiss-banner event.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.moneymanagement.moneyplan.ui.R
import com.fenletra.moneymanagement.moneyplan.ui.databinding.FragmentTabHostBinding
import com.fenletra.moneymanagement.moneyplan.ui.presenter.MoneyPlanTabHostFragmentPresenter
import com.fenletra.moneymanagement.moneyplan.ui.view.savingtab.SavingTabFragment
import com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab.SpendingTabFragment
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.SuccessBannerDismissEventFlow
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Hilt entry point extending the generated Hilt_ base, so injection happens during attach, before
 * the presenter is needed in onCreateView.
 */
@AndroidEntryPoint
/**
 * MoneyPlanTabHostFragment.kt class serves the purpose of hosting MoneyPlan tab items.
 */
public class MoneyPlanTabHostFragment :
    Hilt_MoneyPlanTabHostFragment<MoneyPlanTabHostView, MoneyPlanTabHostFragmentPresenter>(),
    MoneyPlanTabHostView {

    /**
     * Lateinit and injected by Hilt; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var moneyPlanTabHostFragmentPresenter: MoneyPlanTabHostFragmentPresenter

    /**
     * Assigned in onCreateView and used by showFeedback as the bar's anchor, so showFeedback must
     * only run after onCreateView.
     */
    private lateinit var navigationBarCollapsibleLayout: NavigationBarCollapsibleLayout

    /**
     * Parsed lazily from the fragment's arguments; missing keys fall back to page 0 and a null
     * container id.
     */
    private val args: MoneyPlanTabHostFragmentArgs by navArgs()

    private var viewBinding by viewBinding<FragmentTabHostBinding>()

    /**
     * Returns the injected instance rather than constructing a new presenter.
     */
    override fun createPresenter(): MoneyPlanTabHostFragmentPresenter = moneyPlanTabHostFragmentPresenter

    /**
     * FeedbackBar.create can return null, and then nothing is shown; otherwise the bar appears two
     * seconds later, anchored to the collapsible layout.
     */
    private fun showFeedback() {
        FeedbackBar.create(
            requireActivity(),
            FeedbackType.MONEY_PLAN,
            navigationBarCollapsibleLayout
        )?.showAfter(2.seconds)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        uiAppComponent.authenticationEnforcer.enforceAuthentication(this)

        // Inflates fragment_tab_host inside the collapsible navigation bar with the money plan
        // title and a back icon; the host activity must be an AppCompatActivity, otherwise the
        // cast throws.
        val fragmentBinding =
            NavigationBarCollapsibleLayout.inflateFragment(
                inflater,
                container,
                activity as AppCompatActivity,
                R.layout.fragment_tab_host,
                R.string.money_plan_title,
                NavigationIconType.BACK
            )
        navigationBarCollapsibleLayout =
            fragmentBinding.fragmentNavigationBarCollapsible.navigationBarCollapsible
        presenter.attachView(this)
        navigationBarCollapsibleLayout.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)
        navigationBarCollapsibleLayout.setHeaderSpacingBottom(com.fenletra.honeycomb.R.dimen.spacing2x)
        navigationBarCollapsibleLayout.setBackgroundPreset(
            NavigationBarCollapsibleLayout.BackgroundPreset.BackgroundBrand)
        // The collapsible layout, not the inflated binding root, becomes the fragment's view, so
        // onViewCreated looks up the toolbar views inside it.
        return navigationBarCollapsibleLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collapsingToolbarLayout =
            view.findViewById<CollapsingToolbarLayout>(com.fenletra.honeycomb.R.id.collapsingToolbar)
        val toolbar = view.findViewById<Toolbar>(com.fenletra.honeycomb.R.id.toolbar)

        // NavigationConstants.topDestinations declares no top-level destinations, so every
        // destination counts as non-top-level and the toolbar shows an Up control driven by the
        // nav controller.
        collapsingToolbarLayout.setupWithNavController(
            toolbar,
            findNavController(),
            NavigationConstants.topDestinations
        )

        // Safe cast: when the activity is not an AppCompatActivity, the toolbar is not made the
        // action bar and no error occurs.
        activity?.let { (it as? AppCompatActivity)?.setSupportActionBar(toolbar) }
        // Binds to the host_layout child of the returned view. This must come before
        // setWindowInsetListener, which reads viewBinding.viewPager.
        viewBinding = FragmentTabHostBinding.bind(view.findViewById(R.id.host_layout))

        // apply bottom inset to the view pager
        setWindowInsetListener()

        viewBinding.apply {
            viewPager.adapter = MoneyPlanTabFragmentAdapter(this@MoneyPlanTabHostFragment, args.containerId)

            // Titles follow the same index rule as MoneyPlanTabFragmentAdapter.createFragment (0
            // is spending, anything else is saving); changing one without the other mislabels the
            // tabs.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val title = if (position == 0) {
                    getString(R.string.spending_tab_title)
                } else {
                    getString(R.string.saving_tab_title)
                }
                tab.text = title
            }.attach()

            // Set after the adapter and mediator are attached, so the tab strip follows the page.
            // ViewPager2 clamps values that are out of range: for example, pagePosition 5 with two
            // pages selects page 1.
            viewPager.currentItem = args.pagePosition
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The position is nullable and is passed through unchanged; reselecting the
                    // current tab does nothing.
                    presenter.onTabSelected(tab?.position)
                    SuccessBannerDismissEventFlow.postDismissBannerEvent()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            })
        }

        // Runs on every view creation, so each recreation of the view can schedule another
        // feedback bar.
        showFeedback()
    }

    /**
    * Pass the bottom inset as bottom margin of the ViewPager2
    */
    private fun setWindowInsetListener() {

        // Combines the system bar and display cutout insets. For example, a 48 px navigation bar
        // becomes a 48 px bottom margin, so the pages sit above it.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.viewPager) { view, insets ->

            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

            // The cast requires the ViewPager2's parent to supply margin layout params;
            // reassigning layoutParams requests a new layout with the margin.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomInset.bottom
            view.layoutParams = params

            // Returning CONSUMED stops these insets from being dispatched further to the pager's
            // children.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Creates the two tab fragments on demand; only the spending tab receives the container id the
     * screen was launched with.
     */
    public class MoneyPlanTabFragmentAdapter(
        fragment: Fragment,
        private val launchedContainerId: String? = null
    ) : FragmentStateAdapter(fragment) {

        /**
         * Fixed at two; the tab titles and createFragment depend on exactly these positions.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = if (position == 0) {
            SpendingTabFragment.newInstance(launchedContainerId)
        } else {
            SavingTabFragment.newInstance()
        }
    }

    public companion object {
        public fun newInstance(): MoneyPlanTabHostFragment = MoneyPlanTabHostFragment()
    }
}
