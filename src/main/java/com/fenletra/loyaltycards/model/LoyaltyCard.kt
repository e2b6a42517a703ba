/*
 * Room entity for one row of membership_cards: uuid is the primary key, card_name is the only
 * other non-null column, and every remaining column is nullable TEXT. Properties without
 * @ColumnInfo (cardholder, expires, notes) use their own names as column names. Being a data
 * class, cards compare by value and can be changed through copy().
 */
package com.fenletra.loyaltycards.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * autoGenerate is false, so the caller must supply a distinct uuid; two cards sharing one collide
 * on the primary key.
 */
@Entity(tableName = "membership_cards")
data class LoyaltyCard(
    @PrimaryKey(autoGenerate = false)
    val uuid: String = "",
    @ColumnInfo(name = "card_name")
    val cardName: String = "",
    @ColumnInfo(name = "code_format")
    val codeFormat: String? = null,
    @ColumnInfo(name = "code_value")
    val codeValue: String? = null,
    val cardholder: String? = null,
    @ColumnInfo(name = "membership_number")
    val membershipNumber: String? = null,
    @ColumnInfo(name = "issue_number")
    val issueNumber: String? = null,
    @ColumnInfo(name = "member_since")
    val memberSince: String? = null,
    val expires: String? = null,
    val notes: String? = null,
    @ColumnInfo(name = "card_id")
    val cardId: String? = null,
    @ColumnInfo(name = "card_status")
    val cardStatus: String? = null,
    @ColumnInfo(name = "card_type")
    val cardType: String? = null,
    @ColumnInfo(name = "barcode_type")
    val barcodeType: String? = null,
    @ColumnInfo(name = "background_colour")
    val backgroundColour: String? = null,
    @ColumnInfo(name = "text_colour")
    val textColour: String? = null,
    @ColumnInfo(name = "logo_large")
    val logoLarge: String? = null,
    @ColumnInfo(name = "logo_thumbnail")
    val logoThumbnail: String? = null
)
