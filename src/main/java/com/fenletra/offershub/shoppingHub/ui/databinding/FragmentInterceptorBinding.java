/*
 * Inflates fragment_interceptor and exposes its ConstraintLayout root and the InterceptPage child
 * as typed fields. Both inflate overloads inflate without attaching and then call bind, which
 * looks up the one required child by id and throws if it is absent.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.potentialhoneycomb.template.InterceptPage;

/**
 * Holds the views of fragment_interceptor: the intercept page shown before leaving for a
 * partner's website.
 */
public final class FragmentInterceptorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterceptPage interceptPage;

  private FragmentInterceptorBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final InterceptPage interceptPage) {
    this.rootView = rootView;
    this.interceptPage = interceptPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterceptorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this layout's root rather than the parent. It is
    // added afterwards only when asked, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_interceptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterceptorBinding bind(@NonNull View rootView) {
    int id = ShoppingHubResources.ViewIdentifiers.interceptPage;
    InterceptPage interceptPage = ViewBindings.findChildViewById(rootView, id);
    // A missing child fails here with the resource name of its id, so no binding is ever returned
    // with a null interceptPage.
    if (interceptPage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new FragmentInterceptorBinding((ConstraintLayout) rootView, interceptPage);
  }
}
