package com.fenletra.assistant.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ConversationMessageDao_Impl implements ConversationMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ConversationMessage> __insertAdapterOfConversationMessage;

  public ConversationMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfConversationMessage = new EntityInsertAdapter<ConversationMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `conversation_messages` (`conversationId`,`lastReadTimestamp`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ConversationMessage entity) {
        if (entity.getConversationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getConversationId());
        }
        statement.bindLong(2, entity.getLastReadTimestamp());
      }
    };
  }

  @Override
  public Object insertMessage(final ConversationMessage message,
      final Continuation<? super Unit> arg1) {
    if (message == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfConversationMessage.insert(_connection, message);
      return Unit.INSTANCE;
    }, arg1);
  }

  @Override
  public Object getAllMessages(final Continuation<? super List<ConversationMessage>> arg0) {
    final String _sql = "SELECT * FROM conversation_messages";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversationId");
        final int _columnIndexOfLastReadTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReadTimestamp");
        final List<ConversationMessage> _result = new ArrayList<ConversationMessage>();
        while (_stmt.step()) {
          final ConversationMessage _item;
          final String _tmpConversationId;
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _tmpConversationId = null;
          } else {
            _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
          }
          final long _tmpLastReadTimestamp;
          _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp);
          _item = new ConversationMessage(_tmpConversationId,_tmpLastReadTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }

  @Override
  public Flow<List<ConversationMessage>> getAllMessagesAsFlow() {
    final String _sql = "SELECT * FROM conversation_messages";
    return FlowUtil.createFlow(__db, false, new String[] {"conversation_messages"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversationId");
        final int _columnIndexOfLastReadTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReadTimestamp");
        final List<ConversationMessage> _result = new ArrayList<ConversationMessage>();
        while (_stmt.step()) {
          final ConversationMessage _item;
          final String _tmpConversationId;
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _tmpConversationId = null;
          } else {
            _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
          }
          final long _tmpLastReadTimestamp;
          _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp);
          _item = new ConversationMessage(_tmpConversationId,_tmpLastReadTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
