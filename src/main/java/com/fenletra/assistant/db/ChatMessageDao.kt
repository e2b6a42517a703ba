/*
 * Room access to the chat history: insert a row, read all rows in id order, trim to the newest
 * 100, or delete everything.
 */
package com.fenletra.assistant.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ChatMessageDao {

    @Insert
    suspend fun insertMessage(message: ChatMessage)

    @Query("SELECT * FROM chat_messages ORDER BY id")
    suspend fun getAll(): List<ChatMessage>

    /**
     * Keeps only the newest 100 rows.
     */
    @Query("DELETE FROM chat_messages WHERE id NOT IN (SELECT id FROM chat_messages ORDER BY id DESC LIMIT 100)")
    suspend fun deleteAllButLast100()

    @Query("DELETE FROM chat_messages")
    suspend fun clearAll()
}
