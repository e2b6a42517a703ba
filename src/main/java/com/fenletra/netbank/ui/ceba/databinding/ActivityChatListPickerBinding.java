/*
 * Wraps the list picker layout in typed references to its back and cancel buttons, its panel and
 * its ViewPager. inflate always builds the view tree from the layout resource and passes its root
 * to bind. bind finds the four children by id in order and either returns a binding or throws with
 * the name of the first missing one. The root must be a FrameLayout, because bind casts it.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.ui.ceba.R;

/**
 * Binds the list picker screen: its sliding panel, the back and cancel buttons and the pager of
 * option pages.
 */
public final class ActivityChatListPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final LinearLayout listPickerView;

  @NonNull
  public final ViewPager listPickerViewPager;

  private ActivityChatListPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton back,
      @NonNull ImageButton cancel, @NonNull LinearLayout listPickerView,
      @NonNull ViewPager listPickerViewPager) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.listPickerView = listPickerView;
    this.listPickerViewPager = listPickerViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which is what bind needs.
    // Attaching happens afterwards through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chat_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListPickerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so the message names the exact view that caused the
    // break. For example, a missing back button is the one reported even when the pager is missing
    // too.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.listPickerView;
      LinearLayout listPickerView = ViewBindings.findChildViewById(rootView, id);
      if (listPickerView == null) {
        break missingId;
      }

      id = R.id.listPickerViewPager;
      ViewPager listPickerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listPickerViewPager == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException for a root that is not a FrameLayout.
      return new ActivityChatListPickerBinding((FrameLayout) rootView, back, cancel, listPickerView,
          listPickerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
