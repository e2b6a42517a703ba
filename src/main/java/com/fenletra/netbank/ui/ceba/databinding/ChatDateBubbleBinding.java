/*
 * Gives typed access to the chat_date_bubble layout: a ConstraintLayout root with a calendar icon,
 * an inner selected-date ConstraintLayout, an emphasis text, a divider and a send-error image.
 * Inflating goes through the two inflate overloads into bind, which resolves all five children by
 * ID before calling the private constructor. All fields are final and set once, so the binding
 * reflects the view tree as it was when bound. A layout change that drops any of these IDs makes
 * bind throw.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/** {@link androidx.viewbinding.ViewBinding} for {@code chat_date_bubble.xml}. */
public final class ChatDateBubbleBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView calendarIcon;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chatBubbleSelectedDate;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.textstyle.Text16EmphasisLeft dateCardBody;

  @androidx.annotation.NonNull
  public final com.fenletra.honeycomb.divider.Divider divider;

  @androidx.annotation.NonNull
  public final android.widget.ImageView messageSendError;

  @androidx.annotation.NonNull
  public static ChatDateBubbleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatDateBubbleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root for bind. Attaching then
    // happens through addView, so attachToParent true with a null parent fails there.
    android.view.View root = inflater.inflate(R.layout.chat_date_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatDateBubbleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Lookups go in a fixed order: calendarIcon, chat_bubble_selected_date, dateCardBody, divider,
    // message_send_error. If the first two are found and dateCardBody is missing, control leaves
    // the block with id equal to R.id.dateCardBody and the last two are never searched.
    missingId: {
      id = R.id.calendarIcon;
      android.widget.ImageView calendarIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      // The inner date container is found by ID like the other children rather than taken from
      // rootView, so it must exist as its own view in the layout or bind throws.
      id = R.id.chat_bubble_selected_date;
      androidx.constraintlayout.widget.ConstraintLayout chatBubbleSelectedDate = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleSelectedDate == null) {
        break missingId;
      }

      id = R.id.dateCardBody;
      com.fenletra.honeycomb.textstyle.Text16EmphasisLeft dateCardBody = (com.fenletra.honeycomb.textstyle.Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (dateCardBody == null) {
        break missingId;
      }

      id = R.id.divider;
      com.fenletra.honeycomb.divider.Divider divider = (com.fenletra.honeycomb.divider.Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message_send_error;
      android.widget.ImageView messageSendError = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageSendError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when every child lookup succeeded.
      return new ChatDateBubbleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, calendarIcon,
          chatBubbleSelectedDate, dateCardBody, divider, messageSendError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ChatDateBubbleBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView calendarIcon,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout chatBubbleSelectedDate,
      @androidx.annotation.NonNull com.fenletra.honeycomb.textstyle.Text16EmphasisLeft dateCardBody,
      @androidx.annotation.NonNull com.fenletra.honeycomb.divider.Divider divider,
      @androidx.annotation.NonNull android.widget.ImageView messageSendError) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.chatBubbleSelectedDate = chatBubbleSelectedDate;
    this.dateCardBody = dateCardBody;
    this.divider = divider;
    this.messageSendError = messageSendError;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
