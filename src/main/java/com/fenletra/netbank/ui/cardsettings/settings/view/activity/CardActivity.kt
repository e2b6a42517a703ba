/*
 * Hosts the card settings screen and the outcome pages stacked on top of it. onCreate builds the
 * layout and toolbar, then places CardSettingsFragment, which gets its arguments from intent
 * extras written by createIntent. Outcome pages are added above that fragment on the back stack,
 * and closeOutcomePage pops them off. If a page is requested while the activity is not resumed,
 * its transaction is held in fragmentTransaction and committed in onResumeFragments.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R.color
import com.fenletra.honeycomb.R.drawable
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.R.id
import com.fenletra.netbank.ui.cardsettings.R.layout
import com.fenletra.netbank.ui.cardsettings.R.string
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsActivityBinding
import com.fenletra.netbank.ui.cardsettings.settings.view.CardsCallback
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSettingsFragment
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSettingsOutcomeFragment
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardsResultFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardActivity :
    Hilt_CardActivity(), CardsCallback {

    /**
     * Holds at most one deferred transaction. A second deferral before resume replaces the first,
     * and onResumeFragments clears the field after it commits.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Read from the intent on each access. A missing extra, or a null cardId passed to
     * createIntent, reads as 0.
     */
    private val cardId get() = intent.getIntExtra(CARD_ID, 0)

    /**
     * Falls back to WALLET when no entry point was supplied. For example, an intent built without
     * ENTRY_POINT opens with EntryPoint.WALLET.
     */
    @Suppress("DEPRECATION")
    private val entryPoint get() =
        (if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(ENTRY_POINT, EntryPoint::class.java)
        else intent.getSerializableExtra(ENTRY_POINT) as EntryPoint?) ?: EntryPoint.WALLET

    /**
     * Returns an anonymous presenter that adds no behaviour, because this activity only hosts
     * fragments.
     */
    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * createIntent stores the nullable Boolean through the Serializable putExtra overload, so it
     * is read back as a Serializable. It can be null when the caller passed null.
     */
    @Suppress("DEPRECATION")
    private val isCardActive: Boolean? get() =
        if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(IS_ACTIVE, Boolean::class.javaObjectType)
        else intent.getSerializableExtra(IS_ACTIVE) as Boolean?

    @Suppress("DEPRECATION")
    private val cardSettingAction: CardSettingsAction? get() =
        if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(CARD_SETTING_ACTION, CardSettingsAction::class.java)
        else intent.getSerializableExtra(CARD_SETTING_ACTION) as CardSettingsAction?

    private val accountNumber get() = intent.getStringExtra(ACCOUNT_NUMBER)
    private val productCode get() = intent.getStringExtra(PRODUCT_CODE)

    /**
     * Edge-to-edge is enabled before super.onCreate, and the padding is applied once the content
     * view exists. The fragment is placed last, because its container must already be in the
     * inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        CardSettingsActivityBinding.bind(setContentViewWithToolbar(layout.card_settings_activity))
        baseActivityViewBinding?.root?.rootView?.let { applyEdgeToEdgePadding(content = it) }
        supportFragmentManager.setupForAccessibility()
        setUpToolbar()
        showCardSettingsFragment()
    }

    /**
     * Commits any outcome page that was deferred while the activity was not resumed. By this point
     * the fragment state can be changed again.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        fragmentTransaction?.let {
            it.commit()
            fragmentTransaction = null
        }
    }

    /**
     * Adds the page rather than replacing the content, so CardSettingsFragment stays underneath
     * and comes back when closeOutcomePage pops the stack.
     */
    override fun showOutcomePage(
        title: String,
        description: String?,
        buttonText: String?,
        lottieResId: Int?,
        salesProductId: String,
        hasACH: Boolean,
        showScamDialog: Boolean?
    ) {
        val fragmentTag = CardSettingsOutcomeFragment.FRAGMENT_TAG
        // Skips the request if a page with this tag is already showing, so repeated calls do not
        // stack duplicates.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            // Clear the toolbar title and elevation for the outcome page.
            toolbar?.title = ""
            toolbar?.elevation = 0f
            val transaction = supportFragmentManager.beginTransaction()
                .add(
                    id.master_fragment_placeholder,
                    CardSettingsOutcomeFragment.newInstance(
                        title = title,
                        description = description,
                        buttonText = buttonText,
                        lottieResId = lottieResId,
                        salesProductId = salesProductId,
                        hasACH = hasACH,
                        showScamDialog = showScamDialog
                    ),
                    fragmentTag
                ).addToBackStack(fragmentTag)
            // Routed through commitTransaction, because this callback can arrive while the
            // activity is paused.
            commitTransaction(transaction)
        }
    }

    /**
     * Works like showOutcomePage but shows CardsResultFragment built from a title, description and
     * resource id. It has its own tag, so one of each page type can be present.
     */
    override fun showStaticOutcomePage(title: String, description: String?, resId: Int?) {
        val fragmentTag = CardsResultFragment.FRAGMENT_TAG
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            // Clear the toolbar title and elevation for the outcome page.
            toolbar?.title = ""
            toolbar?.elevation = 0f
            val transaction = supportFragmentManager.beginTransaction()
                .add(
                    id.master_fragment_placeholder,
                    CardsResultFragment.newInstance(title, description, resId),
                    fragmentTag
                ).addToBackStack(fragmentTag)
            commitTransaction(transaction)
        }
    }

    /**
     * Needs CardSettingsFragment to be present under its simple-name tag, which
     * showCardSettingsFragment sets. The unchecked cast fails if it is absent.
     */
    override fun closeOutcomePage() {
        supportFragmentManager.popBackStack()
        val cardSettingsFragment: CardSettingsFragment = supportFragmentManager
            .findFragmentByTag(CardSettingsFragment::class.java.simpleName) as CardSettingsFragment
        // The settings fragment stayed resumed underneath the added page, so no lifecycle callback
        // fires when the page is uncovered. Calling onResume directly runs its resume-time logic
        // again.
        cardSettingsFragment.onResume()
    }

    // Commit now when resumed, otherwise keep the transaction until fragments resume.
    private fun commitTransaction(transaction: FragmentTransaction) {
        // A commit after the state has been saved would throw, so in any state other than RESUMED
        // the transaction is parked until onResumeFragments.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            transaction.commit()
        } else {
            fragmentTransaction = transaction
        }
    }

    /**
     * Replaces the up arrow with a close icon and gives it a matching content description. The
     * title is set both on the action bar and on the activity.
     */
    @Suppress("DEPRECATION")
    fun setUpToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(string.card_settings_title)
            setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, drawable.icon_control_close24))
            setHomeActionContentDescription(getString(string.card_settings_close))
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, color.background)))
        }
        setTitle(getString(string.card_settings_title))
    }

    private fun showCardSettingsFragment() {
        val fragmentName = CardSettingsFragment::class.java.simpleName
        // After recreation the fragment manager restores the fragment under this tag, so this
        // check skips building a second one.
        if (supportFragmentManager.findFragmentByTag(fragmentName) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    id.master_fragment_placeholder,
                    CardSettingsFragment.createInstance(cardId, entryPoint, cardSettingAction, accountNumber, productCode, isCardActive),
                    fragmentName
                ).commit()
            // Removing the action after it is handed to the fragment means later reads of
            // cardSettingAction from this intent return null.
            intent.removeExtra(CARD_SETTING_ACTION)
        }
    }

    companion object {
        const val CARD_ID = "cardId"
        const val ENTRY_POINT = "entryPoint"
        const val ACCOUNT_NUMBER = "accountNumber"
        const val PRODUCT_CODE = "productCode"
        const val CARD_OBJECT = "cardObject"
        const val CARD_SETTING_ACTION = "cardAction"
        const val IS_ACTIVE = "isActive"

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            cardId: Int?,
            entryPoint: EntryPoint,
            cardSettingsAction: CardSettingsAction? = null,
            accountNumber: String? = null,
            productCode: String? = null,
            isActive: Boolean? = true
        ): Intent = Intent(context, CardActivity::class.java).apply {
            putExtra(CARD_ID, cardId)
            putExtra(ENTRY_POINT, entryPoint)
            putExtra(CARD_SETTING_ACTION, cardSettingsAction)
            putExtra(ACCOUNT_NUMBER, accountNumber)
            putExtra(PRODUCT_CODE, productCode)
            putExtra(IS_ACTIVE, isActive)
        }
    }
}
