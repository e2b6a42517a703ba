/*
 * Shows a captured document image full screen in a zoomable dialog. newInstance puts the image
 * data and an optional content description into the fragment arguments. When the dialog starts,
 * the image data is handed to the listener. showImage later decodes raw bytes into the zoomable
 * view and sets its zoom limits. The close button notifies the listener first and then dismisses.
 */
package com.fenletra.netbank.feature.documentupload.view

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.databinding.FragmentFullscreenImageBinding
import com.fenletra.netbank.ui.documentupload.model.CameraImageData
import com.fenletra.netbank.ui.documentupload.model.ImageUtils
import com.fenletra.netbank.ui.legacy.R as LegacyResources

class FullscreenImageDialogFragment : DialogFragment() {
    companion object {
        const val IMAGE_DATA = "IMAGE_DATA"
        const val CONTENT_DESCRIPTION = "CONTENT_DESCRIPTION"

        const val MAXIMUM_SCALE: Float = 5.0f
        const val MEDIUM_SCALE: Float = 3.0f
        const val MINIMUM_SCALE: Float = 1.0f

        /**
         * The style is set before the dialog is shown so that the fullscreen theme applies. A null
         * content description is stored as is, and the image is then left without one.
         */
        fun newInstance(imageData: CameraImageData, contentDescription: String?): FullscreenImageDialogFragment {
            val dialogFragment = FullscreenImageDialogFragment()
            dialogFragment.setStyle(STYLE_NORMAL, LegacyResources.style.FullscreenImageDialogStyle)
            dialogFragment.arguments = Bundle().apply {
                this.putSerializable(IMAGE_DATA, imageData)
                this.putString(CONTENT_DESCRIPTION, contentDescription)
            }
            return dialogFragment
        }
    }

    interface FullscreenImageDialogFragmentListener {
        fun onFullscreenDialogViewCreated(imageData: CameraImageData?)
        fun onFullscreenDialogClose()
    }

    private var viewBinding by viewBinding<FragmentFullscreenImageBinding>()

    /**
     * Held only in this field and not in the arguments, so the host must set it again after
     * recreation. While it is null, closing only dismisses and onStart reports nothing.
     */
    var listener: FullscreenImageDialogFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentFullscreenImageBinding.inflate(inflater, container, false)
        viewBinding.closeImage.setOnClickListener {
            listener?.onFullscreenDialogClose()
            this.dismiss()
        }

        return viewBinding.root
    }


    override fun onStart() {
        super.onStart()

        // onStart runs every time the dialog becomes visible again, so the listener can receive
        // the same image data more than once. A missing or wrongly typed argument arrives as null.
        listener?.onFullscreenDialogViewCreated(arguments?.get(IMAGE_DATA) as? CameraImageData)
    }

    /**
     * Uses the binding inflated in onCreateView, so it must only be called while the view exists.
     */
    fun showImage(bytes: ByteArray) {
        with(viewBinding.fullscreenImage) {
            // The zoom steps go from 1x to 3x to 5x, and the minimum stays below the medium and
            // the medium below the maximum.
            maximumScale = MAXIMUM_SCALE
            mediumScale = MEDIUM_SCALE
            minimumScale = MINIMUM_SCALE

            setImageDrawable(
                BitmapDrawable(
                    resources,
                    ImageUtils.createImageBitmap(bytes)
                )
            )
        }
        viewBinding.fullscreenImage.contentDescription = arguments?.getString(CONTENT_DESCRIPTION)
    }
}
