/*
 * Binds the fragment_eligibility_rules_info layout, rooted at a LinearLayout, to nine typed child
 * views exposed as public final fields. The layout also holds a ScrollView whose id is rootView,
 * so the real root sits in a private field named rootLayout. inflate() builds the tree and passes
 * it to bind(). bind() checks the nine ids in order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.R;
import com.fenletra.savings.smartsavings.ui.view.widgets.SmallTextBulletPoints;

public final class FragmentEligibilityRulesInfoBinding implements ViewBinding {
  /**
   * getRoot() returns this LinearLayout; the public rootView field is a different view inside it.
   */
  private final LinearLayout rootLayout;

  public final LinearLayout detailsView;

  public final TemplateResultViewAbstractView errorView;

  public final ImageView iconAccount;

  public final ButtonActionDefaultCenter learnMore;

  /**
   * reasons is the project's SmallTextBulletPoints widget, so the layout must declare that class
   * for the cast in bind() to succeed.
   */
  public final SmallTextBulletPoints reasons;

  /**
   * This is the child ScrollView with id rootView, not the binding's root; code that needs the top
   * view must call getRoot().
   */
  public final ScrollView rootView;

  public final Text16EmphasisLeft subtitle;

  public final Text24EmphasisLeft title;

  public final Toolbar toolbar;

  /**
   * This constructor is private and only bind() calls it, so every field holds a non-null view.
   */
  private FragmentEligibilityRulesInfoBinding(LinearLayout rootLayout,
      LinearLayout detailsView, TemplateResultViewAbstractView errorView,
      ImageView iconAccount, ButtonActionDefaultCenter learnMore,
      SmallTextBulletPoints reasons, ScrollView rootView,
      Text16EmphasisLeft subtitle, Text24EmphasisLeft title,
      Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.detailsView = detailsView;
    this.errorView = errorView;
    this.iconAccount = iconAccount;
    this.learnMore = learnMore;
    this.reasons = reasons;
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false, so the root stays detached and its layout_ attributes are not
   * applied.
   */
  public static FragmentEligibilityRulesInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEligibilityRulesInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would return parent, and bind() would then search
    // parent instead of the inflated root.
    View root = inflater.inflate(R.layout.fragment_eligibility_rules_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEligibilityRulesInfoBinding bind(View rootView) {
    // Each lookup jumps out of the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // The order runs from detailsView to toolbar; when several views are missing, only the first
      // in this order is reported, for example reasons before title.
      id = R.id.detailsView;
      LinearLayout detailsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TemplateResultViewAbstractView errorView = (TemplateResultViewAbstractView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iconAccount;
      ImageView iconAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconAccount == null) {
        break missingId;
      }

      id = R.id.learnMore;
      ButtonActionDefaultCenter learnMore = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.reasons;
      SmallTextBulletPoints reasons = (SmallTextBulletPoints) ViewBindings.findChildViewById(rootView, id);
      if (reasons == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local variable is rootView_ because rootView already names the parameter being
      // searched; R.id.rootView finds the child ScrollView.
      ScrollView rootView_ = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text16EmphasisLeft subtitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text24EmphasisLeft title = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast applies to the parameter, which becomes rootLayout, while rootView_ fills the
      // public rootView field; swapping these two arguments would swap root and child.
      return new FragmentEligibilityRulesInfoBinding((LinearLayout) rootView, detailsView, errorView,
          iconAccount, learnMore, reasons, rootView_, subtitle, title, toolbar);
    }
    // getResourceName gives the package:id/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
