/*
 * Shows the confirmation screen for a verified third-party authentication, with a message and a
 * done button that closes the screen. The activity reads an optional vendor name from its launch
 * intent and passes it to the injected presenter. The two show methods set the message text and
 * are the view side the presenter works through.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.fenletra.digitalwallet.thirdpartywallets.ui.R
import com.fenletra.digitalwallet.thirdpartywallets.ui.databinding.ActivityThirdPartyAuthVerifiedBinding
import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerifiedPresenter
import com.fenletra.extensions.applyEdgeToEdgePadding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
public class VerifiedActivity :
    Hilt_VerifiedActivity<VerifiedView, VerifiedPresenter>(),
    VerifiedView {

    override fun activityRequiresAuthentication(): Boolean = false

    @Inject
    public lateinit var verifiedPresenter: VerifiedPresenter

    private lateinit var viewBinding: ActivityThirdPartyAuthVerifiedBinding

    /**
     * Hands the Hilt-injected instance to the base class, so presenter and verifiedPresenter are
     * the same object.
     */
    override fun createPresenter(): VerifiedPresenter {
        return verifiedPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before any content is set, so the window is already
        // edge-to-edge when the layout is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityThirdPartyAuthVerifiedBinding.inflate(layoutInflater)
        viewBinding.root.rootView?.let { applyEdgeToEdgePadding(it) }
        setupToolbar()
        setContentView(viewBinding.root)

        // The presenter is notified only after viewBinding is inflated and set. Either show method
        // called before that would hit the uninitialised lateinit binding and throw.
        presenter.onViewCreated()

        // The name is present only when the screen is launched through the two-argument
        // createIntent. Without that extra, onVendorNameRetrieved is never called.
        val vendorName = intent.extras?.getString(VENDOR_NAME)
        vendorName?.let {
            presenter.onVendorNameRetrieved(it)
        }

        viewBinding.doneButton.setOnClickListener {
            this.finish()
        }
    }

    override fun showGenericVendorName() {
        viewBinding.message.setText(R.string.third_party_authentication_verified_message_generic_vendor)
    }

    /**
     * Fills the placeholder of the string resource with the given name.
     */
    override fun showVendorName(vendorName: String) {
        viewBinding.message.text = getString(
            R.string.third_party_authentication_verified_message_with_vendor,
            vendorName
        )
    }

    public companion object {

        /**
         * Extra key shared by createIntent and onCreate, so both sides read and write the same
         * entry.
         */
        private const val VENDOR_NAME = "vendorName"

        @JvmStatic
        public fun createIntent(context: Context): Intent {
            return Intent(context, VerifiedActivity::class.java)
        }

        @JvmStatic
        public fun createIntent(context: Context, vendorName: String): Intent {
            val intent = Intent(context, VerifiedActivity::class.java)
            intent.putExtra(VENDOR_NAME, vendorName)

            return intent
        }
    }
}
