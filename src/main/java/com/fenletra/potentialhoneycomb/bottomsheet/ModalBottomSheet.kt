/*
 * Shows a title and message in a Material bottom-sheet dialog, taking its content from a Data
 * value kept in the fragment arguments. The data constructor only fills arguments. onCreateView
 * then inflates the binding, and onViewCreated picks a rounded or plain background, fills the
 * texts, wires the close button to dismiss and queues both texts as accessibility announcements.
 */
package com.fenletra.potentialhoneycomb.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.os.BundleCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.ModalBottomSheetBinding
import com.fenletra.honeycomb.extensions.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ModalBottomSheet : BottomSheetDialogFragment {

    private var binding: ModalBottomSheetBinding by viewBinding()

    /**
     * Read lazily from arguments so it also works after the framework recreates the fragment
     * through the empty constructor. requireArguments throws if there are no arguments, and
     * requireNotNull throws if KEY_DATA is absent.
     */
    private val data: BottomSheetBuilder.Data by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), KEY_DATA, BottomSheetBuilder.Data::class.java)
        )
    }

    /**
     * Lets the framework recreate the fragment after a configuration or process change; content
     * then comes only from arguments.
     */
    constructor() : super()

    /**
     * Puts data into arguments rather than a field so it survives recreation.
     */
    constructor(data: BottomSheetBuilder.Data) : this() {
        arguments = Bundle().apply { putParcelable(KEY_DATA, data) }
    }

    override fun getTheme() = R.style.ModalBottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ModalBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {

            super.onViewCreated(view, savedInstanceState)

            if (data.roundedCorners) {
                bottomSheetLinearLayout.setBackgroundResource(R.drawable.modal_bottom_sheet_background_rounded_corners)
            } else {
                bottomSheetLinearLayout.setBackgroundResource(R.drawable.modal_bottom_sheet_background)
            }

            bottomSheetTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            bottomSheetDescription.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

            bottomSheetTitle.text = data.title
            bottomSheetDescription.text = data.message

            bottomSheetBtnClose.setOnClickListener { dismiss() }

            // Announce text content
            AccessibilityUtils.queueEvent(
                requireContext(),
                bottomSheetTitle.text.toString(),
                AccessibilityEvent.TYPE_ANNOUNCEMENT
            )
            // Queued after the title, so the description is announced second.
            AccessibilityUtils.queueEvent(
                requireContext(),
                bottomSheetDescription.text.toString(),
                AccessibilityEvent.TYPE_ANNOUNCEMENT
            )
        }
    }
}

/**
 * File-private key shared by the constructor that writes the bundle and the lazy data reader.
 */
private const val KEY_DATA = "KEY_DATA"
