package com.fenletra.assistant.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * When each of the assistant's conversations was last read.
 */
@Database(entities = [ConversationMessage::class], version = 1, exportSchema = false)
abstract class ConversationAiDatabase : RoomDatabase() {

    abstract fun getDao(): ConversationMessageDao

    /**
     * Deletes every row; Room does not allow it on the main thread.
     */
    fun clear() = clearAllTables()

    companion object {
        @Volatile
        private var INSTANCE: ConversationAiDatabase? = null

        fun getInstance(context: Context): ConversationAiDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, ConversationAiDatabase::class.java, "conversation_ai.db")
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
