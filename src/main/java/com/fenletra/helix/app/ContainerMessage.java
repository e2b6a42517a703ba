/*
 * Parses a container notification payload into a list of messages, each with its buttons. The
 * top-level constructor walks the "messages" array and builds a Message from each object, and each
 * Message builds a MessageButton from each object in its "buttons" array. Every field is read with
 * an opt accessor, so a missing key gives an empty string, 0 or false rather than an exception.
 * Array entries that are not objects are skipped, and the order of the rest is kept.
 */
package com.fenletra.helix.app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Example of a container notification payload coming from GW.
 *
 * <pre>
 *  {@code
 *     {
 *      "messages": [
 *       {
 *         "messageId": "xyz",
 *         "priority": "",
 *         "subject": "",
 *         "message": "This is a message.",
 *         "buttons": [
 *           {
 *             "value": "ok",
 *             "label": "Ok"
 *           }
 *         ]
 *       }
 *   ]
 * }
 * </pre>
 */
public class ContainerMessage {

  private List<Message> messages = new ArrayList<>();

  /**
   * Model for message interface.
   */
  public static class Message {
    List<MessageButton> buttons = new ArrayList<>();

    private String messageId;
    private String message;
    private String subject;
    private int priority;

    public Message(JSONObject json) {

      this.messageId = json.optString("messageId");
      this.message = json.optString("message");
      this.subject = json.optString("subject");
      // A non-numeric priority falls back to 0. For example, the "" shown in the sample payload
      // yields 0.
      this.priority = json.optInt("priority");

      final JSONArray buttons = json.optJSONArray("buttons");

      if (buttons != null) {
        for (int i = 0; i < buttons.length(); i++) {
          // A non-object entry returns null here and is dropped. So [{...}, "x", {...}] yields two
          // buttons.
          final JSONObject buttonJson = buttons.optJSONObject(i);
          if (buttonJson != null) {
            this.buttons.add(new MessageButton(buttonJson));
          }

        }
      }
    }

    /**
     * Returns the live list, so changes a caller makes are visible to this message.
     */
    public List<MessageButton> getButtons() {
      return buttons;
    }

    public String getMessage() {
      return message;
    }

    public String getMessageId() {
      return messageId;
    }

    public int getPriority() {
      return priority;
    }

    public String getSubject() {
      return subject;
    }

  }

  /**
   * Model class for message button interface.
   */
  public static class MessageButton {

    private String label;
    private String value;
    private boolean isDefault;
    private boolean isModal;

    MessageButton(JSONObject json) {
      this.label = json.optString("label");
      this.value = json.optString("value");
      // The sample payload carries neither flag, so both read as false there.
      this.isDefault = json.optBoolean("isDefault");
      this.isModal = json.optBoolean("isModal");
    }

    public String getLabel() {
      return label;
    }

    public String getValue() {
      return value;
    }

    public boolean isDefault() {
      return isDefault;
    }

    public boolean isModal() {
      return isModal;
    }

  }

  public ContainerMessage(JSONObject json) {
    // A payload without a "messages" array leaves the list empty rather than failing.
    final JSONArray messages = json.optJSONArray("messages");

    if (messages != null) {
      for (int i = 0; i < messages.length(); i++) {
        final JSONObject messageJson = messages.optJSONObject(i);
        if (messageJson != null) {
          this.messages.add(new Message(messageJson));
        }
      }
    }
  }

  /**
   * Returns the live list, so caller changes affect this object.
   */
  public List<Message> getMessages() {
    return messages;
  }

}
