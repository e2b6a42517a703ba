/*
 * Gives typed access to the fragment_commsec_transaction_details layout: an error template, a
 * loading placeholder section, a RecyclerView and a Toolbar over a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which checks each child in order and throws naming the
 * first missing id. The placeholder section is wrapped in
 * FragmentCommsecTransactionDetailsPlaceholderBinding, so its own six children must also be
 * present.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.template.TemplateErrorLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class FragmentCommsecTransactionDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TemplateErrorLeft errorTemplate;

  /**
   * Nested binding whose root is the view with id placeholder; its divider, text and image
   * placeholders are reached through it.
   */
  public final FragmentCommsecTransactionDetailsPlaceholderBinding placeholder;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private FragmentCommsecTransactionDetailsBinding(ConstraintLayout rootView,
      TemplateErrorLeft errorTemplate,
      FragmentCommsecTransactionDetailsPlaceholderBinding placeholder, RecyclerView recyclerView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.errorTemplate = errorTemplate;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommsecTransactionDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecTransactionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commsec_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommsecTransactionDetailsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so the throw below reports the first absent view in the order
    // errorTemplate, placeholder, recyclerView, toolbar.
    missingId: {
      id = R.id.errorTemplate;
      TemplateErrorLeft errorTemplate = ViewBindings.findChildViewById(rootView, id);
      if (errorTemplate == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The placeholder binding's bind casts this view to LinearLayout and throws on its own
      // missing children, naming ids such as placeholder3. That happens before recyclerView and
      // toolbar are checked here.
      FragmentCommsecTransactionDetailsPlaceholderBinding binding_placeholder = FragmentCommsecTransactionDetailsPlaceholderBinding.bind(placeholder);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommsecTransactionDetailsBinding((ConstraintLayout) rootView, errorTemplate,
          binding_placeholder, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
