/*
 * Shows one single-field page of an origination flow, set up from the arguments that newInstance
 * packs into a Bundle. onCreateView inflates the binding and then calls init and setPageView in
 * that order. init reads the arguments and registers this view with
 * CaptureCustomerDetailsPresenter, and setPageView uses those values to configure the field.
 * Typing and IME actions pass the text to the presenter. Its callbacks (showError, onSuccess,
 * popFragment, doFinish) update the field's error state or forward the trimmed input to the host
 * activity through OnNavigationListener. The position argument picks per-page behaviour: email
 * suggestions, password masking, prefilled text and keyboard handling.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails

import android.Manifest
import android.accounts.AccountManager
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.databinding.FragmentOriginationPersonalDetailBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.CaptureCustomerDetailsPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationPageMvpView
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.netbank.zpoonboarding.ui.api.nav.extentions.delayOnLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class CaptureCustomerDetailFragment : Fragment(), OriginationPageMvpView {

    /**
     * Text from the FIELD_INFO argument; when non-null it prefills the field, otherwise
     * setPhoneNumberInitialText runs instead.
     */
    private var details: String? = null
    /**
     * Page index from the arguments, 0 if there are none. Specific values switch behaviour: 13
     * adds email suggestions and the email callback, 17 masking and a zero bottom margin, 12 a
     * prefill, 6 keyboard hiding in onDestroy, and 1 skips next-button tracking.
     */
    private var position = 0
    private var pageDetails: OriginationPageDetails? = null
    private var productIds: Array<String>? = null
    /**
     * True while the field is masked; it starts true to match the masking setPageView applies on
     * position 17, so the first toggle unmasks.
     */
    private var isChecked: Boolean = true
    /**
     * Assigned in onCreateView before init and setPageView, because both touch views through it.
     */
    private var viewBinding: FragmentOriginationPersonalDetailBinding by viewBinding()

    /**
     * Set in onAttach and cleared in onDetach; onSuccess does nothing while it is null.
     */
    private var navigationListener: OnNavigationListener? = null

    @Inject
    lateinit var captureCustomerDetailsPresenter: CaptureCustomerDetailsPresenter

    /**
     * The getter builds a new listener on each read. It fires on IME Next, or on an Enter key
     * event whose action is 0 (KeyEvent.ACTION_DOWN). It sends the presenter the text trimmed of
     * characters up to space, plus the hint string; pageDetails!! throws if no page details were
     * passed.
     */
    private val editorActionListener: TextView.OnEditorActionListener
        get() = TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && (event.action == 0
                        && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                captureCustomerDetailsPresenter.validateNextAction(
                    activity, position, v.text.toString().trim { it <= ' ' }, getString(pageDetails!!.hint)
                )
            }
            // Returning false leaves the action unconsumed, so the widget's default handling still
            // runs.
            false
        }

    private fun getEmailAccounts(): Array<String> {
        val accountsSet = HashSet<String>()
        val accountManager = AccountManager.get(context)

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.GET_ACCOUNTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (accountManager != null) {
                val emailAccounts = accountManager.accounts
                for (account in emailAccounts) {
                    if (android.util.Patterns.EMAIL_ADDRESS
                            .matcher(account.name)
                            .matches()
                    ) {
                        accountsSet.add(account.name.lowercase(Locale.getDefault()))
                    }
                }
            }
        }

        return accountsSet.toTypedArray()
    }

    /**
     * The getter builds a new watcher on each read. Once the presenter reports the name as
     * non-empty, it clears the error and undoes showError's 16dp margin (34dp normally, 0dp on
     * position 17); while the field is empty, any error stays.
     */
    private val textWatcherListener: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (!this@CaptureCustomerDetailFragment.captureCustomerDetailsPresenter.isNameEmpty(
                        viewBinding.editName.text.toString()
                    )
                ) {
                    viewBinding.textInputLayoutName.isErrorEnabled = false
                    viewBinding.textInputLayoutName.error = null
                    if (position != 17) {
                        setInputLayoutBottomMargin(
                            INPUT_LAYOUT_BOTTOM_MARGIN
                        )
                    } else {
                        setInputLayoutBottomMargin(INPUT_LAYOUT_ZERO_DP_BOTTOM_MARGIN)
                    }
                }
            }
        }

    /**
     * Reads the fragment arguments, starts page tracking and sets up the email suggestions.
     */
    private fun init() {
        // When the fragment was made without arguments, the fields keep their defaults: position 0
        // and nulls.
        if (arguments != null) {
            position = requireArguments().getInt(POSITION)
            details = requireArguments().getString(FIELD_INFO)
            // as? gives null for any other type, and setPageView then skips all field setup.
            pageDetails = requireArguments().getSerializable(PAGES) as? OriginationPageDetails
            productIds = requireArguments().getStringArray(PRODUCT_ID)
        }

        // Default 34dp margin before any error is shown.
        setInputLayoutBottomMargin(INPUT_LAYOUT_BOTTOM_MARGIN)
        // Validation in the presenter can only report back once this view is registered.
        captureCustomerDetailsPresenter.setPageDetailsMvpView(this)

        OmnitureAnalyticsUtils.queueTrackPageByName(pageDetails?.pageTag, "origination")

        // Only position 13 gets this watcher, and it reads the device accounts again on every text
        // change.
        if (position == 13) {
            viewBinding.editName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    val emailsAccounts: Array<String> = getEmailAccounts()

                    // The first loop returns early when the typed text already equals a known
                    // account, so the adapter is only attached while the text does not match one
                    // exactly; the second loop then checks case-insensitive containment
                    // using the root locale.
                    if (viewBinding.editName.length() > 0) {
                        for (emailAddress in emailsAccounts) {
                            if (emailAddress.equals(viewBinding.editName.text.toString(), true)) {
                                return
                            }
                        }
                        for (emailAddress in emailsAccounts) {
                            if (emailAddress.lowercase(Locale.ROOT)
                                    .contains(
                                        viewBinding.editName.text.toString()
                                            .lowercase(Locale.ROOT)
                                    )
                            ) {
                                // The layout change and the adapter happen once; after the adapter
                                // is set, later matches only return. Hiding the image and spacer
                                // and setting the title's bottom margin to 8dp (converted to px)
                                // changes the layout while suggestions are active.
                                if (viewBinding.editName.adapter == null) {
                                    viewBinding.pageImage.visibility = View.GONE
                                    viewBinding.topSpacer.visibility = View.GONE
                                    val margin: Int = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        TITLE_VIEW_BOTTOM_MARGIN_DP.toFloat(),
                                        resources.displayMetrics
                                    )
                                        .toInt()
                                    val params = viewBinding.title.layoutParams
                                    if (params is MarginLayoutParams) {
                                        params.bottomMargin = margin
                                    }
                                    // Runs after DELAY_UPDATING_ADAPTER (1000 ms). The adapter
                                    // holds every account, not just matches, and does its own
                                    // filtering with a threshold of 1 character. Setting the text
                                    // to itself triggers that filtering for the current input, and
                                    // the saved caret is restored because setText moves it.
                                    viewBinding.editName.postDelayed(
                                        {
                                            val adapter: ArrayAdapter<String> =
                                                ArrayAdapter(
                                                    requireActivity(),
                                                    android.R.layout.simple_list_item_1,
                                                    emailsAccounts
                                                )
                                            viewBinding.editName.setAdapter(adapter)
                                            viewBinding.editName.threshold = 1
                                            val startPosition: Int =
                                                viewBinding.editName.selectionStart
                                            viewBinding.editName.setText(viewBinding.editName.text)
                                            viewBinding.editName.setSelection(startPosition)
                                        },
                                        DELAY_UPDATING_ADAPTER
                                    )
                                }
                                return
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onTitleNext() {}

    /**
     * Flips masking on editName; the switch reads "show" while masked and "hide" otherwise. The
     * caret goes to the end of the text.
     */
    private fun onShowButtonClick() {
        isChecked = !isChecked
        viewBinding.apply {
            viewBinding.editName.transformationMethod =
                if (isChecked) PasswordTransformationMethod.getInstance() else null
            btnPasswordSwitch.text =
                if (isChecked) {
                    getString(NetbankResourceIds.string.show)
                } else {
                    getString(NetbankResourceIds.string.hide)
                }
            editName.setSelection(editName.text.length)
        }
    }

    /**
     * Sets the customer details.
     */
    private fun setCustomerDetails() {
        // Local copy so the nullable field smart-casts to String.
        val details = this.details
        if (details != null) {
            viewBinding.editName.setText(details)
            viewBinding.editName.setSelection(details.length)
        } else {
            setPhoneNumberInitialText()
        }
    }

    /**
     * Sets the input layout bottom margin.
     *
     * @param bottomMargin the bottom margin in dp
     */
    private fun setInputLayoutBottomMargin(bottomMargin: Int) {
        // Converts dp to px with the screen density; for example 34dp at density 2.0 gives 68px,
        // and toInt truncates fractions.
        val marginBottomDp: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            bottomMargin.toFloat(),
            resources.displayMetrics
        ).toInt()
        // Each call builds fresh params and replaces the old ones, so any earlier margins on
        // textInputLayoutName are overwritten. Left and right are 0, top is TOP_MARGIN as given,
        // and bottom is the converted value.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) as MarginLayoutParams
        )
        layoutParams.setMargins(
            INPUT_LAYOUT_ZERO_DP_BOTTOM_MARGIN, TOP_MARGIN, INPUT_LAYOUT_ZERO_DP_BOTTOM_MARGIN,
            marginBottomDp
        )
        layoutParams.gravity = Gravity.BOTTOM
        viewBinding.textInputLayoutName.layoutParams = layoutParams
    }

    private fun setOmnitureInteraction() {
        // Position 1 records no next-button interaction; every other position does.
        if (position != 1) {
            OmnitureAnalyticsUtils.queueTrackPageInteraction(
                "origination",
                pageDetails?.pageTag,
                "next-button"
            )
        }
    }

    private fun setPageView() {
        // All field setup here is skipped when pageDetails is null; the switch click listener
        // below is set either way.
        pageDetails?.let {
            viewBinding.title.text = it.getTitle(context)
            viewBinding.editName.requestFocus()
            viewBinding.textInputLayoutName.hint = getString(it.hint)
            viewBinding.editName.inputType = it.inputType
            // A maxCharacters of 0 means no length filter is installed.
            if (it.maxCharacters != 0) viewBinding.editName.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(it.maxCharacters))

            if (position == 17) {
                viewBinding.btnPasswordSwitch.visibility = View.VISIBLE
                viewBinding.editName.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                setInputLayoutBottomMargin(INPUT_LAYOUT_ZERO_DP_BOTTOM_MARGIN)
            }

            // Runs after inputType and the filters are set, so the prefilled text goes through the
            // length filter. It also runs before the text watcher is added, so the prefill does
            // not trigger it.
            setCustomerDetails()
            viewBinding.textInputLayoutName.contentDescription = getString(
                NetbankResourceIds.string.edit_text_accessibility, requireActivity()
                    .getString(it.hint).lowercase(Locale.getDefault())
            )
            viewBinding.pageImage.setImageResource(it.imageID)
            viewBinding.editName.addTextChangedListener(textWatcherListener)
            viewBinding.editName.setOnEditorActionListener(editorActionListener)
            // Keyboard back records a back-button interaction, then hands the position to the
            // presenter.
            viewBinding.editName.setKeyImeChangeListener { keyCode, event ->
                OmnitureAnalyticsUtils.queueTrackPageInteraction(
                    "origination",
                    pageDetails!!.pageTag,
                    "back-button"
                )
                captureCustomerDetailsPresenter.onKeyboardBack(position)
            }
        }
        viewBinding.btnPasswordSwitch.setOnClickListener { onShowButtonClick() }
    }

    /**
     * Sets the phone number initial text.
     */
    private fun setPhoneNumberInitialText() {
        // Only position 12 is prefilled; the caret at 2 sits right after the two-character
        // PHONE_NUMBER_INITIALS.
        if (position == 12) {
            viewBinding.editName.setText(PHONE_NUMBER_INITIALS)
            viewBinding.editName.setSelection(2)
        }
    }

    /**
     * Show keyboard.
     */
    private fun showKeyboard() {
        // Waits 100 ms via delayOnLifecycle, then focuses the field and shows the soft keyboard;
        // imm is null if the fragment has no activity.
        viewBinding.root
            .delayOnLifecycle(100L) {
                val imm = activity
                    ?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                viewBinding.editName.requestFocus()
                imm?.showSoftInput(viewBinding.editName, 0)
            }
    }

    override fun doFinish() {
        navigationListener?.onFinish()
    }

    override fun popFragment() {
        // Pops the host activity's fragment back stack, not a child stack.
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Position 17 keeps a 0dp bottom margin; other pages get 16dp under the error.
     * textWatcherListener resets both.
     */
    override fun showError(message: String) {
        viewBinding.textInputLayoutName.isErrorEnabled = true
        viewBinding.textInputLayoutName.error = message

        if (position != 17) {
            setInputLayoutBottomMargin(INPUT_LAYOUT_16_DP_BOTTOM_MARGIN)
        } else {
            setInputLayoutBottomMargin(INPUT_LAYOUT_ZERO_DP_BOTTOM_MARGIN)
        }
    }

    override fun showError() {
        // Position 17 uses the password-missing message. Other pages format the missing-field
        // message with the hint lowercased, which needs pageDetails to be non-null.
        val errorMessage = if (position == 17) {
            getString(BaseResources.string.validation_new_password_missing)
        } else {
            getString(
                NetbankResourceIds.string.address_missing_field_error,
                getString(pageDetails!!.hint).lowercase(Locale.getDefault())
            )
        }
        showError(errorMessage)

        if (position != 17) {
            setInputLayoutBottomMargin(INPUT_LAYOUT_16_DP_BOTTOM_MARGIN)
        } else {
            setInputLayoutBottomMargin(INPUT_LAYOUT_ZERO_DP_BOTTOM_MARGIN)
        }
    }

    override fun setViewAttributes(
        nameViewVisibility: Int,
        stringRes: Int,
        skipButtonVisibility: Int,
        shouldShowSpinner: Boolean,
        shouldShowSubTextView: Boolean
    ) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnNavigationListener; otherwise attaching fails with a
        // ClassCastException naming the context.
        navigationListener = try {
            context as OnNavigationListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement OnNavigationListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentOriginationPersonalDetailBinding.inflate(
            inflater, container, false
        )
        init()
        setPageView()
        return viewBinding.root
    }

    override fun onDestroy() {
        // Only on position 6, and only while the fragment is visible, is the soft keyboard hidden.
        if (position == 6 && isVisible) {
            val inputManager = requireActivity().getSystemService(
                INPUT_METHOD_SERVICE
            )
                as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                viewBinding.editName.windowToken, 0
            )
        }

        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        navigationListener = null
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested only while attached and visible.
        if (activity != null && this.isVisible()) {
            showKeyboard()
        }
    }

    override fun onSuccess() {
        // With no listener attached, validation success has no effect, not even tracking.
        if (navigationListener != null) {
            setOmnitureInteraction()
            if (position == 13) {
                val email: String = viewBinding.editName.text.toString().trim { it <= ' ' }
                val emailsAccounts: Array<String> = getEmailAccounts()
                var isNotExisting: Boolean = true
                for (emailAddress in emailsAccounts) {
                    if (emailAddress.contains(
                            email, true
                        )
                    ) {
                        isNotExisting = false
                        break
                    }
                }
                navigationListener?.onEmailEntered(email, isNotExisting)
            } else {
                // Other pages pass the trimmed text together with their position.
                navigationListener?.onClickNext(viewBinding.editName.text.toString().trim { it <= ' ' }, position)
            }
        }
    }

    override fun onNext(info: String, omnitureTag: String) {}

    override fun onNext() {}

    /**
     * The host activity must implement this; onEmailEntered is used only for position 13, and
     * onClickNext for every other page.
     */
    interface OnNavigationListener {
        fun onFinish()
        fun onClickNext(info: Any?, position: Int)
        fun onEmailEntered(email: String, needConfirm: Boolean)
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and init.
         */
        private const val PRODUCT_ID = "productId"
        private const val POSITION = "position"
        private const val PAGES = "pages"
        private const val FIELD_INFO = "field_info"
        /**
         * Margins in dp, converted to px by setInputLayoutBottomMargin, except for the raw
         * TOP_MARGIN.
         */
        private const val INPUT_LAYOUT_ZERO_DP_BOTTOM_MARGIN = 0
        private const val INPUT_LAYOUT_16_DP_BOTTOM_MARGIN = 16
        private const val INPUT_LAYOUT_BOTTOM_MARGIN = 34
        private const val TITLE_VIEW_BOTTOM_MARGIN_DP = 8
        private const val TOP_MARGIN = 8
        /**
         * Milliseconds before the email adapter is attached.
         */
        private const val DELAY_UPDATING_ADAPTER = 1000L
        private const val PHONE_NUMBER_INITIALS = "04"
        /**
         * New instance.
         *
         * @param [position] is the position of the listItem
         * @param [originationPageDetails] the page details
         * @return the capture customer detail fragment
         */
        @JvmStatic
        fun newInstance(
            position: Int,
            originationPageDetails: OriginationPageDetails?,
            fieldInfoBaseOnPosition: String?,
            productIds: Array<String>?
        ):
            CaptureCustomerDetailFragment {
            // Each argument goes into the Bundle unchanged, including nulls; init reads them back
            // with the same keys.
            val captureCustomerDetailFragment = CaptureCustomerDetailFragment()
            val args = Bundle()
            args.putInt(POSITION, position)
            args.putSerializable(PAGES, originationPageDetails)
            args.putString(FIELD_INFO, fieldInfoBaseOnPosition)
            args.putStringArray(PRODUCT_ID, productIds)
            captureCustomerDetailFragment.arguments = args
            return captureCustomerDetailFragment
        }
    }
}
