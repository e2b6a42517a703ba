package com.fenletra.netbank.feature.supporthub.activity;

import com.fenletra.netbank.data.model.supporthub.SupportHub;
import com.fenletra.netbank.data.model.supporthub.SupportHubSubTopic;
import com.fenletra.netbank.data.model.supporthub.SupportHubTopicPage;

import java.util.List;

/**
 * Display and navigation calls that SupportHubActivity implements: fragment swaps for the hub,
 * sub-topic, topic and FAQ screens, progress dialog toggles, and launches of chat, find-us, terms
 * and contact-us.
 */
public interface SupportHubView {

	void showFaqs(String topicName, String question, String answer, boolean isDeepLink);

	void showProgressDialog();

	void hideProgressDialog();

	void showSupTopics(String topicName, List<SupportHubSubTopic> subTopicList);

	void showSupportHubScreen(SupportHub supportHub);

	void showTopic(String topicName, SupportHubTopicPage.ContentId contentId, String header);

	void launchFindUsActivity();

	void launchTermsAndConditionsActivity();

	void launchChatUsActivity();

	void launchContactUsScreen();

}
