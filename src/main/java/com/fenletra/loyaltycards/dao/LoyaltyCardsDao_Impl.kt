/*
 * Implements LoyaltyCardsDao on a RoomDatabase by turning each query into an RxJava Flowable,
 * Maybe or Completable. Each one's lambda runs its SQL on a connection that RxRoom hands in.
 * Whole-card writes go through two adapters built once in init, which bind the 18 card fields to
 * numbered placeholders in the same column order as their SQL. Reads look up each column's index
 * by name and copy the row back into a LoyaltyCard, turning SQL NULL into null for every field
 * except uuid and card_name. Deletes build their IN lists per call, one placeholder per id, and
 * every prepared statement is closed in a finally block.
 */
package com.fenletra.loyaltycards.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.fenletra.loyaltycards.model.LoyaltyCard

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

import kotlin.reflect.KClass

/**
 * Holds the database and two statement adapters. All three are vals set once in init, so one
 * instance serves every call with no further setup.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class LoyaltyCardsDao_Impl(
  __db: RoomDatabase,
) : LoyaltyCardsDao {
  /**
   * Source of connections for every RxRoom call below. getAll also names membership_cards to it,
   * so that query is run again when the table changes.
   */
  private val __db: RoomDatabase

  /**
   * Binds a card into the INSERT OR REPLACE statement. Only insertCards uses it.
   */
  private val __insertAdapterOfLoyaltyCard: EntityInsertAdapter<LoyaltyCard>

  /**
   * Binds a card into the UPDATE statement, with its uuid bound a second time for the WHERE
   * clause. Only updateCards uses it.
   */
  private val __updateAdapterOfLoyaltyCard: EntityDeleteOrUpdateAdapter<LoyaltyCard>
  init {
    this.__db = __db
    // Both adapters are created before any query method can run, so the write methods can use them
    // without null checks.
    this.__insertAdapterOfLoyaltyCard = object : EntityInsertAdapter<LoyaltyCard>() {
      // With OR REPLACE, a card that clashes with a stored row on a unique key deletes that row
      // and writes the new one, so inserting a card already present overwrites it rather than
      // failing.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `membership_cards` (`uuid`,`card_name`,`code_format`,`code_value`,`cardholder`,`membership_number`,`issue_number`,`member_since`,`expires`,`notes`,`card_id`,`card_status`,`card_type`,`barcode_type`,`background_colour`,`text_colour`,`logo_large`,`logo_thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list above: 1 is uuid, 2 is card_name, and so on up
      // to 18 for logo_thumbnail. Reordering one side without the other would store values in the
      // wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: LoyaltyCard) {
        // uuid and card_name are bound with no null check because they are non-null in the entity.
        // The other 16 fields bind NULL when absent.
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.cardName)
        // Copying the field to a local val lets the else branch use it as a non-null String.
        val _tmpCodeFormat: String? = entity.codeFormat
        if (_tmpCodeFormat == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCodeFormat)
        }
        val _tmpCodeValue: String? = entity.codeValue
        if (_tmpCodeValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCodeValue)
        }
        val _tmpCardholder: String? = entity.cardholder
        if (_tmpCardholder == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCardholder)
        }
        val _tmpMembershipNumber: String? = entity.membershipNumber
        if (_tmpMembershipNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpMembershipNumber)
        }
        val _tmpIssueNumber: String? = entity.issueNumber
        if (_tmpIssueNumber == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpIssueNumber)
        }
        val _tmpMemberSince: String? = entity.memberSince
        if (_tmpMemberSince == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMemberSince)
        }
        val _tmpExpires: String? = entity.expires
        if (_tmpExpires == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpExpires)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpNotes)
        }
        val _tmpCardId: String? = entity.cardId
        if (_tmpCardId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCardId)
        }
        val _tmpCardStatus: String? = entity.cardStatus
        if (_tmpCardStatus == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCardStatus)
        }
        val _tmpCardType: String? = entity.cardType
        if (_tmpCardType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCardType)
        }
        val _tmpBarcodeType: String? = entity.barcodeType
        if (_tmpBarcodeType == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBarcodeType)
        }
        val _tmpBackgroundColour: String? = entity.backgroundColour
        if (_tmpBackgroundColour == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBackgroundColour)
        }
        val _tmpTextColour: String? = entity.textColour
        if (_tmpTextColour == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTextColour)
        }
        val _tmpLogoLarge: String? = entity.logoLarge
        if (_tmpLogoLarge == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLogoLarge)
        }
        val _tmpLogoThumbnail: String? = entity.logoThumbnail
        if (_tmpLogoThumbnail == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLogoThumbnail)
        }
      }
    }
    // Uses the same 18 columns as the insert adapter plus a WHERE on uuid, so the placeholder
    // count rises to 19.
    this.__updateAdapterOfLoyaltyCard = object : EntityDeleteOrUpdateAdapter<LoyaltyCard>() {
      // With OR ABORT, a constraint clash fails the statement instead of replacing other rows as
      // the insert does. Because the WHERE matches on uuid, a card whose uuid is not stored
      // updates nothing.
      override fun createQuery(): String =
          "UPDATE OR ABORT `membership_cards` SET `uuid` = ?,`card_name` = ?,`code_format` = ?,`code_value` = ?,`cardholder` = ?,`membership_number` = ?,`issue_number` = ?,`member_since` = ?,`expires` = ?,`notes` = ?,`card_id` = ?,`card_status` = ?,`card_type` = ?,`barcode_type` = ?,`background_colour` = ?,`text_colour` = ?,`logo_large` = ?,`logo_thumbnail` = ? WHERE `uuid` = ?"

      // Placeholders 1 to 18 are bound in the same order as the insert adapter, then uuid again at
      // 19. Since uuid is also set to that same value, the row keeps its key.
      protected override fun bind(statement: SQLiteStatement, entity: LoyaltyCard) {
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.cardName)
        val _tmpCodeFormat: String? = entity.codeFormat
        if (_tmpCodeFormat == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCodeFormat)
        }
        val _tmpCodeValue: String? = entity.codeValue
        if (_tmpCodeValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCodeValue)
        }
        val _tmpCardholder: String? = entity.cardholder
        if (_tmpCardholder == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCardholder)
        }
        val _tmpMembershipNumber: String? = entity.membershipNumber
        if (_tmpMembershipNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpMembershipNumber)
        }
        val _tmpIssueNumber: String? = entity.issueNumber
        if (_tmpIssueNumber == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpIssueNumber)
        }
        val _tmpMemberSince: String? = entity.memberSince
        if (_tmpMemberSince == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMemberSince)
        }
        val _tmpExpires: String? = entity.expires
        if (_tmpExpires == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpExpires)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpNotes)
        }
        val _tmpCardId: String? = entity.cardId
        if (_tmpCardId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCardId)
        }
        val _tmpCardStatus: String? = entity.cardStatus
        if (_tmpCardStatus == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCardStatus)
        }
        val _tmpCardType: String? = entity.cardType
        if (_tmpCardType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCardType)
        }
        val _tmpBarcodeType: String? = entity.barcodeType
        if (_tmpBarcodeType == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBarcodeType)
        }
        val _tmpBackgroundColour: String? = entity.backgroundColour
        if (_tmpBackgroundColour == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBackgroundColour)
        }
        val _tmpTextColour: String? = entity.textColour
        if (_tmpTextColour == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTextColour)
        }
        val _tmpLogoLarge: String? = entity.logoLarge
        if (_tmpLogoLarge == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLogoLarge)
        }
        val _tmpLogoThumbnail: String? = entity.logoThumbnail
        if (_tmpLogoThumbnail == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLogoThumbnail)
        }
        // WHERE `uuid` = ?
        statement.bindText(19, entity.uuid)
      }
    }
  }

  /**
   * Emits every card sorted by name, ignoring case for ASCII letters. For example, "apple",
   * "Banana", "cherry" come out in that order, whereas plain ordering would put "Banana" first.
   * The list is rebuilt and emitted again after membership_cards changes through this database.
   */
  public override fun getAll(): Flowable<List<LoyaltyCard>> {
    val _sql: String = "SELECT * FROM membership_cards ORDER BY card_name COLLATE NOCASE"
    // Only changes to the tables named in this array trigger a fresh query and emission.
    return RxRoom.createFlowable(__db, false, arrayOf("membership_cards"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name rather than by position, so the order in which SELECT *
        // returns them does not matter. A missing column throws before any row is read.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfCardName: Int = getColumnIndexOrThrow(_stmt, "card_name")
        val _columnIndexOfCodeFormat: Int = getColumnIndexOrThrow(_stmt, "code_format")
        val _columnIndexOfCodeValue: Int = getColumnIndexOrThrow(_stmt, "code_value")
        val _columnIndexOfCardholder: Int = getColumnIndexOrThrow(_stmt, "cardholder")
        val _columnIndexOfMembershipNumber: Int = getColumnIndexOrThrow(_stmt, "membership_number")
        val _columnIndexOfIssueNumber: Int = getColumnIndexOrThrow(_stmt, "issue_number")
        val _columnIndexOfMemberSince: Int = getColumnIndexOrThrow(_stmt, "member_since")
        val _columnIndexOfExpires: Int = getColumnIndexOrThrow(_stmt, "expires")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "card_id")
        val _columnIndexOfCardStatus: Int = getColumnIndexOrThrow(_stmt, "card_status")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBarcodeType: Int = getColumnIndexOrThrow(_stmt, "barcode_type")
        val _columnIndexOfBackgroundColour: Int = getColumnIndexOrThrow(_stmt, "background_colour")
        val _columnIndexOfTextColour: Int = getColumnIndexOrThrow(_stmt, "text_colour")
        val _columnIndexOfLogoLarge: Int = getColumnIndexOrThrow(_stmt, "logo_large")
        val _columnIndexOfLogoThumbnail: Int = getColumnIndexOrThrow(_stmt, "logo_thumbnail")
        // An empty table yields an empty list, not an error.
        val _result: MutableList<LoyaltyCard> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: LoyaltyCard
          // uuid and card_name are read with no isNull check. Every other field is checked first
          // so that a NULL column becomes null.
          val _tmpUuid: String = _stmt.getText(_columnIndexOfUuid)
          val _tmpCardName: String = _stmt.getText(_columnIndexOfCardName)
          // The isNull check comes before getText so that a NULL value is never read as text.
          val _tmpCodeFormat: String?
          if (_stmt.isNull(_columnIndexOfCodeFormat)) {
            _tmpCodeFormat = null
          } else {
            _tmpCodeFormat = _stmt.getText(_columnIndexOfCodeFormat)
          }
          val _tmpCodeValue: String?
          if (_stmt.isNull(_columnIndexOfCodeValue)) {
            _tmpCodeValue = null
          } else {
            _tmpCodeValue = _stmt.getText(_columnIndexOfCodeValue)
          }
          val _tmpCardholder: String?
          if (_stmt.isNull(_columnIndexOfCardholder)) {
            _tmpCardholder = null
          } else {
            _tmpCardholder = _stmt.getText(_columnIndexOfCardholder)
          }
          val _tmpMembershipNumber: String?
          if (_stmt.isNull(_columnIndexOfMembershipNumber)) {
            _tmpMembershipNumber = null
          } else {
            _tmpMembershipNumber = _stmt.getText(_columnIndexOfMembershipNumber)
          }
          val _tmpIssueNumber: String?
          if (_stmt.isNull(_columnIndexOfIssueNumber)) {
            _tmpIssueNumber = null
          } else {
            _tmpIssueNumber = _stmt.getText(_columnIndexOfIssueNumber)
          }
          val _tmpMemberSince: String?
          if (_stmt.isNull(_columnIndexOfMemberSince)) {
            _tmpMemberSince = null
          } else {
            _tmpMemberSince = _stmt.getText(_columnIndexOfMemberSince)
          }
          val _tmpExpires: String?
          if (_stmt.isNull(_columnIndexOfExpires)) {
            _tmpExpires = null
          } else {
            _tmpExpires = _stmt.getText(_columnIndexOfExpires)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpCardId: String?
          if (_stmt.isNull(_columnIndexOfCardId)) {
            _tmpCardId = null
          } else {
            _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          }
          val _tmpCardStatus: String?
          if (_stmt.isNull(_columnIndexOfCardStatus)) {
            _tmpCardStatus = null
          } else {
            _tmpCardStatus = _stmt.getText(_columnIndexOfCardStatus)
          }
          val _tmpCardType: String?
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType)
          }
          val _tmpBarcodeType: String?
          if (_stmt.isNull(_columnIndexOfBarcodeType)) {
            _tmpBarcodeType = null
          } else {
            _tmpBarcodeType = _stmt.getText(_columnIndexOfBarcodeType)
          }
          val _tmpBackgroundColour: String?
          if (_stmt.isNull(_columnIndexOfBackgroundColour)) {
            _tmpBackgroundColour = null
          } else {
            _tmpBackgroundColour = _stmt.getText(_columnIndexOfBackgroundColour)
          }
          val _tmpTextColour: String?
          if (_stmt.isNull(_columnIndexOfTextColour)) {
            _tmpTextColour = null
          } else {
            _tmpTextColour = _stmt.getText(_columnIndexOfTextColour)
          }
          val _tmpLogoLarge: String?
          if (_stmt.isNull(_columnIndexOfLogoLarge)) {
            _tmpLogoLarge = null
          } else {
            _tmpLogoLarge = _stmt.getText(_columnIndexOfLogoLarge)
          }
          val _tmpLogoThumbnail: String?
          if (_stmt.isNull(_columnIndexOfLogoThumbnail)) {
            _tmpLogoThumbnail = null
          } else {
            _tmpLogoThumbnail = _stmt.getText(_columnIndexOfLogoThumbnail)
          }
          // Arguments are positional and must stay in the entity's parameter order. Swapping two
          // String fields would still compile but would put the values in the wrong properties.
          _item = LoyaltyCard(_tmpUuid,_tmpCardName,_tmpCodeFormat,_tmpCodeValue,_tmpCardholder,_tmpMembershipNumber,_tmpIssueNumber,_tmpMemberSince,_tmpExpires,_tmpNotes,_tmpCardId,_tmpCardStatus,_tmpCardType,_tmpBarcodeType,_tmpBackgroundColour,_tmpTextColour,_tmpLogoLarge,_tmpLogoThumbnail)
          _result.add(_item)
        }
        // The list is the lambda's value, and RxRoom emits it as one item of the Flowable.
        _result
      } finally {
        // The statement is closed even when a read throws, so a failed query does not leave it
        // open.
        _stmt.close()
      }
    })
  }

  /**
   * Looks up one card by uuid, binding the value as text to the single placeholder.
   */
  public override fun getLoyaltyCardByUuid(uuid: String): Maybe<LoyaltyCard> {
    val _sql: String = "SELECT * FROM membership_cards WHERE uuid = ?"
    return RxRoom.createMaybe(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1, not 0.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfCardName: Int = getColumnIndexOrThrow(_stmt, "card_name")
        val _columnIndexOfCodeFormat: Int = getColumnIndexOrThrow(_stmt, "code_format")
        val _columnIndexOfCodeValue: Int = getColumnIndexOrThrow(_stmt, "code_value")
        val _columnIndexOfCardholder: Int = getColumnIndexOrThrow(_stmt, "cardholder")
        val _columnIndexOfMembershipNumber: Int = getColumnIndexOrThrow(_stmt, "membership_number")
        val _columnIndexOfIssueNumber: Int = getColumnIndexOrThrow(_stmt, "issue_number")
        val _columnIndexOfMemberSince: Int = getColumnIndexOrThrow(_stmt, "member_since")
        val _columnIndexOfExpires: Int = getColumnIndexOrThrow(_stmt, "expires")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "card_id")
        val _columnIndexOfCardStatus: Int = getColumnIndexOrThrow(_stmt, "card_status")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBarcodeType: Int = getColumnIndexOrThrow(_stmt, "barcode_type")
        val _columnIndexOfBackgroundColour: Int = getColumnIndexOrThrow(_stmt, "background_colour")
        val _columnIndexOfTextColour: Int = getColumnIndexOrThrow(_stmt, "text_colour")
        val _columnIndexOfLogoLarge: Int = getColumnIndexOrThrow(_stmt, "logo_large")
        val _columnIndexOfLogoThumbnail: Int = getColumnIndexOrThrow(_stmt, "logo_thumbnail")
        // Only the first matching row is read. When none matches, the lambda returns null, and the
        // Maybe completes without a value instead of failing.
        val _result: LoyaltyCard?
        if (_stmt.step()) {
          val _tmpUuid: String = _stmt.getText(_columnIndexOfUuid)
          val _tmpCardName: String = _stmt.getText(_columnIndexOfCardName)
          val _tmpCodeFormat: String?
          if (_stmt.isNull(_columnIndexOfCodeFormat)) {
            _tmpCodeFormat = null
          } else {
            _tmpCodeFormat = _stmt.getText(_columnIndexOfCodeFormat)
          }
          val _tmpCodeValue: String?
          if (_stmt.isNull(_columnIndexOfCodeValue)) {
            _tmpCodeValue = null
          } else {
            _tmpCodeValue = _stmt.getText(_columnIndexOfCodeValue)
          }
          val _tmpCardholder: String?
          if (_stmt.isNull(_columnIndexOfCardholder)) {
            _tmpCardholder = null
          } else {
            _tmpCardholder = _stmt.getText(_columnIndexOfCardholder)
          }
          val _tmpMembershipNumber: String?
          if (_stmt.isNull(_columnIndexOfMembershipNumber)) {
            _tmpMembershipNumber = null
          } else {
            _tmpMembershipNumber = _stmt.getText(_columnIndexOfMembershipNumber)
          }
          val _tmpIssueNumber: String?
          if (_stmt.isNull(_columnIndexOfIssueNumber)) {
            _tmpIssueNumber = null
          } else {
            _tmpIssueNumber = _stmt.getText(_columnIndexOfIssueNumber)
          }
          val _tmpMemberSince: String?
          if (_stmt.isNull(_columnIndexOfMemberSince)) {
            _tmpMemberSince = null
          } else {
            _tmpMemberSince = _stmt.getText(_columnIndexOfMemberSince)
          }
          val _tmpExpires: String?
          if (_stmt.isNull(_columnIndexOfExpires)) {
            _tmpExpires = null
          } else {
            _tmpExpires = _stmt.getText(_columnIndexOfExpires)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          }
          val _tmpCardId: String?
          if (_stmt.isNull(_columnIndexOfCardId)) {
            _tmpCardId = null
          } else {
            _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          }
          val _tmpCardStatus: String?
          if (_stmt.isNull(_columnIndexOfCardStatus)) {
            _tmpCardStatus = null
          } else {
            _tmpCardStatus = _stmt.getText(_columnIndexOfCardStatus)
          }
          val _tmpCardType: String?
          if (_stmt.isNull(_columnIndexOfCardType)) {
            _tmpCardType = null
          } else {
            _tmpCardType = _stmt.getText(_columnIndexOfCardType)
          }
          val _tmpBarcodeType: String?
          if (_stmt.isNull(_columnIndexOfBarcodeType)) {
            _tmpBarcodeType = null
          } else {
            _tmpBarcodeType = _stmt.getText(_columnIndexOfBarcodeType)
          }
          val _tmpBackgroundColour: String?
          if (_stmt.isNull(_columnIndexOfBackgroundColour)) {
            _tmpBackgroundColour = null
          } else {
            _tmpBackgroundColour = _stmt.getText(_columnIndexOfBackgroundColour)
          }
          val _tmpTextColour: String?
          if (_stmt.isNull(_columnIndexOfTextColour)) {
            _tmpTextColour = null
          } else {
            _tmpTextColour = _stmt.getText(_columnIndexOfTextColour)
          }
          val _tmpLogoLarge: String?
          if (_stmt.isNull(_columnIndexOfLogoLarge)) {
            _tmpLogoLarge = null
          } else {
            _tmpLogoLarge = _stmt.getText(_columnIndexOfLogoLarge)
          }
          val _tmpLogoThumbnail: String?
          if (_stmt.isNull(_columnIndexOfLogoThumbnail)) {
            _tmpLogoThumbnail = null
          } else {
            _tmpLogoThumbnail = _stmt.getText(_columnIndexOfLogoThumbnail)
          }
          // Builds the card in the same field order as getAll, so the two readers must change
          // together.
          _result = LoyaltyCard(_tmpUuid,_tmpCardName,_tmpCodeFormat,_tmpCodeValue,_tmpCardholder,_tmpMembershipNumber,_tmpIssueNumber,_tmpMemberSince,_tmpExpires,_tmpNotes,_tmpCardId,_tmpCardStatus,_tmpCardType,_tmpBarcodeType,_tmpBackgroundColour,_tmpTextColour,_tmpLogoLarge,_tmpLogoThumbnail)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed on both the found and not-found paths, and also when reading
        // throws.
        _stmt.close()
      }
    })
  }

  /**
   * Each card in the list goes through the insert adapter, so a card already stored under a
   * clashing key is overwritten. The Completable signals completion once all cards are written.
   */
  public override fun insertCards(loyaltyCards: List<LoyaltyCard>): Completable = RxRoom.createCompletable(__db, false, true, { _connection ->
    __insertAdapterOfLoyaltyCard.insert(_connection, loyaltyCards)
  })

  /**
   * handleMultiple runs the UPDATE once per card. A card whose uuid is not stored changes no row,
   * and the returned count is not used here, so this method never adds rows.
   */
  public override fun updateCards(loyaltyCards: List<LoyaltyCard>): Completable = RxRoom.createCompletable(__db, false, true, { _connection ->
    __updateAdapterOfLoyaltyCard.handleMultiple(_connection, loyaltyCards)
  })

  /**
   * The SQL is assembled when the method is called, with one placeholder per uuid. For example,
   * three uuids give "DELETE FROM membership_cards WHERE uuid in (?,?,?)".
   */
  public override fun deleteCards(uuids: List<String>): Completable {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM membership_cards WHERE uuid in (")
    val _inputSize: Int = uuids.size
    // The placeholder count is fixed here from the list size at call time.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The uuids are bound only when the Completable runs, in list order starting at placeholder 1.
    return RxRoom.createCompletable(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in uuids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step() executes the DELETE. Uuids that are not stored remove nothing and raise
        // no error.
        _stmt.step()
      } finally {
        // The statement is released even if binding or executing throws.
        _stmt.close()
      }
    })
  }

  /**
   * Works like deleteCards but matches card_id instead of uuid. card_id can be NULL in stored
   * rows, and such rows never match the IN list, so they are never deleted here.
   */
  public override fun deleteCardsByCardId(cardIds: List<String>): Completable {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM membership_cards WHERE card_id in (")
    val _inputSize: Int = cardIds.size
    // For example, two card ids give "DELETE FROM membership_cards WHERE card_id in (?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return RxRoom.createCompletable(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Each id is bound as text at the next placeholder, so list order and placeholder order
        // stay the same.
        for (_item: String in cardIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step() runs the whole DELETE for all listed card ids at once.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Gives the database a static way to ask which type converters this DAO depends on.
   */
  public companion object {
    /**
     * The list is empty because every column is bound and read as plain text, so no value needs
     * converting.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
