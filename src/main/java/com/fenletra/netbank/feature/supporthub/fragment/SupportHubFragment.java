package com.fenletra.netbank.feature.supporthub.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseListActivity;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.supporthub.activity.SupportHubPresenterProvider;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

/**
 * Shows the main support hub menu: category entries, each paired with a handler. Each handler
 * queues an analytics page in the "help" section, then either asks the hub presenter to act or,
 * for open-source licences, opens the licence list itself. The presenter is found by casting the
 * host activity to SupportHubPresenterProvider on attach, and the reference is dropped on detach.
 * On each resume the fixed support hub title goes on the action bar, the window and the up-button
 * description.
 */
public class SupportHubFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach. Handlers look the presenter up through it at tap
     * time rather than keeping a presenter reference.
     */
    private SupportHubPresenterProvider mPresenterProvider;


    public static SupportHubFragment newInstance() { return new SupportHubFragment(); }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rethrows with a clearer ClassCastException that names the host class and the interface
        // it must implement.
        try {
            // Cast the activity to the presenter provider
            mPresenterProvider = (SupportHubPresenterProvider) activity;
        } catch (ClassCastException e) {
            // Throw exception if the activity does not implement the provider
            throw new ClassCastException(activity.getClass().getName()
                    + " must implement " + SupportHubPresenterProvider.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentLayout = inflater.inflate(NetbankResourceIds.layout.fragment_support_hub, container, false);

        TextView supportHubCategoryChat = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.support_hub_category_chat_with_us);
        // Like every handler below, this one queues its analytics page first and then delegates;
        // the chat entry is tracked as "chatwithus".
        c.C(supportHubCategoryChat, clickedView -> {
            OmnitureAnalyticsUtils.queueTrackPageByName("chatwithus", "help");
            mPresenterProvider.getSupportHubPresenter().onChatWithUsClicked();
        });

        TextView supportHubCategoryFindUs = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.support_hub_category_find_us);
        c.C(supportHubCategoryFindUs, clickedView -> {
            OmnitureAnalyticsUtils.queueTrackPageByName("findus", "help");
            mPresenterProvider.getSupportHubPresenter().findUsClicked();
        });

        TextView supportHubCategoryQACommunity = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.support_hub_category_community);
        // The community entry is tracked under the page name "support&faq" and calls
        // onCommunityClicked.
        c.C(supportHubCategoryQACommunity, clickedView -> {
            OmnitureAnalyticsUtils.queueTrackPageByName("support&faq", "help");
            mPresenterProvider.getSupportHubPresenter().onCommunityClicked();
        });

        TextView supportHubCategoryContactUs = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.support_hub_category_contact_us);
        c.C(supportHubCategoryContactUs, clickedView -> {
            OmnitureAnalyticsUtils.queueTrackPageByName("contactus", "help");
            mPresenterProvider.getSupportHubPresenter().onContactUsClicked();
        });

        TextView supportHubCategoryFeedback = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.support_hub_category_feedback);
        c.C(supportHubCategoryFeedback, clickedView -> {
            OmnitureAnalyticsUtils.queueTrackPageByName("givefeedback", "help");
            mPresenterProvider.getSupportHubPresenter().feedbackClicked();
        });

        TextView supportHubCategoryTerms = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.support_hub_category_terms_conditions);
        c.C(supportHubCategoryTerms, clickedView -> {
            OmnitureAnalyticsUtils.queueTrackPageByName("tc", "help");
            mPresenterProvider.getSupportHubPresenter().onTermsAndConditionsClicked();
        });

        TextView supportHubCategoryPrivacy = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.support_hub_category_privacy);
        c.C(supportHubCategoryPrivacy, clickedView -> {
            OmnitureAnalyticsUtils.queueTrackPageByName("privacypolicy", "help");
            mPresenterProvider.getSupportHubPresenter().onPrivacyClicked();
        });

        TextView supportHubCategoryOpenSourceLicenses = (TextView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.support_hub_category_open_source_licenses);
        // Visibility is forced on in code, so the entry shows whatever the layout declares.
        supportHubCategoryOpenSourceLicenses.setVisibility(View.VISIBLE);
        c.C(supportHubCategoryOpenSourceLicenses, clickedView -> {
            OmnitureAnalyticsUtils.queueTrackPageByName("softwarelicences", "help");
            // Only this entry skips the presenter: it starts the licence list activity directly
            // from the fragment's context.
            startActivity(new Intent(getContext(), OpenSourceLicenseListActivity.class));
        });

        return fragmentLayout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops this fragment holding the old activity after detach.
        mPresenterProvider = null;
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
        // The host must be an AppCompatActivity with a support action bar. Setting the title on
        // every resume restores it when Back returns here from a deeper screen.
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        activity.getSupportActionBar().setTitle(NetbankResourceIds.string.action_bar_title_support_hub);
        activity.setTitle(NetbankResourceIds.string.action_bar_title_support_hub);
        AccessibilityUtils.setNavigateUpContentDescription(getActivity(), NetbankResourceIds.string.action_bar_title_support_hub);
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
