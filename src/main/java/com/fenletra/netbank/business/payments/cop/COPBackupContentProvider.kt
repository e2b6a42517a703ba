/*
 * Declares the fallback name check copy: a dynamic confirmation content and a static description
 * content, which COPModel uses when fetched content is missing.
 */
package com.fenletra.netbank.business.payments.cop

import com.fenletra.netbank.business.payments.model.COPDescriptionContent
import com.fenletra.netbank.business.payments.model.NameCheckConfirmationContent

interface COPBackupContentProvider {
    fun getCOPDynamicCopy(): NameCheckConfirmationContent
    fun getCOPStaticCopy(): COPDescriptionContent
}
