/*
 * Boolean Flag type, so this feature flag can be injected.
 */
package com.fenletra.universalsearch.data.flag

import com.fenletra.core.flag.Flag

interface SearchDHPMigrationFlag : Flag<Boolean>
