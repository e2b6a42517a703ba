package com.fenletra.managecreditcard.doccentral.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * The CreditCardDocumentCentralFlag interface represents the DocumentCentralFlag
 */

interface CreditCardDocumentCentralFlag : Flag<Boolean>
