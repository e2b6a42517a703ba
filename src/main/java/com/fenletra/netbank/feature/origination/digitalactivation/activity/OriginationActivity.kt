/*
 * Runs a multi-page account-opening flow in one fragment placeholder: each step fragment reports
 * back through a listener interface this activity implements, the activity forwards the input to
 * OriginationPresenter, and the presenter calls back through OriginationMvpView to build and
 * commit the next fragment transaction. On creation the activity reads sales product ids from the
 * launch link and either restores the saved customer or asks the presenter for its initial
 * content. It then chooses between a runtime-permissions page and the instruction page. When
 * permissions and the camera allow it, the activity fetches the last location and reverse-geocodes
 * it, so that the driver licence scan branch is offered only for addresses in NSW. The integer
 * page constants serve as positions: the next page is the current one plus one, and the same
 * numbers name back-stack entries. The isWaitingForLastLocation flag and a delayed runnable make
 * leaving the instruction page wait for that location lookup.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.GET_ACCOUNTS
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.camera2.CameraManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.core.location.LocationHelper
import com.fenletra.core.location.SingleLocationResult
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.databinding.ActivityOriginationBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.ecv.util.EcvUtils
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.OriginationPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.PrivacyNoticeFragment
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.UserFlow
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationMvpView
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.AddressFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.ConfirmAddressFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.MultiLineAddressFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.concessioncard.BcopConcessionCardInfoFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.concessioncard.BcopConcessionFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.error.BirthdayUnderAgeErrorFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.CaptureCustomerDetailFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.CaptureCustomerOtherDetailFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.ConfirmEmailFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.pin.PinFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrConfirmationFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrLandingFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.scan.RuntimePermissionsFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.tnc.ReadTermsAndConditionsFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.tnc.ScrollingTermsConditionsFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.tnc.TncFragment
import com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.newtodigital.R as NewToDigitalR
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import java.util.Locale

/**
 * Implements every step fragment's listener, so all fragment callbacks arrive in one place. Most
 * of them only delegate to originationPresenter, while product ids, OCR state and location state
 * are kept here.
 */
@AndroidEntryPoint
class OriginationActivity : Hilt_OriginationActivity(), OriginationMvpView,
    CaptureCustomerDetailFragment.OnNavigationListener,
    CaptureCustomerOtherDetailFragment.OnNavigationListener,
    AddressFragment.OnNavigationListener,
    ConfirmAddressFragment.OnNavigationListener,
    MultiLineAddressFragment.OnNavigationListener,
    OcrLandingFragment.OnNavigationListener,
    OcrConfirmationFragment.OnNavigationListener,
    TncFragment.OnNavigationListener,
    PinFragment.OnNavigationListener,
    ReadTermsAndConditionsFragment.OnNavigationListener,
    ConfirmEmailFragment.OnNavigationListener,
    RuntimePermissionsFragment.OnNavigationListener,
    BcopConcessionFragment.OnNavigationListener,
    BcopConcessionCardInfoFragment.OnNavigationListener,
    ScrollingTermsConditionsFragment.OnNavigationListener,
    PrivacyNoticeFragment.InteractionListener {

    /**
     * Holds the customer being built and decides navigation. It gets this view in init and is told
     * of destruction at the end of onDestroy.
     */
    @Inject
    lateinit var originationPresenter: OriginationPresenter

    /**
     * Builds the intent that is started when the user answers yes in displayDialog.
     */
    @Inject
    lateinit var zeroProductOriginationNav: ZeroProductOriginationNav

    @Inject
    lateinit var switchBladeManager: SwitchbladeManager

    /**
     * Source of the last location requested in verifySmartScanRequirements.
     */
    @Inject
    lateinit var locationHelper: LocationHelper

    @Inject
    lateinit var analytics: Analytics

    /**
     * Inflated on first access, which is setContentView in onCreate. NONE skips synchronisation,
     * so the binding relies on being read from a single thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityOriginationBinding.inflate(layoutInflater) }
    /**
     * Collects the location and geocoding subscriptions so onDestroy can dispose them, and no
     * result is delivered to a destroyed activity.
     */
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * Filled once in init from the launch link. Its size drives hasMultipleAccounts, and the array
     * is passed to tracking, to fragments and to CreateNewCustomerActivity.
     */
    private val productIds = mutableListOf<String>()
    /**
     * Stays null until onTermsConditionsRead sets it; it is then forwarded in
     * launchCreateNewCustomerActivity.
     */
    private var termsAndConditionId: String? = null

    /**
     * True while a location or geocode lookup is pending. While it is true, leaving the
     * instruction page shows a progress dialog and delays the concession card page by
     * PROGRESS_BAR_LOADING_DELAY.
     */
    private var isWaitingForLastLocation: Boolean = false
    /**
     * Set by onOcrConfirmation so that onNext skips the birthday page; cleared by onManualEntry.
     */
    private var isOcrFlow = false
    /**
     * Supplied through startOrigination. It gates both the permissions page in initFragment and
     * isEligibleForOCR.
     */
    private var isOcrActive = false
    /**
     * Created only when the device passes every check in verifySmartScanRequirements.
     */
    private var geocoder: Geocoder? = null
    /**
     * First geocoder result for the last location; its adminArea decides isEligibleForOCR.
     */
    private var lastKnownAddress: Address? = null
    /**
     * Address text returned by the scan activity, or set from the confirmed OCR values; handed to
     * OcrConfirmationFragment.
     */
    private var prefilledAddress: String? = null
    /**
     * Photo bytes from the scan result, passed to OcrConfirmationFragment together with
     * prefilledAddress.
     */
    private var driverLicencePhoto: ByteArray? = null
    /**
     * Set in onCreate when the four permissions are not all granted and neither camera nor
     * location would show a rationale. initFragment combines it with isOcrActive.
     */
    private var showPermissionsPage: Boolean = false
    /**
     * Records that the delayed runnable fired after state was saved, so onPostResume can show the
     * concession card page instead.
     */
    private var isConcessionCardPending: Boolean = false
    /**
     * Posted from onNext on the instruction page. It avoids navigating while the fragment
     * manager's state is saved, because a commit then would throw; the flag hands the navigation
     * to onPostResume.
     */
    private val concessionCardRunnable = Runnable {
        hideProgressDialog()
        if (supportFragmentManager.isStateSaved) {
            isConcessionCardPending = true
        } else {
            showConcessionCardFragment()
        }
    }

    /**
     * Two or more ids mean several accounts. For example, salesProductId1=A and salesProductId2=B
     * give a size of 2, so this returns true.
     */
    private fun hasMultipleAccounts(): Boolean {
        return productIds.size > 1
    }

    /**
     * True if camera, coarse location or fine location would show a rationale, which the platform
     * reports after an earlier denial. GET_ACCOUNTS is not checked here.
     */
    private fun hasPermissionsRequestedBefore(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_COARSE_LOCATION) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLayoutFactory()
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)
        setupToolbar()
        // init restores or requests the presenter state. The permission branch below only sets
        // flags, which initFragment and onNext read later.
        init(savedInstanceState)

        // Three outcomes: if everything is granted, the device checks and location lookup start;
        // after a prior denial, only the wait flag is cleared; otherwise the permissions page is
        // flagged.
        if (isRuntimePermissionsGranted()) {
            verifySmartScanRequirements()
        } else if (hasPermissionsRequestedBefore()) {
            isWaitingForLastLocation = false // permissions were denied before, don't wait for a location
        } else { // permissions not requested yet, show the permissions page
            showPermissionsPage = true
        }
    }

    /**
     * Saves the presenter's customer so init can restore it on recreation instead of requesting
     * the initial content again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_SAVED_CUSTOMER, originationPresenter.getCustomer())
        super.onSaveInstanceState(outState)
    }

    /**
     * Disposes pending lookups and removes the delayed runnable from the same view it was posted
     * on, so neither reaches a destroyed activity. The presenter is detached last, after super.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        viewBinding.loadingProgressBar.removeCallbacks(concessionCardRunnable)
        super.onDestroy()
        originationPresenter.onViewDestroyed()
    }

    /**
     * A plain salesProductId wins. Otherwise numbered keys salesProductId1, salesProductId2 and so
     * on are read until the first empty one. For example, ?salesProductId1=A&salesProductId3=C
     * yields only [A], because key 2 is missing.
     */
    @Suppress("ComplexMethod")
    private fun init(savedInstanceState: Bundle?) {
        // get productId link param from intent
        // get product ids from intent if available, then if multiple prod ids are needed -> do loop
        // for multiple product ids
        val firstProductIdKey = "salesProductId"
        if (intent != null && intent.data != null) {
            val firstProductId = intent.data?.getQueryParameter(firstProductIdKey)

            // if first product id is not empty
            if (!TextUtils.isEmpty(firstProductId)) {
                // The isEmpty check above guarantees the !! holds.
                productIds.add(firstProductId!!)
            } else {
                // check to see if numbered product ids are available in intent
                var index = 1
                // At most MAX_PRODUCT_NUMBER numbered ids are read, that is indexes 1 to 20.
                while (index <= MAX_PRODUCT_NUMBER) {
                    val productId = intent.data?.getQueryParameter(firstProductIdKey + index)
                    if (TextUtils.isEmpty(productId)) {
                        break
                    }
                    productIds.add(productId!!)
                    index += 1
                }
            }
        }

        // The view and the multi-account flag reach the presenter before the restore branch, so
        // both are set on every path.
        originationPresenter.setOriginationMvpView(this)
        originationPresenter.setIsOpeningMultipleAccounts(hasMultipleAccounts())
        // A restored customer makes the method return early, so requestCQ5Copy runs only when no
        // customer was saved.
        if (savedInstanceState != null) {
            val customer = savedInstanceState.getParcelable<Parcelable>(KEY_SAVED_CUSTOMER) as? Customer
            if (customer != null) {
                originationPresenter.setCustomer(customer)
                return
            }
        }

        originationPresenter.requestCQ5Copy()
    }

    /**
     * The permissions page is used only when both flags are true. Either way the transaction is
     * committed without addToBackStack, so this first page never becomes a back-stack entry; it is
     * tagged OriginationFragment6.
     */
    private fun initFragment() {
        getFragmentTransactionBasedOnPosition(
            if (showPermissionsPage && isOcrActive) PAGE_RUNTIME_PERMISSIONS
            else PAGE_INSTRUCTION,
            STEP_TAG + PAGE_FIRST_NAME
        ).commit()
    }

    override fun onAcceptTNC(extras: Bundle) {
        originationPresenter.onAcceptTNC(extras)
    }

    override fun onDeclineTNC(extras: Bundle) {
        originationPresenter.onDeclineTNC(extras)
    }

    /**
     * Matches adminArea ignoring case. "NSW" or "New South Wales" pass, while "Victoria" or a null
     * adminArea fail. It is also false until an address has been resolved.
     */
    private fun isEligibleForOCR(): Boolean {
        return lastKnownAddress != null && isOcrActive &&
            ("nsw".equals(lastKnownAddress?.adminArea, true) ||
                "new south wales".equals(lastKnownAddress?.adminArea, true))
    }

    /**
     * All four permissions must be granted; unlike hasPermissionsRequestedBefore, this includes
     * GET_ACCOUNTS.
     */
    private fun isRuntimePermissionsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(this, CAMERA) == PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, GET_ACCOUNTS) == PERMISSION_GRANTED
    }

    /**
     * Performs reverse geocoding on [location].
     * If an address is resolved:
     *      - set lastKnownAddress to first address in list received from geocoder
     *      - stop waiting for last location
     *
     * @param location the location to perform reverse geocoding on
     */
    private fun onLastLocationReceived(location: Location?) {
        // A null location leaves isWaitingForLastLocation true, so the instruction page still
        // waits out the full delay.
        if (location != null) {
            // Reverse geocoding blocks, so it runs on the io scheduler. The result is observed on
            // the main thread, where the fields are written.
            val single = io.reactivex.Single.fromCallable {
                geocoder?.getFromLocation(location.latitude, location.longitude, 1)
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

            val disposable = single.subscribe(
                io.reactivex.functions.Consumer { addresses ->
                    if (addresses.isNotEmpty()) {
                        lastKnownAddress = addresses[0]
                        isWaitingForLastLocation = false
                    }
                },
                io.reactivex.functions.Consumer { error ->
                    Timber.e(error)
                }
            )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * The instruction page stores no input and goes to the concession card page, either at once or
     * after the delay if the location is still pending. Any other page stores info under its own
     * position and asks the presenter for position + 1.
     */
    private fun onNext(info: Any?, position: Int, isPopFragment: Boolean) {
        if (position == PAGE_INSTRUCTION) {
            originationPresenter.trackMilestone(
                "instruction-page",
                "next-button",
                productIds.toTypedArray()
            )
            if (isWaitingForLastLocation) {
                showProgressDialog()
                // Posted on the progress bar view so that onDestroy can remove it through the same
                // view.
                viewBinding.loadingProgressBar.postDelayed(
                    concessionCardRunnable,
                    PROGRESS_BAR_LOADING_DELAY
                )
            } else {
                showConcessionCardFragment()
            }
            return
        }
        originationPresenter.setCustomerInfoBasedOnPosition(info, position)
        // For example, from PAGE_CONFIRM_EMAIL (14) the next page is 15; in the OCR flow it
        // becomes 16, PAGE_SECURE.
        var nextPosition = position + 1

        // in the OCR flow the date of birth is already captured, so skip over the birthday page
        if (isOcrFlow && nextPosition == PAGE_BIRTHDAY) {
            nextPosition += 1
        }

        // show next fragment
        originationPresenter.goToNextFragment(nextPosition, isPopFragment)
    }

    /**
     * Stores the input for pageId, then runs onNext for pageId + 1 with null info, so the
     * presenter goes to pageId + 2. For an email without confirmation: page 13 is stored, null is
     * stored for 14, and the next page is 15, or 16 in the OCR flow.
     */
    private fun onSkipNext(userInput: Any?, pageId: Int, popFragment: Boolean) {
        originationPresenter.setCustomerInfoBasedOnPosition(userInput, pageId)
        onNext(null, pageId + 1, popFragment)
    }

    private fun showConcessionCardFragment() {
        originationPresenter.goToNextFragment(PAGE_BCOP_CONCESSION_CARD, false)
    }

    /**
     * Uses the presenter's current page tag, so the back-button event names the page being left.
     */
    private fun tagOmniture() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            originationPresenter.getPageTag(),
            "back-button"
        )
    }

    /**
     * Only the toolbar home item is tracked; the actual handling is still left to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                tagOmniture()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    /**
     * Runs after fragment state has been restored, so a concession card navigation deferred by the
     * runnable is done here, once.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (isConcessionCardPending) {
            isConcessionCardPending = false
            showConcessionCardFragment()
        }
    }

    /**
     * super pops first, so backStackPosition is the count left afterwards, compared with page
     * constants. A count of 9 with an address held also pops the entry tagged STEP_TAG + ADDRESS.
     * A count of 19 pops the entry at index 18 and everything above it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        val backStackPosition = supportFragmentManager.backStackEntryCount
        if (backStackPosition == PAGE_ADDRESS && originationPresenter.isAddressAvailable()) {
            popAddressFragment()
        }
        if (backStackPosition == PAGE_CONFIRM_PIN) {
            if (backStackPosition - 1 >= 0) {
                supportFragmentManager.getBackStackEntryAt(
                    backStackPosition - 1
                ).id.let { supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
            }
        }
    }

    fun setSkippingUnConfirmedPin(isSkippingUnconfirmedPin: Boolean) {
        originationPresenter.setSkippingUnConfirmedPin(isSkippingUnconfirmedPin)
    }

    /**
     * Read from the presenter on every access; nothing is cached here.
     */
    val customerAddress: AddressRequest
        get() {
            return originationPresenter.getCustomerAddress()
        }

    /**
     * finish only schedules the close, so startActivity still runs afterwards. The intent carries
     * the product ids, the terms id and the concession answer.
     */
    override fun launchCreateNewCustomerActivity(customer: Customer, hasConcessionCard: Boolean) {
        finish()
        val intent =
                CreateNewCustomerActivity.createIntent(
                    this@OriginationActivity,
                    customer,
                    productIds.toTypedArray(),
                    termsAndConditionId,
                    hasConcessionCard
                )

        // Start the create new customer activity
        startActivity(intent!!)
    }

    override fun showError() {
        showErrorDialog(null, getString(NewToDigitalR.string.tnc_error), null)
    }

    /**
     * popBackStackImmediate runs the pop synchronously, so the new top fragment is in place when
     * this returns.
     */
    override fun popFragment() {
        supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Yes records the positive tag and starts the zero-product flow with FLAG_ACTIVITY_CLEAR_TOP,
     * which closes activities above an existing instance of the target. No only records the
     * negative tag.
     */
    override fun displayDialog(
        title: String,
        message: String,
        analyticsTagPostive: String,
        analyticsTagNegative: String,
        pageName: String
    ) {
        DialogUtils.showTwoButtonDialog(
            this,
            title,
            message,
            BaseR.string.btn_yes,
            BaseR.string.btn_no,
            { _, btnFunction ->
                when (btnFunction) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        originationPresenter.trackInteraction(
                            pageName,
                            analyticsTagPostive
                        )

                        val intent = zeroProductOriginationNav.createZPOIntent(this)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                    DialogInterface.BUTTON_NEGATIVE -> originationPresenter.trackInteraction(
                        pageName,
                        analyticsTagNegative
                    )
                }
            }
        )
    }

    override fun activityRequiresAuthentication(): Boolean = false

    /**
     * The order of the page constants is the flow order, because onNext goes from n to n + 1.
     * Renumbering them changes navigation, back-stack names such as STEP_TAG + pos, and the count
     * checks in onBackPressed.
     */
    companion object {
        const val PAGE_RUNTIME_PERMISSIONS = 0
        const val PAGE_INSTRUCTION = 1
        const val PAGE_BCOP_CONCESSION_CARD = 2
        const val PAGE_BCOP_CONCESSION_CARD_INFO = 3
        const val PAGE_OCR_LANDING = 4
        const val PAGE_OCR_CONFIRMATION = 5
        const val PAGE_FIRST_NAME = 6
        const val PAGE_MIDDLE_NAME = 7
        const val PAGE_LAST_NAME = 8
        const val PAGE_ADDRESS = 9
        const val PAGE_CONFIRM_ADDRESS = 10
        const val PAGE_TITLE = 11
        const val PAGE_MOBILE = 12
        const val PAGE_EMAIL = 13
        const val PAGE_CONFIRM_EMAIL = 14
        const val PAGE_BIRTHDAY = 15
        const val PAGE_SECURE = 16
        const val PAGE_PASSWORD = 17
        const val PAGE_PIN = 18
        const val PAGE_CONFIRM_PIN = 19
        const val PAGE_PRIVACY_NOTICE = 20
        const val PAGE_SCROLLING_TNC = 21
        const val PAGE_READ_TNC = 22
        const val PAGE_TNC = 23

        const val STEP_TAG = "OriginationFragment"
        const val POSTCODE = 3
        const val STREET = 1
        const val SUBURB = 2
        const val PAGE_MULTI_LINE_ADDRESS = "multiline_address"
        const val KEY_SAVED_CUSTOMER = "savedCustomer"
        const val SALES_PRODUCT_ID: String = "salesProductId"
        private const val MAX_PRODUCT_NUMBER = 20
        private const val PROGRESS_BAR_LOADING_DELAY = 2000L
        private const val REQUEST_CODE_SCAN = 10001 // ocr
        const val CUSTOMER = "customer"
        const val PRODUCT_ID = "productId"
        const val ADDRESS = "address"
        const val HAS_CONCESSION_CARD = "hasConcessionCard"
        /**
         * Used together with RESOLUTIONS_OFFSET in verifySmartScanRequirements: capture pixels
         * divided by RESOLUTIONS_OFFSET must reach this value.
         */
        private const val REQUIRED_MIN_SIZE = 10
        private const val RESOLUTIONS_OFFSET = 1048576
        /**
         * A static field visible from Java. It is set true only for the span of a synchronous pop
         * and reset right after.
         */
        @JvmField
        var sDisableFragmentAnimations: Boolean = false
    }

    /**
     * The fragment factories below are overrides of the view interface. Several pass
     * hasMultipleAccounts() or productIds so the new fragment gets state held by this activity.
     */
    override fun getAddressFragment(pos: Int, originationPageDetails: OriginationPageDetails): AddressFragment =
            AddressFragment.newInstance(pos, originationPageDetails, "", "", 0)

    override fun getCustomerPersonalDetailFragment(
        pos: Int,
        originationPageDetails: OriginationPageDetails,
        fieldInfoBaseOnPosition: String?
    ): Fragment = CaptureCustomerDetailFragment.newInstance(
        pos, originationPageDetails, fieldInfoBaseOnPosition, productIds.toTypedArray()
    )

    override fun getCustomerOtherDetailFragment(
        pos: Int,
        originationPageDetails: OriginationPageDetails,
        fieldInfoBaseOnPosition: String?
    ): Fragment = CaptureCustomerOtherDetailFragment.newInstance(
        pos, originationPageDetails, fieldInfoBaseOnPosition
    )

    override fun getConfirmEmailFragment(
        email: String,
        originationPageDetails: OriginationPageDetails
    ): ConfirmEmailFragment =
            ConfirmEmailFragment.newInstance(email, originationPageDetails)

    override fun getRuntimePermissionsFragment(
        originationPageDetails: OriginationPageDetails
    ): RuntimePermissionsFragment =
        RuntimePermissionsFragment.newInstance(originationPageDetails)

    override fun getConfirmAddressFragment(
        address: String?,
        originationPageDetails: OriginationPageDetails
    ): ConfirmAddressFragment =
            ConfirmAddressFragment.newInstance(address, originationPageDetails)

    override fun getPinFragment(
        pos: Int,
        originationPageDetails: OriginationPageDetails,
        fieldInfoBaseOnPosition: String?
    ): Fragment =
            PinFragment.newInstance(pos, originationPageDetails, fieldInfoBaseOnPosition)

    /**
     * Both the multi-account flag and whether the initial content has loaded are read when the
     * fragment is created.
     */
    override fun getTnCFragment(originationPageDetails: OriginationPageDetails): Fragment =
        TncFragment.newInstance(hasMultipleAccounts(), originationPageDetails, originationPresenter.hasCQ5Copy())

    override fun getOcrLandingFragment(originationPageDetails: OriginationPageDetails): OcrLandingFragment =
            OcrLandingFragment.newInstance(originationPageDetails)

    override fun getPrivacyNoticeFragment(): PrivacyNoticeFragment =
            PrivacyNoticeFragment.newInstance(UserFlow.ORIGINATION)

    override fun getReadTermsConditionsFragment(isTncHasError: Boolean): ReadTermsAndConditionsFragment =
            ReadTermsAndConditionsFragment.newInstance(isTncHasError)

    override fun getBcopComplianceFragment(originationPageDetails: OriginationPageDetails): Fragment =
        BcopConcessionFragment.newInstance(originationPageDetails)

    override fun getBcopComplianceInfoFragment(originationPageDetails: OriginationPageDetails): Fragment =
        BcopConcessionCardInfoFragment.newInstance(originationPageDetails, hasMultipleAccounts())

    override fun getScrollingTermsConditionsFragment(originationPageDetails: OriginationPageDetails): Fragment =
        ScrollingTermsConditionsFragment.newInstance(originationPageDetails, hasMultipleAccounts())

    /**
     * Answers from the presenter's flag, which popConfirmAddressFragment sets through
     * setFragmentPoppedFromStack.
     */
    override fun isPopFragment(): Boolean = originationPresenter.isFragmentPoppedFromStack()

    /**
     * Tracking is wanted only while the presenter holds no address.
     */
    override fun isOmnitureNeeded(): Boolean = !originationPresenter.isAddressAvailable()

    /**
     * With needConfirm, the next page is the confirm-email page (14). Without it, onSkipNext
     * stores the email and moves past page 14.
     */
    override fun onEmailEntered(email: String, needConfirm: Boolean) =
            if (needConfirm) { onNext(email, PAGE_EMAIL, false) }
            else { onSkipNext(email, PAGE_EMAIL, false) }

    /**
     * Names and date of birth come as arguments, while the address and photo come from fields set
     * after a scan; those fields stay null if no scan returned.
     */
    override fun getOcrConfirmationFragment(
        firstName: String?,
        middleName: String?,
        lastName: String?,
        dateOfBirth: String?
    ): Fragment {
        return OcrConfirmationFragment.newInstance(
            firstName,
            middleName,
            lastName,
            dateOfBirth,
            prefilledAddress,
            driverLicencePhoto
        )
    }

    /**
     * The given address is used only when the presenter holds one; otherwise the fragment starts
     * empty.
     */
    override fun getMultiLineAddressFragment(address: String?): Fragment {
        if (isAddressAvailable()) {
            return MultiLineAddressFragment.newInstance(0, address, 0)
        }
        return MultiLineAddressFragment.newInstance(0, "", 0)
    }

    fun isAddressAvailable(): Boolean {
        return originationPresenter.isAddressAvailable()
    }

    /**
     * The !! requires the presenter to return a fragment for every position passed here; an
     * unknown position throws.
     */
    override fun getFragmentTransactionBasedOnPosition(
        pos: Int,
        tag: String
    ): FragmentTransaction {
        // Get the fragment for the position and build a transaction to show it.
        val f = originationPresenter.getFragmentBasedOnPosition(pos)

        return getFragmentTransaction(tag, f!!)
    }

    /**
     * Builds the transaction but does not commit it. commitFragment and commitFragmentTransaction
     * add a back-stack entry, while initFragment and the permission callbacks commit without one.
     */
    override fun getFragmentTransaction(
        tag: String,
        nextFragment: Fragment
    ): FragmentTransaction {
        // Set up the next transaction
        val ft = supportFragmentManager.beginTransaction()
        // The first pair animates forward navigation, and the right-hand pair runs when the back
        // stack pops.
        ft.setCustomAnimations(
            R.anim.slide_in_left_animation,
            R.anim.slide_out_left_animation,
            R.anim.slide_in_right_animation,
            R.anim.slide_out_right_animation
        )

        // Replace the fragment in the placeholder with the next one, tagged with [tag]
        ft.replace(R.id.master_fragment_placeholder, nextFragment, tag)
        // Returned uncommitted, so the caller chooses whether to add a back-stack entry.
        ft.setTransition(FragmentTransaction.TRANSIT_NONE)
        return ft
    }

    /**
     * The back-stack entry has no name, unlike commitFragmentTransaction. These screens can be
     * found only by the tag passed in.
     */
    private fun commitFragment(f: Fragment, tag: String) {
        val ft = getFragmentTransaction(tag, f)
        ft.addToBackStack(null)
        ft.commit()
    }

    /**
     * Names the entry STEP_TAG + pos; for example, PAGE_MOBILE gives OriginationFragment12.
     */
    override fun commitFragmentTransaction(
        ft0: FragmentTransaction,
        pos: Int
    ) {

        ft0.addToBackStack(STEP_TAG + pos)
        ft0.commit()
    }

    /**
     * onBackPressed reads the same count to compare against page constants.
     */
    override fun getBackStackCount(): Int = supportFragmentManager.backStackEntryCount

    override fun onClickNext(info: Any?, position: Int, popFragment: Boolean) =
            onNext(info, position, popFragment)

    override fun showProgress() {
        viewBinding.loadingProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        viewBinding.loadingProgressBar.visibility = View.INVISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the scan activity is handled; cancelled or other requests are
        // ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            originationPresenter.setCustomerInfoBasedOnPosition(data?.getStringExtra("firstName"), PAGE_FIRST_NAME)
            originationPresenter.setCustomerInfoBasedOnPosition(data?.getStringExtra("middleName"), PAGE_MIDDLE_NAME)
            originationPresenter.setCustomerInfoBasedOnPosition(data?.getStringExtra("lastName"), PAGE_LAST_NAME)
            originationPresenter.setCustomerInfoBasedOnPosition(data?.getStringExtra("dateOfBirth"), PAGE_BIRTHDAY)
            // The presenter's stored address is cleared, so the scanned address in
            // prefilledAddress is the one offered next.
            originationPresenter.clearAddress()
            prefilledAddress = data?.getStringExtra("address")
            driverLicencePhoto = data?.getByteArrayExtra("photo")

            // Stores null for page 4 and moves to page 5, the OCR confirmation page.
            onClickNext(null, PAGE_OCR_LANDING) // skip to ocr confirmation page
        }
    }

    override fun onBirthdayError() {
        originationPresenter.onDOBError()
    }

    override fun onConcessionCardResponse(hasConcessionCard: Boolean) {
        originationPresenter.onConcessionCardResponse(hasConcessionCard)
    }

    override fun onFinish() {
        finish()
    }

    override fun onClickNext(info: Any?, position: Int) {
        onNext(info, position, false)
    }

    /**
     * The flag is raised only around the synchronous pop, because the pop has finished by the time
     * the call returns.
     */
    override fun popBackStackImmediate() {
        sDisableFragmentAnimations = true
        supportFragmentManager.popBackStackImmediate()
        sDisableFragmentAnimations = false
    }

    /**
     * If a fragment tagged STEP_TAG + ADDRESS exists, this pops the current top entry, not
     * specifically that fragment's entry.
     */
    override fun popAddressFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(STEP_TAG + ADDRESS)

        fragment?.let {
            sDisableFragmentAnimations = true
            supportFragmentManager.popBackStackImmediate()
            sDisableFragmentAnimations = false
        }
    }

    /**
     * Flags the presenter before popping, so the fragment shown next can learn through
     * isPopFragment that it came from a pop.
     */
    override fun popConfirmAddressFragment() {
        setFragmentPoppedFromStack(true)
        sDisableFragmentAnimations = true
        supportFragmentManager.popBackStackImmediate()
        sDisableFragmentAnimations = false
    }

    override fun setFragmentPoppedFromStack(isFragmentIsPoppedFromStack: Boolean) {
        originationPresenter.setFragmentPoppedFromStack(isFragmentIsPoppedFromStack)
    }

    override fun setMultilineAddress(position: Int, address: String) {
        originationPresenter.setMultilineAddress(position, address)
    }

    /**
     * Goes to the OCR landing page when OCR is active and the resolved address is in NSW,
     * otherwise straight to first name. A lookup still pending at this point counts as not
     * eligible.
     */
    override fun startOriginationFlow() {
        if (isEligibleForOCR()) {
            originationPresenter.goToNextFragment(PAGE_OCR_LANDING, false)
        } else {
            originationPresenter.goToNextFragment(PAGE_FIRST_NAME, false)
        }
    }

    override fun changeCustomerPostalAddress() {
        originationPresenter.changeCustomerPostalAddress()
    }

    override fun showMultilineAddressUi(position: Int, address: String) {
        originationPresenter.showMultilineAddressUi(position, address)
    }

    /**
     * This overload commits the confirmation page itself. The String overload below passes the
     * address to the presenter instead.
     */
    override fun showAddressConfirmationScreen(address: String?, originationPageDetails: OriginationPageDetails?) {
        commitFragment(
            ConfirmAddressFragment.newInstance(address, originationPageDetails),
            STEP_TAG + PAGE_CONFIRM_ADDRESS
        )
    }

    override fun showAddressFragment(originationPageDetails: OriginationPageDetails) {
        commitFragment(
            AddressFragment.newInstance(PAGE_ADDRESS, originationPageDetails, "", "", 0),
            STEP_TAG + ADDRESS
        )
    }

    override fun showMultilineAddressFragment(position: Int, multilineAddress: String?) {
        commitFragment(
            MultiLineAddressFragment.newInstance(position, multilineAddress, 0),
            STEP_TAG + PAGE_MULTI_LINE_ADDRESS + position
        )
    }

    /**
     * Committed with an empty tag, so findFragmentByTag cannot single it out.
     */
    override fun showErrorFragment() {
        commitFragment(BirthdayUnderAgeErrorFragment(), "")
    }

    override fun openFenletraAppTnc(pageName: String) {
        startActivity(
            TnCSectionViewActivity.createIntent(
                this,
                "origination",
                null,
                pageName,
                true,
                false
            )
        )
    }

    override fun openExternalLink(url: String) {
        DeepLinkHelper.build(this).openDeepLink(url)
    }

    /**
     * Goes back through onBackPressed, so the back-stack count checks there apply here too.
     */
    override fun onChangeEmail() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination", "confirm-email-address", "change-button"
        )
        onBackPressed()
    }

    override fun onConfirmEmail() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination", "confirm-email-address", "confirm-button"
        )
        // Moves from page 14 to 15, or to 16 in the OCR flow.
        onClickNext(null, PAGE_CONFIRM_EMAIL)
    }

    override fun onManualEntry() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .pageName("ocr-intro")
                .interactionWithoutIntPrefix("manual-entry-button")
                .build()
        )
        // Clears the OCR flag first, so the birthday page is no longer skipped.
        isOcrFlow = false
        // Stores null for page 5 and moves to page 6, first name.
        onClickNext(null, PAGE_OCR_CONFIRMATION)
    }

    override fun onPrivacyNoticeAccepted() {
        // Moves from page 20 to 21, the scrolling terms page.
        onNext(info = null, position = PAGE_PRIVACY_NOTICE, isPopFragment = false)
    }

    override fun onOcrEntry() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("origination")
                .pageName("ocr-intro")
                .interactionWithoutIntPrefix("scan-camera-button")
                .build()
        )
        // The result comes back through onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(Intent(this, ScanDriverLicenceActivity::class.java), REQUEST_CODE_SCAN)
    }

    override fun onOcrConfirmation(
        firstName: String?,
        middleName: String?,
        lastName: String?,
        dateOfBirth: String?,
        address: String?
    ) {
        // Overwrites any values stored from the scan result with the ones the user confirmed.
        originationPresenter.setCustomerInfoBasedOnPosition(firstName, PAGE_FIRST_NAME)
        originationPresenter.setCustomerInfoBasedOnPosition(middleName, PAGE_MIDDLE_NAME)
        originationPresenter.setCustomerInfoBasedOnPosition(lastName, PAGE_LAST_NAME)
        originationPresenter.setCustomerInfoBasedOnPosition(dateOfBirth, PAGE_BIRTHDAY)
        prefilledAddress = address
        isOcrFlow = true
        // Passing lastName stores it a second time under PAGE_LAST_NAME, then moves to page 9, the
        // address page.
        onClickNext(lastName, PAGE_LAST_NAME) // continue to the address page
    }

    override fun showAcceptTnCDialog(
        title: String,
        message: String,
        pageName: String,
        analyticsTagPositive: String,
        analyticsTagNegative: String
    ) {
        // Agree records the positive tag and calls the presenter's onOpenAccountClick, the same
        // call the direct onOpenAccountClick callback makes. Cancel only records the negative tag.
        DialogUtils.showTwoButtonDialog(
            this, title, message, R.string.btn_agree, R.string.cancel, { _, btnFunction ->
                when (btnFunction) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        originationPresenter.trackInteraction(
                            pageName,
                            analyticsTagPositive
                        )
                        originationPresenter.onOpenAccountClick()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> originationPresenter.trackInteraction(
                        pageName,
                        analyticsTagNegative
                    )
                }
            }, "acceptTnc"
        )
    }

    override fun onTncPageAction(index: Int, actionUri: String?, analyticsTag: String?) {
        originationPresenter.onTncPageAction(index, actionUri, analyticsTag)
    }

    override fun trackBcopConcessionPage() {
        originationPresenter.trackPage(OriginationPresenter.Page.CONCESSION)
    }

    override fun trackConcessionInfoPage() {
        originationPresenter.trackPage(OriginationPresenter.Page.CONCESSION_INFO)
    }

    override fun trackScrollingTermsConditionsPage() {
        originationPresenter.trackPage(OriginationPresenter.Page.SCROLLING_TERMS_CONDITIONS)
    }

    override fun hideKeyboardView() {
        hideKeyboard()
    }

    override fun showAddressConfirmationScreen(address: String) {
        originationPresenter.showAddressConfirmationScreen(address)
    }

    /**
     * Keeps the id for launchCreateNewCustomerActivity and sets the presenter's error flag before
     * moving from page 22 to 23.
     */
    override fun onTermsConditionsRead(tncId: String?, isTncHasError: Boolean) {
        termsAndConditionId = tncId
        originationPresenter.setTncHasAnError(isTncHasError)
        onNext(info = null, position = PAGE_READ_TNC, isPopFragment = false)
    }

    override fun onConcessionFindOutMore(url: String) {
        originationPresenter.onConcessionFindOutMore(url)
    }

    override fun onConcessionContinue(hasMultipleAccounts: Boolean) {
        originationPresenter.onConcessionContinue(hasMultipleAccounts)
    }

    override fun onOpenAccountClick() {
        originationPresenter.onOpenAccountClick()
    }

    /**
     * Permissions now exist, so the device checks and location lookup start. The permissions page
     * is then popped and the instruction page committed without a back-stack entry, as on the
     * denied path.
     */
    override fun onMandatoryPermissionsGranted() {
        verifySmartScanRequirements()

        // proceed to instruction page
        supportFragmentManager.popBackStackImmediate()
        getFragmentTransactionBasedOnPosition(PAGE_INSTRUCTION, STEP_TAG + PAGE_FIRST_NAME).commit()
    }

    /**
     * No lookup starts here, so the instruction page waits for a location only if one was started
     * earlier.
     */
    override fun onMandatoryPermissionDenied() {
        // proceed to instruction page
        supportFragmentManager.popBackStackImmediate()
        getFragmentTransactionBasedOnPosition(PAGE_INSTRUCTION, STEP_TAG + PAGE_FIRST_NAME).commit()
    }

    override fun startOrigination(isOcrActive: Boolean) {
        // Stored before initFragment, which reads it to pick the first page; isEligibleForOCR
        // reads it later.
        this.isOcrActive = isOcrActive
        initFragment()
    }

    /**
     * Determine if this device is eligible for OCR, must satisfy the following cases:
     *  - ensure Google's playservice is available
     *  - ensure autofocus camera is available
     *  - ensure max camera capture resolution is at least REQUIRED_MIN_SIZE (in units of RESOLUTIONS_OFFSET)
     * If eligible, the last location is requested so the user's address can be resolved.
     */
    private fun verifySmartScanRequirements() {
        // check for Google playservice
        val availability = GoogleApiAvailability.getInstance()
        val googlePlayServicesAvailable =
                availability.isGooglePlayServicesAvailable(this)

        // check autofocus availability
        val autofocusAvailable =
                packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)

        // check camera resolution
        val cManager =
                getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // With no capture size, the resolution counts as 0 pixels and the check fails.
        val maxResolution = EcvUtils.getMaxCameraCaptureSize(cManager)?.let {
            it.width() * it.height()
        } ?: 0
        // Integer division: 4000×3000 = 12,000,000, and 12,000,000 / 1,048,576 = 11 ≥ 10, so it
        // passes. 3264×2448 = 7,990,272, which gives 7 and fails.
        val resolutionsAvailable =
            maxResolution / RESOLUTIONS_OFFSET >= REQUIRED_MIN_SIZE

        // All three conditions must hold; otherwise no location is fetched and the wait flag is
        // cleared.
        if (googlePlayServicesAvailable == ConnectionResult.SUCCESS &&
            autofocusAvailable && resolutionsAvailable) {
            geocoder = Geocoder(this, Locale.getDefault())

            // wait for last location to determine whether user is located NSW
            isWaitingForLastLocation = true

            // Fetched on the io scheduler and observed on the main thread, where the flag and the
            // geocoding call are handled.
            val single = locationHelper.getLastLocation(this, false)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

            val disposable = single.subscribe(
                io.reactivex.functions.Consumer {
                    // Only a Success result goes on to geocoding. Any other result ends the wait
                    // without an address, so OCR is not offered.
                    when (it) {
                        is SingleLocationResult.Success -> {
                            onLastLocationReceived(it.location)
                        }
                        else -> isWaitingForLastLocation = false
                    }
                },
                io.reactivex.functions.Consumer { error ->
                    isWaitingForLastLocation = false
                    // A location failure ends the wait, so the instruction page moves on without
                    // an address.
                    Timber.e(error)
                }
            )
            compositeDisposable.add(disposable)
        } else {
            isWaitingForLastLocation = false
        }
    }
}
