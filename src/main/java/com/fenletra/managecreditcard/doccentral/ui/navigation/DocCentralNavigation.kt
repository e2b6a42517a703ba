/*
 * Builds a navigation graph with two destinations, a document list and an error screen, starting
 * at the list for the given account. The list's callbacks close the host activity, open links,
 * navigate to the error route carrying a title and description, or hand a PDF URI to an outside
 * viewer through a chooser. If no app can open the PDF, an error dialog is shown on the host
 * activity instead. Both destinations are registered with the FINISH_ACTIVITY session timeout
 * action.
 */
package com.fenletra.managecreditcard.doccentral.ui.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.managecreditcard.doccentral.ui.R
import com.fenletra.managecreditcard.doccentral.ui.view.DocCentralContainer
import com.fenletra.managecreditcard.doccentral.ui.view.ErrorScreen
import com.fenletra.managecreditcard.doccentral.ui.viewmodel.DocCentralViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.base.R as BaseResources

class DocCentralNavigation(private val accountNumber: String) : TypeSafeComponentNavigation {
    override val startDestination: Any get() = DocumentsList(accountNumber)

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        // A safe cast, so if the context is not a ComposeNavigationHostActivity, the back, link
        // and dialog callbacks silently do nothing.
        val activity = navController.context as? ComposeNavigationHostActivity

        cbaComposable<DocumentsList>(
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            navController = navController,
        ) {
            val viewModel = hiltViewModel<DocCentralViewModel>()
            DocCentralContainer(
                viewModel = viewModel,
                onBackClicked = { activity?.finish() },
                onLinkClicked = { url ->
                    activity?.openLink(url)
                },
                onPdfError = {
                    navController.navigate(Error(it.title, it.description))
                },
                onPdfClicked = {
                    openPdf(navController.context, it) {
                        activity?.showErrorDialog(
                            navController.context.getString(R.string.doc_central_pdf_error),
                            navController.context.getString(R.string.doc_central_pdf_error_message),
                            null,
                        )
                    }
                },
            )
        }

        cbaComposable<Error>(
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            navController = navController,
        ) {
            val args = it.toRoute<Error>()
            ErrorScreen(
                title = args.title,
                description = args.description,
                onBackClicked = { navController.popBackStack() },
            )
        }
    }

    private fun openPdf(context: Context, uri: Uri, onException: () -> Unit) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            // Without this flag the outside viewer could not read a content URI owned by this app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val title = context.getString(BaseResources.string.open_pdf_file)
            // Only ActivityNotFoundException is caught, for when no app handles PDFs; other
            // exceptions from startActivity propagate.
            context.startActivity(Intent.createChooser(intent, title))
        } catch (ex: ActivityNotFoundException) {
            onException.invoke()
        }
    }
}
