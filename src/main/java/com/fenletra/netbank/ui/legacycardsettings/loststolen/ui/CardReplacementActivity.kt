/*
 * Hosts a card-replacement screen. A caller builds the launch intent with createIntent. onCreate
 * reads the card, the cancel flag and the optional account back from those extras. On first
 * creation it adds a CardReplacementFragment built from them into the fragment container. The
 * toolbar's up button is routed to back navigation.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.data.model.Card
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.legacycardsettings.R
import com.fenletra.netbank.ui.legacycardsettings.databinding.ActivityCardReplacementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardReplacementActivity : Hilt_CardReplacementActivity() {

    /**
     * Assigned in onCreate before the fragment is attached; reading it earlier throws.
     */
    private lateinit var card: Card

    private var account: Account? = null

    private var isCancelCard: Boolean = false

    private val viewBinding: ActivityCardReplacementBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCardReplacementBinding.inflate(layoutInflater)
    }

    private fun attachConfirmAddressFragment() {
        val fragment = CardReplacementFragment.newInstance(card, isCancelCard, account)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commit()
    }

    private fun setupToolbar() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeActionContentDescription(BaseR.string.navigate_up)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        this.viewBinding.root.rootView?.let {
            this@CardReplacementActivity.applyEdgeToEdgePadding(it)
        }

        setContentView(viewBinding.root)

        setupToolbar()

        // requireNotNull throws if the card extra is absent, so the activity needs a card in its
        // intent. API 33 and later use the typed overload; older releases fall back to the
        // deprecated cast.
        card = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(CARD, Card::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(CARD) as Card?
            }
        )

        // A missing flag reads as false.
        isCancelCard = intent.getBooleanExtra(CANCEL_CARD, false)

        // May stay null when no account was passed; the fragment then receives null.
        account = IntentCompat.getParcelableExtra(intent, CARD_ACCOUNT, Account::class.java)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        savedInstanceState ?: attachConfirmAddressFragment()
    }

    /**
     * Returning true marks the up event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * These keys are shared by createIntent and onCreate; changing one side alone breaks the
         * lookup.
         */
        const val CARD = "card"
        const val CANCEL_CARD = "cancelCard"
        const val CARD_ACCOUNT = "cardAccount"

        fun createIntent(
            context: Context,
            card: Card,
            isCancelCard: Boolean,
            cardAccount: Account?
        ): Intent {
            val intent = Intent(context, CardReplacementActivity::class.java)
            intent.putExtra(CARD, card)
            intent.putExtra(CANCEL_CARD, isCancelCard)
            intent.putExtra(CARD_ACCOUNT, cardAccount)
            return intent
        }
    }
}
