/*
 * Hosts the merchant data-sharing consent screen. It reads the merchant name, the card list and
 * optional push-card limits from its launch intent and passes them to the presenter. When the
 * presenter asks, it fills the screen with the merchant's data-sharing text. Share and not-now
 * taps return to the presenter with the same arguments. The navigation methods open a deep link or
 * start the manual-registration or confirm-details screens. The companion builders write the
 * extras that onCreate reads back.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.IntentCompat

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ActivityMerchantDataSharingBinding
import com.fenletra.netbank.ui.merchanttokenisation.inject.DaggerMerchantTokenisationComponent

import kotlin.LazyThreadSafetyMode

internal class MerchantDataSharingActivity :
  BaseMvpActivity<MerchantDataSharingView, MerchantDataSharingPresenter>(),
  MerchantDataSharingView {

  /**
   * Inflated on first access, which setContentView in onCreate triggers. It is only touched on the
   * main thread, so no locking mode is needed.
   */
  private val viewBinding: ActivityMerchantDataSharingBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityMerchantDataSharingBinding.inflate(layoutInflater)
  }

  /**
   * Each call builds a new component from the app-level component and takes the presenter from it.
   */
  override fun createPresenter() = DaggerMerchantTokenisationComponent.builder()
    .uiAppComponent(uiAppComponent)
    .build()
    .merchantDataSharingPresenter

  override fun activityRequiresAuthentication() = true

  @Deprecated("Deprecated in Java")
  @Suppress("DEPRECATION")
  override fun onBackPressed() {
    super.onBackPressed()
    // The name is read from the intent again; a missing extra yields null.
    presenter.onBackClicked(intent.getStringExtra("merchantName"))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(viewBinding.root)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // The keys must match the ones the companion builders write. A missing list arrives as null
    // and is passed on as null.
    presenter.onCreate(
      merchantName = intent.getStringExtra("merchantName"),
      paymentCards = IntentCompat.getParcelableArrayListExtra(intent, "paymentCards", PaymentCardModel::class.java),
      pushCardLimits = IntentCompat.getParcelableArrayListExtra(intent, PUSH_CARD_LIMIT_KEY, PushCardLimitModel::class.java)
    )
  }

  override fun showDeepLink(deepLink: String) {
    openLink(deepLink)
  }

  override fun showManualRegistration(merchantName: String) {
    startActivity(MerchantManualRegistrationActivity.createIntent(this, merchantName))
  }

  override fun showMerchantConfirmCustomerDetails(merchantName: String, paymentCards: ArrayList<PaymentCardModel>,
    pushCardLimits: ArrayList<PushCardLimitModel>?) {
    startActivity(
      MerchantConfirmCustomerDetailsActivity.createIntentFromMerchant(
        this,
        merchantName = merchantName,
        paymentCards = paymentCards,
        pushCardLimits = pushCardLimits
      )
    )
  }

  override fun showMerchantDataSharing(merchantName: String, merchantContent: MerchantContent,
    paymentCards: ArrayList<PaymentCardModel>, pushCardLimits: ArrayList<PushCardLimitModel>?) {
    showMerchantContent(merchantName, merchantContent)
    // The listeners capture this call's arguments, so a later call replaces them with the new
    // values.
    viewBinding.shareButton.setOnClickListener { presenter.onShareClicked(merchantName, paymentCards, pushCardLimits) }
    viewBinding.notNowButton.setOnClickListener { presenter.onNotNowClicked(merchantName) }
  }

  private fun showMerchantContent(merchantName: String, merchantContent: MerchantContent) {
    viewBinding.apply {
      heading.text = merchantContent.dataSharing.heading
      subheading.text = merchantContent.dataSharing.subheading
      body.text = merchantContent.dataSharing.body
      privacyPolicyLink.text = merchantContent.dataSharing.privacyPolicyLink.displayText
      // Only the link's URL is handed to the presenter, together with the merchant name.
      privacyPolicyLink.setOnClickListener { presenter.onPrivacyPolicyClicked(merchantName, merchantContent.dataSharing.privacyPolicyLink.link.url) }
      buttonSectionTitle.text = merchantContent.dataSharing.buttonSectionTitle
      shareButton.text = merchantContent.dataSharing.shareButton
      notNowButton.text = merchantContent.dataSharing.notNowButton
    }
  }

  companion object {
    /**
     * This key is shared by both builders and onCreate. The other keys are inline literals, which
     * must stay identical in each place too.
     */
    private const val PUSH_CARD_LIMIT_KEY = "pushCardLimits"

    /**
     * Both builders write the same three extras. A null pushCardLimits is stored as null and read
     * back as null.
     */
    fun createIntentFromMerchantSignUp(context: Context, merchantName: String, paymentCards: ArrayList<PaymentCardModel>, pushCardLimits: ArrayList<PushCardLimitModel>? = null) =
      Intent(context, MerchantDataSharingActivity::class.java).apply {
        putExtra("merchantName", merchantName)
        putParcelableArrayListExtra("paymentCards", paymentCards)
        putParcelableArrayListExtra(PUSH_CARD_LIMIT_KEY, pushCardLimits)
      }

    fun createIntentFromNotifications(context: Context, merchantName: String, paymentCards: ArrayList<PaymentCardModel>, pushCardLimits: ArrayList<PushCardLimitModel>? = null) =
      Intent(context, MerchantDataSharingActivity::class.java).apply {
        putExtra("merchantName", merchantName)
        putParcelableArrayListExtra("paymentCards", paymentCards)
        putParcelableArrayListExtra(PUSH_CARD_LIMIT_KEY, pushCardLimits)
      }
  }
}
