/*
 * Lets a user change a postal address through a short run of address screens and returns the new
 * address to the caller. The activity implements the whole origination view contract, but most
 * steps return null or do nothing; only the address, multi-line address, confirmation, email,
 * other-detail and error screens are built, all in one placeholder. The injected presenter holds
 * the shared state (address availability, the popped-from-stack flag, the customer address) and
 * decides which screen comes next, while the activity builds and commits the transactions.
 * onCreate must register the activity with the presenter before any other presenter call. Both
 * finishing paths return RESULT_OK with NEW_ADDRESS and the launch intent's CARD_ACTION_TYPE.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.annotation.CallSuper
import com.fenletra.netbank.R
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.base.EmptyPresenter
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.databinding.ActivityOriginationBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import com.fenletra.netbank.feature.origination.digitalactivation.model.Customer
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.OriginationPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationMvpView
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.AddressFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.ConfirmAddressFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.MultiLineAddressFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.error.BirthdayUnderAgeErrorFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.CaptureCustomerOtherDetailFragment
import com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails.ConfirmEmailFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The three fragment navigation-listener interfaces let the address screens call back into this
 * activity to move forward, pop, or finish with a result.
 */
@AndroidEntryPoint
class AddressChangeActivity : Hilt_AddressChangeActivity<BaseMvpView, EmptyPresenter>(),
    OriginationMvpView, AddressFragment.OnNavigationListener, ConfirmAddressFragment
    .OnNavigationListener, MultiLineAddressFragment.OnNavigationListener {
    @Inject
    lateinit var originationPresenter: OriginationPresenter
    // Inflated on first access, which is setContentView in onCreate; NONE is used because the
    // binding is only touched from the main thread.
    private val viewBinding: ActivityOriginationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOriginationBinding.inflate(layoutInflater)
    }

    // Read from the launch intent; when it is null, onCreate applies the white back arrow and sky
    // background, and the value is passed on to every AddressFragment built here.
    private var updateCardAddress: String? = null
    // Not read here; copied unchanged into both result intents so the caller gets its own action
    // type back.
    private var cardActionType: String? = null
    private var sDisableFragmentAnimations = false

    override fun createPresenter(): EmptyPresenter = EmptyPresenter.INSTANCE

    companion object {
        private const val ADDRESS_PART_START_POSITION = 0 // Start position (inclusive) for address parts
        private const val ADDRESS_RANGE_END_ADJUSTMENT = 3 // Number of elements to exclude from end
        private const val POSTCODE_POSITION_ADJUSTMENT = 1 // Offset from end for postcode
        private const val STATE_POSITION_ADJUSTMENT = 2 // Offset from end for state
        private const val LOCALITY_POSITION_ADJUSTMENT = 3 // Offset from end for locality
        /**
         * Intent extra keys shared with callers: NEW_ADDRESS is set on the result, and the other
         * two are read from the launch intent.
         */
        const val NEW_ADDRESS: String = "newAddress"
        const val UPDATE_CARD_ADDRESS: String = "updateCardAddress"
        const val CARD_ACTION_TYPE: String = "cardActionType"

        /**
         * Address screens are numbered after this base: showAddressFragment uses 8 + 1 = 9, which
         * is the back-stack count that onBackPressed checks.
         */
        private const val ORIGINATION_FRAGMENT_START_POSITION = 8
        const val REQUEST_CODE_UPDATE_ADDRESS: Int = 0x1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLayoutFactory()
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setupToolbar()
        updateCardAddress = intent.getStringExtra(UPDATE_CARD_ADDRESS)
        cardActionType = intent.getStringExtra(CARD_ACTION_TYPE)
        if (updateCardAddress == null) {
            val supportActionBar = supportActionBar
            supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha_white)
            window.setBackgroundDrawableResource(com.fenletra.netbank.ui.legacy.R.drawable.lifestyle_background_sky)
        }
        // Must come before requestCQ5Copy so the presenter has a view to report back to.
        originationPresenter.setOriginationMvpView(this)
        // Content is requested only on first creation, not again after a configuration change
        // restores the activity.
        if (savedInstanceState==null) {
          originationPresenter. requestCQ5Copy()
        }
    }

    override fun getPrivacyNoticeFragment(): Fragment? {
        return null
    }

    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    // Returns true only while the presenter has no address available.
    override fun isOmnitureNeeded(): Boolean {
        return !originationPresenter.isAddressAvailable
    }

    // Steps this flow never shows; a Nothing? return type means null is the only possible value.
    override fun getBcopComplianceFragment(originationPageDetails: OriginationPageDetails): Nothing? {
        return null
    }

    override fun getBcopComplianceInfoFragment(originationPageDetails: OriginationPageDetails): Nothing? {
        return null
    }

    override fun getCustomerPersonalDetailFragment(pos: Int, originationPageDetails: OriginationPageDetails, fieldInfoBaseOnPosition: String): Nothing? {
        return null
    }


    override fun getOcrConfirmationFragment(
        firstName: String?,
        middleName: String?,
        lastName: String?,
        dateOfBirth: String?,
    ): Nothing? {
        return null
    }

    override fun getOcrLandingFragment(originationPageDetails: OriginationPageDetails): Nothing? {
        return null
    }

    override fun getPinFragment(
        pos: Int,
        originationPageDetails: OriginationPageDetails,
        fieldInfoBaseOnPosition: String,
    ): Nothing? {
        return null
    }

    override fun getReadTermsConditionsFragment(isTncHasError: Boolean): Nothing? {
        return null
    }

    override fun getRuntimePermissionsFragment(originationPageDetails: OriginationPageDetails): Nothing? {
        return null
    }

    override fun getScrollingTermsConditionsFragment(originationPageDetails: OriginationPageDetails): Nothing? {
        return null
    }

    override fun getTnCFragment(originationPageDetails: OriginationPageDetails): Nothing? {
        return null
    }

    override fun changeCustomerPostalAddress() {
        originationPresenter.changeCustomerPostalAddress()
    }

    // Names the back-stack entry after the position, for example "OriginationFragment9" for pos 9.
    override fun commitFragmentTransaction(ft0: FragmentTransaction, pos: Int) {
        ft0.addToBackStack("OriginationFragment$pos")
        ft0.commit()
    }

    // Left empty, so dialogs requested by the presenter are not shown in this flow.
    override fun displayDialog(
        title: String,
        message: String,
        analyticsTagPostive: String,
        analyticsTagNegative: String,
        pageName: String,
    ) {
    }

    // Passes an empty string as the third argument and uses the card-settings layout, the same as
    // showAddressFragment.
    override fun getAddressFragment(pos: Int, originationPageDetails: OriginationPageDetails): Fragment {
        return AddressFragment.newInstance(pos, originationPageDetails, "", updateCardAddress,
            R.layout.fragment_postal_address_view_card_settings
        )
    }


    override fun getBackStackCount(): Int {
        return supportFragmentManager.backStackEntryCount
    }

    override fun getConfirmAddressFragment(
        address: String?,
        originationPageDetails: OriginationPageDetails,
    ): ConfirmAddressFragment {
        return ConfirmAddressFragment.newInstance(address, originationPageDetails)
    }

    override fun getConfirmEmailFragment(email: String, originationPageDetails: OriginationPageDetails): ConfirmEmailFragment {
        return ConfirmEmailFragment.newInstance(email, originationPageDetails)
    }

    val customerAddress: AddressRequest
        get() = originationPresenter.getCustomerAddress()

    override fun getCustomerOtherDetailFragment(
        pos: Int,
        originationPageDetails: OriginationPageDetails,
        fieldInfoBaseOnPosition: String,
    ): Fragment {
        return CaptureCustomerOtherDetailFragment.newInstance(pos, originationPageDetails, fieldInfoBaseOnPosition)
    }

    // Each screen replaces whatever is in the single placeholder; the four animations are enter,
    // exit, pop-enter and pop-exit, and setTransition(0) sets no standard transition. Adding to
    // the back stack and committing are left to the caller.
    override fun getFragmentTransaction(tag: String, nextFragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_left_animation, R.anim.slide_out_left_animation,
            R.anim.slide_in_right_animation, R.anim.slide_out_right_animation)

        transaction.replace(R.id.master_fragment_placeholder, nextFragment, tag)
        transaction.setTransition(0)
        return transaction
    }

    // Ignores the tag; the presenter builds the transaction for the position.
    override fun getFragmentTransactionBasedOnPosition(pos: Int, tag: String): FragmentTransaction {
        return originationPresenter.getAddressFragmentTransaction(pos)
    }

    // When the presenter has no address available, the given address is dropped and the screen
    // opens blank; in both branches the position is 0.
    override fun getMultiLineAddressFragment(address: String?): Fragment {
        return if (isAddressAvailable()) {
            MultiLineAddressFragment.newInstance(0, address,
                R.layout.fragment_origination_personal_detail_card_settings
            )
        } else {
            MultiLineAddressFragment.newInstance(0, "",
                R.layout.fragment_origination_personal_detail_card_settings
            )
        }
    }

    override fun hideKeyboardView() {
        hideKeyboard()
    }

    override fun hideProgress() {
        viewBinding.loadingProgressBar.visibility = View.INVISIBLE
    }

    fun isAddressAvailable(): Boolean {
        return originationPresenter.isAddressAvailable
    }

    override fun isPopFragment(): Boolean {
        return originationPresenter.isFragmentPoppedFromStack
    }

    // Finishes without setting a result in this method.
    override fun launchCreateNewCustomerActivity(customer: Customer, hasConcessionCard: Boolean) {
        finish()
    }

    // When the back stack holds 9 entries and an address is available, the address fragment is
    // popped first, so super then pops one entry further back in the same press.
    @CallSuper
    @Suppress("deprecation")
    override fun onBackPressed() {
        // Checks if Origination fragment top one is the Address then pop out onBackPress
        if (supportFragmentManager.backStackEntryCount == 9 && originationPresenter.isAddressAvailable) {
            popAddressFragment()
        }
        super.onBackPressed()
    }

    // Ignores its arguments and returns the presenter's stored customer address rather than
    // anything passed in.
    override fun onClickNext(info: Any?, position: Int, popFragment: Boolean) {
        val intent = Intent()
        intent.putExtra(NEW_ADDRESS, customerAddress)
        intent.putExtra(CARD_ACTION_TYPE, cardActionType)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun openFenletraAppTnc(pageName: String) {
    }

    override fun openExternalLink(url: String) {
    }

    // Matches the tag given in showAddressFragment; pops only when that fragment is still present,
    // and then pops whatever entry is on top.
    override fun popAddressFragment() {
        if (supportFragmentManager.findFragmentByTag("OriginationFragmentaddress") != null) {
            sDisableFragmentAnimations = true
            supportFragmentManager.popBackStackImmediate()
            sDisableFragmentAnimations = false
        }
    }

    // Synchronous pop; the flag is true only while this call runs.
    override fun popBackStackImmediate() {
        sDisableFragmentAnimations = true
        supportFragmentManager.popBackStackImmediate()
        sDisableFragmentAnimations = false
    }

    // The popped flag is stored in the presenter before the pop, so isPopFragment already reads
    // true when the screen underneath is shown again. popBackStack is queued rather than run at
    // once, so the animation flag is cleared before the pop happens.
    override fun popConfirmAddressFragment() {
        setFragmentPoppedFromStack(true)
        sDisableFragmentAnimations = true
        supportFragmentManager.popBackStack()
        sDisableFragmentAnimations = false
    }

    override fun setFragmentPoppedFromStack(isFragmentIsPoppedFromStack: Boolean) {
        originationPresenter.isFragmentPoppedFromStack = isFragmentIsPoppedFromStack
    }

    override fun setMultilineAddress(position: Int, address: String) {
        originationPresenter.setMultilineAddress(position, address)
    }

    override fun showAcceptTnCDialog(
        title: String,
        message: String,
        pageName: String,
        analyticsTag: String,
        analyticsTagNegative: String,
    ) {
    }

    override fun showAddressConfirmationScreen(address: String?, originationPageDetails: OriginationPageDetails?) {
        val addressLineArray = address?.split(" ")?.toTypedArray()
        // The range end is size minus 3, floored at zero, so an address of fewer than three words
        // gives an empty line 1 and leaves missing parts empty. Exactly three words gives an empty line 1.
        val addressLineParts = addressLineArray?.copyOfRange(
            ADDRESS_PART_START_POSITION, 
            (addressLineArray.size - ADDRESS_RANGE_END_ADJUSTMENT).coerceAtLeast(0)
        )
        val postalCode = addressLineArray?.getOrNull(addressLineArray.size - POSTCODE_POSITION_ADJUSTMENT) ?: ""
        val state = addressLineArray?.getOrNull(addressLineArray.size - STATE_POSITION_ADJUSTMENT)
        val locality = addressLineArray?.getOrNull(addressLineArray.size - LOCALITY_POSITION_ADJUSTMENT) ?: ""
        val addressLine1 = addressLineParts?.joinToString(" ")

        // The parsed parts are returned at once with RESULT_OK; the originationPageDetails
        // argument is not used.
        val request = AddressRequest(addressLine1, locality, postalCode, state)
        val intent = Intent()
        intent.putExtra(NEW_ADDRESS, request)
        intent.putExtra(CARD_ACTION_TYPE, cardActionType)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showAddressConfirmationScreen(address: String) {
        originationPresenter.showAddressConfirmationScreen(address)
    }

    // The fixed tag "OriginationFragmentaddress" is what popAddressFragment searches for.
    override fun showAddressFragment(originationPageDetails: OriginationPageDetails) {
        commitFragment(AddressFragment.newInstance(ORIGINATION_FRAGMENT_START_POSITION + 1,
            originationPageDetails, "", updateCardAddress, R.layout
                .fragment_postal_address_view_card_settings), "OriginationFragmentaddress")
    }

    override fun showError() {
        val resourceValue = getString(com.fenletra.netbank.ui.newtodigital.R.string.tnc_error)
        showErrorDialog(null, resourceValue, null)
    }

    // Shown with an empty tag, so it cannot be found by tag later.
    override fun showErrorFragment() {
        commitFragment(BirthdayUnderAgeErrorFragment(), "")
    }

    // The position is part of the tag, so each multi-line screen gets its own tag, for example
    // "OriginationFragmentmultiline_address2".
    override fun showMultilineAddressFragment(position: Int, multilineAddress: String?) {
        commitFragment(MultiLineAddressFragment.newInstance(position, multilineAddress,
            R.layout.fragment_origination_personal_detail_card_settings),
            "OriginationFragmentmultiline_address$position", )
    }

    override fun showMultilineAddressUi(position: Int, address: String) {
        originationPresenter.showMultilineAddressUi(position, address)
    }

    override fun showProgress() {
        viewBinding.loadingProgressBar.visibility = View.VISIBLE
    }

    // isOcrActive is ignored, and the built tag is dropped by
    // getFragmentTransactionBasedOnPosition; no back-stack entry is added here, so this first
    // screen becomes the root.
    override fun startOrigination(isOcrActive: Boolean) {
        getFragmentTransactionBasedOnPosition(ORIGINATION_FRAGMENT_START_POSITION, "OriginationFragment${ORIGINATION_FRAGMENT_START_POSITION + 1}").commit()
    }

    override fun startOriginationFlow() {
    }

    // Adds an unnamed back-stack entry, so Back returns to the previous screen, unlike
    // commitFragmentTransaction, which names the entry.
    private fun commitFragment(fragment: Fragment, tag: String) {
        val fragmentTransaction = getFragmentTransaction(tag, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
}
