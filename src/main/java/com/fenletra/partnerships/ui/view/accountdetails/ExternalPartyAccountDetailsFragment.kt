/*
 * Hosts the account details Compose screen and turns its callbacks into Android actions: closing
 * the activity, opening links, progress and error dialogs, opening downloaded PDFs through a
 * chooser, biometric step-up, and navigation to account management. Step-up is an
 * activity-for-result round trip. The screen hands over an action, the fragment stores it and
 * launches the step-up intent, and the registered result callback runs the stored action. The
 * hosting activity's action bar is hidden once the view exists.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.ui.base.R
import com.fenletra.partnerships.ui.viewmodel.accountdetails.ExternalPartyAccountDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * The fragment that shows an external parties account details.
 */
@AndroidEntryPoint
internal class ExternalPartyAccountDetailsFragment :
    Hilt_ExternalPartyAccountDetailsFragment(),
    Deeplinking,
    CommonDialogs {
    override val sessionName = "ExternalPartyAccountDetails"

    @Inject
    lateinit var stepUpNav: StepUpNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Holds one pending action for the current step-up. A new step-up request replaces any action
     * still waiting for its result.
     */
    private var postStepUpAction: (() -> Unit)? = null

    /**
     * postStepUpAction is set just before every launch, but a recreated fragment has no action, so a
     * RESULT_OK then does nothing; a cancelled or failed step-up drops the action.
     */
    private val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            postStepUpAction?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user must be authenticated to be on this page
        authenticationEnforcer.enforceAuthentication(this)

        // Copying the activity getter into a local value lets the `is` check smart-cast it.
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.hide()
        }
    }

    /**
     * Show the external parties PDF depending on the supplied [pdfFile].
     */
    private fun showPdf(pdfFile: File) {
        // The authority is built from the package name and must match a provider the app declares.
        // FileProvider.getUriForFile throws IllegalArgumentException when pdfFile lies outside
        // that provider's configured paths.
        val authority = getString(R.string.document_authority_postfix, requireActivity().packageName)
        val pdfUri = FileProvider.getUriForFile(requireActivity(), authority, pdfFile)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(pdfUri, PDF_TYPE)
        // The viewer app gets read access only to this content URI, not to the app's cache
        // directory.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            // The chooser is shown on every call, even when only one viewer can handle the PDF.
            startActivity(Intent.createChooser(intent, this.getString(R.string.open_pdf_file)))
        } catch (exception: ActivityNotFoundException) {
            // This runs when no installed app can open the intent, and asks the user to install a
            // PDF viewer.
            showErrorDialog(
                this,
                null,
                getString(R.string.warning_install_pdf_viewer),
                null
            )
        }
    }

    @Composable
    override fun ComposableContent() {
        // remember(this) keeps each callback lambda the same across recompositions while this
        // fragment instance lives.
        AccountDetailsScreen(
            viewModel = viewModel(),
            onCloseClick = remember(this) { { activity?.finish() } },
            onLinkClick = remember(this) { { link -> openLink(this@ExternalPartyAccountDetailsFragment, link) } },
            showProgress = remember(this) { { showProgressDialog(this@ExternalPartyAccountDetailsFragment) } },
            hideProgress = remember(this) { { hideProgressDialog(this@ExternalPartyAccountDetailsFragment) } },
            billDownloadFolder = File(requireContext().cacheDir, DOCUMENTS_FOLDER),
            pdfHandler = remember(this) { { file -> showPdf(file) } },
            genericErrorHandler = remember(this) { { showGenericErrorAlertDialog(this@ExternalPartyAccountDetailsFragment) } },
            biometricStepUp = remember(this) {
                { action ->
                    postStepUpAction = action
                    // The action is stored before the launch so the result callback can find it.
                    stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
                }
            },
            onManagingClick = remember(this) {
                { url ->
                    val uriBuilder = Uri.parse(url).buildUpon()

                    // The management URL carries this fragment's partnerReference and productId
                    // arguments on to the next screen as query parameters.
                    uriBuilder.appendQueryParameter(
                        "partnerReference",
                        arguments?.getString("partnerReference")
                    )

                    uriBuilder.appendQueryParameter(
                        "productId",
                        arguments?.getString("productId")
                    )

                    // Navigation resolves the built URI as a deep link in the current nav graph.
                    findNavController().navigate(uriBuilder.build())
                }
            }
        )
    }
}
