/*
 * Binds the origination view layout, exposing twenty-four typed views under a RelativeLayout root.
 * These are an animation view, two action buttons, two card containers with their images, several
 * image views, text views for account names, titles, info, client number and hint, a ViewStub, and
 * frame and linear containers. Callers get an instance only through inflate or bind. bind looks up
 * each id in a fixed order, stops at the first one that is absent and throws with its resource
 * name; otherwise it hands every reference to the private constructor, so no field is null once an
 * instance exists.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationAnimationView;

public final class ActivityOriginationViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type matches the cast bind applies to the root.
   */
  private final RelativeLayout rootView;

  public final OriginationAnimationView animationView;

  /**
   * btnNext and btnSaveDetails are different button classes, ButtonActionEmphasisCenter and
   * ButtonActionDefaultCenter, so code working with them must use the matching type.
   */
  public final ButtonActionEmphasisCenter btnNext;

  public final ButtonActionDefaultCenter btnSaveDetails;

  public final ImageView card1RightHandImage;

  public final RelativeLayout cardContainer1;

  public final RelativeLayout cardContainer2;

  public final ImageView cardImage1;

  public final ImageView cardImage2;

  public final ImageView cbaStaffImg;

  public final ImageView cbaStaffImg1;

  public final FrameLayout imageFrameLayout;

  public final LinearLayout lytButton;

  public final FrameLayout mainView;

  /**
   * Holds the ViewStub itself, not its content. After ViewStub.inflate the stub is removed from
   * the tree and replaced by the inflated layout, so the new views must be taken from inflate's
   * return value rather than from this field.
   */
  public final ViewStub stubEcvUpliftView;

  public final Text24Center title;

  /**
   * The only text field of type Text14Left, while the other Text14 fields are Text14Center. A
   * layout that declares this view with another class fails with ClassCastException when bind
   * assigns it.
   */
  public final Text14Left txtAccountInfo1;

  public final Text14Center txtAccountInfo2;

  public final Text14Center txtAccountName1;

  public final Text14Center txtAccountName2;

  public final Text14Center txtAccountTitle1;

  public final Text14Center txtAccountTitle2;

  public final Text14Center txtClientNo;

  public final Text14Center txtEcvHint;

  public final ImageView waitView1;

  /**
   * Private; the parameters arrive in the same order bind looks them up, and each is non-null
   * because bind breaks out before reaching this call otherwise.
   */
  private ActivityOriginationViewBinding(RelativeLayout rootView,
      OriginationAnimationView animationView, ButtonActionEmphasisCenter btnNext,
      ButtonActionDefaultCenter btnSaveDetails, ImageView card1RightHandImage,
      RelativeLayout cardContainer1, RelativeLayout cardContainer2,
      ImageView cardImage1, ImageView cardImage2, ImageView cbaStaffImg,
      ImageView cbaStaffImg1, FrameLayout imageFrameLayout,
      LinearLayout lytButton, FrameLayout mainView,
      ViewStub stubEcvUpliftView, Text24Center title,
      Text14Left txtAccountInfo1, Text14Center txtAccountInfo2,
      Text14Center txtAccountName1, Text14Center txtAccountName2,
      Text14Center txtAccountTitle1, Text14Center txtAccountTitle2,
      Text14Center txtClientNo, Text14Center txtEcvHint,
      ImageView waitView1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnNext = btnNext;
    this.btnSaveDetails = btnSaveDetails;
    this.card1RightHandImage = card1RightHandImage;
    this.cardContainer1 = cardContainer1;
    this.cardContainer2 = cardContainer2;
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.cbaStaffImg = cbaStaffImg;
    this.cbaStaffImg1 = cbaStaffImg1;
    this.imageFrameLayout = imageFrameLayout;
    this.lytButton = lytButton;
    this.mainView = mainView;
    this.stubEcvUpliftView = stubEcvUpliftView;
    this.title = title;
    this.txtAccountInfo1 = txtAccountInfo1;
    this.txtAccountInfo2 = txtAccountInfo2;
    this.txtAccountName1 = txtAccountName1;
    this.txtAccountName2 = txtAccountName2;
    this.txtAccountTitle1 = txtAccountTitle1;
    this.txtAccountTitle2 = txtAccountTitle2;
    this.txtClientNo = txtClientNo;
    this.txtEcvHint = txtEcvHint;
    this.waitView1 = waitView1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root are dropped; the caller
   * must set them when adding the root to a container.
   */
  public static ActivityOriginationViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent. The layout is inflated with attachToRoot false so its own
   * root comes back, and it is added to parent only when attachToParent is true, which then needs
   * a non-null parent.
   */
  public static ActivityOriginationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_origination_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOriginationViewBinding bind(View rootView) {
    // Tracks the lookup in progress, so the throw after the block reports exactly the view that
    // was missing.
    int id;
    // Twenty-four lookups run in declaration order, and each ends the block with break on null.
    // The first failure wins: if both btn_next and wait_view1 are absent, checking stops at the
    // second lookup, the message names btn_next, and wait_view1 is never examined.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.animation_view;
      OriginationAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.btn_next;
      ButtonActionEmphasisCenter btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.btn_saveDetails;
      ButtonActionDefaultCenter btnSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDetails == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.card1_right_hand_image;
      ImageView card1RightHandImage = ViewBindings.findChildViewById(rootView, id);
      if (card1RightHandImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.card_container1;
      RelativeLayout cardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.card_container2;
      RelativeLayout cardContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.card_image1;
      ImageView cardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.card_image2;
      ImageView cardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.cba_staff_img;
      ImageView cbaStaffImg = ViewBindings.findChildViewById(rootView, id);
      if (cbaStaffImg == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.cba_staff_img1;
      ImageView cbaStaffImg1 = ViewBindings.findChildViewById(rootView, id);
      if (cbaStaffImg1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.image_frame_layout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.lyt_button;
      LinearLayout lytButton = ViewBindings.findChildViewById(rootView, id);
      if (lytButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.mainView;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Found as a ViewStub only while the stub has not been inflated. Binding a tree in which it
      // was already replaced fails here, with this id in the message.
      id = NetbankResourceIds.ViewIdResources.stub_ecv_uplift_view;
      ViewStub stubEcvUpliftView = ViewBindings.findChildViewById(rootView, id);
      if (stubEcvUpliftView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title;
      Text24Center title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_account_info_1;
      Text14Left txtAccountInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountInfo1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_account_info_2;
      Text14Center txtAccountInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountInfo2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_account_name_1;
      Text14Center txtAccountName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_account_name_2;
      Text14Center txtAccountName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_account_title_1;
      Text14Center txtAccountTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountTitle1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_account_title_2;
      Text14Center txtAccountTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountTitle2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_client_no;
      Text14Center txtClientNo = ViewBindings.findChildViewById(rootView, id);
      if (txtClientNo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_ecv_hint;
      Text14Center txtEcvHint = ViewBindings.findChildViewById(rootView, id);
      if (txtEcvHint == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.wait_view1;
      ImageView waitView1 = ViewBindings.findChildViewById(rootView, id);
      if (waitView1 == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityOriginationViewBinding((RelativeLayout) rootView, animationView, btnNext,
          btnSaveDetails, card1RightHandImage, cardContainer1, cardContainer2, cardImage1,
          cardImage2, cbaStaffImg, cbaStaffImg1, imageFrameLayout, lytButton, mainView,
          stubEcvUpliftView, title, txtAccountInfo1, txtAccountInfo2, txtAccountName1,
          txtAccountName2, txtAccountTitle1, txtAccountTitle2, txtClientNo, txtEcvHint,
          waitView1);
    }
    // getResourceName yields the package:type/entry form of the id, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
