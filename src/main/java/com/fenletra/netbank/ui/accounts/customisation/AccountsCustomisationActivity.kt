/*
 * Hosts the accounts customisation screens in one placeholder and shows either the standard
 * settings fragment or the business-profile settings fragment. onCreate builds the collapsible
 * toolbar first, then calls presenter.initialise(). That call reads the profile state
 * asynchronously and then calls back one of the show methods. The update fragment is the only one
 * this class pushes onto the back stack. onBackPressed relies on that back-stack count and on the
 * profile state the presenter has stored.
 */
package com.fenletra.netbank.ui.accounts.customisation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.StringRes
import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.netbank.ui.accounts.customisation.fragments.AccountsSettingFragment
import com.fenletra.netbank.ui.accounts.customisation.fragments.AppProfileAccountsSettingFragment
import com.fenletra.netbank.ui.accounts.customisation.fragments.AppProfileAccountsUpdateFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountsCustomisationActivity : Hilt_AccountsCustomisationActivity<AccountsCustomisationView, AccountsCustomisationPresenter>(),
    AccountsCustomisationView {

    private lateinit var toolbarLayout: NavigationBarCollapsibleLayout

    @Inject
    lateinit var customisationPresenter: AccountsCustomisationPresenter

    override fun createPresenter(): AccountsCustomisationPresenter {
        return customisationPresenter
    }

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * The as cast throws if no fragment carries this tag or it is of another type, so callers must
     * check the tagged fragment first, as onBackPressed does.
     */
    private val customisationFragment: AccountsSettingFragment
        get() {
            return supportFragmentManager
                .findFragmentByTag(AccountsSettingFragment::class.java.canonicalName) as AccountsSettingFragment
        }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Branches are tried in order, so a business profile always gets default back handling
        // even when a fragment is on the back stack.
        when {
            // Before the presenter's coroutine has stored the profile state this is false, so an
            // early back press falls through to the other branches.
            presenter.isBusinessProfileSelected() -> {
                super.onBackPressed()
            }
            // One entry means the update fragment is showing; popping it returns to the settings
            // fragment and restores the expanded main title.
            supportFragmentManager.backStackEntryCount == 1 -> {
                supportFragmentManager.popBackStack()
                setToolbarTitle(R.string.accounts_customisation_title, true)
            }
            else ->
                if (supportFragmentManager.findFragmentByTag(AccountsSettingFragment::class.java.canonicalName) !is AccountsSettingFragment ||
                    !customisationFragment.handlesBackPress()
                ) {
                    // Reached when the tagged fragment is missing or not an
                    // AccountsSettingFragment, or when it declines the press; the is-check
                    // short-circuits before customisationFragment's cast can throw.
                    super.onBackPressed()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // toolbarLayout is lateinit and is assigned only here, so setToolbarTitle must not run
        // before onCreate.
        toolbarLayout = NavigationBarCollapsibleLayout(this)
        toolbarLayout.setActivityContentView(
            this,
            com.fenletra.netbank.ui.accounts.R.layout.activity_accounts_customisation,
            R.string.accounts_customisation_title
        )
        toolbarLayout.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.SMALL)
        toolbarLayout.setExpandedPreset(NavigationBarCollapsibleLayout.ExpandedPreset.BACKGROUND_SECONDARY)
        // Runs after the content view is set, because the presenter's coroutine commits a fragment
        // transaction into the layout's placeholder.
        presenter.initialise()
    }

    /**
     * Sets the title for the collapsing toolbar and announces it for accessibility.
     *
     * @param titleResId the resource id of the title we want to set.
     * @param expanded whether the toolbar should show the expanded version or not.
     *
     */
    fun setToolbarTitle(@StringRes titleResId: Int, expanded: Boolean) {
        toolbarLayout.setTitle(getString(titleResId))
        toolbarLayout.setExpanded(expanded, true)
        // toolbar is nullable here; when it is null the title still changes but no accessibility
        // announcement is made.
        toolbar?.announceForAccessibility(
            getString(R.string.accounts_content_description_header, getString(titleResId))
        )
    }

    /**
     * Shows the business profile accounts setting fragment.
     */
    @SuppressLint("CommitTransaction")
    @Suppress("DEPRECATION")
    override fun showAppProfileAccountsSettingFragment() {
        supportFragmentManager.beginTransaction().replace(
            com.fenletra.netbank.ui.accounts.R.id.master_fragment_placeholder,
            AppProfileAccountsSettingFragment.createInstance(),
            AppProfileAccountsSettingFragment::class.java.canonicalName
        ).commit()
    }

    @SuppressLint("CommitTransaction")
    @Suppress("DEPRECATION")
    override fun showCustomisationFragment() {
        // replace without addToBackStack makes this the base screen, so back from here leaves the
        // activity unless the fragment handles it.
        supportFragmentManager.beginTransaction().replace(
            com.fenletra.netbank.ui.accounts.R.id.master_fragment_placeholder,
            AccountsSettingFragment.createInstance(),
            AccountsSettingFragment::class.java.canonicalName
        ).commit()
    }

    @SuppressLint("CommitTransaction")
    @Suppress("DEPRECATION")
    override fun showUpdateAccountsFragment() {
        // Adding this transaction to the back stack produces the single entry that onBackPressed
        // pops to return to the settings screen.
        supportFragmentManager.beginTransaction().replace(
            com.fenletra.netbank.ui.accounts.R.id.master_fragment_placeholder,
            AppProfileAccountsUpdateFragment.createInstance(),
            AppProfileAccountsUpdateFragment::class.java.canonicalName
        ).addToBackStack(null).commit()
    }
    companion object {
        fun createIntent(context: Context) = Intent(context, AccountsCustomisationActivity::class.java)
    }
}
