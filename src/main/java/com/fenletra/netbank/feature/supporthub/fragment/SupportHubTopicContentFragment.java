/*
 * Builds the support hub topic screen from a serialized topic model in the fragment arguments:
 * optional rows of navigation links, optional rows of FAQ links, and a link to the support
 * website. onAttach keeps the host activity as a SupportHubPresenterProvider, and every click
 * handler asks it for the presenter only when the click happens. Clicks also queue analytics
 * interactions, either split from "page:interaction" control ids or sent with a fixed name.
 * onResume titles the action bar and the activity from the "supportHubTopicContentName" argument,
 * so the arguments bundle must be set before the fragment is shown.
 */
package com.fenletra.netbank.feature.supporthub.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.data.model.supporthub.SupportHubFaqLinks;
import com.fenletra.netbank.data.model.supporthub.SupportHubLink;
import com.fenletra.netbank.data.model.supporthub.SupportHubNavLinks;
import com.fenletra.netbank.data.model.supporthub.SupportHubTopicPage;
import com.fenletra.netbank.feature.supporthub.activity.SupportHubPresenterProvider;
import com.fenletra.netbank.feature.supporthub.utils.SupportHubIconsUtil;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.List;

import timber.log.Timber;

public class SupportHubTopicContentFragment extends Fragment {

    /**
     * Host activity seen as its presenter provider; set in onAttach, cleared in onDetach, and read
     * by the click listeners when a click happens rather than when the view is created.
     */
    private SupportHubPresenterProvider mPresenterProvider;

    /**
     * Returns a fragment with no arguments; callers must set the arguments bundle before
     * onCreateView and onResume, because both read it without a null check.
     */
    public static SupportHubTopicContentFragment newInstance() {
        return new SupportHubTopicContentFragment();
    }

    /**
     * Splits a control id on ':' and queues the first part as page name and the second as
     * interaction name, so "help:navlink" gives page "help" and interaction "navlink"; with
     * "a:b:c" only "a" and "b" are used. Null ids and ids without a colon queue nothing.
     */
    private void omnitureTagging(String tag) {
        if (tag != null && tag.contains(":")) {
            String[] tagArray = tag.split(":");
            Timber.d("PageName : %s - InteractionName : %s", tagArray[0], tagArray[1]);
            OmnitureAnalyticsUtils.queueTrackInteraction(tagArray[0], tagArray[1]);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mPresenterProvider = (SupportHubPresenterProvider) activity;
        } catch (ClassCastException e) {
            // Rethrows the cast failure with a message naming the activity class, so a host that
            // lacks the interface fails at attach time instead of at the first click.
            throw new ClassCastException(
                    activity.getClass().getName() + " must implement " + SupportHubPresenterProvider.class
                            .getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater
                .inflate(R.layout.fragment_support_hub_topic_content, container, false);

        // getArguments() must be non-null here; the topic model is read from the
        // "supportHubTopicContentList" key.
        SupportHubTopicPage.ContentId deepLinkTopicPageTopicModel = (SupportHubTopicPage.ContentId) getArguments()
                .getSerializable("supportHubTopicContentList");
        // A null model leaves the layout as inflated: no rows are added and the support-site link
        // gets no click handler.
        if (deepLinkTopicPageTopicModel != null) {

            // Both section flags are compared to "True" ignoring case, so "true" or "TRUE" shows a
            // section and any other value, including null, leaves it hidden.
            if ("True".equalsIgnoreCase(deepLinkTopicPageTopicModel.mShowNav)) {
                final List<SupportHubNavLinks> mSupportHubNavLinks = deepLinkTopicPageTopicModel.mSupportHubNavLinks;
                if (mSupportHubNavLinks != null) {
                    LinearLayout subTopicNavLinkLayout = (LinearLayout) rootView
                            .findViewById(R.id.sub_topic_nav_links_layout);
                    // The container is shown whenever the flag is true and the list is non-null,
                    // so an empty list shows an empty container.
                    subTopicNavLinkLayout.setVisibility(View.VISIBLE);
                    for (final SupportHubNavLinks navLinks : mSupportHubNavLinks) {
                        // Inflated against the container only for its layout params; each row is
                        // attached to the nav layout at the end of the loop body.
                        View subTopicNavLinksRowLayoutView = inflater
                                .inflate(R.layout.list_item_support_hub_nav_links, container, false);

                        TextView subTopicNavLinks = subTopicNavLinksRowLayoutView
                                .findViewById(R.id.sub_topic_nav_links);
                        subTopicNavLinks.setText(navLinks.mDisplayText);

                        final SupportHubLink mSupportHubLink = navLinks.mSupportHubLink;
                        // Rows with no link, or with a link whose target is null, keep their text
                        // but get no click handler and no icons.
                        if (mSupportHubLink != null) {

                            Drawable startCompoundDrawable;
                            Drawable endCompoundDrawable = null;

                            String mTarget = mSupportHubLink.mTarget;
                            if (mTarget != null) {

                                // External link
                                if ("_blank".equalsIgnoreCase(mTarget)) {
                                    // A "_blank" target, compared ignoring case, marks an external
                                    // link and is the only case that gets the link-out icon at the
                                    // end; other targets leave endCompoundDrawable null.
                                    endCompoundDrawable = ResourcesCompat
                                            .getDrawable(getResources(),
                                                    com.fenletra.honeycomb.R.drawable.icon_control_link_out24,
                                                    null);
                                    // The URL is read from the link when the click happens; a null
                                    // URL still queues the analytics interaction but calls no
                                    // presenter method.
                                    c.C(subTopicNavLinks, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            omnitureTagging(navLinks.mControlId);
                                            String mUrl = navLinks.mSupportHubLink.mUrl;
                                            if (mUrl != null) {
                                                mPresenterProvider.getSupportHubPresenter()
                                                        .onSubTopicNavLinksClicked(mUrl);
                                            }
                                        }
                                    });
                                } else {
                                    //Internal deeplink links
                                    c.C(subTopicNavLinks, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            omnitureTagging(navLinks.mControlId);
                                            // Same flow as the external branch, but any non-null
                                            // target other than "_blank" is routed to the
                                            // deep-link handler.
                                            String mUrl = navLinks.mSupportHubLink.mUrl;
                                            if (mUrl != null) {
                                                mPresenterProvider.getSupportHubPresenter()
                                                        .onSubTopicDeepLinksClicked(mUrl);
                                            }
                                        }
                                    });
                                }

                                // The start icon is looked up by the row's image name and falls
                                // back to the generic icon when the lookup returns null, so every
                                // row with a target gets a start icon.
                                startCompoundDrawable = SupportHubIconsUtil
                                        .getIcon(getActivity(), navLinks.mImage);
                                if (startCompoundDrawable == null) {
                                    startCompoundDrawable = ResourcesCompat
                                            .getDrawable(getResources(), R.drawable.ic_generic_large, null);
                                }
                                // Intrinsic bounds draw each icon at its own size, the start icon
                                // on the left and the link-out icon, if any, on the right.
                                subTopicNavLinks
                                        .setCompoundDrawablesWithIntrinsicBounds(startCompoundDrawable, null,
                                                endCompoundDrawable, null);
                            }

                        }
                        subTopicNavLinkLayout.addView(subTopicNavLinksRowLayoutView);
                    }
                }
            }
            if ("True".equalsIgnoreCase(deepLinkTopicPageTopicModel.mShowFaq)) {
                List<SupportHubFaqLinks> mFaqLinks = deepLinkTopicPageTopicModel.mFaqLinks;
                if (mFaqLinks != null) {
                    TextView subTopicFaqHeader = (TextView) rootView
                            .findViewById(R.id.sub_topic_faq_header);
                    // The header and the list container are shown together, and only when the FAQ
                    // flag is true and the list is non-null.
                    subTopicFaqHeader.setVisibility(View.VISIBLE);
                    LinearLayout subTopicFaqLinkLayout = (LinearLayout) rootView
                            .findViewById(R.id.sub_topic_faq_links_layout);
                    subTopicFaqLinkLayout.setVisibility(View.VISIBLE);
                    for (SupportHubFaqLinks links : mFaqLinks) {
                        View subTopicFaqLinksRowLayoutView = inflater
                                .inflate(R.layout.list_item_faq_links, container, false);

                        TextView subTopicFaqLinks = subTopicFaqLinksRowLayoutView
                                .findViewById(R.id.sub_topic_faq_links);
                        subTopicFaqLinks.setText(links.title);
                        // Rows without a faqId are shown as plain text with no click handler.
                        if (links.faqId != null) {
                            // faqId must be a decimal integer string such as "42"; it is parsed
                            // here, so a non-numeric id throws NumberFormatException while the
                            // view is created, not on click.
                            final int faqIdInt = Integer.parseInt(links.faqId);
                            // Title and id are copied into final locals for the anonymous
                            // listener, while the topic content name is read from the arguments at
                            // click time.
                            final String tempFaqTitle = links.title;
                            final String tempControlId = links.faqId;
                            c.C(subTopicFaqLinks, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    omnitureTagging(tempControlId);
                                    mPresenterProvider.getSupportHubPresenter().onSubTopicFaqLinksClicked(faqIdInt,
                                            tempFaqTitle, getArguments().getString("supportHubTopicContentName"));
                                }
                            });
                        }
                        subTopicFaqLinkLayout.addView(subTopicFaqLinksRowLayoutView);
                    }
                }
            }
            // The page name is read once here and captured by the support-site listener below.
            final String pageName = getArguments()
                    .getString("supportHubTopicPageName");
            TextView supportWebSite = (TextView) rootView
                    .findViewById(R.id.sub_topic_search_more_fenletra_site);
            c.C(supportWebSite, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The interaction name is fixed to "faqcommbsite" rather than taken from a
                    // control id.
                    OmnitureAnalyticsUtils.queueTrackInteraction(pageName, "faqcommbsite");
                    mPresenterProvider.getSupportHubPresenter().onSupportSiteClicked();
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the activity it was attached to once
        // detached.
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
        // The same "supportHubTopicContentName" argument passed on FAQ clicks sets the action-bar
        // title, the window title and the up-button description; the host must be an
        // AppCompatActivity whose support action bar is non-null.
        final String title = getArguments().getString("supportHubTopicContentName");
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(title);
        getActivity().setTitle(title);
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
