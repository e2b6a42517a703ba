/*
 * Marker type over a Boolean flag, so injection can tell this flag apart from other Flag<Boolean>
 * bindings.
 */
package com.fenletra.businessoverdraft.business.flag

import com.fenletra.core.flag.Flag

public interface BusinessTransactionAccountViewOverdraftDetailsFlag: Flag<Boolean>
