/*
 * Gives typed access to the order-pad fragment layout: a ConstraintLayout root holding a content
 * frame, a shimmer ComposeView, a toolbar and an included input section. inflate builds the tree
 * and hands it to bind. bind looks up each required child in a fixed order and wraps the included
 * section in IncludeOrderPadInputBinding. It then either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.fenletra.netbank.ui.investmenttrading.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.investmenttrading.R;

public final class FragmentOrderPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout orderPadContent;

  @NonNull
  public final IncludeOrderPadInputBinding orderPadInputContainer;

  @NonNull
  public final ComposeView orderPadShimmerContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOrderPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout orderPadContent,
      @NonNull IncludeOrderPadInputBinding orderPadInputContainer,
      @NonNull ComposeView orderPadShimmerContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orderPadContent = orderPadContent;
    this.orderPadInputContainer = orderPadInputContainer;
    this.orderPadShimmerContainer = orderPadShimmerContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.orderPadContent;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when no view has the id.
      FrameLayout orderPadContent = ViewBindings.findChildViewById(rootView, id);
      if (orderPadContent == null) {
        break missingId;
      }

      id = R.id.orderPadInputContainer;
      // Taken as a plain View because it is the root of the included layout, which gets its own
      // binding on the next line.
      View orderPadInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPadInputContainer == null) {
        break missingId;
      }
      // This nested bind runs before the shimmer and toolbar checks, so a view missing inside the
      // include throws from there with that inner id.
      IncludeOrderPadInputBinding binding_orderPadInputContainer = IncludeOrderPadInputBinding.bind(orderPadInputContainer);

      id = R.id.orderPadShimmerContainer;
      ComposeView orderPadShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPadShimmerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOrderPadBinding((ConstraintLayout) rootView, orderPadContent,
          binding_orderPadInputContainer, orderPadShimmerContainer, toolbar);
    }
    // Example: if only the toolbar is absent, id was last set to R.id.toolbar, so its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
