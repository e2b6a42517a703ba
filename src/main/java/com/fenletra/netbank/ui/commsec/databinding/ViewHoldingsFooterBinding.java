/*
 * Binds view_holdings_footer, a LinearLayout holding a divider, an HtmlNativeContentView and a
 * timestamp text, to final public fields. Callers either inflate the layout, optionally attaching
 * it to a parent, or pass an existing view to bind. bind looks up the three children in a fixed
 * order and throws, naming the first one it cannot find.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewHoldingsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Divider divider;

  /**
   * Because the field is typed HtmlNativeContentView, a view of another type under this id in the
   * layout fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final HtmlNativeContentView txtImportantInformation;

  @NonNull
  public final Text14SecondaryLeft txtLastUpdatedTimestamp;

  private ViewHoldingsFooterBinding(@NonNull LinearLayout rootView, @NonNull Divider divider,
      @NonNull HtmlNativeContentView txtImportantInformation,
      @NonNull Text14SecondaryLeft txtLastUpdatedTimestamp) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtImportantInformation = txtImportantInformation;
    this.txtLastUpdatedTimestamp = txtLastUpdatedTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoldingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoldingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater returns this layout's root for bind
    // rather than the parent; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holdings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoldingsFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // The search covers only rootView's descendants, so a view with the divider id elsewhere on
      // the screen is not picked up.
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtImportantInformation;
      HtmlNativeContentView txtImportantInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtImportantInformation == null) {
        break missingId;
      }

      id = R.id.txtLastUpdatedTimestamp;
      Text14SecondaryLeft txtLastUpdatedTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdatedTimestamp == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ViewHoldingsFooterBinding((LinearLayout) rootView, divider,
          txtImportantInformation, txtLastUpdatedTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Built from the name of the first id that failed, for example a name ending in
    // id/txtLastUpdatedTimestamp when only that text is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
