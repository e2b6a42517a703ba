/*
 * Drives the user preferences screen, which shows two tabs of account preference lists in a
 * ViewPager. The injected presenter is handed to the base class through createPresenter, told of
 * every start, page change and back press, and drives the screen through the UserPreferencesView
 * callbacks. showAccountPreferences builds one UserPreferencesDetailsFragment per list and passes
 * the presenter to each as its UserPreferencesListAdapter.Behaviour, so preference toggles in
 * either tab reach it. A back press carries the errorMessageShowing flag set by the error
 * callback, and the activity closes through terminate.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ActivityMyspendUsersettingsBinding
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp.UserPreferencesPresenter
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp.UserPreferencesView
import com.fenletra.netbank.ui.legacywidgets.CustomFragmentStatePagerAdapter
import com.fenletra.widgets.EmptyPageChangeListener
import javax.inject.Inject

class UserPreferencesActivity : Hilt_UserPreferencesActivity<UserPreferencesView, UserPreferencesPresenter>(), UserPreferencesView {

    @Inject
    lateinit var userPreferencesPresenter: UserPreferencesPresenter

    @Inject
    lateinit var cashFlowViewSwitch: CashFlowViewSwitch

    private lateinit var viewBinding: ActivityMyspendUsersettingsBinding

    private var errorMessageShowing = false

    /**
     * Pager adapter for the two tabs, created once per activity and refilled each time
     * showAccountPreferences runs.
     */
    private val adapter = CustomFragmentStatePagerAdapter(supportFragmentManager)

    override fun createPresenter(): UserPreferencesPresenter {
        return userPreferencesPresenter
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, UserPreferencesActivity::class.java)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so a back press alone never closes the activity; the
        // presenter decides, using whether the error view has been shown.
        presenter.onBackPressed(errorMessageShowing)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view returned by setContentViewWithToolbar is bound, so viewBinding is usable from
        // here on.
        viewBinding = ActivityMyspendUsersettingsBinding.bind(setContentViewWithToolbar(R.layout.activity_myspend_usersettings))
        window.setBackgroundDrawableResource(com.fenletra.honeycomb.R.color.background)
        supportActionBar?.setTitle(getString(R.string.myspend_user_preferences_toolbar))
        title = getString(R.string.myspend_user_preferences_toolbar)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the presenter hears each time the screen
        // becomes visible.
        presenter.onStart()
    }

    override fun showAccountPreferences(transactionAccountItems: List<UserPreferencesListItem>, savingsAccountItems: List<UserPreferencesListItem>) {
        // Fragment order must match the titles below: index 0 holds the transaction account items,
        // index 1 the savings items.
        adapter.setFragments(
            arrayListOf<Fragment>(
                UserPreferencesDetailsFragment.createInstance(transactionAccountItems, presenter),
                UserPreferencesDetailsFragment.createInstance(savingsAccountItems, presenter)
            )
        )
        adapter.setTitles(
            arrayOf(getString(R.string.myspend_user_preferences_income_spending_investing_tab_title), getString(R.string.myspend_user_preferences_savings_tab_title))
        )

        // Positions reported to the presenter follow the fragment order above: 0 for the
        // transaction tab, 1 for savings.
        viewBinding.viewPager.addOnPageChangeListener(object : EmptyPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
            }
        })
        // Fragments and titles are set before the adapter is attached, so the pager reads a filled
        // adapter.
        viewBinding.viewPager.setAdapter(adapter)
        // Must follow setAdapter, because the tab layout builds its tabs from the adapter's page
        // titles.
        viewBinding.slidingTabs.setupWithViewPager(viewBinding.viewPager)
        // Once the tabs are filled, the fragment container is hidden.
        viewBinding.fragmentContainer.setVisibility(View.GONE)
    }

    /**
     * This only shows the error view and never hides it again; errorMessageShowing is set to true
     * here.
     */
    override fun showSomethingsGoneWrongErrorMessage() {
        viewBinding.somethingsGoneWrongErrorMessage.root.setVisibility(View.VISIBLE)
        // onBackPressed reads this flag.
        errorMessageShowing = true
    }

    override fun terminate() {
        finish()
    }
}
