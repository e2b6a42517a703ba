package com.fenletra.loyaltycards.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.fenletra.loyaltycards.dao.LoyaltyCardsDao
import com.fenletra.loyaltycards.dao.LoyaltyCardsDao_Impl
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LoyaltyCardsDatabase_Impl : LoyaltyCardsDatabase() {
  private val _loyaltyCardsDao: Lazy<LoyaltyCardsDao> = lazy {
    LoyaltyCardsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(
        2,
        "7ab4b0e35a8f45f54e32ba45f360f733", "c132b6dbaba1b7926c5bfce4ea36e448") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `membership_cards` (`uuid` TEXT NOT NULL, `card_name` TEXT NOT NULL, `code_format` TEXT, `code_value` TEXT, `cardholder` TEXT, `membership_number` TEXT, `issue_number` TEXT, `member_since` TEXT, `expires` TEXT, `notes` TEXT, `card_id` TEXT, `card_status` TEXT, `card_type` TEXT, `barcode_type` TEXT, `background_colour` TEXT, `text_colour` TEXT, `logo_large` TEXT, `logo_thumbnail` TEXT, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ab4b0e35a8f45f54e32ba45f360f733')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `membership_cards`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsMembershipCards: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMembershipCards.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
        _columnsMembershipCards.put("card_name", TableInfo.Column("card_name", "TEXT", true, 0, null, 1))
        _columnsMembershipCards.put("code_format", TableInfo.Column("code_format", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("code_value", TableInfo.Column("code_value", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("cardholder", TableInfo.Column("cardholder", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("membership_number", TableInfo.Column("membership_number", "TEXT", false, 0,
            null, 1))
        _columnsMembershipCards.put("issue_number", TableInfo.Column("issue_number", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("member_since", TableInfo.Column("member_since", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("expires", TableInfo.Column("expires", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("card_id", TableInfo.Column("card_id", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("card_status", TableInfo.Column("card_status", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("card_type", TableInfo.Column("card_type", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("barcode_type", TableInfo.Column("barcode_type", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("background_colour", TableInfo.Column("background_colour", "TEXT", false, 0,
            null, 1))
        _columnsMembershipCards.put("text_colour", TableInfo.Column("text_colour", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("logo_large", TableInfo.Column("logo_large", "TEXT", false, 0, null, 1))
        _columnsMembershipCards.put("logo_thumbnail", TableInfo.Column("logo_thumbnail", "TEXT", false, 0, null,
            1))
        val _foreignKeysMembershipCards: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMembershipCards: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMembershipCards: TableInfo =
            TableInfo("membership_cards", _columnsMembershipCards,
            _foreignKeysMembershipCards, _indicesMembershipCards)
        val _existingMembershipCards: TableInfo =
            TableInfo.read(connection, "membership_cards")
        if (!_infoMembershipCards.equals(_existingMembershipCards)) {
          return RoomOpenDelegate.ValidationResult(false,
              "membership_cards(com.fenletra.loyaltycards.model.LoyaltyCard).\n Expected:\n" +
              _infoMembershipCards + "\n Found:\n" + _existingMembershipCards)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "membership_cards")
  }

  public override fun clearAllTables() {
    super.performClear(false, "membership_cards")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LoyaltyCardsDao::class, LoyaltyCardsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun loyaltyCardsDao(): LoyaltyCardsDao = _loyaltyCardsDao.value
}
