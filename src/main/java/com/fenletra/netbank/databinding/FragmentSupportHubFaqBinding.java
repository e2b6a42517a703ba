/*
 * Binds the FAQ layout, whose scroll-view root holds a question text view and an answer text view,
 * and exposes both as typed fields. The inflate overloads hand the root to bind. bind looks up
 * both children and throws if either is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentSupportHubFaqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView faqAnswer;

  @NonNull
  public final TextView faqQuestion;

  private FragmentSupportHubFaqBinding(@NonNull ScrollView rootView, @NonNull TextView faqAnswer,
      @NonNull TextView faqQuestion) {
    this.rootView = rootView;
    this.faqAnswer = faqAnswer;
    this.faqQuestion = faqQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportHubFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportHubFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached through the inflater, because that call would return the parent instead of
    // the inflated root; addView below does the attaching instead.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_support_hub_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportHubFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The answer is checked before the question, so when both are missing the message names the
      // answer's id.
      id = NetbankResourceIds.ViewIdResources.faq_answer;
      TextView faqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.faq_question;
      TextView faqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestion == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The root must be a ScrollView or this cast
      // fails.
      return new FragmentSupportHubFaqBinding((ScrollView) rootView, faqAnswer, faqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
