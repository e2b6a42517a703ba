/*
 * Shows one step of a multi-page address entry flow, where each fragment instance edits a single
 * address line chosen by its position argument. newInstance stores the position, the prefilled
 * text and an optional layout in the arguments, onCreate reads them back, and onCreateView uses
 * the position to pick the page's title, hint, input type, length limit and image. Moving forward
 * is delegated to the host activity through OnNavigationListener. At the postcode position the
 * fragment instead asks the validation presenter to look up the address, and the presenter reports
 * back through the MvpView callbacks.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.databinding.FragmentOriginationPersonalDetailBinding
import com.fenletra.netbank.feature.origination.digitalactivation.AddressPageDetails
import com.fenletra.netbank.feature.origination.digitalactivation.activity.AddressChangeActivity
import com.fenletra.netbank.feature.origination.digitalactivation.activity.OriginationActivity
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.MultiLineAddressValidationPresenter
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.netbank.zpoonboarding.ui.api.nav.extentions.delayOnLifecycle
import java.util.Locale
import javax.inject.Inject

class MultiLineAddressFragment() :
    Hilt_MultiLineAddressFragment(),
    MultiLineAddressValidationMvpView {

    @Inject
    lateinit var multiLineAddressValidationPresenter: MultiLineAddressValidationPresenter

    /**
     * Must be implemented by the host activity, because onAttach casts the context to this type.
     */
    interface OnNavigationListener {

        fun onClickNext(
            info: Any?,
            position: Int,
            popFragment: Boolean
        )

        fun showMultilineAddressUi(
            position: Int,
            address: String
        )

        fun setMultilineAddress(
            position: Int,
            address: String
        )
    }

    /**
     * Index into AddressPageDetails.getPages(); it also decides whether Next moves to another page
     * or starts the address lookup.
     */
    private var position = 0
    /**
     * Text placed in the field when the page opens; null or empty leaves the field blank.
     */
    private var address: String? = null
    /**
     * A value of 0 means the default personal-detail layout is inflated.
     */
    private var layoutResource = 0

    @Suppress("VariableNaming")
    private var addressPageDetails: AddressPageDetails? = null
    private var navigationListener: OnNavigationListener? = null
    private var viewBinding: FragmentOriginationPersonalDetailBinding by viewBinding()

    // Advances on the IME "next" action, or on Enter once the entered address passes validation
    private val editorActionListener = TextView.OnEditorActionListener { textView, actionId, keyEvent ->
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                onClickNext()
            }

            else -> {
                // Any action other than "next" is ignored unless it is the key-down of the Enter
                // key, so the key-up of the same press cannot advance twice.
                if ((keyEvent == null || keyEvent.action != KeyEvent.ACTION_DOWN || keyEvent.keyCode != KeyEvent.KEYCODE_ENTER)) {
                    return@OnEditorActionListener false
                }

                // Validation is given the page's hint text, so the check and any error can refer
                // to the current field.
                if (multiLineAddressValidationPresenter.isAddressValid(
                        activity,
                        textView.text.toString(),
                        getString(addressPageDetails?.hint ?: 0)
                    )

                ) {
                    onClickNext()
                } else {
                    return@OnEditorActionListener false
                }
            }
        }
        // Returning false leaves the event unconsumed, even after advancing.
        false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a clearer message when the host does not implement OnNavigationListener.
        navigationListener = try {
            context as OnNavigationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnNavigationListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so these values are ready when the layout and page
        // are chosen.
        arguments?.let {
            position = it.getInt(POSITION)
            address = it.getString(ADDRESS)
            layoutResource = it.getInt(LAYOUT_RESOURCE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A custom layout must contain the same view ids, because it is bound with
        // FragmentOriginationPersonalDetailBinding.
        val rootView = inflater.inflate(
            if (layoutResource == 0) {
                R.layout.fragment_origination_personal_detail
            } else {
                layoutResource
            },
            container,
            false
        )

        viewBinding = FragmentOriginationPersonalDetailBinding.bind(rootView)
        // The position must be a valid index into the page list, or this lookup fails.
        addressPageDetails = AddressPageDetails.getPages().get(position)
        setInputLayoutBottomMargin(INPUT_LAYOUT_BOTTOM_MARGIN)

        // The presenter gets this view before any input can trigger validation or lookup
        // callbacks.
        multiLineAddressValidationPresenter.setAddressValidationView(this)

        OmnitureAnalyticsUtils.queueTrackPageByName(
            addressPageDetails?.pageTag,
            "origination"
        )
        setPageView()
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later callbacks do not reach a detached activity; the safe calls on it
        // then do nothing.
        navigationListener = null
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is shown only when the fragment is attached and visible.
        if ((activity != null) && isVisible) {
            showKeyboard()
        }
    }

    /**
     * A general lookup failure keeps the user on this page and brings the keyboard back so they
     * can retry.
     */
    override fun showError() {
        hideProgressDialog()
        showKeyboard()
        val errorMessage = getString(
            R.string.data_tool_error
        )
        showErrorDialog(null, errorMessage, null)
    }

    /**
     * A lookup error with a message id pops this page and records a postcode-mismatch page view
     * before showing the dialog.
     */
    override fun showError(messageId: Int) {
        hideProgressDialog()
        popFragment()
        OmnitureAnalyticsUtils.queueTrackPageByName(
            "postcode-mismatch",
            "origination"
        )
        val message = getString(messageId)
        showErrorDialog(null, message, null)
    }

    /**
     * A validation message is shown inline on the field, with a smaller bottom margin to make room
     * for the error text.
     */
    override fun showError(error: String) {
        viewBinding.textInputLayoutName.isErrorEnabled = true
        viewBinding.textInputLayoutName.error = error
        setInputLayoutBottomMargin(INPUT_LAYOUT_BOTTOM_MARGIN_WHEN_ERROR)
    }

    override fun goToNextPage() {
        val currentAddressPage = addressPageDetails

        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            currentAddressPage!!.pageTag,
            "next-button"
        )
        val baseMvpActivity = baseMvpActivity
        baseMvpActivity?.hideProgressDialog()
        navigationListener?.onClickNext(null, TOP_MARGIN, false)
    }

    override fun saveAddressState(state: String) {
        navigationListener?.setMultilineAddress(4, state)
    }

    private fun getTextWatcherListener(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(nameText: Editable) {
                // The error is only cleared once the field has text, so emptying the field keeps
                // any message in place.
                if (nameText.toString().isNotEmpty()) {
                    viewBinding?.textInputLayoutName?.isErrorEnabled = false
                    setInputLayoutBottomMargin(INPUT_LAYOUT_BOTTOM_MARGIN)
                }
            }
        }
    }

    private fun onClickNext() {
        val currentPosition = position
        // Pages before the postcode open the next page with the typed text. For example, at
        // position 1 the listener gets showMultilineAddressUi(2, text).
        if (currentPosition != POSTCODE) {
            OmnitureAnalyticsUtils.queueTrackPageInteraction(
                "origination",
                addressPageDetails?.pageTag,
                "next-button"
            )
            navigationListener?.showMultilineAddressUi(
                currentPosition + 1,
                viewBinding?.editName?.text.toString()
            )
        } else {
            // At the postcode page (position 2), the text is saved under position 3, a progress
            // dialog is shown, and the lookup is started.
            navigationListener?.setMultilineAddress(
                currentPosition + 1,
                viewBinding?.editName?.text.toString()
            )
            baseMvpActivity?.forceShowProgressDialog()
            showKeyboard()

            // The request comes from whichever supported activity hosts the fragment; any other
            // host gets an empty AddressRequest.
            val addressRequest = when (val currentActivity = activity) {
                is OriginationActivity -> currentActivity.customerAddress
                is AddressChangeActivity -> currentActivity.customerAddress
                else -> AddressRequest()
            }
            multiLineAddressValidationPresenter.getMultilineAddressResults(addressRequest)
        }
    }

    private fun popFragment() {
        // Pops the activity's fragment back stack, which removes the top entry.
        val parentFragmentManager = requireActivity().supportFragmentManager
        parentFragmentManager.popBackStack()
    }

    private fun setAddressDetails() {
        val address = address
        // The cursor is placed after the prefilled text so typing continues at the end.
        if (!address.isNullOrEmpty()) {
            viewBinding.editName.setText(address)
            viewBinding.editName.setSelection(viewBinding.editName.length())
        }
    }

    private fun setInputLayoutBottomMargin(bottomMarginDp: Int) {
        // Only the bottom margin is converted from dp. At a density of 2.0, 34 dp becomes 68 px,
        // while TOP_MARGIN stays at 10 raw pixels.
        val bottomMarginPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, bottomMarginDp.toFloat(),
            resources.displayMetrics
        ).toInt()
        // New params are built each time, so any margins the layout set on the input field are
        // replaced.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT) as ViewGroup.MarginLayoutParams
        )
        params.setMargins(0, TOP_MARGIN, 0, bottomMarginPixels)
        params.gravity = Gravity.BOTTOM
        viewBinding.textInputLayoutName.layoutParams = params
    }

    private fun setPageView() {
        val currentAddressPage = addressPageDetails
        currentAddressPage?.also {
            viewBinding?.title?.setText(it.title)
            viewBinding?.editName?.requestFocus()
            viewBinding?.textInputLayoutName?.setHint(getString(it.hint))
            viewBinding?.editName?.inputType = it.inputType
            // A maxCharacters of 0 means no length filter. The filter is set before the prefill,
            // so restored text is limited as well.
            if (it.maxCharacters != 0) {
                viewBinding?.editName?.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        it.maxCharacters
                    )
                )
            }
            setAddressDetails()

            // The accessibility label is built from the page hint in lowercase.
            viewBinding?.textInputLayoutName?.contentDescription =
                getString(
                    R.string.edit_text_accessibility,
                    requireActivity().getString(currentAddressPage.hint).lowercase(Locale.ROOT)
                )

            viewBinding?.pageImage?.setImageResource(it.imageID)
            // Listeners are attached every time the view is created, and they act on the current
            // binding.
            viewBinding?.editName?.addTextChangedListener(
                getTextWatcherListener()
            )
            viewBinding?.editName?.setOnEditorActionListener(editorActionListener)
            // This back-key callback from the field records a back-button interaction and leaves
            // the page.
            viewBinding?.editName?.setKeyImeChangeListener { _, _ ->
                OmnitureAnalyticsUtils.queueTrackPageInteraction(
                    "origination",
                    it.pageTag,
                    "back-button"
                )
                popFragment()
            }
        }
    }

    private fun showKeyboard() {
        // The focus request and soft input run after a 100 ms delay through delayOnLifecycle, so
        // they come after the view has settled.
        viewBinding.root.delayOnLifecycle(100L) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            viewBinding.editName.requestFocus()
            imm?.showSoftInput(viewBinding.editName, 0)
        }
    }

    companion object {
        /**
         * Argument key for the layout override; unlike the other keys it is public.
         */
        const val LAYOUT_RESOURCE = "layoutResource"
        private const val POSTCODE = 2
        private const val STATE = 3
        private const val POSITION = "position"
        private const val ADDRESS = "address"
        private const val INPUT_LAYOUT_BOTTOM_MARGIN = 34
        private const val INPUT_LAYOUT_BOTTOM_MARGIN_WHEN_ERROR = 16
        private const val TOP_MARGIN = 10

        @JvmStatic
        fun newInstance(position: Int, address: String?, layoutRes: Int) =
            MultiLineAddressFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                    putString(ADDRESS, address)
                    putInt(LAYOUT_RESOURCE, layoutRes)
                }
            }
    }
}
