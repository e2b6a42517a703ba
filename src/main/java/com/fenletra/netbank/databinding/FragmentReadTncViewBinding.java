/*
 * Binds the fragment_read_tnc_view layout: a LinearLayout root with a title TextView, a
 * RecyclerView list and a button. inflate builds the tree and hands it to bind. bind finds the
 * three views by id in the order button, title, list and passes them to the private constructor. A
 * binding exists only after all three are found; otherwise a NullPointerException names the first
 * absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentReadTncViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnNext;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RecyclerView tncList;

  private FragmentReadTncViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter btnNext, @NonNull TextView textViewTitle,
      @NonNull RecyclerView tncList) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.textViewTitle = textViewTitle;
    this.tncList = tncList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadTncViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadTncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_read_tnc_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadTncViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: a layout lacking both
      // btn_next and tnc_list reports btn_next.
      id = NetbankResourceIds.ViewIdResources.btn_next;
      ButtonActionEmphasisCenter btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.tnc_list;
      RecyclerView tncList = ViewBindings.findChildViewById(rootView, id);
      if (tncList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new FragmentReadTncViewBinding((LinearLayout) rootView, btnNext, textViewTitle,
          tncList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
