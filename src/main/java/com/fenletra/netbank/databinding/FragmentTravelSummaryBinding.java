/*
 * Binds the fragment_travel_summary layout, a ScrollView with four TextInputEditText fields, four
 * CustomTextInterceptedInputLayout views, an icon and a submit button. The inflate overloads
 * inflate the layout detached, attach it by hand when asked and pass it to bind. bind resolves ten
 * ids in order and keeps the current id in a local so that the first missing one can be named.
 * Only after all ten are found does it cast the root and call the private constructor, so every
 * public field is non-null on a returned binding.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.CustomTextInterceptedInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentTravelSummaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The edit fields and the CustomTextInterceptedInputLayout views are separate fields with
   * separate ids, so each one is looked up on its own.
   */
  @NonNull
  public final TextInputEditText arrivalDate;

  @NonNull
  public final TextInputEditText contactAddress;

  @NonNull
  public final TextInputEditText countryList;

  @NonNull
  public final TextInputEditText leavingDate;

  @NonNull
  public final ButtonActionEmphasisCenter submitTravelData;

  @NonNull
  public final ImageView summaryIcon;

  @NonNull
  public final CustomTextInterceptedInputLayout textInputLayoutArrivalDate;

  @NonNull
  public final CustomTextInterceptedInputLayout textInputLayoutContactAddress;

  @NonNull
  public final CustomTextInterceptedInputLayout textInputLayoutCountryList;

  @NonNull
  public final CustomTextInterceptedInputLayout textInputLayoutDepartureDate;

  @NonNull
  public static FragmentTravelSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_travel_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private FragmentTravelSummaryBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText arrivalDate, @NonNull TextInputEditText contactAddress,
      @NonNull TextInputEditText countryList, @NonNull TextInputEditText leavingDate,
      @NonNull ButtonActionEmphasisCenter submitTravelData, @NonNull ImageView summaryIcon,
      @NonNull CustomTextInterceptedInputLayout textInputLayoutArrivalDate,
      @NonNull CustomTextInterceptedInputLayout textInputLayoutContactAddress,
      @NonNull CustomTextInterceptedInputLayout textInputLayoutCountryList,
      @NonNull CustomTextInterceptedInputLayout textInputLayoutDepartureDate) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.contactAddress = contactAddress;
    this.countryList = countryList;
    this.leavingDate = leavingDate;
    this.submitTravelData = submitTravelData;
    this.summaryIcon = summaryIcon;
    this.textInputLayoutArrivalDate = textInputLayoutArrivalDate;
    this.textInputLayoutContactAddress = textInputLayoutContactAddress;
    this.textInputLayoutCountryList = textInputLayoutCountryList;
    this.textInputLayoutDepartureDate = textInputLayoutDepartureDate;
  }

  @NonNull
  public static FragmentTravelSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.arrival_date;
      TextInputEditText arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.contact_address;
      TextInputEditText contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      // country_list is a TextInputEditText here, while FragmentTravelCountryListBinding looks up
      // the same id name as a RecyclerView. Each bind searches only under its own rootView, so the
      // two do not clash.
      id = R.id.country_list;
      TextInputEditText countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.leaving_date;
      TextInputEditText leavingDate = ViewBindings.findChildViewById(rootView, id);
      if (leavingDate == null) {
        break missingId;
      }

      id = R.id.submit_travel_data;
      ButtonActionEmphasisCenter submitTravelData = ViewBindings.findChildViewById(rootView, id);
      if (submitTravelData == null) {
        break missingId;
      }

      id = R.id.summary_icon;
      ImageView summaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryIcon == null) {
        break missingId;
      }

      // The four layout ids come after the four edit ids, so a form missing both an edit field and
      // a layout reports the edit field first; for example, missing arrival_date and
      // textInputLayoutArrivalDate gives a message naming arrival_date.
      id = R.id.textInputLayoutArrivalDate;
      CustomTextInterceptedInputLayout textInputLayoutArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutArrivalDate == null) {
        break missingId;
      }

      id = R.id.textInputLayoutContactAddress;
      CustomTextInterceptedInputLayout textInputLayoutContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutContactAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCountryList;
      CustomTextInterceptedInputLayout textInputLayoutCountryList = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCountryList == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDepartureDate;
      CustomTextInterceptedInputLayout textInputLayoutDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDepartureDate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, which pairs same-typed views
      // by position; swapping two TextInputEditText arguments would still type-check and assign
      // the wrong views to the fields.
      return new FragmentTravelSummaryBinding((ScrollView) rootView, arrivalDate, contactAddress,
          countryList, leavingDate, submitTravelData, summaryIcon, textInputLayoutArrivalDate,
          textInputLayoutContactAddress, textInputLayoutCountryList, textInputLayoutDepartureDate);
    }
    // Runs only after a break; the resource name of the failing id is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
