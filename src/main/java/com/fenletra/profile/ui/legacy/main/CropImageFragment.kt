/*
 * Hosts a square, oval crop screen where menu taps become view-model intentions, the view model
 * answers with events and view states, and the fragment acts on the CropImageView. Control runs
 * from onOptionsItemSelected through viewModel.onIntention to handleEvent, which calls rotateImage
 * or cropImage. The crop finishes asynchronously in onCropImageComplete, and this fragment is only
 * registered for it between onStart and onStop. Success and failure both post a fragment result
 * under CROP_IMAGE, with a URI under CROPPED_IMAGE_URI, and then pop this screen off the back
 * stack. Loading starts in onViewCreated with the navigation argument's URI.
 */
package com.fenletra.profile.ui.legacy.main

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageView
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.databinding.FragmentCropImageBinding
import com.fenletra.profile.ui.legacy.viewmodel.CropImageEvent
import com.fenletra.profile.ui.legacy.viewmodel.CropImageIntention
import com.fenletra.profile.ui.legacy.viewmodel.CropImageViewModel
import com.fenletra.profile.ui.legacy.viewmodel.CropImageViewState
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * Also serves as the crop view's completion listener, which is attached in onStart.
 */
internal class CropImageFragment :
    Hilt_CropImageFragment<CropImageViewState, CropImageEvent, CropImageIntention, CropImageViewModel>(),
    CropImageView.OnCropImageCompleteListener {

    companion object {
        /**
         * Request key and bundle key the caller reads; success and cancel both use this same pair.
         */
        const val CROP_IMAGE = "crop_image"
        const val CROPPED_IMAGE_URI = "cropped_image_uri"

        private const val CROPPED_IMAGE_NAME = "cropped_image"
        private const val COMPRESSION_QUALITY = 90
        /**
         * Degrees added per rotate-right tap, so four taps bring the image back to its starting
         * orientation.
         */
        private const val ROTATION_ANGLE = 90

        private val LOG_TAG = CropImageFragment::class.java.simpleName
    }

    val args: CropImageFragmentArgs by navArgs()

    override val viewModel: CropImageViewModel by viewModels()

    /**
     * Each event maps to one direct call on the crop view.
     */
    override fun handleEvent(event: CropImageEvent) =
        when (event) {
            CropImageEvent.CropImage -> cropImage()
            CropImageEvent.RotateImageRight -> rotateImage()
        }

    /**
     * ErrorState closes the screen through setResultCancel, so the caller receives the original,
     * uncropped URI.
     */
    override fun handleViewState(viewState: CropImageViewState) =
        when (viewState) {
            is CropImageViewState.LoadingState -> {
                showProgressDialog(true)
            }
            is CropImageViewState.CropImageLoadedState -> {
                showProgressDialog(false)
                showImage(viewState)
            }
            is CropImageViewState.ErrorState -> {
                showProgressDialog(false)
                setResultCancel()
            }
        }

    private fun cropImage() {
        val imageUri = getOutputUri()
        // Returns at once; the result arrives later in onCropImageComplete, not here.
        viewBinding.cropImageView.croppedImageAsync(
            saveCompressFormat = Bitmap.CompressFormat.PNG,
            customOutputUri = imageUri,
            saveCompressQuality = COMPRESSION_QUALITY
        )
    }

    /**
     * Returns a content URI for a new PNG in app-private files, or null if creating the file
     * throws IOException. The authority is the package name plus .document.provider, and it has to
     * match a FileProvider declared for that directory.
     */
    private fun getOutputUri(): Uri? {
        var uri: Uri? = null
        try {
            val imageFile = File.createTempFile(
                CROPPED_IMAGE_NAME,
                ".png",
                requireContext().filesDir
            ).apply {
                createNewFile()
                // The temp file is deleted only when the process's JVM exits, not when this screen
                // closes.
                deleteOnExit()
            }
            uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.document.provider",
                imageFile
            )
        } catch (e: IOException) {
            Timber.tag(LOG_TAG).w(e)
        }
        return uri
    }

    private fun rotateImage() {
        viewBinding.cropImageView.rotateImage(ROTATION_ANGLE)
    }

    /**
     * Hands back args.imageUrl unchanged under the success key, then leaves the screen.
     */
    private fun setResultCancel() {
        setFragmentResult(
            CROP_IMAGE,
            bundleOf(
                CROPPED_IMAGE_URI to args.imageUrl
            )
        )
        findNavController().popBackStack()
    }

    private fun setResultSuccess(uri: Uri) {
        setFragmentResult(
            CROP_IMAGE,
            bundleOf(
                CROPPED_IMAGE_URI to uri
            )
        )
        findNavController().popBackStack()
    }

    private fun showImage(imageState: CropImageViewState.CropImageLoadedState) {
        viewBinding.cropImageView.setImageUriAsync(imageState.imageUrl)
    }

    /**
     * Does nothing when the host activity is not a BaseMvpActivity.
     */
    private fun showProgressDialog(showLoading: Boolean) =
        (activity as? BaseMvpActivity<*, *>)?.let {
            if (showLoading) {
                it.forceShowProgressDialog()
            } else {
                it.hideProgressDialog()
            }
        }

    private var viewBinding: FragmentCropImageBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the crop and rotate menu items would not be inflated or dispatched to this
        // fragment.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.crop_image_menu, menu).also {
            super.onCreateOptionsMenu(menu, inflater)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentCropImageBinding.inflate(inflater, container, false)
        viewBinding.cropImageView.apply {
            guidelines = CropImageView.Guidelines.ON
            // A 1:1 ratio combined with the oval shape gives a circular crop area.
            setAspectRatio(1, 1)
            cropShape = CropImageView.CropShape.OVAL
            scaleType = CropImageView.ScaleType.FIT_CENTER
            isAutoZoomEnabled = true
        }
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(viewBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setTitle("")
        }
        return viewBinding.root
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        // A missing uriContent is handled as a cancel, which returns the original image URI.
        val resultUri = result.uriContent
        resultUri?.let {
            setResultSuccess(resultUri)
        } ?: setResultCancel()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when {
            // Menu taps go through the view model instead of straight to the crop view, so the
            // actual work happens in handleEvent.
            item.itemId == R.id.crop_image_menu_crop -> {
                viewModel.onIntention(CropImageIntention.CropImage)
                true
            }
            item.itemId == R.id.crop_image_menu_rotate_right -> {
                viewModel.onIntention(CropImageIntention.RotateImageRight)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onStart() {
        super.onStart()
        // Attached only while the fragment is started.
        viewBinding.cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Cleared on stop, so a crop that completes afterwards is not delivered to this fragment.
        viewBinding.cropImageView.setOnCropImageCompleteListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply the window insets as margins on the crop container and consume them
        viewBinding.cropContainer.let { cropContainerView ->
            ViewCompat.setOnApplyWindowInsetsListener(cropContainerView) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
                val lp = (v.layoutParams as ViewGroup.MarginLayoutParams)
                lp.apply {
                    topMargin = insets.top
                    bottomMargin = insets.bottom
                    leftMargin = insets.left
                    rightMargin = insets.right
                }
                v.layoutParams = lp
                // Consumed so that child views do not apply the same insets a second time.
                WindowInsetsCompat.CONSUMED
            }
        }
        // Runs after the insets setup, on every view creation; the resulting states drive the
        // progress dialog and showImage.
        viewModel.onIntention(CropImageIntention.SetupImage(args.imageUrl))
    }
}
