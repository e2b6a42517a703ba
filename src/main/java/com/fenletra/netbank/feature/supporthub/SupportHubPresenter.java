/*
 * Handles the support hub screen's actions by routing them to the view, to the deep link helper,
 * or to the onboarding flag resets. It caches the loaded SupportHub content and may hold one
 * pending deep link. Call setDeepLink before onStart. onStart fetches content only while none is
 * cached, then resolves the pending link against that content. onSaveInstanceState and
 * onRestoreInstanceState carry the cached content across recreation, so a restored presenter skips
 * the fetch.
 */
package com.fenletra.netbank.feature.supporthub;

import android.os.Bundle;

import com.fenletra.netbank.data.model.supporthub.SupportHub;
import com.fenletra.netbank.data.model.supporthub.SupportHubFAQ;
import com.fenletra.netbank.data.model.supporthub.SupportHubFaqLinks;
import com.fenletra.netbank.data.model.supporthub.SupportHubHelpPage;
import com.fenletra.netbank.data.model.supporthub.SupportHubSubTopic;
import com.fenletra.netbank.feature.supporthub.activity.SupportHubView;
import com.fenletra.netbank.feature.supporthub.services.SupportHubServiceFacade;
import com.fenletra.netbank.feature.supporthub.utils.OnBoardingSettings;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import timber.log.Timber;

/**
 * SupportHub presenter class
 */
public class SupportHubPresenter  {

    /**
     * Deep link hosts, compared ignoring case, that reset an onboarding flag before the link
     * opens.
     */
    private static final String CARDS = "cards";

    private static final String CARDLESSCASH = "cardlesscash";

    private static final String IN_APP_FEEDBACK_URL =
        "bankapp.phone://feedback/survey?folder=app-4&version=v1-0";

    /**
     * The topic id is appended raw, so a null id produces the text "null" at the end of the URL.
     */
    private static final String CONTACT_US_DEEPLINK_URL =
        "bankapp.phone://clicktocall?pliaTopicId=";

    /**
     * Bundle key under which the cached SupportHub is saved and restored.
     */
    static final String SUPPORT_HUB_STATE = "support_hub_state";

    //Present view reference
    private final SupportHubView mSupportHubView;

    private final DeepLinkHelper mDeepLinkHelper;

    private final OnBoardingSettings mOnBoardingSettings;

    private final SupportHubServiceFacade mSupportHubServiceFacade;

    /**
     * Null until a fetch succeeds or state is restored. onStart uses null to decide whether to
     * fetch.
     */
    private SupportHub mSupportHub;

    /**
     * Pending deep link. It is cleared once it has been parsed.
     */
    private String mDeepLink;

    public SupportHubPresenter(
        SupportHubView view,
        DeepLinkHelper deepLinkHelper,
        OnBoardingSettings onBoardingSettings,
        SupportHubServiceFacade supportHubServiceFacade
    ) {
        mSupportHubView = view;
        mDeepLinkHelper = deepLinkHelper;
        mOnBoardingSettings = onBoardingSettings;
        mSupportHubServiceFacade = supportHubServiceFacade;
    }

    /**
     * Feedback button click action.Opens in app feedback.
     */
    public void feedbackClicked() {
        mDeepLinkHelper.openDeepLink(IN_APP_FEEDBACK_URL);
    }

    /**
     * Launches Find us activity
     */
    public void findUsClicked() {
        mSupportHubView.launchFindUsActivity();
    }

    public void navigateToContactUs(String pliaTopicId) {
        mDeepLinkHelper.openDeepLink(CONTACT_US_DEEPLINK_URL + pliaTopicId);
    }

    /**
     * launches Chat with us activity
     */
    public void onChatWithUsClicked() {
        mSupportHubView.launchChatUsActivity();
    }

    /**
     * Click action for community button
     */
    public void onCommunityClicked() {
        mDeepLinkHelper.openDeepLink("https://www.bank.example/support.html");
    }

    /**
     * Call method for contact US.
     */
    public void onContactUsClicked() {
        mSupportHubView.launchContactUsScreen();
    }

    /**
     * A topic with one sub-topic opens it directly, but only if its contentId and title are both
     * set; otherwise nothing happens. A topic with several sub-topics shows the list. A null or
     * empty list does nothing.
     */
    public void onContentManagedLinksClicked(SupportHubHelpPage.Topic topic) {
        List<SupportHubSubTopic> subTopics = topic.mSubTopicList;
        String topicName = topic.mTopicName;

        if (subTopics != null && subTopics.size() > 0) {
            if (subTopics.size() == 1) {
                SupportHubSubTopic subTopic = subTopics.get(0);
                if (subTopic.contentId != null
                    && subTopic.title != null) {
                    onSubTopicClicked(subTopic);
                }
            } else {
                mSupportHubView.showSupTopics(topicName, subTopics);
            }
        }
    }

    public void onSubTopicFaqLinksClicked(int faqId, String faqTitle, String subtopicTitle) {
        // Taps come from the user, so the FAQ is flagged as user-selected. Deep link navigation
        // passes false instead.
        onSubTopicFaqLinksClicked(faqId, faqTitle, subtopicTitle, true);
    }

    /**
     * Method to handle FAQ click link for sub-Topic.
     */
    private void onSubTopicFaqLinksClicked(int faqId, String faqTitle, String subtopicTitle, boolean isUserSelected) {
        // Needs mSupportHub to be loaded, since it is read without a null check.
        SupportHubFAQ faqs = mSupportHub.mSupportHubFaq;

        if (faqs != null) {
            List<SupportHubFAQ.FAQId> faqIds = faqs.mFaqIds;

            if (faqIds != null) {
                for (SupportHubFAQ.FAQId id : faqIds) {
                    // IDs are compared as numbers, so an entry "007" matches faqId 7. Every
                    // matching entry triggers its own showFaqs call.
                    if (id.mFaqId != null && faqId == Integer.parseInt(id.mFaqId)) {
                        mSupportHubView.showFaqs(subtopicTitle, faqTitle, id.mFaq, isUserSelected);
                    }
                }
            }
        }
    }

    /**
     * Method to handle Community button click.
     */
    public void onMoreCommunityClicked() {
        mDeepLinkHelper.openDeepLink("https://www.bank.example/support.html");
    }

    /**
     * Method to handle privacy button click.
     */
    public void onPrivacyClicked() {
        mDeepLinkHelper.openDeepLink("https://www.bank.example/security-privacy/general-security/privacy.html");
    }

    /**
     * Method to restore the view state.
     *
     * @param state bundle object.
     */
    public void onRestoreInstanceState(Bundle state) {
        // If the bundle lacks the key, this stores null, and the next onStart fetches again.
        mSupportHub = (SupportHub) state.getSerializable(SUPPORT_HUB_STATE);
    }

    /**
     * Method to save the view state.
     *
     * @param outState bundle object.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(SUPPORT_HUB_STATE, mSupportHub);
    }

    /**
     * Loads the support hub content if needed, then opens a pending deep link.
     */
    public void onStart() {
        // Content is fetched once. Later starts reuse the cache and only check for a pending link.
        if (mSupportHub == null) {
            mSupportHubView.showProgressDialog();

            mSupportHubServiceFacade.getSupportHubContent(
                new SupportHubServiceFacade.SupportHubServiceFacadeCallback() {
                    @Override
                    public void onError(Throwable e) {
                        mSupportHubView.hideProgressDialog();
                        // On error the screen is shown with no content and mSupportHub stays null.
                        // The pending link is kept, and the next onStart retries the fetch.
                        mSupportHubView.showSupportHubScreen(null);
                    }

                    @Override
                    public void onSuccess(SupportHub supportHub) {
                        mSupportHub = supportHub;

                        mSupportHubView.hideProgressDialog();
                        mSupportHubView.showSupportHubScreen(supportHub);

                        // Navigation runs only after the content is cached, because resolving the
                        // link looks up FAQs and topics in it.
                        navigateToDeepLinkIfNeeded();
                    }
                }
            );
        } else {
            navigateToDeepLinkIfNeeded();
        }
    }

    /**
     * Method to handle subTopics.
     *
     * @param subTopic contains subTopic title, link and content that is passed onto the view.
     */
    public void onSubTopicClicked(SupportHubSubTopic subTopic) {
        String subtopicControlId = subTopic.subtopicControlId;

        String pliaTopicId = null;
        // For a control ID "123:abc" the topic ID is "123". An ID without a colon passes null.
        // subtopicControlId must not be null.
        if (subtopicControlId.contains(":")) {
            pliaTopicId = subtopicControlId.split(":")[0];
        }

        mSupportHubView.showTopic(subTopic.title, subTopic.content, pliaTopicId);
    }

    public void onSubTopicDeepLinksClicked(String url) {
        try {
            // For a URL whose host is "cards" or "cardlesscash", the matching onboarding flag is
            // reset; any other host just opens. If the URL cannot be parsed, the error is logged
            // and the link is not opened.
            String host = new URI(url).getHost();
            if (CARDLESSCASH.equalsIgnoreCase(host)) {
                mOnBoardingSettings.resetCardlessCashOnboardingFlag();
            } else if (CARDS.equalsIgnoreCase(host)) {
                mOnBoardingSettings.resetCardsOnBoardingFlag();
            }
            mDeepLinkHelper.openDeepLink(url);
        } catch (URISyntaxException e) {
            Timber.e(e);
        }
    }

    public void onSubTopicNavLinksClicked(String url) {
        mDeepLinkHelper.openDeepLink(url);
    }

    /**
     * Method to handle support site button click.
     */
    public void onSupportSiteClicked() {
        mDeepLinkHelper.openDeepLink("https://www.bank.example/personal/support.html?ei=android_faqbanksite");
    }

    public void onTermsAndConditionsClicked() {
        mSupportHubView.launchTermsAndConditionsActivity();
    }

    /**
     * Set the deep link URL.
     *
     * @param deepLink The support hub deep link URL.
     */
    public void setDeepLink(String deepLink) {
        mDeepLink = deepLink;
    }

    /**
     * Resolves the pending deep link by the number of '/'-separated path segments: four segments
     * point to an FAQ, three to a sub-topic content ID. Any other count does nothing.
     */
    private void navigateToDeepLinkIfNeeded() {
        // The deep link is cleared once read, so later onStart calls do not follow it again.
        if (mDeepLink != null && mSupportHub != null) {
            try {
                URI uri = new URI(mDeepLink);
                // Cleared only after parsing succeeds, so a malformed link stays pending and is
                // parsed again on each onStart.
                mDeepLink = null;

                // A link whose host is "help" is left alone. getHost can be null, which is treated
                // as any other host.
                if ("help".equals(uri.getHost())) {
                    // Do nothing.
                } else {
                    // The leading slash yields an empty first segment. "/a/b/42" splits into "",
                    // "a", "b", "42", which is length 4 with slug "42". "/a/x" is length 3 with
                    // content ID "x".
                    String[] segments = uri.getPath().split("/");
                    int length = segments.length;

                    // The deep link contains an FAQ ID
                    if (length == 4) {
                        String slug = segments[3];

                        // If no FAQ is found for the slug, nothing happens. Otherwise the slug
                        // must also parse as an int.
                        SupportHubFaqLinks faq = mSupportHub.getFaqById(slug);

                        if (faq != null) {
                            onSubTopicFaqLinksClicked(Integer.parseInt(slug), faq.title, faq.contentId.subTopic.title,
                                false);

                        }
                    } else if (segments.length == 3) { // The deep link contains a content ID for a sub-topic
                        SupportHubHelpPage helpPage = mSupportHub.mSupportHubHelpPage;

                        if (helpPage != null) {
                            List<SupportHubHelpPage.Topic> topics = helpPage.mTopics;

                            if (topics != null) {
                                String contentId = segments[2];

                                boolean found = false;

                                // Stops at the first sub-topic across all topics whose contentId
                                // matches. The found flag exits the outer loop as well.
                                for (SupportHubHelpPage.Topic topic : topics) {
                                    if (topic.mSubTopicList == null) {
                                        continue;
                                    }
                                    for (SupportHubSubTopic subTopic : topic.mSubTopicList) {
                                        if (contentId.equals(subTopic.contentId)) {
                                            onSubTopicClicked(subTopic);

                                            found = true;

                                            break;
                                        }
                                    }

                                    if (found) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (URISyntaxException e) {
                // Malformed deep links are ignored.
            }
        }
    }
}
