/*
 * Binds the list_item_card_settings_title layout, whose only required child is a title text view
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which returns a
 * binding holding the root and the title or throws a NullPointerException naming the missing ID.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.cardsettings.R;

public final class ListItemCardSettingsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16EmphasisLeft title;

  @NonNull
  public static ListItemCardSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_card_settings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      Text16EmphasisLeft title = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root means a view of any other type fails here with ClassCastException, even
      // when the title was found.
      return new ListItemCardSettingsTitleBinding((ConstraintLayout) rootView, title);
    }
    // This is reached only when the title lookup failed; getResourceName turns the numeric ID into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ListItemCardSettingsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
