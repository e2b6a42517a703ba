package com.fenletra.netbank.ui.payidregistration.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent
import com.fenletra.netbank.ui.payidregistration.R
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationPresenter
import com.fenletra.netbank.ui.payidregistration.typeselection.PayIdTypeSelectionFragment
import com.fenletra.netbank.widget.FragmentBackHandler

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import com.fenletra.netbank.ui.base.R as BaseR

/**
 * Activity which will contain the PayID registration screens.
 */
@AndroidEntryPoint
class PayIdRegistrationActivity : Hilt_PayIdRegistrationActivity<PayIdRegistrationView,
        PayIdRegistrationPresenter>(), PayIdRegistrationView {

    @Inject
    lateinit var payIdRegistrationPresenter: PayIdRegistrationPresenter

    private var isMobileRegistered: Boolean = false
    private var isNavigatedFromHub: Boolean = false

    override fun createPresenter(): PayIdRegistrationPresenter {
        return payIdRegistrationPresenter
    }

    private fun setActionBar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Padding keeps the toolbar clear of the status bar once content is drawn edge-to-edge.
        toolbar.applyEdgeToEdgePadding()
        val supportActionBar = supportActionBar

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Returning true marks this flow as needing a signed-in user.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    fun closeRegistration() {
        finish()
    }

    fun loadFragment(fragment: Fragment, fragmentTag: String) {
        // Each page replaces the one in the placeholder and is added to the back stack, so back
        // returns to the previous page with the reverse slide animations.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                BaseR.anim.slide_in_left_animation,
                BaseR.anim.slide_out_left_animation,
                BaseR.anim.slide_in_right_animation,
                BaseR.anim.slide_out_right_animation
            )
            .replace(
                R.id.master_fragment_placeholder,
                fragment,
                fragmentTag
            )
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .addToBackStack(null)
            .commit()
    }

    override fun loadTypeSelectionPage() {
        // The start page reads the flags captured in onCreate, so it must be loaded after onCreate
        // has run.
        val fragment = PayIdTypeSelectionFragment.newInstance(isMobileRegistered, isNavigatedFromHub)

        // This transaction has no custom animations, unlike loadFragment, so the first page
        // appears without a slide.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                fragment,
                PAYID_TYPE_SELECTION_TAG
            )
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .addToBackStack(null)
            .commit()
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.master_fragment_placeholder)

        // The visible fragment gets the first chance to consume back; only when it declines does
        // the default back-stack pop or finish happen.
        if (fragment is FragmentBackHandler && fragment.onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before any content
        // is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Both extras default to false when the intent was not built with createIntent.
        isMobileRegistered = intent.getBooleanExtra(PAYID_IS_MOBILE_REGISTERED, false)
        isNavigatedFromHub = intent.getBooleanExtra(PAYID_IS_NAVIGATED_FROM_HUB, false)
        // The layout must be set before setActionBar, which looks up the toolbar in it.
        setContentView(R.layout.activity_payid_registration)
        setActionBar()
    }

    public override fun onResume() {
        super.onResume()

        val fragment = supportFragmentManager.findFragmentById(R.id.master_fragment_placeholder)

        // A fragment only has a tag when added through loadFragment or loadTypeSelectionPage, so
        // the flow starts only when the placeholder is empty or holds an untagged fragment;
        // resuming mid-flow keeps the current page.
        if (null == fragment || null == fragment.tag) {
            presenter.onLoad()
        }
    }

    override fun shouldShowResilienceMessage(resilienceMessageEvent: GetResilienceMessageEvent): Boolean {
        return false
    }

    override fun showProgressDialog() {
        val progressMessage: String = getString(R.string.progress_content_description)
        showProgressDialog(progressMessage, true)
    }

    companion object {

        /**
         * Tag to identify the Account details fragment.
         */
        const val PAYID_ACCOUNT_DETAILS_TAG: String = "PAYID_ACCOUNT_DETAILS_TAG"

        /**
         * Tag to identify the Add Email fragment.
         */
        const val PAYID_ADD_EMAIL_TAG: String = "PAYID_ADD_EMAIL_TAG"

        /**
         * Tag to identify the Registration confirmation fragment.
         */
        const val PAYID_CONFIRM_TAG: String = "PAYID_CONFIRM_TAG"

        /**
         * Tag to identify the Enter Netcode Fragment.
         */
        const val PAYID_ENTER_NETCODE_TAG: String = "PAYID_ENTER_NETCODE_TAG"

        /**
         * Intent extra key telling whether the mobile PayID is already registered.
         */
        const val PAYID_IS_MOBILE_REGISTERED: String = "PAYID_IS_MOBILE_REGISTERED"

        /**
         * Intent extra key telling whether this activity is navigated from hub.
         */
        const val PAYID_IS_NAVIGATED_FROM_HUB: String = "PAYID_IS_NAVIGATED_FROM_HUB"

        /**
         * Tag to identify the Mobile details fragment.
         */
        const val PAYID_MOBILE_DETAILS_TAG: String = "PAYID_MOBILE_DETAILS_TAG"

        /**
         * Tag to identify the Pay name Fragment.
         */
        const val PAYID_PAYNAME_TAG: String = "PAYID_PAYNAME_TAG"

        /**
         * Tag to identify Registration success fragment.
         */
        const val PAYID_SUCCESS_TAG: String = "PAYID_SUCCESS_TAG"

        /**
         * Tag to identify the PayID taken Fragment.
         */
        const val PAYID_TAKEN_TAG: String = "PAYID_TAKEN_TAG"

        /**
         * Tag to identify Type selection fragment.
         */
        const val PAYID_TYPE_SELECTION_TAG: String = "PAYID_TYPE_SELECTION_TAG"

        /**
         * Create a new intent to launch [PayIdRegistrationActivity]
         *
         * @param context        Context used to create the intent
         * @param isMobileRegistered Whether mobile number pay Id is already registered
         * @param isNavigatedFromHub Whether the activity is opened from the hub
         * @return Intent to launch activity
         */
        fun createIntent(
            context: Context,
            isMobileRegistered: Boolean,
            isNavigatedFromHub: Boolean
        ): Intent {
            // The extras are read back under the same keys in onCreate.
            return Intent(context, PayIdRegistrationActivity::class.java)
                .putExtra(PAYID_IS_MOBILE_REGISTERED, isMobileRegistered)
                .putExtra(PAYID_IS_NAVIGATED_FROM_HUB, isNavigatedFromHub)
        }
    }
}
