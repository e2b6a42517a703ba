/*
 * Shows one suspicious account activity and asks the customer to answer with yes or no buttons,
 * working with FraudTransactionDetailPresenter in an MVP split. The arguments written by
 * newInstance or newInstanceLegacy pick the path. On the legacy path a serializable display model
 * goes to the presenter, which calls back one of the show*Detail methods by activity type. On the
 * current path a parcelable content template and activity detail are read, and the presenter calls
 * setupView to fill the text, card details, an optional map and a details list. Button taps go
 * through the presenter for tracking, then back here and on to the host's listener.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.formatters.formatBsbAccountNumber
import com.fenletra.netbank.twowaypush.ui.R
import com.fenletra.netbank.twowaypush.ui.databinding.FraudTransactionDetailFragmentBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.ActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudActivityDisplayModelLegacy
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudDetailPageViewObject
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.TransactionActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.TransferActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.WithdrawalActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.getFraudTransactionDate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import javax.inject.Inject
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * showCardImage compares the uppercased card type against these same two literal values.
 */
const val MASTERCARD_TYPE = "MASTERCARD"
const val VISA_TYPE = "VISA CARD"

class FraudTransactionDetailFragment() : Hilt_FraudTransactionDetailFragment<FraudTransactionDetailView, FraudTransactionDetailPresenter>(),
    FraudTransactionDetailView {

    @Inject
    lateinit var fraudTransactionDetailPresenter: FraudTransactionDetailPresenter

    /**
     * Set only when the host context implements the interface. When it is null, taps are still
     * tracked by the presenter but reach no one.
     */
    private var listener: FraudTransactionDetailFragmentListener? = null
    /**
     * Both fields are filled from the arguments only on the current path. On the legacy path they
     * stay null, so the buttons keep their layout text.
     */
    private var activityDetail: ActivityDetail? = null
    private var contentTemplate: FraudDetailPageViewObject? = null

    interface FraudTransactionDetailFragmentListener {
        fun onYesSelected()
        fun onNoSelected()
    }

    /**
     * The nullable binding is cleared in onDestroyView, while the lateinit copy below keeps its
     * last value. onLowMemory reads the nullable one, so it never touches an uninitialised
     * lateinit.
     */
    private var _viewBinding: FraudTransactionDetailFragmentBinding? = null
    private lateinit var viewBinding: FraudTransactionDetailFragmentBinding
    /**
     * One adapter lives as long as the fragment and is reattached to the list each time the
     * details box is shown.
     */
    private val fraudDetailBoxAdapter = FraudDetailBoxAdapter()

    companion object {
        private const val CONTENT = "content"
        private const val TRANSACTION_DETAIL_LEGACY = "transactionDetail"
        private const val LEGACY = "legacy"
        private const val ACTIVITY_DETAIL = "activityDetail"

        // Writes LEGACY as false, so onViewCreated takes the current path and reads both
        // parcelables back under the same keys.
        fun newInstance(
            viewObject: FraudDetailPageViewObject,
            activityDetail: ActivityDetail
        ): FraudTransactionDetailFragment {
            val fragment = FraudTransactionDetailFragment()
            val bundle = Bundle()
            bundle.putBoolean(LEGACY, false)
            bundle.putParcelable(CONTENT, viewObject)
            bundle.putParcelable(ACTIVITY_DETAIL, activityDetail)
            fragment.arguments = bundle
            return fragment
        }

        // Writes LEGACY as true together with the serializable legacy model. That path never reads
        // CONTENT or ACTIVITY_DETAIL.
        fun newInstanceLegacy(
            transactionDetail: FraudActivityDisplayModelLegacy
        ): FraudTransactionDetailFragment {
            val fragment = FraudTransactionDetailFragment()
            val bundle = Bundle()
            bundle.putBoolean(LEGACY, true)
            bundle.putSerializable(TRANSACTION_DETAIL_LEGACY, transactionDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FraudTransactionDetailFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FraudTransactionDetailFragmentBinding.inflate(inflater, container, false)
        viewBinding = _viewBinding!!
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments this is false, so the current path runs with null inputs and the
        // presenter sets nothing up.
        if (arguments?.getBoolean(LEGACY) == true) {
            val transactionDetail = arguments?.let {
                // API 33 and later use the typed lookup. Older versions fall back to the
                // deprecated call plus a cast, which throws if the stored value has another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        TRANSACTION_DETAIL_LEGACY,
                        FraudActivityDisplayModelLegacy::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(TRANSACTION_DETAIL_LEGACY) as FraudActivityDisplayModelLegacy?
                }
            }
            // If the model is null, the presenter does nothing and the view keeps its layout
            // defaults.
            presenter.onCreateLegacy(transactionDetail)
        } else {
            activityDetail = arguments?.let {
                BundleCompat.getParcelable(it, ACTIVITY_DETAIL, ActivityDetail::class.java)
            }
            contentTemplate = arguments?.let {
                BundleCompat.getParcelable(it, CONTENT, FraudDetailPageViewObject::class.java)
            }
            // This call sets presenter.isMapViewEnabled and, when the detail is present, runs
            // setupView synchronously. The map check below has to come after it.
            presenter.onCreate(activityDetail, contentTemplate)
            if (presenter.isMapViewEnabled) {
                viewBinding.fraudMapView.onCreate(savedInstanceState)
            }
        }
    }

    /**
     * MapView needs each host lifecycle event forwarded to it. These forwards run only when the
     * map was enabled in onViewCreated, so the legacy path never forwards them.
     */
    override fun onStart() {
        super.onStart()
        if (presenter.isMapViewEnabled) {
            viewBinding.fraudMapView.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        if (presenter.isMapViewEnabled) {
            viewBinding.fraudMapView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (presenter.isMapViewEnabled) {
            viewBinding.fraudMapView.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (presenter.isMapViewEnabled) {
            viewBinding.fraudMapView.onStop()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (presenter.isMapViewEnabled) {
            _viewBinding?.fraudMapView?.onLowMemory()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (presenter.isMapViewEnabled) {
            // The map is destroyed before the binding reference is dropped.
            viewBinding.fraudMapView.onDestroy()
        }
        _viewBinding = null
    }

    /**
     * Supplies the Hilt-injected presenter as this screen's presenter.
     */
    override fun createPresenter(): FraudTransactionDetailPresenter = fraudTransactionDetailPresenter

    /**
     * The presenter calls this after tracking the yes tap, and the call is passed on to the host
     * listener.
     */
    override fun onYesSelected() {
        listener?.onYesSelected()
    }

    override fun onNoSelected() {
        listener?.onNoSelected()
    }

    /**
     * Button listeners are wired first, then the presenter dispatches back into the show*Detail
     * method that matches the activity type.
     */
    override fun setupViewLegacy(transactionDetailModelLegacy: FraudActivityDisplayModelLegacy) {
        setupActions()

        presenter.displayActivityDetailsLegacy(transactionDetailModelLegacy)
    }

    /**
     * The order matters: buttons, then texts and card details, then the map (which reads the
     * presenter flag), then the details list.
     */
    override fun setupView() {
        setupActions()
        showActivityDetail()
        setupMapView()
        showFraudDetailsDetailsBox()
    }

    /**
     * Shows a card transaction. Date and time are joined with one space before formatting, for
     * example a date string, a space, then a time string, which getFraudTransactionDate turns into
     * the shown text.
     */
    override fun showTransactionDetail(transactionDetail: TransactionActivityDetail) {
        viewBinding.securityAlertTitle.text = getString(R.string.fraud_transaction_title)
        viewBinding.amountTextLegacy.visibility = View.VISIBLE
        viewBinding.amountTextLegacy.text =
            getString(R.string.transaction_amount, transactionDetail.transactionAmount)
        viewBinding.securityAlertBody.text = transactionDetail.merchantName

        viewBinding.transactionTimeTextLegacy.visibility = View.VISIBLE
        viewBinding.transactionTimeTextLegacy.text = getFraudTransactionDate(
            transactionDetail.transactionDate + " " + transactionDetail.transactionTime
        )

        viewBinding.cardEndingText.visibility = View.VISIBLE
        viewBinding.cardEndingText.text =
            getString(
                R.string.card_ending_message,
                transactionDetail.maskedCardNo
            )

        showCardImage(transactionDetail.cardType)
    }

    /**
     * A transfer shows the destination BSB and account number instead of the card ending and card
     * image.
     */
    override fun showTransferDetail(transferDetail: TransferActivityDetail) {
        viewBinding.securityAlertTitle.text = getString(R.string.fraud_transfer_title)
        viewBinding.amountTextLegacy.visibility = View.VISIBLE
        viewBinding.amountTextLegacy.text =
            getString(R.string.transaction_amount, transferDetail.transactionAmount)
        viewBinding.securityAlertBody.text = transferDetail.merchantName

        viewBinding.transactionTimeTextLegacy.visibility = View.VISIBLE
        viewBinding.transactionTimeTextLegacy.text = getFraudTransactionDate(
            transferDetail.transactionDate + " " + transferDetail.transactionTime
        )

        viewBinding.accountNumberTextLegacy.visibility = View.VISIBLE
        viewBinding.accountNumberTextLegacy.text =
            formatBsbAccountNumber(
                transferDetail.toAccountBsb,
                transferDetail.toAccountNo
            )
    }

    /**
     * Shows a withdrawal the same way as a card transaction, with amount, merchant, joined date
     * and time, card ending and card logo, but under the withdrawal title.
     */
    override fun showWithdrawalDetail(withdrawalDetail: WithdrawalActivityDetail) {
        viewBinding.securityAlertTitle.text = getString(R.string.fraud_withdrawal_title)
        viewBinding.amountTextLegacy.visibility = View.VISIBLE
        viewBinding.amountTextLegacy.text =
            getString(R.string.transaction_amount, withdrawalDetail.transactionAmount)
        viewBinding.securityAlertBody.text = withdrawalDetail.merchantName

        viewBinding.transactionTimeTextLegacy.visibility = View.VISIBLE
        viewBinding.transactionTimeTextLegacy.text = getFraudTransactionDate(
            withdrawalDetail.transactionDate + " " + withdrawalDetail.transactionTime
        )

        viewBinding.cardEndingText.visibility = View.VISIBLE
        viewBinding.cardEndingText.text =
            getString(
                R.string.card_ending_message,
                withdrawalDetail.maskedCardNo
            )

        showCardImage(withdrawalDetail.cardType)
    }

    /**
     * Button labels come from the template only on the current path. The template must hold at
     * least two labels, or indexing throws IndexOutOfBoundsException. Each tap goes to the
     * presenter, which tracks it and then calls onYesSelected or onNoSelected.
     */
    private fun setupActions() {
        contentTemplate?.let { template ->
            viewBinding.yesButton.text = template.buttons[0]
            viewBinding.noButton.text = template.buttons[1]
        }

        viewBinding.yesButton.setOnClickListener { presenter.onYesButtonClicked() }
        viewBinding.noButton.setOnClickListener { presenter.onNoButtonClicked() }
    }

    /**
     * The map is made visible at once, and the camera and marker are set later in the async
     * callback. The presenter enables the map only when a location exists, and the location is
     * read again inside the callback.
     */
    private fun setupMapView() {
        if (presenter.isMapViewEnabled) {
            viewBinding.fraudMapView.run {
                getMapAsync { googleMap ->
                    val locationDetail = activityDetail?.locationInMap
                    if (locationDetail != null) {
                        val location = LatLng(locationDetail.latitude, locationDetail.longitude)
                        // The camera jumps to the location first, then animates to the requested
                        // zoom level at that same point.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(location))
                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                location, locationDetail.zoom
                            )
                        )
                        // The marker icon is the location vector drawn into a bitmap. See
                        // bitmapDescriptorFromVector.
                        googleMap.addMarker(
                            MarkerOptions().position(location).icon(
                                bitmapDescriptorFromVector(
                                    requireContext(),
                                    R.drawable.ic_icon_control_location_16
                                )
                            )
                        )
                    }
                }
                visibility = View.VISIBLE
            }
        } else {
            viewBinding.fraudMapView.visibility = View.GONE
        }
    }

    /**
     * When the template is null, showGenericErrorLegacy is called instead of filling the texts.
     * Secondary body and button question are hidden when null. A missing card ending hides both
     * the card text and the card image.
     */
    private fun showActivityDetail() {
        contentTemplate?.let { template ->
            viewBinding.securityAlertTitle.text = template.title
            viewBinding.securityAlertBody.text = template.body
            viewBinding.securityAlertSecondaryBody.showContentIfNotNull(template.secondaryBody)
            viewBinding.securityAlertButtonQuestion.showContentIfNotNull(template.buttonQuestion)
        } ?: showGenericErrorLegacy()

        activityDetail?.let { detail ->
            detail.cardEnding?.let {
                viewBinding.cardEndingText.visibility = View.VISIBLE
                viewBinding.cardEndingText.text =
                    getString(R.string.card_ending_message, it.maskedCardNo)
                showCardImage(it.cardType)
            } ?: run {
                viewBinding.cardEndingText.visibility = View.GONE
                viewBinding.cardTypeImage.visibility = View.GONE
            }
        } ?: showGenericErrorLegacy()
    }

    /**
     * Brand logos get a spoken content description. The fallback logo is marked not important for
     * accessibility, so screen readers skip it. Uppercasing with Locale.ROOT keeps the match
     * independent of the device language.
     */
    private fun showCardImage(cardType: String) {
        viewBinding.cardTypeImage.visibility = View.VISIBLE

        // Matching is case-insensitive. Only "VISA CARD" and "MASTERCARD" get brand logos; any
        // other value, including an empty string, shows the FenleTra logo.
        when (cardType.uppercase(Locale.ROOT)) {
            "VISA CARD" -> {
                viewBinding.cardTypeImage.setImageResource(HoneycombR.drawable.logo_visa48)
                viewBinding.cardTypeImage.contentDescription =
                    getString(R.string.visa_content_description)
            }
            "MASTERCARD" -> {
                viewBinding.cardTypeImage.setImageResource(HoneycombR.drawable.logo_mastercard40)
                viewBinding.cardTypeImage.contentDescription =
                    getString(R.string.mastercard_content_description)
            }
            else -> {
                viewBinding.cardTypeImage.setImageResource(BaseR.drawable.ic_logo_fenletra)
                viewBinding.cardTypeImage.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * Only null hides the view. An empty string is still shown and leaves the view visible with no
     * text.
     */
    private fun TextView.showContentIfNotNull(content: String?) {
        content?.let {
            text = it
            visibility = View.VISIBLE
        } ?: run { visibility = View.GONE }
    }

    /**
     * A non-null but empty list still shows the box, with no rows in it. Each call attaches a new
     * LinearLayoutManager before handing the list to the adapter.
     */
    private fun showFraudDetailsDetailsBox() {
        val details = contentTemplate?.detailsBox
        if (details != null) {
            viewBinding.fraudDetailBox.visibility = View.VISIBLE
            viewBinding.fraudDetailBox.adapter = fraudDetailBoxAdapter
            viewBinding.fraudDetailBox.layoutManager = LinearLayoutManager(context)
            fraudDetailBoxAdapter.data = details
        } else {
            setFraudDetailsDetailsBoxGone()
        }
    }

    private fun setFraudDetailsDetailsBoxGone() {
        viewBinding.fraudDetailBox.visibility = View.GONE
    }

    // Draws a vector drawable into a bitmap so it can be used as a map marker icon.
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
        // Returns null if the drawable cannot be loaded. The bitmap uses the drawable's intrinsic
        // size, and Bitmap.createBitmap throws if either dimension is zero or negative.
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
