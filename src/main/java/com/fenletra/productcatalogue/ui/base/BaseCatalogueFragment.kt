/*
 * Base class for the product catalogue screens. It puts on screen what the presenter decides:
 * toolbar fade, keyline, error state and navigation. Subclasses supply the error view, keyline
 * layer, list and toolbar as nullable properties, and every use of them is null-safe, so a missing
 * view just skips that step. Tapping the close button opens a confirmation dialog. Because the
 * class is the DialogHandler, the dialog's result comes back to onDialogActionClicked, which
 * finishes the activity only on the yes action.
 */
package com.fenletra.productcatalogue.ui.base

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.template.TemplateErrorCenter
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer
import com.fenletra.productcatalogue.commonui.keyline.KeylineScrollListener
import com.fenletra.productcatalogue.ui.R as ProductCatalogueResources

/**
 * Dialog id given to the close confirmation in setupToolbar and checked again in
 * onDialogActionClicked.
 */
private const val ACTION_DIALOG_GO_TO_DASHBOARD = 111

/**
 * Action id of the dialog's yes button; the only action that closes the screen.
 */
private const val SECONDARY_ACTION_DIALOG_AFFIRMATIVE = 222

/**
 * Action id of the dialog's no button; onDialogActionClicked takes no action for it.
 */
private const val SECONDARY_ACTION_DIALOG_DISMISSIVE = 333

abstract class BaseCatalogueFragment<V : BaseCatalogueView, P : BaseCataloguePresenter<V>> : BaseMvpFragment<V, P>(), BaseCatalogueView, DialogHandler {

    abstract val errorView: TemplateErrorCenter?

    abstract val keylineLayer: KeylineLayer?

    abstract val recyclerView: RecyclerView?

    abstract val toolbar: Toolbar?

    private val toolbarTitle: View?
        get() = toolbar?.children?.firstOrNull { it is TextView }

    /**
     * This is null when there is no list or its layout manager is not a LinearLayoutManager. The
     * presenter's onScrolled treats null, like any value other than 0, as fully scrolled, so the
     * toolbar becomes opaque.
     */
    val positionOfFirstVisibleChild: Int?
        get() = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

    /**
     * The presenter calls this from handleInAppDeeplink for snapshot links; subclasses override it
     * to navigate.
     */
    override fun navigateToSnapshotPage(contentPath: String) {
        // Does nothing by default.
    }

    /**
     * The presenter calls this only when the detail link has a non-empty product; subclasses
     * override it to navigate.
     */
    override fun navigateToDetailPage(contentPath: String, product: String) {
        // Does nothing by default.
    }

    /**
     * Does nothing without a keyline layer. Otherwise it gives the layer and keyline to a scroll
     * listener and also draws the keyline once now, so it shows before any scroll.
     */
    override fun drawKeyline(keyline: String?) {
        keylineLayer?.let { layer ->
            recyclerView?.addOnScrollListener(KeylineScrollListener(layer, keyline))
            layer.drawKeyline(keyline)
        }
    }

    /**
     * Hides the list and shows the error template in its place. Its button navigates back rather
     * than retrying.
     */
    override fun handleError() {
        recyclerView?.visibility = View.GONE
        errorView?.apply {
            visibility = View.VISIBLE
            header = getString(com.fenletra.honeycomb.R.string.honeycomb_error_somethings_gone_wrong)
            description = getString(ProductCatalogueResources.string.error_description_message)
            buttonText = getString(BaseResources.string.btn_okay_got_it)
            setButtonClickListener { activity?.onBackPressed() }
        }
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // Both ids must match, so the no action and any other dialog this fragment handles leave
        // the activity open.
        if (dialogId == ACTION_DIALOG_GO_TO_DASHBOARD && actionId == SECONDARY_ACTION_DIALOG_AFFIRMATIVE) {
            activity?.finish()
        }
    }

    /**
     * With a close button, leaving needs confirmation through the dialog. Otherwise the theme's up
     * arrow finishes the activity at once.
     */
    override fun setupToolbar(hasCloseButton: Boolean) {
        if (hasCloseButton) {
            toolbar?.apply {
                setNavigationIcon(R.drawable.icon_control_close24)
                setNavigationContentDescription(BaseResources.string.navigate_close)
                setNavigationOnClickListener {
                    val title = getString(ProductCatalogueResources.string.products_services_alert_dialog_heading)
                    val description = getString(ProductCatalogueResources.string.products_services_alert_dialog_description)
                    val positiveText = getString(BaseResources.string.btn_yes)
                    val positiveAction = DialogAction(SECONDARY_ACTION_DIALOG_AFFIRMATIVE, label = positiveText)
                    val negativeText = getString(BaseResources.string.btn_no)
                    val negativeAction = DialogAction(SECONDARY_ACTION_DIALOG_DISMISSIVE, label = negativeText)
                    DialogConfirmation.newInstance(ACTION_DIALOG_GO_TO_DASHBOARD, title = title, description = description, confirmationAction = positiveAction, cancellationAction = negativeAction).show(this@BaseCatalogueFragment)
                }
            }
        } else {
            val typedValue = TypedValue()
            // With resolveRefs set to true, typedValue.resourceId gets the drawable of the theme's
            // up indicator.
            activity?.theme?.resolveAttribute(androidx.appcompat.R.attr.homeAsUpIndicator, typedValue, true)

            toolbar?.apply {
                setNavigationIcon(typedValue.resourceId)
                setNavigationOnClickListener { activity?.finish() }
            }
        }
    }

    /**
     * The background alpha is on a 0–255 scale and the title alpha on a 0–1 scale. The title is
     * the toolbar's first TextView child, so if there is none only the background fades.
     */
    override fun setToolbarBackgroundAndTitleAlpha(backgroundAlpha: Int, textAlpha: Float) {
        toolbar?.background?.alpha = backgroundAlpha
        toolbarTitle?.alpha = textAlpha
    }

    override fun openDeeplink(deepLink: String) {
        // Hands the link to the hosting BaseMvpActivity. If there is none, the link is dropped.
        baseMvpActivity?.openLink(deepLink)
    }
}
