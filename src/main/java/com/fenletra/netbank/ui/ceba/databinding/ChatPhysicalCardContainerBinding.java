/*
 * Wraps the physical card chat layout in a holder with typed final fields: a LinearLayout root
 * holding a card digit text, a card logo image and a receive-bubble container. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * delegate to bind. bind is the only place the private constructor is called. A holder exists only
 * once all three children were found, so its fields are never null.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.ceba.R;

public final class ChatPhysicalCardContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14Left cardDigit;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final LinearLayout chatBubbleReceiveContainer;

  @NonNull
  public static ChatPhysicalCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPhysicalCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying the parent lets the inflater size the root from the
    // parent's layout params without adding it. Attachment is left to the check below.
    View root = inflater.inflate(R.layout.chat_physical_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ChatPhysicalCardContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left cardDigit, @NonNull ImageView cardLogo,
      @NonNull LinearLayout chatBubbleReceiveContainer) {
    this.rootView = rootView;
    this.cardDigit = cardDigit;
    this.cardLogo = cardLogo;
    this.chatBubbleReceiveContainer = chatBubbleReceiveContainer;
  }

  @NonNull
  public static ChatPhysicalCardContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup overwrites id before testing it. After a break, id holds the first missing
      // child in the order cardDigit, cardLogo, chatBubbleReceiveContainer.
      id = R.id.cardDigit;
      Text14Left cardDigit = ViewBindings.findChildViewById(rootView, id);
      if (cardDigit == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.chatBubbleReceiveContainer;
      LinearLayout chatBubbleReceiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleReceiveContainer == null) {
        break missingId;
      }

      return new ChatPhysicalCardContainerBinding((LinearLayout) rootView, cardDigit, cardLogo,
          chatBubbleReceiveContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
