/*
 * Room access to per-conversation last-read times: a one-off read, a Flow that re-emits whenever
 * the table changes, and an insert that overwrites on conflict.
 */
package com.fenletra.assistant.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationMessageDao {

    @Query("SELECT * FROM conversation_messages")
    suspend fun getAllMessages(): List<ConversationMessage>

    @Query("SELECT * FROM conversation_messages")
    fun getAllMessagesAsFlow(): Flow<List<ConversationMessage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: ConversationMessage)
}
