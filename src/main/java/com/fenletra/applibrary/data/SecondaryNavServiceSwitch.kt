/*
 * Supplies the flag choosing the migrated over the legacy secondary navigation service.
 */
package com.fenletra.applibrary.data

interface SecondaryNavServiceSwitch {
    val secondaryNavDHPMigration: Boolean
}
