package com.fenletra.netbank.feature.supporthub.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.data.model.supporthub.SupportHubSubTopic;
import com.fenletra.netbank.feature.supporthub.activity.SupportHubPresenterProvider;
import com.fenletra.netbank.feature.supporthub.adapter.SupportHubSubTopicAdapter;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.List;

import timber.log.Timber;

/**
 * Lists the sub-topics of one support topic and forwards a tapped entry to the hub presenter. The
 * list and topic name come from the arguments written by SupportHubActivity.showSupTopics, and the
 * list feeds a SupportHubSubTopicAdapter. On a tap, a subtopicControlId that is present and
 * contains a colon is split into a page name and an interaction name for analytics before
 * onSubTopicClicked runs. The presenter comes from the host through SupportHubPresenterProvider
 * and is held only between attach and detach.
 */
public class SupportHubSubTopicFragment extends Fragment {

    private SupportHubPresenterProvider mPresenterProvider;
    /**
     * Topic name read from the arguments on each resume and used as the screen title.
     */
    private String mTopicName;

    public static SupportHubSubTopicFragment newInstance() {
        return new SupportHubSubTopicFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Same host check as SupportHubFragment: a host without SupportHubPresenterProvider gets a
        // ClassCastException naming both types.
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
        View fragmentLayout = inflater.inflate(NetbankResourceIds.layout.fragment_support_hub_sub_topic, container, false);

        // Unchecked cast back from the Serializable stored by showSupTopics; the adapter uses this
        // list directly.
        List<SupportHubSubTopic> subTopicList = (List<SupportHubSubTopic>)getArguments().getSerializable("supportHubSubTopicList");

        final ListView listView = (ListView) fragmentLayout.findViewById(NetbankResourceIds.ViewIdResources.sub_topic_list);

        final SupportHubSubTopicAdapter supportHubSubTopicAdapter =
                new SupportHubSubTopicAdapter(getActivity(), subTopicList);
        listView.setAdapter(supportHubSubTopicAdapter);

        c.F(listView, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long idInDb) {
                // The entry is taken from the adapter by position; the idInDb argument, which
                // getItemId derives from contentId, is not used.
                final SupportHubSubTopic supportHubSubTopic = supportHubSubTopicAdapter.getItem(position);
                final String subTopicControlId = supportHubSubTopic.subtopicControlId;
                // For example, "Help:ChatTapped" splits into page "Help" and interaction
                // "ChatTapped", and with "a:b:c" only "a" and "b" are used. A null id or one
                // without a colon skips analytics but still reaches the presenter.
                if (subTopicControlId != null &&
                        subTopicControlId.contains(":")) {
                    String[] values = subTopicControlId.split(":");
                    Timber.d("PageName : %s - InteractionName : %s", values[0], values[1]);
                    OmnitureAnalyticsUtils.queueTrackInteraction(values[0], values[1]);
                }
                // Qualified with the outer class because this code runs inside an anonymous
                // listener; the provider is read at tap time.
                SupportHubSubTopicFragment.this.mPresenterProvider.getSupportHubPresenter().onSubTopicClicked(supportHubSubTopic);
            }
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
        // Reapplied on every resume so the title comes back when Back returns to this list.
        mTopicName = getArguments().getString("supportHubTopicName");
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        activity.getSupportActionBar().setTitle(mTopicName);
        activity.setTitle(mTopicName);
        AccessibilityUtils.setNavigateUpContentDescription(getActivity(), mTopicName);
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
