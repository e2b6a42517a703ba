/*
 * Holds int constants in nested classes by kind. The layout values are what the binding classes
 * pass to LayoutInflater.inflate. The id values are what their bind methods look up with
 * ViewBindings.findChildViewById. There are also string values and one drawable value. The outer
 * class and each nested class have private constructors, so the members are only read statically.
 * The fields are not final, so they are read at run time and cannot serve as switch case labels.
 */
package com.fenletra.netbank.ui.conversationhub;

public final class ConversationHubResources {
  /**
   * Each value is the layout that one binding's inflate method inflates: activity_conversation_hub
   * for ActivityConversationHubBinding, item_conversation_hub for ItemConversationHubBinding,
   * item_empty for ItemEmptyBinding and item_section for ItemSectionBinding.
   */
  public static final class layout {
    public static int activity_conversation_hub = 2131558496;

    public static int item_conversation_hub = 2131559451;

    public static int item_empty = 2131559464;

    public static int item_section = 2131559493;

    private layout() {
    }
  }

  /**
   * Text values for the conversation hub. The binding classes in this package do not read these,
   * so their readers live elsewhere.
   */
  public static final class string {
    public static int conversation_hub_accessibility_closed_messages = 2132020023;

    public static int conversation_hub_accessibility_message_deleted = 2132020024;

    public static int conversation_hub_accessibility_messaging_icon = 2132020025;

    public static int conversation_hub_accessibility_new_message = 2132020026;

    public static int conversation_hub_accessibility_open_messages = 2132020027;

    public static int conversation_hub_accessibility_view_message = 2132020028;

    public static int conversation_hub_alert_dialog_delete_conversation_message = 2132020029;

    public static int conversation_hub_alert_dialog_delete_conversation_title = 2132020030;

    public static int conversation_hub_alert_dialog_delete_negative_button = 2132020031;

    public static int conversation_hub_alert_dialog_delete_positive_button = 2132020032;

    public static int conversation_hub_closed = 2132020033;

    public static int conversation_hub_delete_title = 2132020034;

    public static int conversation_hub_delete_unsuccessful_message = 2132020035;

    public static int conversation_hub_delete_unsuccessful_title = 2132020036;

    public static int conversation_hub_empty_message = 2132020037;

    public static int conversation_hub_not_available_error_message = 2132020038;

    public static int conversation_hub_not_available_error_title = 2132020039;

    public static int conversation_hub_notification_badge = 2132020040;

    public static int conversation_hub_open = 2132020041;

    public static int conversation_hub_toolbar_title = 2132020042;

    public static int conversation_hub_yesterday = 2132020043;

    private string() {
    }
  }

  /**
   * View ids searched by the bind methods. When a lookup fails, the id is turned back into its
   * name with getResources().getResourceName for the exception message. ItemConversationHubBinding
   * takes its conversationItem from the root view itself rather than looking it up by this id.
   */
  public static final class ConversationHubIds {
    public static int badge = 2131362836;

    public static int conversationItem = 2131363884;

    public static int dateTime = 2131364046;

    public static int empty = 2131364444;

    public static int history = 2131365154;

    public static int message = 2131366135;

    public static int progress = 2131367458;

    public static int recyclerView = 2131367615;

    public static int section = 2131367972;

    public static int specialist = 2131368213;

    public static int toolbar = 2131368953;

    private ConversationHubIds() {
    }
  }

  /**
   * The only drawable constant grouped here.
   */
  public static final class drawable {
    public static int ic_messaging_icon = 2131232525;

    private drawable() {
    }
  }

  /**
   * Prevents instantiation, since the class serves only as a namespace for the nested holders.
   */
  private ConversationHubResources() {
  }
}
