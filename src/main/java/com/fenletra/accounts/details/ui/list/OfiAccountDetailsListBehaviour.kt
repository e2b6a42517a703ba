package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.ui.api.list.BaseListBehaviour
import com.fenletra.transactions.list.ui.api.accountdetails.TransactionItemViewHolder

/**
 * A simple marker interface to constrain list behaviours for Accounts Details list implementations.
 */
interface OfiAccountDetailsListBehaviour : BaseListBehaviour, TransactionItemViewHolder.Behaviour
