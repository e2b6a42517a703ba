/*
 * Gives typed access to the domestic order-pad fragment layout, whose ConstraintLayout root holds
 * a content frame, a selection ComposeView, a toolbar and an included domestic input section. bind
 * looks up the children in field order and binds the included section through
 * IncludeOrderPadDomesticInputBinding. It returns only when every child is present. inflate just
 * creates the tree and calls bind.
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

public final class FragmentOrderPadDomesticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout orderPadContent;

  @NonNull
  public final IncludeOrderPadDomesticInputBinding orderPadInputContainer;

  @NonNull
  public final ComposeView orderPadSelectionContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOrderPadDomesticBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout orderPadContent,
      @NonNull IncludeOrderPadDomesticInputBinding orderPadInputContainer,
      @NonNull ComposeView orderPadSelectionContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orderPadContent = orderPadContent;
    this.orderPadInputContainer = orderPadInputContainer;
    this.orderPadSelectionContainer = orderPadSelectionContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPadDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPadDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build the root's layout params, while attachToParent
    // alone decides whether addView runs. With a null parent that flag must be false.
    View root = inflater.inflate(R.layout.fragment_order_pad_domestic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPadDomesticBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.orderPadContent;
      FrameLayout orderPadContent = ViewBindings.findChildViewById(rootView, id);
      if (orderPadContent == null) {
        break missingId;
      }

      id = R.id.orderPadInputContainer;
      View orderPadInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPadInputContainer == null) {
        break missingId;
      }
      // Any missing view inside the include makes this call throw with the inner id, so in that
      // case the selection container and toolbar are never checked.
      IncludeOrderPadDomesticInputBinding binding_orderPadInputContainer = IncludeOrderPadDomesticInputBinding.bind(orderPadInputContainer);

      id = R.id.orderPadSelectionContainer;
      ComposeView orderPadSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPadSelectionContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported even
      // when the root type would also be wrong.
      return new FragmentOrderPadDomesticBinding((ConstraintLayout) rootView, orderPadContent,
          binding_orderPadInputContainer, orderPadSelectionContainer, toolbar);
    }
    // Example: if orderPadContent is absent the block exits at once, id equals
    // R.id.orderPadContent, and the later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
