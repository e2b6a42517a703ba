package com.fenletra.transactions.details.business.flag

import com.fenletra.core.flag.Flag

/**
 * Flag for determining whether merchant logos are shown in transaction details.
 */
interface EnrichedTransactionsMerchantLogoFlag : Flag<Boolean>
