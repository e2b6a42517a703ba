/*
 * Marker type that lets this Boolean flag be injected separately from other Flag<Boolean>
 * bindings.
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag

import com.fenletra.core.flag.Flag

public interface TapAndPayTokenisationDHPMigrationFlag : Flag<Boolean>
