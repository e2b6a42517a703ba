/*
 * Backs the transfer redraw warning screen. onCreate takes the product id and a parcelled warning
 * content response from the extras, and loadContent passes that content to the view. Confirm,
 * cancel and the checkbox each log an analytics interaction before acting, and every onResume logs
 * a page view. The checkbox saves the do-not-show choice in app preferences.
 */
package com.fenletra.netbank.feature.homeloanredraw.presenter

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.homeloanredraw.view.TransferRedrawInfoView
import com.fenletra.storage.DataStorage

class TransferRedrawInfoPresenter(
    @AppPreferencesStorage private val appPreferences: DataStorage,
    val analytics: Analytics
) : BaseMvpPresenter<TransferRedrawInfoView>() {

    var productId: String = ""
    var contentResponse: HomeLoanRedrawWarningContentResponse? = null

    fun onCreate(extras: Bundle?) {
        // A missing bundle or key leaves an empty product id, which analytics still receives. The
        // content then stays null and loadContent shows nothing.
        productId = extras?.getString("productId") ?: ""
        contentResponse = extras?.let {
            BundleCompat.getParcelable(
                it,
                "content",
                HomeLoanRedrawWarningContentResponse::class.java
            )
        }
    }

    fun onResume() {
        trackPage()
    }

    fun loadContent() {
        contentResponse?.let {
            view.displayContent(it)
        }
    }

    fun onConfirm() {
        trackInteraction("confirm-transfer")
        view.onConfirm()
    }

    fun onCancel() {
        trackInteraction("cancel-transfer")
        view.onCancel()
    }

    fun setDoNotShowMessage(doNotShowAgain: Boolean) {
        trackInteraction("redraw-warning-checkbox")
        // The value is written on every toggle, so the last checkbox state is the one kept.
        appPreferences["transferRedrawMessageDoNotShow"] = doNotShowAgain
    }

    /**
     * Both tracking methods send the same SECTION, PAGE_NAME and productId and differ only in the
     * interaction name.
     */
    fun trackInteraction(interaction: String) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(SECTION)
            .pageName(PAGE_NAME)
            .productId(productId)
            .interaction(interaction)
        analytics.trackInteraction(trackInteractionDto.build())
    }

    fun trackPage() {
        val trackPageDto = TrackPageDto.Builder()
            .section(SECTION)
            .pageName(PAGE_NAME)
            .productId(productId)
        analytics.trackPage(trackPageDto.build())
    }
}
