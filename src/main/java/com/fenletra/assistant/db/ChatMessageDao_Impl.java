package com.fenletra.assistant.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.lang.Class;
import java.lang.IllegalArgumentException;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChatMessage> __insertAdapterOfChatMessage;

  public ChatMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatMessage = new EntityInsertAdapter<ChatMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `chat_messages` (`id`,`messageId`,`type`,`message`,`nextBestQuestion`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatMessage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMessageId());
        }
        statement.bindText(3, __MessageType_enumToString(entity.getType()));
        if (entity.getMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMessage());
        }
        if (entity.getNextBestQuestion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNextBestQuestion());
        }
      }
    };
  }

  @Override
  public Object insertMessage(final ChatMessage message, final Continuation<? super Unit> arg1) {
    if (message == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfChatMessage.insert(_connection, message);
      return Unit.INSTANCE;
    }, arg1);
  }

  @Override
  public Object getAll(final Continuation<? super List<ChatMessage>> arg0) {
    final String _sql = "SELECT * FROM chat_messages ORDER BY id";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfNextBestQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nextBestQuestion");
        final List<ChatMessage> _result = new ArrayList<ChatMessage>();
        while (_stmt.step()) {
          final ChatMessage _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpMessageId;
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId);
          }
          final MessageType _tmpType;
          _tmpType = __MessageType_stringToEnum(_stmt.getText(_columnIndexOfType));
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final String _tmpNextBestQuestion;
          if (_stmt.isNull(_columnIndexOfNextBestQuestion)) {
            _tmpNextBestQuestion = null;
          } else {
            _tmpNextBestQuestion = _stmt.getText(_columnIndexOfNextBestQuestion);
          }
          _item = new ChatMessage(_tmpId,_tmpMessageId,_tmpType,_tmpMessage,_tmpNextBestQuestion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }

  @Override
  public Object deleteAllButLast100(final Continuation<? super Unit> arg0) {
    final String _sql = "DELETE FROM chat_messages WHERE id NOT IN (SELECT id FROM chat_messages ORDER BY id DESC LIMIT 100)";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> arg0) {
    final String _sql = "DELETE FROM chat_messages";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __MessageType_enumToString(@NonNull final MessageType _value) {
    switch (_value) {
      case USER_QUERY: return "USER_QUERY";
      case AI_RESPONSE: return "AI_RESPONSE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private MessageType __MessageType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "USER_QUERY": return MessageType.USER_QUERY;
      case "AI_RESPONSE": return MessageType.AI_RESPONSE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
