/*
 * Kind of a ListItem, either BulletPoint or DrillDown, held in its type field.
 */
package com.fenletra.smartaccess.business.model

enum class ListItemType {
    BulletPoint,
    DrillDown
}
