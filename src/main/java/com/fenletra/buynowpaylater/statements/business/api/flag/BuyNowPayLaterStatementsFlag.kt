/*
 * A memberless Boolean flag type, so this flag can be injected by its own type rather than as a
 * plain Flag<Boolean>.
 */
package com.fenletra.buynowpaylater.statements.business.api.flag

import com.fenletra.core.flag.Flag

interface BuyNowPayLaterStatementsFlag : Flag<Boolean>
