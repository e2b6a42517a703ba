/*
 * Supplies the confirmation-of-payee wording for the name-check screen from bundled string
 * resources, acting as the backup content provider. Each call reads its strings through the
 * injected Context, so the text follows that Context's resource configuration. Each call also
 * builds a fresh content object, and nothing is cached between calls.
 */
package com.fenletra.netbank.ui.payments.namecheck.viewmodel

import android.content.Context
import com.fenletra.helix.services.content.ContentLink
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.business.payments.cop.COPBackupContentProvider
import com.fenletra.netbank.business.payments.model.COPDescriptionContent
import com.fenletra.netbank.business.payments.model.NameCheckConfirmationContent
import com.fenletra.netbank.business.payments.model.PaymentConfirmationContent
import com.fenletra.netbank.business.payments.model.extensions.mapListOfStringToHTMLString
import com.fenletra.netbank.ui.payments.R
import javax.inject.Inject

/**
 * Backup COP content provider to get the content from local copy
 */
class COPContentProviderLocalCopy @Inject constructor(val context: Context) : COPBackupContentProvider {

    /**
     * Local fallback that always returns a non-null warning with canContinuePayment set to true, built
     * from bundled string resources. The error icon and the scam link show even without remote
     * content.
     */
    override fun getCOPDynamicCopy(): NameCheckConfirmationContent {
        // The scam link target comes from the COP_SCAM_URL constant, not from a string resource,
        // so only its display text is localised.
        return NameCheckConfirmationContent(
            iconType = ScenarioIconType.ERROR,
            payeeConfirmationHeader = context.getString(R.string.cop_payee_confirm_header),
            payeeConfirmationBody = mapListOfStringToHTMLString(
                listOf(
                    context.getString(R.string.cop_payee_confirm_body1),
                    context.getString(R.string.cop_payee_confirm_body2)
                )
            ),
            paymentContent = PaymentConfirmationContent(
                paymentConfirmationText = context.getString(R.string.cop_payment_confirmation_text),
                scamWarningText = context.getString(R.string.cop_scam_warning_text),
                scamUrl = ContentLink(
                    displayText = context.getString(R.string.cop_scam_url_text),
                    link = ContentLink.Data(COP_SCAM_URL),
                )
            ),
            canContinuePayment = true
        )
    }

    /**
     * Builds the static description-page wording. The fourth constructor argument is passed by
     * position as null, so that field is always empty in this local copy and any reader of it must
     * cope with its absence.
     */
    override fun getCOPStaticCopy(): COPDescriptionContent {
        return COPDescriptionContent(
            pageTitle = context.getString(R.string.cop_page_tile),
            copInfo = context.getString(R.string.cop_info),
            copBodyTitle = context.getString(R.string.cop_body_title),
            null,
            nextButton = context.getString(R.string.cop_next_button),
            cancelButton = context.getString(R.string.cop_cancel_button)
        )
    }
}
