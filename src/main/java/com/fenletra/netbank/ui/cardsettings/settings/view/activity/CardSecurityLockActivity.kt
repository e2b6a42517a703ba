/*
 * Hosts a single CardSecurityLockFragment below a toolbar with an up button. onCreate builds the
 * layout and toolbar, then places the fragment. Every argument comes from intent extras written by
 * createIntent, and lockType is the only extra that must be present.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsActivityBinding
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSecurityLockFragment
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class CardSecurityLockActivity : Hilt_CardSecurityLockActivity() {

    /**
     * Returns an anonymous presenter that adds no behaviour, because this activity only hosts the
     * fragment.
     */
    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * Uses the same layout and edge-to-edge setup as CardActivity, enabling edge-to-edge before
     * super.onCreate. The fragment is placed after the content view holds its container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        CardSettingsActivityBinding.bind(setContentViewWithToolbar(R.layout.card_settings_activity))
        baseActivityViewBinding?.root?.rootView?.let { applyEdgeToEdgePadding(content = it) }
        supportFragmentManager.setupForAccessibility()
        setUpToolbar()
        showCardSettingsFragment()
    }

    /**
     * Sets only the up button and a secondary background. No title is set here.
     */
    private fun setUpToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, HoneycombR.color.backgroundSecondary)))
        }
    }

    /**
     * Runs on every onCreate and does not check for an existing fragment, so a recreated activity
     * replaces any restored fragment with a new one built from the current intent.
     */
    @Suppress("DEPRECATION")
    private fun showCardSettingsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                CardSecurityLockFragment.createInstance(
                    cardNumberHash = intent.getStringExtra(CARD_NUMBER_HASH),
                    accountNumber = intent.getStringExtra(ACCOUNT_NUMBER),
                    lockTypeId = intent.getStringExtra(LOCK_TYPE_ID),
                    lockType = (
                        if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(LOCK_TYPE, Serializable::class.java)
                        else intent.getSerializableExtra(LOCK_TYPE)
                        ) ?: throw IllegalArgumentException("Required value was null."),
                    isPrimaryHolder = intent.getBooleanExtra(IS_PRIMARY_HOLDER, true),
                    isCreditCard = intent.getBooleanExtra(IS_CREDIT_CARD, false),
                    hasAdditionalHolder = intent.getBooleanExtra(HAS_ADDITIONAL_HOLDER, true),
                    cardDeviceId = intent.getStringExtra(CARD_DEVICE_ID)
                ),
                CardSettingsFragment::class.java.canonicalName
            ).commit()
    }

    companion object {
        const val ACCOUNT_NUMBER = "accountNumber"
        const val CARD_NUMBER_HASH = "cardNumberHash"
        const val LOCK_TYPE_ID = "lockTypeId"
        const val LOCK_TYPE = "lockType"
        const val IS_CREDIT_CARD = "isCreditCard"
        const val HAS_ADDITIONAL_HOLDER = "hasAdditionalHolder"
        const val IS_PRIMARY_HOLDER = "isPrimaryHolder"
        const val CARD_DEVICE_ID = "cardDeviceId"

        /**
         * lockType, cardNumberHash and accountNumber are non-null parameters. lockTypeId and
         * cardDeviceId may be null and reach the fragment as null.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun createIntent(
            context: Context?,
            lockType: String,
            lockTypeId: String?,
            cardNumberHash: String,
            accountNumber: String,
            isPrimaryHolder: Boolean? = true,
            isCreditCard: Boolean? = false,
            hasAdditionalHolder: Boolean? = true,
            cardDeviceId: String? = null
        ): Intent = Intent(context, CardSecurityLockActivity::class.java).apply {
            putExtra(LOCK_TYPE_ID, lockTypeId)
            putExtra(LOCK_TYPE, lockType)
            putExtra(CARD_NUMBER_HASH, cardNumberHash)
            putExtra(ACCOUNT_NUMBER, accountNumber)
            putExtra(IS_PRIMARY_HOLDER, isPrimaryHolder)
            putExtra(IS_CREDIT_CARD, isCreditCard)
            putExtra(HAS_ADDITIONAL_HOLDER, hasAdditionalHolder)
            putExtra(CARD_DEVICE_ID, cardDeviceId)
        }
    }
}
