/*
 * Shows a one-screen explanation of tap-to-pay, choosing its animation and title from the
 * cardholder verification method sent in the launch intent. The companion createIntent stores that
 * method under a private key, and onCreate reads it back and passes it to the injected presenter.
 * The view offers showUnlockAndTapCopy and showWakeAndTapCopy for the presenter to choose between.
 * The Done button only notifies the presenter, while closeView is what finishes the activity.
 */
package com.fenletra.netbank.feature.tokenisation.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation.TokenisationUserEducationPresenter
import com.fenletra.netbank.feature.tokenisation.education.ui.tokenisationusereducation.TokenisationUserEducationView
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod
import com.fenletra.netbank.ui.tokenisation.R
import com.fenletra.widgets.GifImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TokenisationUserEducationActivity :
    Hilt_TokenisationUserEducationActivity<TokenisationUserEducationView, TokenisationUserEducationPresenter>(),
    TokenisationUserEducationView {

    @Inject
    lateinit var tokenisationEducationPresenter: TokenisationUserEducationPresenter

    override fun createPresenter(): TokenisationUserEducationPresenter = tokenisationEducationPresenter
    override fun activityRequiresAuthentication(): Boolean = false

    override fun closeView() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setContentView(R.layout.activity_tokenisation_user_education)

        // With no extras, this returns before the presenter hears of the load and before Done gets
        // a listener, so the layout's default content stays and the button does nothing.
        val extras = intent.extras ?: return
        val verificationMethod: CardholderVerificationMethod? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable(VERIFICATION_METHOD, CardholderVerificationMethod::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable(VERIFICATION_METHOD) as CardholderVerificationMethod?
            }

        // The method can still be null here when extras exist but lack the key.
        presenter.onViewLoaded(verificationMethod)

        findViewById<Button>(R.id.done_button).setOnClickListener { presenter.onDoneClicked() }
    }

    override fun showUnlockAndTapCopy() {
        // Both copy methods write the same two views, so whichever the presenter calls last
        // decides what is shown.
        findViewById<GifImageView>(R.id.animation_imageview).setGifImageResource(R.raw.tap_pay_edu_ani_unlock, 0f, 150f)
        findViewById<TextView>(R.id.title_textview).text = getString(R.string.tokenisation_education_unlock_and_tap_title)
    }

    override fun showWakeAndTapCopy() {
        findViewById<GifImageView>(R.id.animation_imageview).setGifImageResource(R.raw.tap_pay_edu_ani_lock, 0f, 150f)
        findViewById<TextView>(R.id.title_textview).text = getString(R.string.tokenisation_education_wake_and_tap_title)
    }

    companion object {
        private const val VERIFICATION_METHOD = "verification_method"

        /**
         * Puts the enum in as a Serializable extra under the same key that onCreate reads.
         */
        fun createIntent(context: Context, verificationMethod: CardholderVerificationMethod): Intent {
            return Intent(context, TokenisationUserEducationActivity::class.java).apply {
                putExtra(VERIFICATION_METHOD, verificationMethod)
            }
        }
    }
}
