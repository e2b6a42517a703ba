package com.fenletra.yello.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Public interface to access the Switch Blade flag for the opt-out migration.
 */
interface YelloForBusinessOptOutMigrationFlag : Flag<Boolean>
