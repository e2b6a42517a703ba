/*
 * Room database holding only the chat_messages table, opened from the file gen_ai.db through one
 * lazily created instance per process.
 */
package com.fenletra.assistant.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The assistant's chat history.
 */
@Database(entities = [ChatMessage::class], version = 1, exportSchema = false)
abstract class GenAiDatabase : RoomDatabase() {

    abstract fun chatResponseDao(): ChatMessageDao

    /**
     * Deletes every row; Room does not allow it on the main thread.
     */
    fun clear() = clearAllTables()

    companion object {
        @Volatile
        private var INSTANCE: GenAiDatabase? = null

        // Double-checked locking: the unlocked read serves the usual case, and the second check
        // inside synchronized stops two threads from each building a database.
        fun getInstance(context: Context): GenAiDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, GenAiDatabase::class.java, "gen_ai.db")
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
