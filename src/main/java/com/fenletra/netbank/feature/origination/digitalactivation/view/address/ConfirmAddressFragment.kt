/*
 * Shows an address taken from the fragment arguments for the user to confirm, and hands the
 * confirmation to an injected presenter that reports back through the view callbacks. On view
 * creation the fragment reads its arguments, registers itself with the presenter, queues page
 * tracking and builds the layout. The hosting activity must implement the navigation listener,
 * which onAttach enforces. Confirming sends the address to the presenter, whose callbacks toggle
 * the progress dialog, show an error dialog or forward the resulting request to the listener.
 * Choosing to change it pops this fragment and asks the listener to change the postal address.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.databinding.FragmentOtherDetailBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import com.fenletra.netbank.feature.origination.digitalactivation.activity.OriginationActivity
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.AddressValidationPresenter
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmAddressFragment : Hilt_ConfirmAddressFragment(),
    AddressValidationMvpView {

    @Inject
    lateinit var addressValidationPresenter: AddressValidationPresenter

    private var viewBinding: FragmentOtherDetailBinding by viewBinding()

    private var address: String? = null

    private var pages: OriginationPageDetails? = null

    interface OnNavigationListener {

        fun changeCustomerPostalAddress()

        /**
         * Whether moving on to the next page should pop the current fragment.
         */
        fun isPopFragment(): Boolean

        /**
         * Called when the user moves on to the next page.
         *
         * @param info        The data passed on to the next page.
         * @param position    The identifier for the next page.
         * @param popFragment Whether the current fragment should be popped.
         */
        fun onClickNext(info: Any?, position: Int, popFragment: Boolean)

        /**
         * Pops this address fragment off the back stack.
         */
        fun popConfirmAddressFragment()

    }

    /**
     * The listener that wants to be notified when navigation is triggered. This is expected to be implemented by
     * related Activities.
     */
    private var listener: OnNavigationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Arguments are read on every view creation, so a recreated view gets the values set by
        // newInstance again; without arguments both fields stay null and tracking and the title
        // receive a null page tag.
        arguments?.let {
            address = it.getString(ADDRESS)
            pages = it.getSerializable(PAGES) as? OriginationPageDetails
        }

        // The view is registered before any button exists, so presenter callbacks triggered by a
        // click always reach this fragment.
        addressValidationPresenter.setAddressValidationView(this)
        OmnitureAnalyticsUtils.queueTrackPageByName(pages?.pageTag, "origination")
        // The binding must be assigned before setPageView, which reads it for every widget.
        viewBinding = FragmentOtherDetailBinding.inflate(inflater, container, false)
        setPageView()
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hide the soft keyboard
        var inputMethodManager: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // requireView is valid here because onCreateView has already returned the root; flag 0
        // requests no extra hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails at attach time with a message naming
        // the context; the reference is cleared again in onDetach so no callback reaches a
        // detached host.
        listener = try {
            context as OnNavigationListener
        } catch (ex: ClassCastException) {
            throw ClassCastException("$context must implement OnNavigationListener")
        }
    }

    /**
     * While the activity's static flag is set, an empty animation with zero duration makes every
     * transition of this fragment instant; otherwise the default animation is used.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (OriginationActivity.sDisableFragmentAnimations) object : Animation() {}.apply {
            duration = 0
        } else super.onCreateAnimation(
            transit,
            enter,
            nextAnim,
        )

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun onNextClick() {
        // Only starts the lookup; the outcome arrives later through showTopView, clearTopView,
        // showError or doNext.
        addressValidationPresenter.getAddressDpid(address.toString())
    }

    private fun onChangeClick() {
        // The fragment is popped before the change is tracked and before the listener is asked to
        // show the postal address change.
        popFragment()
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            pages?.pageTag,
            "change-it",
        )
        listener?.changeCustomerPostalAddress()
    }

    private fun setPageView() {
        setAddressAttributes()
        viewBinding.apply {
            // Page Image
            pageImage.setImageResource(R.drawable.heading_pictogram_address)

            // Actions
            btnNext.setOnClickListener { onNextClick() }
            btnSkip.setOnClickListener { onChangeClick() }
        }
    }

    private fun setAddressAttributes() {
        viewBinding.apply {
            title.text = pages?.getTitle(context)
            // Set address
            txtAddress.run {
                visibility = View.VISIBLE
                text = address
            }
            // Text
            btnNext.text = getString(R.string.btn_thats_it)
            btnSkip.run {
                visibility = View.VISIBLE
                text = getString(R.string.change_it)
            }
            // Text box
            editName.visibility = View.GONE
        }
    }

    override fun showSuggestions(suggestions: Array<out String>) {
    }

    override fun showTopView() {
        // Both progress calls do nothing when no base activity is available.
        baseMvpActivity?.forceShowProgressDialog()
    }

    override fun clearTopView() {
        baseMvpActivity?.hideProgressDialog()
    }

    override fun showError() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            pages?.pageTag,
            "validate-fail",
        )
        // The dialog shows only a message from resources, with no title.
        showErrorDialog(null, getString(R.string.data_tool_error), null)
    }

    override fun showError(address_missing_field_error: Int) {
    }

    override fun doNext(mAddressRequest: AddressRequest?) {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            pages?.pageTag,
            "validate-ok",
        )

        // The presenter's request is passed on as the page data together with page identifier 10;
        // the pop flag comes from the listener and falls back to false if the listener is gone by
        // the time it is read.
        listener?.onClickNext(mAddressRequest, 10, listener?.isPopFragment() ?: false)
    }

    override fun popFragment() {
        listener?.popConfirmAddressFragment()
    }

    companion object {

        private const val ADDRESS = "address"
        private const val PAGES = "pages"

        /**
         * Returns a new instance of [ConfirmAddressFragment].
         */
        @JvmStatic
        fun newInstance(address: String?, originationPageDetails: OriginationPageDetails?) =
            ConfirmAddressFragment().apply {
                // Values travel in the arguments bundle rather than in fields so they survive the
                // fragment being recreated by the system.
                arguments = Bundle().apply {
                    putString(ADDRESS, address)
                    putSerializable(PAGES, originationPageDetails)
                }
            }
    }
}
