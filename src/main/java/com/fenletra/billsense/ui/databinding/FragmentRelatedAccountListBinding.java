/*
 * Binds the related-account-list layout and exposes its recycler view, save button and toolbar as
 * typed final fields. inflate builds the view tree and hands it to bind, which looks the three
 * children up in order and throws a NullPointerException naming the first id it cannot find. The
 * root must be a ConstraintLayout, and getRoot returns it as that type.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;

public final class FragmentRelatedAccountListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView eligibleAccountRecyclerView;

  public final ButtonActionSubtleRight saveButton;

  public final Toolbar toolbar;

  private FragmentRelatedAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eligibleAccountRecyclerView,
      @NonNull ButtonActionSubtleRight saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.eligibleAccountRecyclerView = eligibleAccountRecyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not the parent, reaches bind; the parent
    // still supplies the root's layout params.
    View root = inflater.inflate(ResourceIds.layout.fragment_related_account_list, parent, false);
    // A true attachToParent with a null parent fails at addView, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedAccountListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below, and id then holds the failing
    // id.
    missingId: {
      // The order here decides which view the exception names: if both the recycler view and the
      // toolbar are missing, only the recycler view is reported.
      id = ResourceIds.Ids.eligibleAccountRecyclerView;
      RecyclerView eligibleAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleAccountRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.Ids.saveButton;
      ButtonActionSubtleRight saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException.
      return new FragmentRelatedAccountListBinding((ConstraintLayout) rootView,
          eligibleAccountRecyclerView, saveButton, toolbar);
    }
    // Converts the last assigned id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
