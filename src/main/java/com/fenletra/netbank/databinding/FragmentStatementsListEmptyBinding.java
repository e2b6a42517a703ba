/*
 * Binds the fragment_statements_list_empty layout, a single empty-list message under a
 * RelativeLayout root, to typed fields; inflate builds the tree and bind looks up the message,
 * returning the binding or throwing with that id's name.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.R;

public final class FragmentStatementsListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListMessage;

  private FragmentStatementsListEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListMessage) {
    this.rootView = rootView;
    this.emptyListMessage = emptyListMessage;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView attaches the root afterwards, so parent must be non-null
    // then.
    View root = inflater.inflate(R.layout.fragment_statements_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementsListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view exception from bind names empty_list_message.
      id = R.id.empty_list_message;
      TextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      // The root is cast only after the message is found, so a missing message is reported before
      // a wrong root type would be.
      return new FragmentStatementsListEmptyBinding((RelativeLayout) rootView, emptyListMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of empty_list_message goes into the message, which makes it readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
