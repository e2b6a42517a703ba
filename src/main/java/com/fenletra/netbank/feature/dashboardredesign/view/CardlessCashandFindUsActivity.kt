/*
 * Combines the cardless cash code state with the address of the nearest ATM. On every resume it
 * asks the presenter for the cash status and the nearest ATM through the LocateUsDelegate. The
 * presenter answers through the view methods, which switch between an active layout (code, cancel
 * button, expiry view) and an inactive layout (button to get cardless cash). Cancelling starts
 * CardlessCashCancelActivity for a result, and RESULT_OK returned under CANCELCODE_REQUEST_CODE
 * closes this screen through onBackPressed. The delegate is created in onCreate and released in
 * onDestroy, which also stops the expiry updater.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible

import com.fenletra.netbank.R
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.databinding.ActivityCardlesscashFindusBinding
import com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashExpiryUpdater
import com.fenletra.netbank.feature.dashboardredesign.presenter.CardlessCashandFindUsPresenter
import com.fenletra.netbank.feature.findus.model.LocateUsDelegate
import com.fenletra.netbank.feature.findus.view.FindUsActivity
import com.fenletra.netbank.ui.findus.R as FindUsResources
import com.fenletra.netbank.ui.legacy.R as LegacyResources

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class CardlessCashandFindUsActivity :
    Hilt_CardlessCashandFindUsActivity<CardlessCashandFindUsView, CardlessCashandFindUsPresenter>(),
    CardlessCashandFindUsView {

    companion object {

        /**
         * Metres per kilometre, used in updateNearestAtmAddress both as the threshold for showing
         * kilometres and as the divisor.
         */
        private const val KILOMETER = 1000

        fun createIntent(context: Context): Intent {
            return Intent(context, CardlessCashandFindUsActivity::class.java)
        }
    }

    @Inject
    lateinit var cardlessCashandFindUsPresenter: CardlessCashandFindUsPresenter

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var locateUsDelegate: LocateUsDelegate<ATMObject>

    /**
     * Unsynchronised lazy, which relies on being first used in onCreate on the main thread, where
     * the layout is inflated.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCardlesscashFindusBinding.inflate(layoutInflater)
    }

    /**
     * A single updater serves the activity: it is started by the active state and stopped by the
     * inactive state and by onDestroy.
     */
    private val cardlessCashExpiryUpdater = CardlessCashExpiryUpdater()

    override fun activityRequiresAuthentication() = true

    override fun finish() {
        super.finish()
        // The same transition pair used in onCreate is also applied on exit.
        overridePendingTransition(R.anim.slide_up, LegacyResources.anim.slide_down)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed, because any other request code or result leaves the screen open.
        if (resultCode == RESULT_OK && requestCode == CANCELCODE_REQUEST_CODE) {
            // result of cancelling available cardless code
            onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The presenter is notified before super, which finishes the activity and so triggers the
        // overridden finish transition.
        presenter.onCloseClicked()
        super.onBackPressed()
    }

    override fun createPresenter(): CardlessCashandFindUsPresenter = cardlessCashandFindUsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_up, LegacyResources.anim.slide_down)

        setContentView(viewBinding.root)

        locateUsDelegate = LocateUsDelegate(this, uiAppComponent.deviceUtils, true, false)

        with(viewBinding) {
            // The address and location stay hidden until updateNearestAtmAddress first supplies an
            // ATM.
            atmAddress.isVisible = false
            cardlessCashLocation.isVisible = false

            cardlessCashClose.setOnClickListener { onBackPressed() }

            findAtmButton.setOnClickListener { presenter.onFindATMClicked() }
            // The spoken label is worked out once from the button text at creation.
            findAtmButton.contentDescription = presenter.replaceATMForAccessibility(findAtmButton.text.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locateUsDelegate.release()
        cardlessCashExpiryUpdater.stopUpdatingCardlessCashExpiry()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with getNearestAtmAddress in onResume, so each pause releases the lookup that
        // the next resume starts again.
        presenter.releaseLocateUs()
    }

    override fun onResume() {
        super.onResume()
        presenter.checkCardlessCashStatus()
        presenter.getNearestAtmAddress(locateUsDelegate)
    }

    override fun showCancelCardlessCash() {
        startActivityForResult(CardlessCashCancelActivity.createIntent(this), CANCELCODE_REQUEST_CODE)
    }

    override fun showCardlessCashActiveState(token: String, expirySeconds: Int) {
        with(viewBinding) {
            cardlessCashTitle.setText(R.string.cardless_cash_active_title)
            cardlessCashTitle.contentDescription = getString(R.string.cardless_cash_active_title)

            // Setup button to cancel cardless cash
            cardlessCashButton.setText(R.string.cardless_cash_cancel_button)
            // The listener is replaced on every state switch, so the button always acts on the
            // latest state.
            cardlessCashButton.setOnClickListener {
                presenter.onCancelCardlessCashClicked()
            }

            cardlessCashCode.isVisible = true
            cardlessCashCode.text = getString(R.string.cardless_cash_active_code, token)
            // Spaces are put between the characters so they are read one by one: for example
            // "4821" becomes "4 8 2 1 " with a trailing space.
            cardlessCashCode.contentDescription =
                    getString(R.string.cardless_cash_active_code_accessibility, token.map { c -> "$c " }.joinToString(""))
            cardlessCashCodeExpiry.isVisible = true
            cardlessCashExpiryUpdater.updateCardlessCashExpiry(cardlessCashCodeExpiry)
        }
    }

    override fun showCardlessCashInactiveState() {
        with(viewBinding) {
            cardlessCashTitle.setText(R.string.cardless_cash_title)
            cardlessCashTitle.contentDescription = getString(R.string.cardless_cash_accessibility_title)

            cardlessCashButton.setText(R.string.navigation_cardless_cash_title)
            cardlessCashButton.setOnClickListener {
                presenter.onCardlessCashClicked()
            }

            cardlessCashCode.isVisible = false
            cardlessCashCodeExpiry.isVisible = false
            // The expiry updater is stopped whenever the expiry view is hidden.
            cardlessCashExpiryUpdater.stopUpdatingCardlessCashExpiry()
        }
    }

    override fun showFindATM() {
        // The !! throws a NullPointerException if createIntent returns null.
        val intent = FindUsActivity.createIntent(this, true)!!
        startActivity(intent)
    }

    override fun showGetCardlessCash() {
        startActivity(Intent(this, CardlessCashEmptyActivity::class.java))
    }

    override fun updateNearestAtmAddress(nearestATMObject: ATMObject) {

        // Above 1000 the distance is shown in kilometres to two decimals, so 2500.0 becomes "2.50"
        // formatted with the default locale's separator. Otherwise it is shown as whole metres,
        // truncated by toInt, so 850.6 gives 850 and exactly 1000 stays in metres.
        val distance =
            if (nearestATMObject.distance > KILOMETER) String.format(
                "%.2f",
                nearestATMObject.distance / KILOMETER
            ).let {
                getString(FindUsResources.string.find_us_km_distance, it)
            } else resources.getQuantityString(
                FindUsResources.plurals.find_us_metres_distance,
                nearestATMObject.distance.toInt(),
                nearestATMObject.distance.toInt()
            )

        // Each missing address part becomes an empty string instead of the text "null".
        val locality = getString(
            FindUsResources.string.find_us_nearest_atm_details_app4,
            nearestATMObject.street1.orEmpty(),
            nearestATMObject.suburb.orEmpty(),
            nearestATMObject.state.orEmpty(),
            nearestATMObject.postCode.orEmpty()
        )

        // The distance line and the locality are joined with a newline.
        val nearestAtmAddress =
            getString(
                FindUsResources.string.find_us_nearest_atm_app4,
                distance
            ) + "\n" + locality

        with(viewBinding) {
            atmAddress.isVisible = true
            atmAddress.text = nearestAtmAddress
            // The spoken text comes from the same string, with ATM spelled out letter by letter.
            atmAddress.contentDescription = presenter.replaceATMForAccessibility(nearestAtmAddress)
            cardlessCashLocation.isVisible = true
        }
    }
}
