package com.fenletra.managecreditcard.statements.ui.flag

import com.fenletra.core.flag.Flag

/**
 * A flag for the credit card statements uplift feature.
 */
interface CreditCardsStatementsUpliftFlag : Flag<Boolean>
