/*
 * Inflates or wraps the card activated success layout and keeps typed references to its text,
 * reveal circle, content container, root frame and tick image. Both inflate overloads end in bind,
 * which looks up each child by id in turn. bind stops at the first child that is absent and
 * reports its resource name in a NullPointerException. The constructor is private, so every
 * instance comes from bind, and bind needs a FrameLayout root because it casts the root view.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.chat.ceba.ui.ChatCircularRevealView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.ui.ceba.R;

/**
 * Binds the card activated screen. rootLayout and the root are the same view, so both fields refer
 * to one FrameLayout.
 */
public final class ActivityChatCardActivatedSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Text16Center cardActivatedText;

  @NonNull
  public final ChatCircularRevealView circle;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView tickImage;

  private ActivityChatCardActivatedSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Text16Center cardActivatedText, @NonNull ChatCircularRevealView circle,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout rootLayout,
      @NonNull ImageView tickImage) {
    this.rootView = rootView;
    this.cardActivatedText = cardActivatedText;
    this.circle = circle;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatCardActivatedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the addView branch below is never reached
    // and the layout params of the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatCardActivatedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the call returns the layout's own root
    // and bind gets that view rather than the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_chat_card_activated_success, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatCardActivatedSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id is set before each search, so after a break it holds the view that was missing. Lookups
    // run in the order cardActivatedText, circle, contentContainer, tickImage, so only the first
    // missing view is named, even if later ones are missing too.
    missingId: {
      id = R.id.cardActivatedText;
      Text16Center cardActivatedText = ViewBindings.findChildViewById(rootView, id);
      if (cardActivatedText == null) {
        break missingId;
      }

      id = R.id.circle;
      ChatCircularRevealView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // rootLayout is the root itself, taken by cast rather than by id lookup.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tickImage;
      ImageView tickImage = ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      // The root is cast twice. A root that is not a FrameLayout already fails with
      // ClassCastException at the rootLayout cast, before tickImage is looked up.
      return new ActivityChatCardActivatedSuccessBinding((FrameLayout) rootView, cardActivatedText,
          circle, contentContainer, rootLayout, tickImage);
    }
    // This line is reached only through a break. getResourceName turns the int id into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
