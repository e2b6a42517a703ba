/*
 * Hosts the BPAY address book screen. It sets the layout and action bar, passes the launching
 * intent's extras into a BPayAddressBookFragment, and sends toolbar menu taps and back presses to
 * that fragment, which hands them to its presenter. The activity's own presenter is an empty
 * anonymous one. The fragment is always found by the tag it was added under, so a tap before the
 * transaction has run finds nothing and is dropped. The inflated menu is kept in bpayMenu so the
 * fragment can show or hide its first item.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.ui.legacypayments.R as LegacyPaymentsResources

class BPayAddressBookActivity :
    Hilt_BPayAddressBookActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    companion object {
        /**
         * Boolean extra indicating that the Activity should be set to finish of it's own accord
         */
        const val EXTRA_FINISH_ACTIVITY = "finishActivity"
    }

    /**
     * Null until onCreateOptionsMenu runs. The fragment's showMenu and hideMenu reach item 0
     * through it and do nothing while it is null.
     */
    var bpayMenu: Menu? = null

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    /**
     * Forwards the add new biller click to the presenter via [BPayAddressBookFragment]
     */
    private fun onAddNewBillerClicked() {
        val fragment = supportFragmentManager
            .findFragmentByTag(BPayAddressBookFragment::class.java.canonicalName) as? BPayAddressBookFragment
        fragment?.doOnAddNewBillerClicked()
    }

    /**
     * Forwards the edit click to the presenter via [BPayAddressBookFragment]
     */
    private fun onEditClicked(editable: Boolean) {
        val fragment = supportFragmentManager
            .findFragmentByTag(BPayAddressBookFragment::class.java.canonicalName) as? BPayAddressBookFragment
        fragment?.doOnEditClicked(editable)
    }

    private fun setUpToolbar() {
        // The layout must be set before showView, since the fragment transaction targets
        // master_fragment_placeholder inside it.
        setContentView(LegacyPaymentsResources.layout.activity_bpay_address_book)
        setupToolbar()

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(LegacyPaymentsResources.string.action_bar_title_bpay_detail))
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, R.color.background)))
        }

        toolbar?.applyEdgeToEdgePadding()
    }

    private fun showView() {
        // A missing or null payment_type falls back to BPAY. A missing selectedAccount becomes -1,
        // and amount and billId stay null when absent.
        val paymentType: PaymentType =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("payment_type", PaymentType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("payment_type") as PaymentType?
                }
                ) ?: PaymentType.BPAY
        val selectedAccountKey: Int =
            intent.getIntExtra("selectedAccount", -1)
        val amount = getIntent().getStringExtra("amount")
        val billId = getIntent().getStringExtra("billId")

        // The class's canonical name is the tag here, and every lookup in this activity uses that
        // same tag.
        supportFragmentManager
            .beginTransaction()
            .replace(
                LegacyPaymentsResources.id.master_fragment_placeholder,
                BPayAddressBookFragment.createInstance(
                    paymentType, selectedAccountKey,
                    amount, billId
                ),
                BPayAddressBookFragment::class.java.canonicalName
            )
            .commit()
    }

    override fun activityRequiresAuthentication() = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back handling goes entirely to the fragment's presenter. super.onBackPressed is not
        // called, so the activity closes only if that path finishes it.
        val fragment = supportFragmentManager
            .findFragmentByTag(
                BPayAddressBookFragment::class.java.canonicalName
            ) as? BPayAddressBookFragment
        fragment?.doOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate. The layout and toolbar are then set up
        // before the fragment is added.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setUpToolbar()
        showView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(LegacyPaymentsResources.menu.bpay_add_new, menu)
        bpayMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == LegacyPaymentsResources.id.menu_add_bpay -> {
                onAddNewBillerClicked()
            }
            item.itemId == LegacyPaymentsResources.id.menu_edit_bpay -> {
                // The current title decides the mode. If it reads Edit (ignoring case), the item
                // switches to Done and true is passed. If it reads Done, it switches back to Edit
                // and false is passed. So the first tap enters editing and the second leaves it.
                val isEditable = item.title.toString().equals(getString(LegacyPaymentsResources.string.action_bar_edit), ignoreCase = true)
                if (isEditable) {
                    item.setTitle(LegacyPaymentsResources.string.action_bar_done)
                } else {
                    item.setTitle(LegacyPaymentsResources.string.action_bar_edit)
                }
                onEditClicked(isEditable)
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }
}
