/*
 * Hosts the card set-pin flow. It reads an account number and card id from its intent and hands
 * them to the injected presenter. Acting as the CardSettingSetPinView, it swaps the set-pin,
 * success and error fragments in one container and changes the toolbar and result code when asked.
 * It adds each page only when no fragment with that page's tag exists. Error and success
 * transactions created while the activity is not resumed are held in one field and committed in
 * onResumeFragments, and back presses are offered to the top fragment first.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsActivitySetPinBinding
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.CardSettingSetPinPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.view.CardSettingSetPinView
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.ErrorFragment
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.SetPinFragment
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.SuccessFragment
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener.ErrorPageCallback
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener.SetPinCallback
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener.SuccessCallback
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.AnalyticsItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessPageArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardSettingSetPinActivity :
    Hilt_CardSettingSetPinActivity<CardSettingSetPinView, CardSettingSetPinPresenter>(),
    CardSettingSetPinView, ErrorPageCallback, SetPinCallback, SuccessCallback {

    @Inject
    lateinit var cardSettingSetPinPresenter: CardSettingSetPinPresenter

    /**
     * Holds at most one pending transaction, and a second one queued before resume replaces the
     * first. For example, an error page and then a success page requested while paused leave only
     * the success page to be committed.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    override fun createPresenter(): CardSettingSetPinPresenter {
        return cardSettingSetPinPresenter
    }

    // Commits right away when resumed, otherwise keeps the transaction until onResumeFragments
    private fun commitTransaction(nextTransaction: FragmentTransaction) {
        // Calling commit() after the activity's state has been saved throws, and this RESUMED
        // check avoids doing that.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            nextTransaction.commit()
        } else {
            fragmentTransaction = nextTransaction
        }
    }

    private fun prepareContent() {
        val intent = intent
        // A missing intent or an empty account number goes straight to the error page with its
        // default arguments and never reaches the presenter.
        if (intent == null) {
            showSetPinErrorPage()
            return
        }
        with(intent) {
            val accountNumber = getStringExtra(EXTRA_ACCOUNT_NUMBER)
            // A card id that was never put, or was put as null by createIntent, reads back as 0
            // and is still passed to the presenter.
            val cardId = getIntExtra(EXTRA_CARD_ID, 0)
            if (accountNumber.isNullOrEmpty()) {
                showSetPinErrorPage()
            } else {
                presenter.onCreate(accountNumber, cardId)
            }
        }
    }

    private fun prepareToolbar() {
        this.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // A drawable from a color resource is a plain color fill, and zero elevation removes
            // the bar's shadow.
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this@CardSettingSetPinActivity, R.color.background
                )
            )
            elevation = 0f
        }
    }

    /**
     * Re-enables the up affordance and swaps its icon; both the back variant and the close variant
     * go through here.
     */
    private fun setHomeAsUpButton(@DrawableRes iconRes: Int) {
        val drawable = ContextCompat.getDrawable(applicationContext, iconRes)
        this.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(drawable)
        }
    }

    private fun showSetPinErrorPage() {
        showErrorPage()
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun closePage() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only the most recently added fragment is asked. If it is a BackPressListener and returns
        // false, the press is consumed and the activity stays; every other case falls through to
        // the default back handling.
        val lastFragment = supportFragmentManager.fragments.lastOrNull()

        (lastFragment as? BackPressListener)?.run {
            if (!onBackPress()) {
                return
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate. prepareContent runs last, so the layout
        // holding the main container and the toolbar already exist before the presenter or the
        // error page act on them.
        this.enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        CardSettingsActivitySetPinBinding.bind(
            setContentViewWithToolbar(CardSettingsResources.layout.card_settings_activity_set_pin)
        )
        baseActivityViewBinding?.root?.rootView?.let { applyEdgeToEdgePadding(it) }
        supportFragmentManager.setupForAccessibility()
        prepareToolbar()
        prepareContent()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Commits the transaction that commitTransaction held while the activity was not resumed,
        // then clears the field so the same transaction is not committed twice.
        if (fragmentTransaction != null) {
            fragmentTransaction?.commit()
            fragmentTransaction = null
        }
    }

    override fun prepareResultForCancelled() {
        // The result code set here is what the caller receives once the activity finishes, for
        // example through closePage.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun prepareResultForCompleted() {
        setResult(Activity.RESULT_OK)
    }

    override fun showBackButton() {
        val typedValue = TypedValue()
        // Resolves the theme's default up indicator to a resource id, so the standard back icon
        // replaces any close icon set earlier.
        theme.resolveAttribute(androidx.appcompat.R.attr.homeAsUpIndicator, typedValue, true)

        setHomeAsUpButton(typedValue.resourceId)
    }

    override fun showCloseButton() {
        setHomeAsUpButton(com.fenletra.honeycomb.R.drawable.icon_control_close24)
    }

    override fun showErrorPage(
        headerText: String?,
        bodyText: String?,
        icon: String?,
        actionButtonText: String?,
        analyticsItem: AnalyticsItem?
    ) {
        // If an error fragment is already present, the call does nothing, so texts, icon or
        // analytics passed in a later call are not shown.
        val errorFragmentTag = ErrorFragment.FRAGMENT_TAG
        val fragment = supportFragmentManager.findFragmentByTag(errorFragmentTag)
        if (fragment == null) {
            val nextTransaction = supportFragmentManager
                .beginTransaction()
                .replace(
                    ViewIds.mainContainer, ErrorFragment.newInstance(
                        headerText,
                        bodyText,
                        icon,
                        actionButtonText, analyticsItem
                    ),
                    errorFragmentTag
                )
            commitTransaction(nextTransaction)
        }
    }

    override fun showLogin() {
        // Passes this activity's own intent, so the account number and card id extras go along
        // with it.
        startActivityWithAuthenticationCheck(intent)
    }

    override fun showSetPinPage(accountNumber: String, cardId: Int) {
        val setPinFragmentTag = SetPinFragment.FRAGMENT_TAG
        val fragment = supportFragmentManager.findFragmentByTag(setPinFragmentTag)
        // Unlike the error and success pages, this transaction is committed at once instead of
        // going through commitTransaction.
        if (fragment == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    ViewIds.mainContainer, SetPinFragment.newInstance(accountNumber, cardId),
                    setPinFragmentTag
                )
                .commit()
        }
    }

    override fun showSuccessPage(args: SuccessPageArgs?) {
        val successFragmentTag = SuccessFragment.FRAGMENT_TAG
        val fragment = supportFragmentManager.findFragmentByTag(successFragmentTag)
        // Uses the same tag guard as the error page: args from a repeated call are ignored while a
        // success fragment exists, and the commit waits for resume when needed.
        if (fragment == null) {
            val nextTransaction = supportFragmentManager
                .beginTransaction()
                .replace(
                    ViewIds.mainContainer, SuccessFragment.newInstance(args),
                    successFragmentTag
                )
            commitTransaction(nextTransaction)
        }
    }

    override fun updateTitle(title: String) {
        this.supportActionBar?.title = ""
        setTitle(title)
    }

    companion object {
        /**
         * These keys are shared by createIntent and prepareContent; renaming one side alone makes
         * prepareContent miss the extras.
         */
        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"
        private const val EXTRA_CARD_ID = "cardId"

        @JvmStatic
        fun createIntent(context: Context, accountNumber: String, cardId: Int? = null): Intent =
            Intent(context, CardSettingSetPinActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
                putExtra(EXTRA_CARD_ID, cardId)
            }
    }
}
