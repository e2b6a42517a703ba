/*
 * Hosts the card settings screen and the success page that temporarily replaces it, both in the
 * same fragment placeholder. On first creation it reads a card ID, account number hash and
 * optional action from the launch intent and chooses which CardSettingsFragment to show. The
 * fragments call back through CardSettingsCallback: showSuccessPage swaps the settings fragment
 * for a success fragment on the back stack, and closeSuccessPage or showScamDialog pops it,
 * restores the title and toolbar, and hands focus back to the settings fragment. Both fragments
 * are found again by tag, so the tags used here must match the ones used when they are added.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.CallSuper
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.base.DigitalPlatformDrawerMvpActivity
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.ui.cardsettings.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardSettingsActivity : Hilt_CardSettingsActivity(),
    CardSettingsCallback {
    /**
     * The activity has no logic of its own for a presenter, so an empty anonymous presenter
     * satisfies the MVP base class.
     */
    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}

    private fun applyEdgeToEdgeConfiguration() {
        // Both the binding and its toolbar are reached with safe calls, so this does nothing if
        // either is absent.
        baseActivityViewBinding?.toolbar?.applyEdgeToEdgePadding()
    }

    private fun setTitle() {
        setTitle(getString(R.string.buy_now_pay_later_settings_title))
    }

    /**
     * Chooses a fragment in priority order: a positive card ID first, then an account number hash,
     * otherwise the generic error. For example, cardId 0 with hash "abc" shows the hash-based
     * fragment.
     */
    private fun showCardSettingsFragment() {
        // An absent extra reads as the default 0, which the cardId > 0 test treats as "no card".
        val cardId = intent.getIntExtra(CARD_ID, 0)
        val accountNumberHash = intent.getStringExtra(ACCOUNT_NUMBER_HASH)
        // From API 33 the typed getSerializableExtra overload is used; older versions use the
        // untyped call and a cast.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ACTION, CardSettingsAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ACTION) as CardSettingsAction?
        }

        when {
            cardId > 0 -> showFragment(
                CardSettingsFragment.newInstance(
                    cardId,
                    action,
                )
            )

            // The action extra is passed only with a card ID; the hash-based fragment never
            // receives it.
            accountNumberHash != null -> showFragment(
                CardSettingsFragment.newInstance(accountNumberHash)
            )

            else -> showGenericErrorLegacy()
        }

        // clear the action after handling it
        intent.removeExtra(ACTION)
    }

    /**
     * Uses replace with a fixed tag, so at most one settings fragment occupies the placeholder,
     * and later lookups by CARD_SETTING_FRAGMENT_TAG find it.
     */
    private fun showFragment(fragment: CardSettingsFragment) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                fragment,
                CARD_SETTING_FRAGMENT_TAG,
            )
            .commit()
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun shouldShowResilienceMessage(): Boolean = false

    /**
     * Closes the success page the same way closeSuccessPage does, then asks the restored settings
     * fragment to start the scam dialog flow. The pop must come first so that the tag lookup finds
     * the settings fragment again.
     */
    override fun showScamDialog() {
        supportFragmentManager.popBackStackImmediate()
        setTitle()
        showToolbar(null)
        supportFragmentManager.findFragmentByTag(CARD_SETTING_FRAGMENT_TAG)
            .let { it as? CardSettingsFragment }
            ?.onReturnFromCardSettingsSuccessFragment()
        supportFragmentManager.findFragmentByTag(CARD_SETTING_FRAGMENT_TAG)
            .let { it as? CardSettingsFragment }
            ?.showScamDialog()
    }

    override fun showSuccessPage(
        title: String,
        body: String?,
        buttonText: String?,
        lottieResId: Int,
        salesProductId: String,
        showScamDialog: Boolean?,
    ) {
        // Nothing happens unless the settings fragment exists and no success fragment is already
        // shown, so repeated calls add only one success page.
        val cardSettingsFragment =
            supportFragmentManager.findFragmentByTag(CARD_SETTING_FRAGMENT_TAG)
        val fragmentTag = CardSettingsSuccessFragment.FRAGMENT_TAG
        val transaction = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (transaction == null && cardSettingsFragment != null) {
            hideToolbar(null)
            setTitle("")
            // Add, addToBackStack and remove run as one transaction, so popping the back stack
            // re-adds the removed settings fragment and drops the success page.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.master_fragment_placeholder,
                    CardSettingsSuccessFragment.newInstance(
                        title,
                        body,
                        buttonText,
                        lottieResId,
                        salesProductId,
                        showScamDialog
                    ),
                    fragmentTag
                )
                .addToBackStack(fragmentTag)
                .remove(cardSettingsFragment)
                .commit()
        }
    }

    /**
     * popBackStackImmediate runs synchronously, so the settings fragment is back under its tag
     * before the lookup below moves accessibility focus to its lock switch.
     */
    override fun closeSuccessPage() {
        supportFragmentManager.popBackStackImmediate()
        setTitle()
        showToolbar(null)
        supportFragmentManager.findFragmentByTag(CARD_SETTING_FRAGMENT_TAG)
            .let { it as? CardSettingsFragment }
            ?.onReturnFromCardSettingsSuccessFragment()
    }

    @Deprecated("Deprecated in Java")
    @CallSuper
    override fun onBackPressed() {
        // A single back-stack entry means the success page is showing, so Back closes it through
        // closeSuccessPage and restores the title and toolbar, instead of relying on the default
        // pop.
        if (supportFragmentManager.backStackEntryCount == 1) {
            closeSuccessPage()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate and before the content view is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setTitle()
        setContentViewWithToolbar()
        applyEdgeToEdgeConfiguration()
        // On recreation the fragment manager restores the fragment it already had, so the initial
        // fragment is added only on a fresh start.
        if (savedInstanceState == null) {
            showCardSettingsFragment()
        }
    }

    override fun shouldShowErrorEvent(): Boolean {
        return false
    }

    companion object {
        private const val CARD_ID = "cardId"
        private const val ACCOUNT_NUMBER_HASH = "accountNumberHash"
        private const val ACTION = "action"
        private const val CARD_SETTING_FRAGMENT_TAG = "cardSettingsFragment"

        /**
         * Every argument is optional. A caller passes a card ID or an account number hash; with
         * neither, the activity opens and shows the generic error.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            cardId: Int? = null,
            accountNumberHash: String? = null,
            action: CardSettingsAction? = null,
        ): Intent {
            return Intent(context, CardSettingsActivity::class.java).apply {
                putExtra(CARD_ID, cardId)
                putExtra(ACCOUNT_NUMBER_HASH, accountNumberHash)
                putExtra(ACTION, action)
            }
        }
    }
}
