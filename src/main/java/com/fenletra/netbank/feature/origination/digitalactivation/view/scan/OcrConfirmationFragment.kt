/*
 * Fills an editable name field and a date field from the fragment arguments, decodes the licence
 * photo from bytes, and leaves every check to OcrConfirmationPresenter. The presenter is attached
 * in onCreateView and detached in onDestroyView. The show… methods it can call set or clear field
 * errors, open the date picker and write the chosen date. onDriverLicenceInformationConfirmed
 * hands the split name, the date and the address kept from the arguments to the host activity.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.FragmentOcrConfirmationBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Shows the details read from the driver licence (full name, date of birth and the licence
 * photo) for the customer to check and correct before the flow goes on.
 */
@AndroidEntryPoint
class OcrConfirmationFragment : Hilt_OcrConfirmationFragment(), OcrConfirmationMvpView {

    @Inject
    lateinit var mAnalytics: Analytics

    @Inject
    lateinit var ocrConfirmationPresenter: OcrConfirmationPresenter

    private var viewBinding: FragmentOcrConfirmationBinding by viewBinding()

    /**
     * Set only when the host activity implements OnNavigationListener; otherwise confirmation
     * reaches no one.
     */
    private var listener: OnNavigationListener? = null

    /**
     * Never shown on screen; kept from the arguments only so it can be passed back with the
     * confirmed details.
     */
    private var address: String? = null

    interface OnNavigationListener {
        fun onOcrConfirmation(
            firstName: String?,
            middleName: String?,
            lastName: String?,
            dateOfBirth: String?,
            address: String?
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnNavigationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Queued on every view creation, so coming back to this page from the back stack tracks it
        // again.
        mAnalytics.queueTrackPageByName(OriginationPageDetails.OCR_CONFIRMATION.pageTag, "origination")
        ocrConfirmationPresenter.attachView(this)
        viewBinding = FragmentOcrConfirmationBinding.inflate(inflater, container, false)

        arguments?.let { args ->
            address = args.getString(ADDRESS)
            // Blank or missing parts are dropped before joining. For example, "Ana", null and
            // "Lee" show as "Ana Lee" with a single space. The presenter later receives this one
            // combined string, not the parts.
            viewBinding.editTextName.setText(
                listOf(args.getString(FIRST_NAME), args.getString(MIDDLE_NAME), args.getString(LAST_NAME))
                    .filterNot { it.isNullOrBlank() }
                    .joinToString(" ")
            )
            viewBinding.editTextDateOfBirth.setText(args.getString(DATE_OF_BIRTH))
            // With no photo the card image keeps what the layout defines. Bytes that cannot be
            // decoded make decodeByteArray return null, which clears the image.
            args.getByteArray(PHOTO)?.let { photo ->
                viewBinding.imageViewCard.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.size))
            }
        }
        // The date of birth is picked, not typed.
        viewBinding.editTextDateOfBirth.isFocusable = false
        viewBinding.editTextDateOfBirth.setOnClickListener { ocrConfirmationPresenter.onEditDateOfBirth() }
        viewBinding.btnConfirm.setOnClickListener {
            // Both fields are sent as their displayed text, empty when unset, and the context is
            // taken at click time.
            ocrConfirmationPresenter.onConfirm(
                requireContext(),
                viewBinding.editTextName.text?.toString().orEmpty(),
                viewBinding.editTextDateOfBirth.text?.toString().orEmpty()
            )
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Paired with attachView in onCreateView, so each view instance is attached and detached
        // once.
        ocrConfirmationPresenter.detachView()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detaching.
        listener = null
    }

    override fun showNameOk() {
        viewBinding.textInputLayoutName.error = null
    }

    /**
     * All three name errors land on the one combined name field, so the latest message replaces
     * any earlier one.
     */
    override fun showFirstNameError(message: String?) {
        viewBinding.textInputLayoutName.error = message
    }

    override fun showMiddleNameError(message: String?) {
        viewBinding.textInputLayoutName.error = message
    }

    override fun showLastNameError(message: String?) {
        viewBinding.textInputLayoutName.error = message
    }

    override fun showDateOfBirthSelection(dateOfBirth: Calendar?) {
        // With no date yet, the picker opens on today.
        val shown = dateOfBirth ?: Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance()
                // Only year, month and day are set, so picked keeps the current time of day. The
                // picker's month is zero-based, like Calendar's.
                picked.set(year, month, dayOfMonth)
                ocrConfirmationPresenter.onDateOfBirthSelected(picked)
            },
            shown.get(Calendar.YEAR),
            shown.get(Calendar.MONTH),
            shown.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    override fun showSelectedDateOfBirth(dateOfBirth: Calendar) {
        // Shown in the shared receipt date format; confirming later sends this displayed text, not
        // the Calendar.
        viewBinding.editTextDateOfBirth.setText(Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.format(dateOfBirth.time))
    }

    override fun showDateOfBirthOk() {
        viewBinding.textInputLayoutDateOfBirth.error = null
    }

    override fun showDateOfBirthError() {
        viewBinding.textInputLayoutDateOfBirth.error =
            getString(com.fenletra.netbank.NetbankResourceIds.string.ocr_date_of_birth)
    }

    override fun onDriverLicenceInformationConfirmed(
        firstName: String?,
        middleName: String?,
        lastName: String?,
        dateOfBirth: String?
    ) {
        // The address is the one from the arguments; this screen never edits it.
        listener?.onOcrConfirmation(firstName, middleName, lastName, dateOfBirth, address)
    }

    companion object {
        private const val FIRST_NAME = "firstName"
        private const val MIDDLE_NAME = "middleName"
        private const val LAST_NAME = "lastName"
        private const val DATE_OF_BIRTH = "dateOfBirth"
        private const val ADDRESS = "address"
        private const val PHOTO = "photo"

        /**
         * Every value goes into the arguments so it survives recreation of the fragment; null
         * values are stored and read back as null.
         */
        @JvmStatic
        fun newInstance(
            firstName: String?,
            middleName: String?,
            lastName: String?,
            dateOfBirth: String?,
            address: String?,
            photo: ByteArray?
        ): OcrConfirmationFragment = OcrConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString(FIRST_NAME, firstName)
                putString(MIDDLE_NAME, middleName)
                putString(LAST_NAME, lastName)
                putString(DATE_OF_BIRTH, dateOfBirth)
                putString(ADDRESS, address)
                putByteArray(PHOTO, photo)
            }
        }
    }
}
