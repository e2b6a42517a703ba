/*
 * Gson target for the drill-down details reply, adding one TransactionDetails field to what
 * BaseHelixDto holds.
 */
package com.fenletra.helix.services.transactions;

import com.fenletra.helix.services.dto.BaseHelixDto;
import com.fenletra.netbank.model.TransactionDetails;

public class TransactionDetailsResponse extends BaseHelixDto
{
    public TransactionDetails transactionDetails;
}
