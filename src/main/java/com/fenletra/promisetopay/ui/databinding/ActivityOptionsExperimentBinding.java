/*
 * Holds typed references to the twenty-five named views of the options experiment layout under a
 * ScrollView root, so screen code reads buttons, text views, two icons, a list and a guideline as
 * public final fields instead of searching by id. inflate builds the layout, optionally adds it to
 * a parent, and passes the root to bind. bind looks each view up in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Instances come only from
 * bind, since the constructor is private.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.promisetopay.ui.R;

/**
 * Every view field is final and set once from bind, so a binding reflects only the hierarchy it
 * was bound to; a new root needs a new bind call and a new instance.
 */
public final class ActivityOptionsExperimentBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the passed root to ScrollView, so the layout's
   * outer element must be a ScrollView or bind throws ClassCastException.
   */
  private final ScrollView rootView;

  public final AppCompatImageView alertIcon;

  public final Text16Left arrearsOptionsBpaySubtitle;

  public final Text16SecondaryLeft arrearsOptionsBpaySubtitleDesc;

  public final ButtonActionDefaultCenter arrearsOptionsCallus;

  public final Text16Left arrearsOptionsCallusSubtitle;

  public final Text16SecondaryLeft arrearsOptionsCallusTimes;

  /**
   * Shares the Text14SecondaryLeft type with arrearsOptionsCardType; bind tells them apart only by
   * id, so swapping their ids in the layout would swap which field gets which view without any
   * error.
   */
  public final Text14SecondaryLeft arrearsOptionsCardNumber;

  public final Text14SecondaryLeft arrearsOptionsCardType;

  public final ButtonActionSubtleLeft arrearsOptionsNeedAssistance;

  public final ButtonActionEmphasisCenter arrearsOptionsOk;

  public final ButtonActionEmphasisCenter arrearsOptionsPay;

  public final ButtonActionDefaultCenter arrearsOptionsPayLater;

  public final Text16EmphasisLeft arrearsOptionsPaymentArrangementSubtitle;

  public final Text16Left arrearsOptionsPaymentArrangementSubtitleDesc;

  public final Text16SecondaryLeft arrearsOptionsSubtitle;

  public final Text16Left arrearsOptionsSubtitleDesc;

  public final Text24EmphasisLeft arrearsOptionsTitle;

  public final Text16EmphasisLeft arrearsOptionsTitleDesc;

  /**
   * A third ButtonActionEmphasisCenter alongside arrearsOptionsOk and arrearsOptionsPay; the cast
   * cannot tell these apart, only the id does.
   */
  public final ButtonActionEmphasisCenter arrearsPaySoonButton;

  /**
   * Only the RecyclerView reference is held; the binding sets no adapter or layout manager, so the
   * list shows nothing until screen code supplies them.
   */
  public final RecyclerView existingPromiseList;

  /**
   * A ConstraintLayout Guideline, which only positions other views and draws nothing; it is still
   * required by bind like any other view.
   */
  public final Guideline guideLine;

  /**
   * Bound as its own field even though it is a container; bind does not check that
   * recurringPaymentDescriptionLabel or recurringPaymentInfoIcon sit inside it.
   */
  public final LinearLayout recurringPaymentDescriptionContainer;

  public final Text16SecondaryLeft recurringPaymentDescriptionLabel;

  public final AppCompatImageView recurringPaymentInfoIcon;

  public final ButtonActionSubtleLeft showMorePromiseButton;

  /**
   * Private so that only bind can build a binding, after all twenty-five lookups have succeeded;
   * the parameter order must match the argument order at the return in bind.
   */
  private ActivityOptionsExperimentBinding(ScrollView rootView,
      AppCompatImageView alertIcon, Text16Left arrearsOptionsBpaySubtitle,
      Text16SecondaryLeft arrearsOptionsBpaySubtitleDesc,
      ButtonActionDefaultCenter arrearsOptionsCallus,
      Text16Left arrearsOptionsCallusSubtitle,
      Text16SecondaryLeft arrearsOptionsCallusTimes,
      Text14SecondaryLeft arrearsOptionsCardNumber,
      Text14SecondaryLeft arrearsOptionsCardType,
      ButtonActionSubtleLeft arrearsOptionsNeedAssistance,
      ButtonActionEmphasisCenter arrearsOptionsOk,
      ButtonActionEmphasisCenter arrearsOptionsPay,
      ButtonActionDefaultCenter arrearsOptionsPayLater,
      Text16EmphasisLeft arrearsOptionsPaymentArrangementSubtitle,
      Text16Left arrearsOptionsPaymentArrangementSubtitleDesc,
      Text16SecondaryLeft arrearsOptionsSubtitle,
      Text16Left arrearsOptionsSubtitleDesc, Text24EmphasisLeft arrearsOptionsTitle,
      Text16EmphasisLeft arrearsOptionsTitleDesc,
      ButtonActionEmphasisCenter arrearsPaySoonButton,
      RecyclerView existingPromiseList, Guideline guideLine,
      LinearLayout recurringPaymentDescriptionContainer,
      Text16SecondaryLeft recurringPaymentDescriptionLabel,
      AppCompatImageView recurringPaymentInfoIcon,
      ButtonActionSubtleLeft showMorePromiseButton) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.arrearsOptionsBpaySubtitle = arrearsOptionsBpaySubtitle;
    this.arrearsOptionsBpaySubtitleDesc = arrearsOptionsBpaySubtitleDesc;
    this.arrearsOptionsCallus = arrearsOptionsCallus;
    this.arrearsOptionsCallusSubtitle = arrearsOptionsCallusSubtitle;
    this.arrearsOptionsCallusTimes = arrearsOptionsCallusTimes;
    this.arrearsOptionsCardNumber = arrearsOptionsCardNumber;
    this.arrearsOptionsCardType = arrearsOptionsCardType;
    this.arrearsOptionsNeedAssistance = arrearsOptionsNeedAssistance;
    this.arrearsOptionsOk = arrearsOptionsOk;
    this.arrearsOptionsPay = arrearsOptionsPay;
    this.arrearsOptionsPayLater = arrearsOptionsPayLater;
    this.arrearsOptionsPaymentArrangementSubtitle = arrearsOptionsPaymentArrangementSubtitle;
    this.arrearsOptionsPaymentArrangementSubtitleDesc = arrearsOptionsPaymentArrangementSubtitleDesc;
    this.arrearsOptionsSubtitle = arrearsOptionsSubtitle;
    this.arrearsOptionsSubtitleDesc = arrearsOptionsSubtitleDesc;
    this.arrearsOptionsTitle = arrearsOptionsTitle;
    this.arrearsOptionsTitleDesc = arrearsOptionsTitleDesc;
    this.arrearsPaySoonButton = arrearsPaySoonButton;
    this.existingPromiseList = existingPromiseList;
    this.guideLine = guideLine;
    this.recurringPaymentDescriptionContainer = recurringPaymentDescriptionContainer;
    this.recurringPaymentDescriptionLabel = recurringPaymentDescriptionLabel;
    this.recurringPaymentInfoIcon = recurringPaymentInfoIcon;
    this.showMorePromiseButton = showMorePromiseButton;
  }

  /**
   * Narrows ViewBinding.getRoot() from View to ScrollView; pass this to setContentView or add it
   * to a parent when inflate was called without attaching.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * attach the returned view itself.
   */
  public static ActivityOptionsExperimentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOptionsExperimentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would return parent and bind would cast parent to ScrollView. Passing parent
    // still lets the inflater build layout params for the root, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_options_experiment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order inside a labelled block; the first lookup that returns
   * null breaks out with id still holding that view's id, so later views are not searched.
   * Example: if the layout lacks arrears_options_ok, the nine earlier lookups succeed, id is
   * R.id.arrears_options_ok at the break, and the exception message ends with that id's resource
   * name.
   */
  public static ActivityOptionsExperimentBinding bind(View rootView) {
    int id;
    // The label lets every failed check jump to the one shared error path after the block instead
    // of repeating the throw at each lookup.
    missingId: {
      id = R.id.alertIcon;
      // Each result is cast to the field's declared type; a view with the right id but a different
      // class throws ClassCastException here rather than the missing-view error.
      AppCompatImageView alertIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      // Ids in this run, through arrears_options_title_desc, are snake_case while the fields are
      // camelCase; the pairing of each id with its field exists only in these lookups, so renaming
      // either side means editing the matching line.
      id = R.id.arrears_options_bpay_subtitle;
      Text16Left arrearsOptionsBpaySubtitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsBpaySubtitle == null) {
        break missingId;
      }

      id = R.id.arrears_options_bpay_subtitle_desc;
      Text16SecondaryLeft arrearsOptionsBpaySubtitleDesc = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsBpaySubtitleDesc == null) {
        break missingId;
      }

      id = R.id.arrears_options_callus;
      ButtonActionDefaultCenter arrearsOptionsCallus = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsCallus == null) {
        break missingId;
      }

      id = R.id.arrears_options_callus_subtitle;
      Text16Left arrearsOptionsCallusSubtitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsCallusSubtitle == null) {
        break missingId;
      }

      id = R.id.arrears_options_callus_times;
      Text16SecondaryLeft arrearsOptionsCallusTimes = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsCallusTimes == null) {
        break missingId;
      }

      id = R.id.arrears_options_card_number;
      Text14SecondaryLeft arrearsOptionsCardNumber = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsCardNumber == null) {
        break missingId;
      }

      id = R.id.arrears_options_card_type;
      Text14SecondaryLeft arrearsOptionsCardType = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsCardType == null) {
        break missingId;
      }

      id = R.id.arrears_options_need_assistance;
      ButtonActionSubtleLeft arrearsOptionsNeedAssistance = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsNeedAssistance == null) {
        break missingId;
      }

      id = R.id.arrears_options_ok;
      ButtonActionEmphasisCenter arrearsOptionsOk = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsOk == null) {
        break missingId;
      }

      id = R.id.arrears_options_pay;
      ButtonActionEmphasisCenter arrearsOptionsPay = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsPay == null) {
        break missingId;
      }

      id = R.id.arrears_options_pay_later;
      ButtonActionDefaultCenter arrearsOptionsPayLater = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsPayLater == null) {
        break missingId;
      }

      id = R.id.arrears_options_payment_arrangement_subtitle;
      Text16EmphasisLeft arrearsOptionsPaymentArrangementSubtitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsPaymentArrangementSubtitle == null) {
        break missingId;
      }

      id = R.id.arrears_options_payment_arrangement_subtitle_desc;
      Text16Left arrearsOptionsPaymentArrangementSubtitleDesc = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsPaymentArrangementSubtitleDesc == null) {
        break missingId;
      }

      id = R.id.arrears_options_subtitle;
      Text16SecondaryLeft arrearsOptionsSubtitle = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.arrears_options_subtitle_desc;
      Text16Left arrearsOptionsSubtitleDesc = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsSubtitleDesc == null) {
        break missingId;
      }

      id = R.id.arrears_options_title;
      Text24EmphasisLeft arrearsOptionsTitle = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsTitle == null) {
        break missingId;
      }

      id = R.id.arrears_options_title_desc;
      Text16EmphasisLeft arrearsOptionsTitleDesc = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsOptionsTitleDesc == null) {
        break missingId;
      }

      // Ids switch back to camelCase from here; lookup order only decides which missing view is
      // reported first, since all must be present for a binding to be built.
      id = R.id.arrearsPaySoonButton;
      ButtonActionEmphasisCenter arrearsPaySoonButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (arrearsPaySoonButton == null) {
        break missingId;
      }

      id = R.id.existingPromiseList;
      RecyclerView existingPromiseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (existingPromiseList == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.recurringPaymentDescriptionContainer;
      LinearLayout recurringPaymentDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.recurringPaymentDescriptionLabel;
      Text16SecondaryLeft recurringPaymentDescriptionLabel = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.recurringPaymentInfoIcon;
      AppCompatImageView recurringPaymentInfoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentInfoIcon == null) {
        break missingId;
      }

      id = R.id.showMorePromiseButton;
      ButtonActionSubtleLeft showMorePromiseButton = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (showMorePromiseButton == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view; the root is cast to ScrollView
      // only now, after its children were found.
      return new ActivityOptionsExperimentBinding((ScrollView) rootView, alertIcon,
          arrearsOptionsBpaySubtitle, arrearsOptionsBpaySubtitleDesc, arrearsOptionsCallus,
          arrearsOptionsCallusSubtitle, arrearsOptionsCallusTimes, arrearsOptionsCardNumber,
          arrearsOptionsCardType, arrearsOptionsNeedAssistance, arrearsOptionsOk,
          arrearsOptionsPay, arrearsOptionsPayLater, arrearsOptionsPaymentArrangementSubtitle,
          arrearsOptionsPaymentArrangementSubtitleDesc, arrearsOptionsSubtitle,
          arrearsOptionsSubtitleDesc, arrearsOptionsTitle, arrearsOptionsTitleDesc,
          arrearsPaySoonButton, existingPromiseList, guideLine,
          recurringPaymentDescriptionContainer, recurringPaymentDescriptionLabel,
          recurringPaymentInfoIcon, showMorePromiseButton);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
