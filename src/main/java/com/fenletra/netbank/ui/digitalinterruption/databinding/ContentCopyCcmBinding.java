/*
 * Wraps the content_copy_ccm layout as a view binding. inflate() creates the view tree and hands
 * it to bind(), which finds the description text, the HTML content view and the info image by id.
 * It keeps them alongside the root ConstraintLayout, so callers read the public fields instead of
 * searching the tree themselves.
 */
package com.fenletra.netbank.ui.digitalinterruption.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.digitalinterruption.DigitalInterruptionResources;

public final class ContentCopyCcmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Left description;

  @NonNull
  public final HtmlNativeContentView htmlContentView;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public static ContentCopyCcmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the layout is inflated detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCopyCcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the inflated layout
    // itself, so bind() receives that layout rather than the parent. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(DigitalInterruptionResources.layout.content_copy_ccm, parent, false);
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

  private ContentCopyCcmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left description, @NonNull HtmlNativeContentView htmlContentView,
      @NonNull ImageView infoImage) {
    this.rootView = rootView;
    this.description = description;
    this.htmlContentView = htmlContentView;
    this.infoImage = infoImage;
  }

  @NonNull
  public static ContentCopyCcmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, with id still
    // holding the missing view's value. For example, if infoImage is absent, id equals
    // Ids.infoImage when the block exits.
    missingId: {
      id = DigitalInterruptionResources.Ids.description;
      Text14Left description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = DigitalInterruptionResources.Ids.htmlContentView;
      HtmlNativeContentView htmlContentView = ViewBindings.findChildViewById(rootView, id);
      if (htmlContentView == null) {
        break missingId;
      }
      id = DigitalInterruptionResources.Ids.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ContentCopyCcmBinding((ConstraintLayout) rootView, description, htmlContentView, infoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
