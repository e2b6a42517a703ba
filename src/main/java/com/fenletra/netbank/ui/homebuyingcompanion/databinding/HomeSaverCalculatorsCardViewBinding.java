/*
 * Gives typed access to the calculators card section: a LinearLayout for item cards, a
 * HorizontalScrollView and a title text. inflate adds the layout's views into the supplied parent
 * and binds that parent, which becomes the root. bind requires all three children and throws an
 * exception naming the first id it cannot find, so a built binding has no null field.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeSaverCalculatorsCardViewBinding implements ViewBinding {
  /**
   * The container bind received, typed as View; on the inflate path, it is the caller's parent.
   */
  private final View rootView;

  public final LinearLayout calculatorsItemCard;

  public final HorizontalScrollView homeSaverCalculatorCardsView;

  public final Text20EmphasisLeft homeSaverCalculatorsTitle;

  private HomeSaverCalculatorsCardViewBinding(View rootView,
      LinearLayout calculatorsItemCard,
      HorizontalScrollView homeSaverCalculatorCardsView,
      Text20EmphasisLeft homeSaverCalculatorsTitle) {
    this.rootView = rootView;
    this.calculatorsItemCard = calculatorsItemCard;
    this.homeSaverCalculatorCardsView = homeSaverCalculatorCardsView;
    this.homeSaverCalculatorsTitle = homeSaverCalculatorsTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeSaverCalculatorsCardViewBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break skips the return and reaches the throw with id on the failed lookup. For example, if
    // calculatorsItemCard is found but the scroll view is not, the message names
    // homeSaverCalculatorCardsView.
    missingId: {
      id = AppResources.id.calculatorsItemCard;
      LinearLayout calculatorsItemCard = ViewBindings.findChildViewById(rootView, id);
      if (calculatorsItemCard == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculatorCardsView;
      HorizontalScrollView homeSaverCalculatorCardsView = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorCardsView == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculatorsTitle;
      Text20EmphasisLeft homeSaverCalculatorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorsTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new HomeSaverCalculatorsCardViewBinding(rootView, calculatorsItemCard,
          homeSaverCalculatorCardsView, homeSaverCalculatorsTitle);
    }
    // Resolves the int id to its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeSaverCalculatorsCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent before inflating, because the views must be added to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, which bind then searches.
    inflater.inflate(AppResources.layout.home_saver_calculators_card_view, parent);
    return bind(parent);
  }
}
