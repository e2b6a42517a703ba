/*
 * Typed Boolean flag that callers can inject without a name qualifier.
 */
package com.fenletra.managecreditcard.statements.business.api.flag

import com.fenletra.core.flag.Flag

interface HideStatementEntryPointsForAdditionalCardholdersFlag : Flag<Boolean>
