/*
 * Shows the settings screen for one registered PayID, either an email address or a mobile number,
 * and turns the user's taps into presenter calls. The PayIdItemData arrives as a serializable
 * intent extra that createIntent stores. onCreate reads it, picks the alias type and toolbar
 * title, then passes the alias type to the presenter through onLoad. The PayIdSettingsView
 * overrides are entry points called from outside this class. showView fills the details and action
 * rows, and the other show methods open the dialer, a two-page walkthrough, an external manage
 * page or the share sheet. Those callbacks read the payIdData and aliasType fields that onCreate
 * sets, so onCreate must run before them.
 */
package com.fenletra.netbank.ui.payidregistration.email.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.data.services.payments.dto.AliasStatus
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.feature.onboarding.view.OnboardingGenerator
import com.fenletra.netbank.feature.onboarding.view.OnboardingGenerator.Entity
import com.fenletra.netbank.ui.base.R.string
import com.fenletra.netbank.ui.legacy.R.color
import com.fenletra.netbank.ui.legacy.R.drawable
import com.fenletra.netbank.ui.legacy.R.style
import com.fenletra.netbank.ui.payidregistration.R
import com.fenletra.netbank.ui.payidregistration.databinding.ActivityPayidSettingsBinding
import com.fenletra.netbank.ui.payidregistration.hub.PayIdItemData
import com.fenletra.netbank.ui.payidregistration.hub.PayIdStatusHelper
import com.fenletra.netbank.utils.IntentUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Walkthrough image width and height in dp. Each walkthrough converts it to pixels using the
 * display density, so at density 2.0 it becomes 320 px and at 2.625 it becomes 420 px.
 */
private const val IMAGE_DIMENSION = 160.0f

@AndroidEntryPoint
internal class PayIdSettingsActivity : PayIdSettingsView,
    Hilt_PayIdSettingsActivity<PayIdSettingsView, PayIdSettingsPresenter>() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate. NONE skips locking
     * because only the main thread touches these views.
     */
    private val viewBinding: ActivityPayidSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPayidSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when the intent carries no extra. Every reader uses safe calls, so in that case
     * the screen shows no PayID details.
     */
    private var payIdData: PayIdItemData? = null

    /**
     * Set in onCreate before any click listener can read it. Falls back to PHONE when payIdData or
     * its aliasType is null.
     */
    private lateinit var aliasType: AliasType

    /**
     * Holds the walkthrough most recently built by showHowEmailWorks or showHowMobileWorks. Each
     * of those replaces it, and offBoardingComplete dismisses and clears it.
     */
    private var onboardingGenerator: OnboardingGenerator? = null

    @Inject
    lateinit var payIdSettingsPresenter: PayIdSettingsPresenter

    companion object {
        private const val EXTRA_PAY_ID_DATA = "extra_payid_data"
        /**
         * Format pattern whose single %s receives payIdData.idHash in showNetbankManagePayIdPage.
         */
        private const val NETBANK_MANAGE_PAYID_SSO =
            "netbank://netbank/dp2app/digital/ManagePayId?idHash=%s&"

        /**
         * Stores payIdData under EXTRA_PAY_ID_DATA, the key that onCreate reads back with
         * getSerializableExtra.
         */
        fun createIntent(context: Context, payIdData: PayIdItemData): Intent {
            return Intent(context, PayIdSettingsActivity::class.java).apply {
                putExtra(EXTRA_PAY_ID_DATA, payIdData)
            }
        }
    }

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * Returns the field injected by Hilt rather than building a new presenter.
     */
    override fun createPresenter(): PayIdSettingsPresenter = payIdSettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the window is set to draw edge to edge
        // before any content exists.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // API 33 and above use the typed overload. Older versions use the deprecated untyped call
        // with a nullable cast, which yields null when the extra is absent.
        payIdData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                EXTRA_PAY_ID_DATA,
                PayIdItemData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_PAY_ID_DATA) as PayIdItemData?
        }
        aliasType = payIdData?.aliasType ?: AliasType.PHONE
        // Must follow setContentView, because setActionBar looks up the toolbar in the inflated
        // layout. Any alias type other than EMAIL gets the mobile title.
        setActionBar(
            if (aliasType == AliasType.EMAIL) {
                R.string.payid_settings_email_title
            } else {
                R.string.payid_settings_mobile_title
            }
        )
        presenter.onLoad(aliasType)
    }

    /**
     * Run by the walkthrough's complete listener. Clearing the field leaves no stale reference
     * once the walkthrough is dismissed.
     */
    private fun offBoardingComplete() {
        onboardingGenerator?.dismiss()
        onboardingGenerator = null
    }

    private fun setAccount(payIdData: PayIdItemData) {
        // Status is checked first, so a LINKED_ACCOUNT_NOT_FOUND PayID shows only the unavailable
        // message in the number view, even when a name and number are present. Otherwise both rows
        // show only when both values are non-null, and if either is missing both rows are hidden.
        val isAccountNotFound =
            AliasStatus.LINKED_ACCOUNT_NOT_FOUND == payIdData.status
        if (isAccountNotFound) {
            viewBinding.accountNumber.text = resources.getText(
                R.string.payid_registration_account_details_unavailable
            )
            viewBinding.accountNumber.visibility = View.VISIBLE
            viewBinding.accountName.visibility = View.GONE
        } else if (payIdData.accountName != null && payIdData.accountNumber != null) {
            viewBinding.accountName.text = payIdData.accountName
            viewBinding.accountNumber.text = payIdData.accountNumber
            viewBinding.accountName.visibility = View.VISIBLE
            viewBinding.accountNumber.visibility = View.VISIBLE
        } else {
            viewBinding.accountName.visibility = View.GONE
            viewBinding.accountNumber.visibility = View.GONE
        }
    }

    private fun setActionBar(@StringRes titleResource: Int) {
        // The cast throws if R.id.toolbar is absent or is not an androidx Toolbar.
        val actionBar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(actionBar)
        actionBar.applyEdgeToEdgePadding()
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setTitle(getString(titleResource))
        }
    }

    private fun setCallAction(aliasStatus: AliasStatus) {
        // A zero resource id is treated as no call action for this status, and the button is
        // hidden.
        val actionViewText = PayIdStatusHelper.getActionCallDescription(aliasStatus)
        if (actionViewText != 0) {
            viewBinding.callAction.visibility = View.VISIBLE
            viewBinding.callAction.text = resources.getText(actionViewText)
            // The visible text is the raw resource text, while the spoken label is the same string
            // passed through convertNumberToWords.
            viewBinding.callAction.contentDescription =
                AccessibilityUtils.convertNumberToWords(resources.getString(actionViewText))
            viewBinding.callAction.setOnClickListener {
                presenter.onCallActionClicked(aliasType)
            }
        } else {
            viewBinding.callAction.visibility = View.GONE
        }
    }

    private fun setStatus(aliasStatus: AliasStatus) {
        // A zero title id hides the whole status layout and the divider. The description id is
        // only applied to the view when the title is non-zero.
        val statusTitle = PayIdStatusHelper.getStatusTitle(aliasStatus)
        val statusDescription = PayIdStatusHelper.getSettingsDescription(aliasStatus)
        if (statusTitle != 0) {
            viewBinding.statusTitle.visibility = View.VISIBLE
            viewBinding.statusDescription.visibility = View.VISIBLE
            viewBinding.detailsDivider.visibility = View.VISIBLE
            viewBinding.statusTitle.text = resources.getText(statusTitle)
            viewBinding.statusDescription.text = resources.getText(statusDescription)
        } else {
            viewBinding.statusLayout.visibility = View.GONE
            viewBinding.detailsDivider.visibility = View.GONE
        }
        // Applied whatever the title result was, so the description view can get a content
        // description even when its layout is hidden.
        val contentDescription = PayIdStatusHelper.getStatusContentDescription(aliasStatus)
        if (contentDescription != 0) {
            viewBinding.statusDescription.contentDescription = resources.getText(contentDescription)
        }
    }

    private fun setStatusIcon(aliasStatus: AliasStatus) {
        // Zero means no icon for this status, and the icon view is hidden.
        val iconViewId = PayIdStatusHelper.getStatusIcon(aliasStatus)
        if (iconViewId != 0) {
            viewBinding.statusIcon.visibility = View.VISIBLE
            viewBinding.statusIcon.setImageResource(iconViewId)
        } else {
            viewBinding.statusIcon.visibility = View.GONE
        }
    }

    private fun setStatusManagePayId(status: AliasStatus) {
        // Only REVERIFICATION_REQUIRED changes anything. The separate manage row and its divider
        // are hidden, an icon and prompt appear inside the status block, and the whole status
        // layout becomes a tap target for the manage page. Other statuses leave these views as
        // they are.
        if (status == AliasStatus.REVERIFICATION_REQUIRED) {
            viewBinding.apply {
                managePayIdIcon.visibility = View.VISIBLE
                statusManagePayId.visibility = View.VISIBLE
                managePayId.payIdItem.visibility = View.GONE
                managePayIdDivider.visibility = View.GONE
            }
            viewBinding.statusLayout.setOnClickListener {
                presenter.onManagePayIdClicked(aliasType)
            }
        }
    }

    private fun showPayIdDetails() {
        // Does nothing when payIdData is null. The payId text gets the same spoken conversion as
        // the call action.
        payIdData?.let {
            viewBinding.payId.text = it.payId
            viewBinding.payId.contentDescription = AccessibilityUtils.convertNumberToWords(it.payId)
            setAccount(it)
            setStatusIcon(it.status)
            setStatus(it.status)
            setCallAction(it.status)
            setStatusManagePayId(it.status)
        }
    }

    override fun showView() {
        // Details are filled first. The three rows below share one item layout (payIdItem,
        // itemTitle, itemIcon), and each row gets its own title, icon and presenter call.
        showPayIdDetails()
        viewBinding.managePayId.apply {
            itemTitle.text = getString(R.string.payid_settings_manage)
            itemTitle.contentDescription =
                getString(R.string.payid_settings_manage_accessibility)
            itemIcon.setImageResource(
                com.fenletra.honeycomb.R.drawable.icon_control_link_out24
            )
            payIdItem.setOnClickListener {
                presenter.onManagePayIdClicked(aliasType)
            }
        }
        viewBinding.sharePayId.apply {
            itemTitle.text = getString(R.string.payid_settings_share)
            itemTitle.contentDescription =
                getString(R.string.payid_settings_share_accessibility)
            itemIcon.setImageResource(
                com.fenletra.honeycomb.R.drawable.icon_control_share_android24
            )
            payIdItem.setOnClickListener {
                presenter.onSharePayIdClicked(aliasType)
            }
        }
        // Unlike the other two rows, this title gets no separate accessibility text.
        viewBinding.howItWorks.apply {
            itemTitle.text = getString(R.string.payid_settings_how_it_works)
            itemIcon.setImageResource(
                com.fenletra.honeycomb.R.drawable.icon_control_chevron_forward24
            )
            payIdItem.setOnClickListener {
                presenter.onHowItWorksClicked(aliasType)
            }
        }
    }

    override fun showDialer() {
        val phoneNumber = resources.getString(R.string.payid_registration_call_number)
        // If no activity handles ACTION_DIAL, the exception is caught and the tap has no visible
        // effect.
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber)))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    override fun showHowEmailWorks() {
        // Both pages share one heading style. Each Entity gets its message and animation when it
        // is added below.
        val helpMakePaymentsEntity =
            Entity().setTextStyle(style.HeadingStyle2_Light)
        val howToBePaidEntity =
            Entity().setTextStyle(style.HeadingStyle2_Light)

        // IMAGE_DIMENSION converted to whole pixels with Math.round, for example 160 dp at density
        // 3.0 gives 480.
        val imageMinSize =
            Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    IMAGE_DIMENSION,
                    resources.displayMetrics
                )
            )

        // Built fresh on each request and replaces any earlier generator reference. Cancelable, so
        // the user can leave the walkthrough early through the exit button.
        onboardingGenerator = OnboardingGenerator.Builder()
            .setActivity(this)
            .setCancelable(true)
            .setThemeRes(style.OnboardingTheme)
            .setBackgroundColor(com.fenletra.honeycomb.R.color.background)
            .setExitButtonRes(
                com.fenletra.honeycomb.R.drawable.icon_control_close24
            )
            .setIndicatorColor(color.cba_black_transparent_70)
            .setNextButtonRes(drawable.ic_next_onboarding)
            .setOnCompleteListener { offBoardingComplete() }
            .setDoneButtonText(getString(string.ok_got_it))
            .setDefaultImageSize(imageMinSize, imageMinSize)
            .addEntity(
                helpMakePaymentsEntity.setMessage(
                    getString(
                        R.string.payid_registration_howemailworks_description
                    )
                ).setLottieAnimationPath("lottie/payid/payid_share_email.json")
            )
            .addEntity(
                howToBePaidEntity.setMessage(
                    getString(
                        R.string.payid_registration_howitworks_description_2
                    )
                ).setLottieAnimationPath("lottie/payid/payid_bank_payment_received.json")
            )
            .setCallback(object : OnboardingGenerator.OnboardingCallback {
                override fun onDismiss() {
                }

                override fun onEntityUpdate(
                    position: Int,
                    size: Int,
                    forwards: Boolean,
                    stubLayout: View
                ) {
                    // Maps the page index to the matching presenter step call. The forwards flag
                    // is not consulted, so the same call is made whichever direction reached the
                    // page, and indexes above 1 are ignored.
                    when (position) {
                        0 -> presenter.onHowEmailWorksStep1Loaded()
                        1 -> presenter.onHowEmailWorksStep2Loaded()
                    }
                }
            })
            .build()
        onboardingGenerator?.activate()
    }

    override fun showHowMobileWorks() {
        val helpMakePaymentsEntity =
            Entity().setTextStyle(style.HeadingStyle2_Light)
        val howToBePaidEntity =
            Entity().setTextStyle(style.HeadingStyle2_Light)

        // The mobile walkthrough uses animated vector drawables instead of Lottie paths. create
        // can return null, and that value is passed straight to setAnimatedImage.
        val payIdShare = AnimatedVectorDrawableCompat.create(baseContext, R.drawable.pictogram_payid_share_mobile)
        val payIdBank = AnimatedVectorDrawableCompat.create(baseContext, R.drawable.pictogram_payid_bank_payment_received)

        val imageMinSize =
            Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    IMAGE_DIMENSION,
                    resources.displayMetrics
                )
            )

        onboardingGenerator = OnboardingGenerator.Builder()
            .setActivity(this)
            .setCancelable(true)
            .setThemeRes(style.OnboardingTheme)
            .setBackgroundColor(com.fenletra.honeycomb.R.color.background)
            .setExitButtonRes(
                com.fenletra.honeycomb.R.drawable.icon_control_close24
            )
            .setIndicatorColor(color.cba_black_transparent_70)
            .setNextButtonRes(drawable.ic_next_onboarding)
            .setOnCompleteListener { offBoardingComplete() }
            .setDoneButtonText(getString(string.ok_got_it))
            .setDefaultImageSize(imageMinSize, imageMinSize)
            .addEntity(
                helpMakePaymentsEntity.setMessage(
                    getString(
                        R.string.payid_registration_howitworks_description_1
                    )
                ).setAnimatedImage(payIdShare)
            )
            .addEntity(
                howToBePaidEntity.setMessage(
                    getString(
                        R.string.payid_registration_howitworks_description_2
                    )
                ).setAnimatedImage(payIdBank)
            )
            .setCallback(object : OnboardingGenerator.OnboardingCallback {
                override fun onDismiss() {
                }

                override fun onEntityUpdate(
                    position: Int,
                    size: Int,
                    forwards: Boolean,
                    stubLayout: View
                ) {
                    // Same page-to-step mapping as the email walkthrough, but with the mobile step
                    // calls.
                    when (position) {
                        0 -> presenter.onHowMobileWorksStep1Loaded()
                        1 -> presenter.onHowMobileWorksStep2Loaded()
                    }
                }
            }).build()
        onboardingGenerator?.activate()
    }

    override fun showNetbankManagePayIdPage() {
        val ssoLink = String.format(NETBANK_MANAGE_PAYID_SSO, payIdData?.idHash)
        openSsoLinkInExternalBrowser(ssoLink)
    }

    override fun showSharePayId() {
        // Both choices test payIdData's aliasType rather than the aliasType field, so when
        // payIdData is null the email subject and text are used.
        val subject = if (payIdData?.aliasType == AliasType.PHONE) {
            getString(R.string.payid_settings_share_mobile_number)
        } else {
            getString(R.string.payid_settings_share_email_address)
        }
        val text = if (payIdData?.aliasType == AliasType.PHONE) {
            getString(R.string.payid_settings_share_mobile_number_description, payIdData?.payId)
        } else {
            getString(R.string.payid_settings_share_email_address_description, payIdData?.payId)
        }
        startActivity(IntentUtils.getTextSharingIntent(subject, text))
    }
}
