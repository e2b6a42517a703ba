package com.fenletra.homehubinlife.business.model

/**
 * Property types as the properties API sends them in a property's `type`.
 */
enum class PropertyType(val value: String) {
    OWNER_OCCUPIED("OWNER_OCCUPIED"),
    INVESTMENT("INVESTMENT"),
    COMMERCIAL("COMMERCIAL"),
    RURAL("RURAL"),
    VACANT_LAND("VACANT_LAND"),
}
