/*
 * Row that wraps one eligible account for the account list.
 */
package com.fenletra.billsense.ui.manualbill.view.adapter

import com.fenletra.billsense.data.model.EligibleAccount

class RelatedAccountListItem(val eligibleAccount: EligibleAccount) : AccountViewItems()
