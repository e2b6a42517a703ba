/*
 * Supplies the delete-token flow with its display strings, resolved from Android string resources
 * through the injected Context. Flow-specific text comes from this module's resources, while
 * generic button labels such as delete, cancel and okay come from the shared base resources. The
 * getter builds a fresh DeleteTokenContent on every read, so each access resolves all strings
 * again.
 */
package com.fenletra.paymentcredentialmanagement.ui.provider.impl

import android.content.Context

import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent
import com.fenletra.paymentcredentialmanagement.ui.R as ResourceIds
import com.fenletra.paymentcredentialmanagement.ui.provider.TokenManagementContentProvider
import javax.inject.Inject

/**
 * The Context comes from the dependency graph, and getString returns text for whatever locale and
 * configuration that context carries.
 */
class TokenManagementContentProviderImpl @Inject constructor(private val context: Context) : TokenManagementContentProvider {
    /**
     * Not cached, so every read makes one getString call per field. The search error and delete
     * error dialogs share the same okay label resource.
     */
    override val deleteTokenContent: DeleteTokenContent
        get() = DeleteTokenContent(
            title = context.getString(ResourceIds.string.token_management_title),
            description = context.getString(ResourceIds.string.delete_token_description),

            // Ineligible state
            ineligibleDescription = context.getString(ResourceIds.string.delete_token_ineligible_description),

            // Confirm deletion
            confirmDeleteDialogTitle = context.getString(ResourceIds.string.delete_token_confirm_delete_title),
            confirmDeleteAdditionalCardHolderBody = context.getString(ResourceIds.string.delete_token_confirm_delete_ach_body),
            confirmDeleteDialogPrimaryButtonText = context.getString(BaseResources.string.delete),
            confirmDeleteDialogSecondaryButtonText = context.getString(BaseResources.string.btn_cancel),

            // Search error dialog
            tokenSearchErrorTitle = context.getString(ResourceIds.string.delete_token_search_error_title),
            tokenSearchErrorDescription = context.getString(ResourceIds.string.delete_token_search_error_description),
            tokenSearchErrorButtonText = context.getString(BaseResources.string.btn_okay),

            // Error deleting dialog
            tokenDeleteErrorTitle = context.getString(ResourceIds.string.delete_token_error_title),
            tokenDeleteErrorBody = context.getString(ResourceIds.string.delete_token_error_body),
            tokenDeleteErrorButtonText = context.getString(BaseResources.string.btn_okay),

            tokenDeleteProgressText = context.getString(ResourceIds.string.delete_token_progress_text)
        )
}
