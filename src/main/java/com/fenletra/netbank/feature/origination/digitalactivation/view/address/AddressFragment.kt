/*
 * Runs an address search screen: the text field's edits go to the injected presenter, and the
 * presenter calls back through the view methods to show suggestions, show errors or clear the
 * results. onCreateView reads the newInstance arguments, inflates either the given layout or the
 * default one, binds it, and registers this view with the presenter before setPageView sets up the
 * field and the list. The host activity must implement OnNavigationListener, which handles the
 * move to the confirmation screen or the multiline address screen. A prefilled address is typed
 * into the field while the root is hidden, and if it yields exactly one suggestion, that
 * suggestion is picked without user input. Flags such as isPrefilledAddressSearched and
 * isLayoutTransitionDone carry state across these callbacks.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.databinding.FragmentPostalAddressViewBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import com.fenletra.netbank.feature.origination.digitalactivation.activity.OriginationActivity
import com.fenletra.netbank.feature.origination.digitalactivation.adapter.AddressResultAdapter
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.AddressValidationPresenter
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.netbank.zpoonboarding.ui.api.nav.extentions.delayOnLifecycle

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment(), AddressValidationMvpView,
    AddressResultAdapter.IRecyclerViewClickListener, TextView.OnEditorActionListener {

    /**
     * Callbacks the host activity must provide; onAttach casts the context to this type and throws
     * if the cast fails.
     */
    interface OnNavigationListener {
        fun setFragmentPoppedFromStack(isFragmentIsPoppedFromStack: Boolean)
        fun isOmnitureNeeded(): Boolean
        fun showMultilineAddressUi(position: Int, address: String)
        fun showAddressConfirmationScreen(address: String)
    }

    @Inject
    lateinit var addressValidationPresenter: AddressValidationPresenter

    /**
     * Set the first time showError re-enters the prefilled address, so that retry happens at most
     * once per fragment instance.
     */
    private var isAddressSearchRetried = false
    /**
     * Zero selects the default layout and the page-details mode; any other value is a layout id
     * that switches setPageView to the update-card mode.
     */
    private var layoutResource = 0
    private var pageDetails: OriginationPageDetails? = null
    private var preFilledAddress: String? = null
    private var addressTerm: String? = null
    /**
     * Becomes true after the single-result auto-selection or after an error. Until then, a
     * prefilled address still allows auto-selection and keeps onViewCreated from showing the
     * keyboard.
     */
    private var isPrefilledAddressSearched = false
    /**
     * Becomes true when the first layout transition on the root ends. Before that, the transition
     * listener makes the results list visible, not setAddressResults.
     */
    private var isLayoutTransitionDone = false
    /**
     * This is read each time it is used, so after onAttach it reflects the host activity; before
     * that activity is still null and the value is false.
     */
    private val isOmnitureNeeded: Boolean
        get() = (activity as OnNavigationListener?)?.isOmnitureNeeded() ?: false
    private var addressResultsAdapter: AddressResultAdapter? = null
    /**
     * Used only in the custom-layout mode: setPageView puts it in the field and passes it straight
     * to the presenter.
     */
    private var updateCardAddress: String? = null

    private var viewBinding: FragmentPostalAddressViewBinding by viewBinding<FragmentPostalAddressViewBinding>()

    companion object {
        const val LAYOUT_RESOURCE = "layoutResource"
        private const val POSITION = "position"
        private const val PRE_FILLED_ADDRESS = "prefilledAddress"
        private const val PAGES = "pages"
        private const val UPDATE_CARD_ADDRESS = "updateCardAddress"

        // Puts every input into the arguments bundle, so the values survive recreation;
        // onCreateView reads them back.
        @JvmStatic
        fun newInstance(
            position: Int,
            originationPageDetails: OriginationPageDetails?,
            prefilledAddress: String?,
            updateCardAddress: String?,
            layoutRes: Int
        ): AddressFragment {
            val fragment = AddressFragment()
            val screenArgs = Bundle()
            screenArgs.putInt(POSITION, position)
            screenArgs.putSerializable(PAGES, originationPageDetails)
            screenArgs.putString(PRE_FILLED_ADDRESS, prefilledAddress)
            screenArgs.putString(UPDATE_CARD_ADDRESS, updateCardAddress)
            screenArgs.putInt(LAYOUT_RESOURCE, layoutRes)
            fragment.arguments = screenArgs
            return fragment
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // With no arguments the fields keep their defaults, so layoutResource stays 0 and the
        // default layout is inflated.
        val args = arguments
        if (args != null) {
            pageDetails = args.getSerializable(PAGES) as? OriginationPageDetails
            layoutResource = args.getInt(LAYOUT_RESOURCE)
            preFilledAddress = args.getString(PRE_FILLED_ADDRESS)
            updateCardAddress = args.getString(UPDATE_CARD_ADDRESS)
        }

        // For example, layoutRes 0 inflates fragment_postal_address_view, and any other id
        // inflates that layout, which must still contain every view
        // FragmentPostalAddressViewBinding binds.
        val view = layoutInflater.inflate(
            if (layoutResource == 0) R.layout.fragment_postal_address_view else layoutResource,
            viewGroup,
            false
        )
        viewBinding = FragmentPostalAddressViewBinding.bind(view)

        // These steps need the binding assigned first. The presenter is given this view before
        // setPageView calls its afterTextChanged.
        setOmniturePageTag()
        addressValidationPresenter.setAddressValidationView(this)
        setPageView()

        return viewBinding.root
    }

    /**
     * onAttach sets navigationListener, and it runs before onCreateView, so the else branch
     * reaches the host.
     */
    private fun setOmniturePageTag() {
        if (isOmnitureNeeded) {
            OmnitureAnalyticsUtils.queueTrackPageByName("home-address", "origination")
        } else {
            navigationListener?.setFragmentPoppedFromStack(false)
        }
    }

    private var navigationListener: OnNavigationListener? = null

    /**
     * Replaces the cast failure with a message naming the context that lacks the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = try {
            context as OnNavigationListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement OnNavigationListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later navigation calls become no-ops through the safe calls.
        navigationListener = null
    }

    private fun setPageView() {
        // A custom layout means update-card mode: the results list shows at once, and the card
        // address is searched immediately.
        if (layoutResource != 0) {
            showTopView()
            // The field is filled before the text watcher is added further down, so this text
            // reaches the presenter only through the explicit afterTextChanged call.
            viewBinding.postalAddressBar.setText(updateCardAddress)
            addressValidationPresenter.afterTextChanged(updateCardAddress)
        } else {
            // In default mode the title, image and hint come from pageDetails; the image id falls
            // back to 0 and the hint to null when details are missing.
            viewBinding.title.let { title -> title.text = pageDetails?.getTitle(context) }
            viewBinding.pageImage.let { pageImage -> pageImage.setImageResource(pageDetails?.imageID ?: 0) }
            viewBinding.textInputLayoutName.hint = pageDetails?.hint?.let { getString(it) }
        }
        viewBinding.postalAddressBar.requestFocus()
        // Falls back to input type 0 when pageDetails is null.
        viewBinding.postalAddressBar.inputType = pageDetails?.inputType ?: 0
        viewBinding.postalAddressBar.setOnEditorActionListener(this)
        // When the keyboard is dismissed with the back key, the dismissal is tracked and then
        // handed to the presenter.
        viewBinding.postalAddressBar.setKeyImeChangeListener { _, _ ->
            OmnitureAnalyticsUtils.queueTrackPageInteraction(
                "origination",
                pageDetails?.pageTag,
                "back-button"
            )
            addressValidationPresenter?.onKeyboardBack()
        }
        viewBinding.addressResultsList.setHasFixedSize(true)
        viewBinding.addressResultsList.layoutManager = LinearLayoutManager(activity)
        addressResultsAdapter = AddressResultAdapter(this)
        // The watcher is added before the prefilled text is set below, so that setText does go
        // through the watcher and starts a search.
        viewBinding.postalAddressBar.addTextChangedListener(textWatcherListener)
        if (hasPrefilledAddress() && isPrefilledAddressSearched.not()) {
            viewBinding.postalAddressBar.setText(preFilledAddress?.trim { it <= ' ' })
            // Kept hidden while the prefilled search runs; showSuggestions or showError makes it
            // visible unless the single result was auto-selected.
            viewBinding.rootLayout.visibility = View.INVISIBLE
        }

        viewBinding.addressError.addAddress.setOnClickListener {
            onAddressClick()
        }
    }

    /**
     * Each read builds a new watcher object; setPageView reads it once.
     */
    private val textWatcherListener: TextWatcher
        get() = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Passes the new text together with the text captured in beforeTextChanged just
                // before the edit, then asks the presenter to act on the new text.
                addressValidationPresenter?.setViewAfterTextChanged(
                    editable.toString(),
                    addressTerm.toString()
                )
                addressValidationPresenter?.afterTextChanged(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                addressTerm = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }

    private fun hasPrefilledAddress(): Boolean {
        // True for any non-null, non-empty string, including one made only of spaces.
        return TextUtils.isEmpty(preFilledAddress).not()
    }

    private fun onAddressClick() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            pageDetails?.pageTag,
            "not-found-add-new"
        )
        navigationListener?.showMultilineAddressUi(0, "")
    }

    override fun clearTopView() {
        // Empties the adapter instead of hiding the list.
        setResults(emptyArray())
    }

    override fun showTopView() {
        viewBinding.addressResultsList.visibility = View.VISIBLE
        viewBinding.title.visibility = View.GONE
        viewBinding.pageImage.visibility = View.GONE
    }

    override fun showSuggestions(results: Array<String>) {
        // Results that arrive while the fragment is not visible are dropped.
        if (isVisible) {
            // A listener is added only until the first transition has ended, and each listener
            // removes itself once a transition ends.
            if (!isLayoutTransitionDone) viewBinding.rootLayout.layoutTransition
                .addTransitionListener(object : LayoutTransition.TransitionListener {
                    override fun startTransition(
                        layoutTransition: LayoutTransition,
                        viewGroup: ViewGroup,
                        view: View,
                        i: Int
                    ) {
                    }

                    override fun endTransition(
                        layoutTransition: LayoutTransition,
                        viewGroup: ViewGroup,
                        view: View,
                        i: Int
                    ) {
                        if (!isLayoutTransitionDone) viewBinding.addressResultsList.visibility = View.VISIBLE
                        isLayoutTransitionDone = true
                        layoutTransition.removeTransitionListener(this)
                    }
                })
            // Title, image and spacer are hidden on the first results only; later calls find the
            // title already gone.
            if (viewBinding.title.visibility == View.VISIBLE) {
                viewBinding.title.visibility = View.GONE
                viewBinding.pageImage.visibility = View.GONE
                viewBinding.space.visibility = View.GONE
            }
            setAddressResults(results)
            viewBinding.addressError.root.visibility = View.GONE
            // Example: a prefilled address that returns exactly one suggestion is selected at once
            // while the root stays hidden. Two suggestions, or any search after the first, show
            // the root instead.
            if (results.size == 1 && hasPrefilledAddress() && isPrefilledAddressSearched.not()) {
                onItemClick(results[0])
                isPrefilledAddressSearched = true
            } else {
                viewBinding.rootLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun setAddressResults(results: Array<String>) {
        // The adapter is attached on every call. Visibility is set here only after the first
        // transition; before that, the transition listener sets it.
        viewBinding.addressResultsList.adapter = addressResultsAdapter
        setResults(results)
        if (isLayoutTransitionDone) viewBinding.addressResultsList.visibility = View.VISIBLE
    }

    override fun showError() {
        // The isAdded check guards getString and the view access. The retry sets the original
        // prefilled text again, which goes through the watcher and starts a new search, and a
        // second error does not retry.
        if (isAdded) {
            viewBinding.rootLayout.visibility = View.VISIBLE
            isPrefilledAddressSearched = true
            setErrorView(getString(R.string.address_error_title))
            if (!isAddressSearchRetried && hasPrefilledAddress()) {
                isAddressSearchRetried = true
                viewBinding.postalAddressBar.setText(requireArguments().getString(PRE_FILLED_ADDRESS)?.trim { it <= ' ' })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setResults(results: Array<String>) {
        addressResultsAdapter?.setResults(results)
        addressResultsAdapter?.notifyDataSetChanged()
    }

    override fun onAddNewAddressClick() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            pageDetails?.pageTag,
            "add-new"
        )
        navigationListener?.showMultilineAddressUi(0, "")
    }

    override fun showError(resId: Int) {
        // Unlike showError(), this also writes the message into the visible error title, not only
        // into its content description.
        setErrorView(getString(resId))
        viewBinding.addressError.errorTitle.text = getString(resId)
    }

    /**
     * Shows the error panel, hides the list, title and spacer, announces the error, and tells the
     * presenter the view is in an error state.
     */
    private fun setErrorView(errorTitle: String) {
        viewBinding.addressError.root.visibility = View.VISIBLE
        viewBinding.space.visibility = View.GONE
        viewBinding.title.visibility = View.GONE
        setErrorViewAccessibility(errorTitle)
        viewBinding.addressResultsList.visibility = View.GONE
        addressValidationPresenter.addressViewHasError(true)
    }

    private fun setErrorViewAccessibility(errorTitle: String) {
        // The content description is set before the event is sent, so accessibility services read
        // the new title.
        viewBinding.addressError.errorTitle.contentDescription = errorTitle
        viewBinding.addressError.errorTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
    }

    override fun popFragment() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun doNext(addressRequest: AddressRequest?) {}

    override fun onItemClick(address: String) {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            pageDetails?.pageTag,
            "address-selected"
        )
        // If the presenter flags a PO box, the error panel is shown and no navigation happens.
        if (addressValidationPresenter.isAddressContainsPoBox(address.toString())) {
            setErrorView(getString(R.string.address_po_box_error))
        } else {
            address?.let { navigationListener?.showAddressConfirmationScreen(it) }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        // When the activity flag is set, a zero-duration animation replaces the default one, so
        // fragment transitions are instant.
        if (OriginationActivity.sDisableFragmentAnimations) {

            val animation: Animation = object : Animation() {}
            animation.duration = 0

            return animation
        }
        val animation = super.onCreateAnimation(transit, enter, nextAnim)

        return animation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard opens only when no prefilled search is pending, because during that search
        // the root is hidden.
        if (activity != null && isVisible && (isPrefilledAddressSearched || !hasPrefilledAddress())) {
            showKeyboard()
        }
    }

    private fun showKeyboard() {
        // Focus and the soft keyboard request run in a block delayed through delayOnLifecycle by
        // 100L.
        viewBinding.root.delayOnLifecycle(100L) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            viewBinding.postalAddressBar.requestFocus()
            imm?.showSoftInput(viewBinding.postalAddressBar, 0)
        }
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Returns true for the IME Next action or an Enter key-down, which marks the event as
        // handled so the default handling, such as Next moving focus, is skipped. Every other
        // action returns false.
        return actionId == EditorInfo.IME_ACTION_NEXT || keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN &&
                keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
    }
}
