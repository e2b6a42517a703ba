/*
 * Wraps the dividend-redirection row layout in typed view references. inflate parses the layout
 * and passes its root to bind, which resolves the checkbox, the consent text, the content view and
 * the three views of the uncheck message. Lookups run in a fixed order, and the first absent child
 * aborts binding with a NullPointerException, so an instance exists only when all six children
 * were found. dividendRedirectionView is the root itself rather than a child, so it always equals
 * getRoot. All fields are final and set once, so callers see the same views for the binding's
 * whole lifetime.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class OpenAccountDividendRedirectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Checkbox dividendRedirectionCheckbox;

  @NonNull
  public final Text14Left dividendRedirectionConsent;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout dividendRedirectionView;

  @NonNull
  public final ConstraintLayout redirectionContentView;

  /**
   * findChildViewById is generic, so if the view with this id has another type, the
   * ClassCastException surfaces at the assignment in bind.
   */
  @NonNull
  public final LinearLayoutCompat uncheckMessageContainer;

  @NonNull
  public final Text14Left uncheckMessageDetail;

  @NonNull
  public final Text14EmphasisLeft uncheckMessageTitle;

  @NonNull
  public static OpenAccountDividendRedirectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountDividendRedirectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, makes bind always receive the layout's
    // root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.open_account_dividend_redirection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private OpenAccountDividendRedirectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Checkbox dividendRedirectionCheckbox,
      @NonNull Text14Left dividendRedirectionConsent,
      @NonNull ConstraintLayout dividendRedirectionView,
      @NonNull ConstraintLayout redirectionContentView,
      @NonNull LinearLayoutCompat uncheckMessageContainer,
      @NonNull Text14Left uncheckMessageDetail,
      @NonNull Text14EmphasisLeft uncheckMessageTitle) {
    this.rootView = rootView;
    this.dividendRedirectionCheckbox = dividendRedirectionCheckbox;
    this.dividendRedirectionConsent = dividendRedirectionConsent;
    this.dividendRedirectionView = dividendRedirectionView;
    this.redirectionContentView = redirectionContentView;
    this.uncheckMessageContainer = uncheckMessageContainer;
    this.uncheckMessageDetail = uncheckMessageDetail;
    this.uncheckMessageTitle = uncheckMessageTitle;
  }

  @NonNull
  public static OpenAccountDividendRedirectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dividendRedirectionCheckbox;
      Checkbox dividendRedirectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dividendRedirectionCheckbox == null) {
        break missingId;
      }

      id = R.id.dividendRedirectionConsent;
      Text14Left dividendRedirectionConsent = ViewBindings.findChildViewById(rootView, id);
      if (dividendRedirectionConsent == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it neither fails a lookup nor changes id.
      // The cast throws ClassCastException for a root of another type.
      ConstraintLayout dividendRedirectionView = (ConstraintLayout) rootView;

      id = R.id.redirectionContentView;
      ConstraintLayout redirectionContentView = ViewBindings.findChildViewById(rootView, id);
      if (redirectionContentView == null) {
        break missingId;
      }

      id = R.id.uncheckMessageContainer;
      LinearLayoutCompat uncheckMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (uncheckMessageContainer == null) {
        break missingId;
      }

      id = R.id.uncheckMessageDetail;
      Text14Left uncheckMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (uncheckMessageDetail == null) {
        break missingId;
      }

      id = R.id.uncheckMessageTitle;
      Text14EmphasisLeft uncheckMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (uncheckMessageTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is passed twice, as rootView and as
      // dividendRedirectionView.
      return new OpenAccountDividendRedirectionItemBinding((ConstraintLayout) rootView,
          dividendRedirectionCheckbox, dividendRedirectionConsent, dividendRedirectionView,
          redirectionContentView, uncheckMessageContainer, uncheckMessageDetail,
          uncheckMessageTitle);
    }
    // For example, with the checkbox and consent found but redirectionContentView absent, id is
    // R.id.redirectionContentView. The three uncheck-message views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
