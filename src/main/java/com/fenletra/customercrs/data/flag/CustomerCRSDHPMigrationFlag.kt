package com.fenletra.customercrs.data.flag

import com.fenletra.core.flag.Flag

/**
 * Marker type that gives the Boolean CRS DHP migration flag its own injectable binding.
 */
interface CustomerCRSDHPMigrationFlag : Flag<Boolean>
