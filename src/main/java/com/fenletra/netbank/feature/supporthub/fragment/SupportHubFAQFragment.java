package com.fenletra.netbank.feature.supporthub.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.utils.ListTagHandler;
import com.fenletra.productcatalogue.commonui.base.CustomLinkMovementMethod;

/**
 * Shows one FAQ entry from its arguments: the question as plain text and the answer rendered from
 * HTML, with extra tags passed to ListTagHandler and links made tappable. On each resume, the
 * topic name written by SupportHubActivity.showFaqs becomes the action-bar title, the window title
 * and the up-button description.
 */
public class SupportHubFAQFragment extends Fragment {

    public static SupportHubFAQFragment newInstance() {
        return new SupportHubFAQFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentLayout = inflater.inflate(NetbankResourceIds.layout.fragment_support_hub_faq, container, false);
        ((TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.faq_question)).setText(getArguments().getString("supportHubFaqQuestion"));

        TextView txtAnswer = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.faq_answer);
        // Html.fromHtml passes tags it does not handle itself to the ListTagHandler.
        txtAnswer.setText(Html.fromHtml(getArguments().getString("supportHubFaqAnswer"), null, new ListTagHandler()));
        txtAnswer.setMovementMethod(CustomLinkMovementMethod.getMovementMethod(getActivity()));

        return fragmentLayout;
    }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
        // Setting the title on resume rather than at creation restores it whenever this fragment
        // returns to the front. The host must be an AppCompatActivity with a non-null support
        // action bar.
        String title = getArguments().getString("supportHubTopicContentName");
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        activity.getSupportActionBar().setTitle(title);
        activity.setTitle(title);
        AccessibilityUtils.setNavigateUpContentDescription(getActivity(), title);
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }
}
