/*
 * Holds typed references to the views of the product comparator layout, so calling code can reach
 * them without its own lookups. The two inflate methods build the view tree from that layout and
 * hand it to bind. bind finds fourteen child views by id in a fixed order and passes them, with
 * the root cast to ScrollView, to the private constructor. The views come in left and right pairs
 * (buttons, headings, images, product names), plus a disclaimer block and a table container. A
 * binding exists only once every lookup has succeeded; a failed lookup ends in a
 * NullPointerException naming the first id that was not found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentProductComparatorBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, set once in the constructor from a lookup that bind has checked
   * for null.
   */
  @NonNull
  public final ButtonActionEmphasisCenter primaryButtonLeft;

  @NonNull
  public final ButtonActionEmphasisCenter primaryButtonRight;

  @NonNull
  public final LinearLayout productComparatorDisclaimerContainer;

  /**
   * The disclaimer body is a WebView found by the same id lookup as the plain views; bind loads no
   * content into it.
   */
  @NonNull
  public final WebView productComparatorDisclaimerText;

  @NonNull
  public final Text14Left productComparatorDisclaimerTitle;

  @NonNull
  public final TextView productComparatorHeadingLeft;

  @NonNull
  public final TextView productComparatorHeadingRight;

  @NonNull
  public final ImageView productComparatorImageLeft;

  @NonNull
  public final ImageView productComparatorImageRight;

  @NonNull
  public final TextView productComparatorProductNameLeft;

  @NonNull
  public final TextView productComparatorProductNameRight;

  /**
   * The field is named productComparatorTable, but its resource id is the underscore name
   * product_comparator_table, unlike the camel-case ids of the other views.
   */
  @NonNull
  public final LinearLayout productComparatorTable;

  @NonNull
  public final ButtonActionSubtleLeft secondaryButtonLeft;

  @NonNull
  public final ButtonActionSubtleLeft secondaryButtonRight;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentProductComparatorBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter primaryButtonLeft,
      @NonNull ButtonActionEmphasisCenter primaryButtonRight,
      @NonNull LinearLayout productComparatorDisclaimerContainer,
      @NonNull WebView productComparatorDisclaimerText,
      @NonNull Text14Left productComparatorDisclaimerTitle,
      @NonNull TextView productComparatorHeadingLeft,
      @NonNull TextView productComparatorHeadingRight,
      @NonNull ImageView productComparatorImageLeft,
      @NonNull ImageView productComparatorImageRight,
      @NonNull TextView productComparatorProductNameLeft,
      @NonNull TextView productComparatorProductNameRight,
      @NonNull LinearLayout productComparatorTable,
      @NonNull ButtonActionSubtleLeft secondaryButtonLeft,
      @NonNull ButtonActionSubtleLeft secondaryButtonRight) {
    this.rootView = rootView;
    this.primaryButtonLeft = primaryButtonLeft;
    this.primaryButtonRight = primaryButtonRight;
    this.productComparatorDisclaimerContainer = productComparatorDisclaimerContainer;
    this.productComparatorDisclaimerText = productComparatorDisclaimerText;
    this.productComparatorDisclaimerTitle = productComparatorDisclaimerTitle;
    this.productComparatorHeadingLeft = productComparatorHeadingLeft;
    this.productComparatorHeadingRight = productComparatorHeadingRight;
    this.productComparatorImageLeft = productComparatorImageLeft;
    this.productComparatorImageRight = productComparatorImageRight;
    this.productComparatorProductNameLeft = productComparatorProductNameLeft;
    this.productComparatorProductNameRight = productComparatorProductNameRight;
    this.productComparatorTable = productComparatorTable;
    this.secondaryButtonLeft = secondaryButtonLeft;
    this.secondaryButtonRight = secondaryButtonRight;
  }

  /**
   * Returns the ScrollView that bind passed in; the covariant return type spares callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached, so the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static FragmentProductComparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductComparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_product_comparator, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductComparatorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path after it, so
    // only a run in which all fourteen views are found reaches the return.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.primaryButtonLeft;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of being treated as missing.
      ButtonActionEmphasisCenter primaryButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonLeft == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.primaryButtonRight;
      ButtonActionEmphasisCenter primaryButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonRight == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorDisclaimerContainer;
      LinearLayout productComparatorDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorDisclaimerContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorDisclaimerText;
      WebView productComparatorDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorDisclaimerText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorDisclaimerTitle;
      Text14Left productComparatorDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorDisclaimerTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorHeadingLeft;
      TextView productComparatorHeadingLeft = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorHeadingLeft == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorHeadingRight;
      TextView productComparatorHeadingRight = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorHeadingRight == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorImageLeft;
      ImageView productComparatorImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorImageLeft == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorImageRight;
      ImageView productComparatorImageRight = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorImageRight == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorProductNameLeft;
      TextView productComparatorProductNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorProductNameLeft == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.productComparatorProductNameRight;
      TextView productComparatorProductNameRight = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorProductNameRight == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_comparator_table;
      LinearLayout productComparatorTable = ViewBindings.findChildViewById(rootView, id);
      if (productComparatorTable == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.secondaryButtonLeft;
      ButtonActionSubtleLeft secondaryButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonLeft == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.secondaryButtonRight;
      ButtonActionSubtleLeft secondaryButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonRight == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView, or this cast throws ClassCastException.
      return new FragmentProductComparatorBinding((ScrollView) rootView, primaryButtonLeft,
          primaryButtonRight, productComparatorDisclaimerContainer, productComparatorDisclaimerText,
          productComparatorDisclaimerTitle, productComparatorHeadingLeft,
          productComparatorHeadingRight, productComparatorImageLeft, productComparatorImageRight,
          productComparatorProductNameLeft, productComparatorProductNameRight,
          productComparatorTable, secondaryButtonLeft, secondaryButtonRight);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than showing a bare number; an id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported: if both primaryButtonRight and
    // secondaryButtonRight are missing, the message names primaryButtonRight and the later lookups
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
