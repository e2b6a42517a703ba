package com.fenletra.loyaltycards.database

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenletra.loyaltycards.dao.LoyaltyCardsDao
import com.fenletra.loyaltycards.model.LoyaltyCard

/**
 * Bumping the version requires a matching Migration in buildDatabase, otherwise Room fails to open
 * an existing file at the old version.
 */
@Database(entities = [LoyaltyCard::class], version = 2)
abstract class LoyaltyCardsDatabase : RoomDatabase() {

    abstract fun loyaltyCardsDao(): LoyaltyCardsDao

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees the instance another thread fully
         * published.
         */
        @Volatile
        private var INSTANCE: LoyaltyCardsDatabase? = null

        /** Adds a unique constraint to the uuid field. */
        @VisibleForTesting
        internal val MIGRATION_1_2 = object : Migration(1, 2) {

            // Room runs this for devices still at version 1; the rebuilt table must match the
            // version 2 schema exactly or validation on open fails.
            override fun migrate(db: SupportSQLiteDatabase) {
                // Create new table which has the required schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS membership_cards_tmp (uuid text primary key not null, card_name text not null, code_format text, code_value text, cardholder text, membership_number text, issue_number text, member_since text, expires text, notes text, card_id text, card_status text, card_type text, barcode_type text, background_colour text, text_colour text, logo_large text, logo_thumbnail text, unique (uuid) on conflict replace)")

                // Copy the data across to the new table. The unique constraint's 'on conflict replace'
                // means that of any duplicate records the later one is retained.
                db.execSQL("INSERT INTO membership_cards_tmp (uuid, card_name, code_format, code_value, cardholder, membership_number, issue_number, member_since, expires, notes, card_id, card_status, card_type, barcode_type, background_colour, text_colour, logo_large, logo_thumbnail) SELECT uuid, card_name, code_format, code_value, cardholder, membership_number, issue_number, member_since, expires, notes, card_id, card_status, card_type, barcode_type, background_colour, text_colour, logo_large, logo_thumbnail FROM membership_cards")

                // Remove the old table
                db.execSQL("DROP TABLE membership_cards")

                // Change the table name to the correct one
                db.execSQL("ALTER TABLE membership_cards_tmp RENAME TO membership_cards")
            }
        }

        /**
         * The application context is used so the singleton never holds an Activity alive.
         */
        private fun buildDatabase(context: Context): LoyaltyCardsDatabase {
            return Room.databaseBuilder(context.applicationContext, LoyaltyCardsDatabase::class.java, "fenletra_membership_cards.db")
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        /**
         * Double-checked locking: the second null check inside the lock stops two threads that
         * both saw null from building two databases.
         */
        fun getInstance(context: Context): LoyaltyCardsDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }
}
