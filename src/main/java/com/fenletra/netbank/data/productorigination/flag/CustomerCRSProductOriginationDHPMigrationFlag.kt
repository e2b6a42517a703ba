/*
 * Typed Boolean flag interface, letting Dagger tell this flag apart by type.
 */
package com.fenletra.netbank.data.productorigination.flag

import com.fenletra.core.flag.Flag

interface CustomerCRSProductOriginationDHPMigrationFlag : Flag<Boolean>
