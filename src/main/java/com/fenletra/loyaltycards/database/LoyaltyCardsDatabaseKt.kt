/*
 * Holds the 18 column names of the membership_cards table as private string constants. Each value
 * matches a column created by the migration SQL and mapped by the entity's property or @ColumnInfo
 * names. @file:JvmName fixes the Java-facing class name as LoyaltyCardsDatabaseKt.
 */
@file:JvmName("LoyaltyCardsDatabaseKt")

package com.fenletra.loyaltycards.database

/**
 * Being private, these names are visible only inside this file, and they must be edited by hand if
 * a column is renamed in the entity or migration.
 */
private const val COLUMN_UUID = "uuid"
private const val COLUMN_CARD_NAME = "card_name"
private const val COLUMN_CODE_FORMAT = "code_format"
private const val COLUMN_CODE_VALUE = "code_value"
private const val COLUMN_CARDHOLDER = "cardholder"
private const val COLUMN_MEMBERSHIP_NUMBER = "membership_number"
private const val COLUMN_ISSUE_NUMBER = "issue_number"
private const val COLUMN_MEMBER_SINCE = "member_since"
private const val COLUMN_EXPIRES = "expires"
private const val COLUMN_NOTES = "notes"
private const val COLUMN_MEMBERSHIP_CARD_ID = "card_id"
private const val COLUMN_CARD_STATUS = "card_status"
private const val COLUMN_MEMBERSHIP_CARD_TYPE = "card_type"
private const val COLUMN_BARCODE_TYPE = "barcode_type"
private const val COLUMN_BACKGROUND_COLOUR = "background_colour"
private const val COLUMN_TEXT_COLOUR = "text_colour"
private const val COLUMN_LOGO_LARGE_PATH = "logo_large"
private const val COLUMN_LOGO_THUMBNAIL_PATH = "logo_thumbnail"
