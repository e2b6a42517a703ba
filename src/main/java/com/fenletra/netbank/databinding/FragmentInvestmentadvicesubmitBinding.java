/*
 * Holds typed references to the views of the investment advice submission layout, whose root is a
 * ScrollView. The inflate overloads turn the layout resource into a view tree and pass its root to
 * bind. bind looks up each of seventeen child views by id and hands them, with the root, to the
 * private constructor. The first id it cannot find aborts the build with a NullPointerException
 * naming that id. Once built, the object only hands out the stored views and the root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that was actually found; none of them is null.
 */
public final class FragmentInvestmentadvicesubmitBinding implements ViewBinding {
  /**
   * The view that bind was given, kept as a ScrollView and returned unchanged by getRoot; it is
   * not one of the views searched for by id.
   */
  private final ScrollView rootView;

  public final TextView benefitsInvestmentAdviceTitle;

  public final ButtonActionEmphasisCenter btnSubmit;

  public final TextView commentsLabel;

  public final EditText contactDate;

  public final TextView contactDateLabel;

  /**
   * contactMethod, contactTime and investmentAmountList are fetched only as Spinner; nothing here
   * sets their adapters or selections.
   */
  public final Spinner contactMethod;

  public final TextView contactMethodLabel;

  public final EditText contactPhone;

  public final TextView contactPhoneLabel;

  public final Spinner contactTime;

  public final TextView contactTimeLabel;

  public final TextView investmentAmountLabel;

  public final Spinner investmentAmountList;

  /**
   * The three LinearLayout frames are required like every other field, so the layout must keep
   * item_comments_frame, item_contact_frame and item_investment_amount_frame or bind throws.
   */
  public final LinearLayout itemCommentsFrame;

  public final LinearLayout itemContactFrame;

  public final LinearLayout itemInvestmentAmountFrame;

  public final EditText txtComment;

  /**
   * Stores each argument in the field of the same name; bind is the only caller and passes only
   * non-null views.
   */
  private FragmentInvestmentadvicesubmitBinding(ScrollView rootView,
      TextView benefitsInvestmentAdviceTitle,
      ButtonActionEmphasisCenter btnSubmit, TextView commentsLabel,
      EditText contactDate, TextView contactDateLabel,
      Spinner contactMethod, TextView contactMethodLabel,
      EditText contactPhone, TextView contactPhoneLabel,
      Spinner contactTime, TextView contactTimeLabel,
      TextView investmentAmountLabel, Spinner investmentAmountList,
      LinearLayout itemCommentsFrame, LinearLayout itemContactFrame,
      LinearLayout itemInvestmentAmountFrame, EditText txtComment) {
    this.rootView = rootView;
    this.benefitsInvestmentAdviceTitle = benefitsInvestmentAdviceTitle;
    this.btnSubmit = btnSubmit;
    this.commentsLabel = commentsLabel;
    this.contactDate = contactDate;
    this.contactDateLabel = contactDateLabel;
    this.contactMethod = contactMethod;
    this.contactMethodLabel = contactMethodLabel;
    this.contactPhone = contactPhone;
    this.contactPhoneLabel = contactPhoneLabel;
    this.contactTime = contactTime;
    this.contactTimeLabel = contactTimeLabel;
    this.investmentAmountLabel = investmentAmountLabel;
    this.investmentAmountList = investmentAmountList;
    this.itemCommentsFrame = itemCommentsFrame;
    this.itemContactFrame = itemContactFrame;
    this.itemInvestmentAmountFrame = itemInvestmentAmountFrame;
    this.txtComment = txtComment;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_* attributes on the layout's root have no
   * container to resolve against until the root is added somewhere.
   */
  public static FragmentInvestmentadvicesubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attachToParent is true, so inflate returns the
   * layout's own root rather than the parent, which is what bind needs. The parent is still passed
   * so that its layout params apply to the root.
   */
  public static FragmentInvestmentadvicesubmitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_investmentadvicesubmit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are matched below rootView through ViewBindings.findChildViewById. A missing child
   * raises NullPointerException, and a root that is not a ScrollView raises ClassCastException at
   * construction.
   */
  public static FragmentInvestmentadvicesubmitBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if contact_phone is absent, the checks stop there, the message names contact_phone,
    // and the later views are never looked at.
    missingId: {
      id = R.id.benefits_investment_advice_title;
      TextView benefitsInvestmentAdviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsInvestmentAdviceTitle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ButtonActionEmphasisCenter btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.comments_label;
      TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = R.id.contact_date;
      EditText contactDate = ViewBindings.findChildViewById(rootView, id);
      if (contactDate == null) {
        break missingId;
      }

      id = R.id.contact_date_label;
      TextView contactDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactDateLabel == null) {
        break missingId;
      }

      id = R.id.contact_method;
      Spinner contactMethod = ViewBindings.findChildViewById(rootView, id);
      if (contactMethod == null) {
        break missingId;
      }

      id = R.id.contact_method_label;
      TextView contactMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactMethodLabel == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_phone_label;
      TextView contactPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneLabel == null) {
        break missingId;
      }

      id = R.id.contact_time;
      Spinner contactTime = ViewBindings.findChildViewById(rootView, id);
      if (contactTime == null) {
        break missingId;
      }

      id = R.id.contact_time_label;
      TextView contactTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactTimeLabel == null) {
        break missingId;
      }

      id = R.id.investment_amount_label;
      TextView investmentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmountLabel == null) {
        break missingId;
      }

      id = R.id.investment_amount_list;
      Spinner investmentAmountList = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmountList == null) {
        break missingId;
      }

      id = R.id.item_comments_frame;
      LinearLayout itemCommentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentsFrame == null) {
        break missingId;
      }

      id = R.id.item_contact_frame;
      LinearLayout itemContactFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFrame == null) {
        break missingId;
      }

      id = R.id.item_investment_amount_frame;
      LinearLayout itemInvestmentAmountFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestmentAmountFrame == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      EditText txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast to ScrollView comes last, so a
      // missing child is reported before a wrong root type is noticed.
      return new FragmentInvestmentadvicesubmitBinding((ScrollView) rootView,
          benefitsInvestmentAdviceTitle, btnSubmit, commentsLabel, contactDate, contactDateLabel,
          contactMethod, contactMethodLabel, contactPhone, contactPhoneLabel, contactTime,
          contactTimeLabel, investmentAmountLabel, investmentAmountList, itemCommentsFrame,
          itemContactFrame, itemInvestmentAmountFrame, txtComment);
    }
    // getResourceName turns the integer id into its package-qualified name, one ending in
    // id/txt_comment for example, so the message is readable. It can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
