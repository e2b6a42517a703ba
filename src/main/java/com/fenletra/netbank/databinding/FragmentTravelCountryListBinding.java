/*
 * Maps the fragment_travel_country_list layout onto final fields: a RelativeLayout holding text
 * views, an EditText, a RecyclerView, two LinearLayouts and an ImageView. The inflate overloads
 * create the tree and feed it to bind. bind resolves all eight ids in declaration order and calls
 * the private constructor only when none is missing. A missing id ends the lookup with a
 * NullPointerException that carries that id's resource name.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.R;

public final class FragmentTravelCountryListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final EditText countryName;

  @NonNull
  public final TextView dummySpace;

  @NonNull
  public final LinearLayout fastScroller;

  @NonNull
  public final ImageView scrollHandle;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView stickyHeader;

  @NonNull
  public static FragmentTravelCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_travel_country_list, parent, false);
    if (attachToParent) {
      // Manual attach after a detached inflate. This dereferences parent, so attachToParent set to
      // true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentTravelCountryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bubbleText, @NonNull RecyclerView countryList,
      @NonNull EditText countryName, @NonNull TextView dummySpace,
      @NonNull LinearLayout fastScroller, @NonNull ImageView scrollHandle,
      @NonNull LinearLayout searchLayout, @NonNull TextView stickyHeader) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.countryList = countryList;
    this.countryName = countryName;
    this.dummySpace = dummySpace;
    this.fastScroller = fastScroller;
    this.scrollHandle = scrollHandle;
    this.searchLayout = searchLayout;
    this.stickyHeader = stickyHeader;
  }

  @NonNull
  public static FragmentTravelCountryListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bubble_text;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      // Checks run in a fixed order, so when several ids are absent only the earliest in this
      // sequence is reported; for example, with both country_list and sticky_header missing, the
      // message names country_list.
      id = R.id.country_list;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.country_name;
      EditText countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.dummy_space;
      TextView dummySpace = ViewBindings.findChildViewById(rootView, id);
      if (dummySpace == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      LinearLayout fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.scroll_handle;
      ImageView scrollHandle = ViewBindings.findChildViewById(rootView, id);
      if (scrollHandle == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      TextView stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the cast requires the root passed to bind
      // to be a RelativeLayout.
      return new FragmentTravelCountryListBinding((RelativeLayout) rootView, bubbleText, countryList,
          countryName, dummySpace, fastScroller, scrollHandle, searchLayout, stickyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
