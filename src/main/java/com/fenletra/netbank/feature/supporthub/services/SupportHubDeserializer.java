/*
 * Builds a SupportHub tree from the root JSON object, reading the Help Page, Topic Page, FAQ and
 * App version sections by case-insensitive key and skipping any other key. Each entry is turned
 * into a model through the Gson context, and its lists are sorted by numeric order strings. While
 * reading, it gathers icon paths, a content-id map and an FAQ-body map; the linking that uses
 * those maps runs only after the whole root is read, so the sections may come in any order.
 */
package com.fenletra.netbank.feature.supporthub.services;

import com.fenletra.netbank.data.model.supporthub.SupportHub;
import com.fenletra.netbank.data.model.supporthub.SupportHubAppVersion;
import com.fenletra.netbank.data.model.supporthub.SupportHubFAQ;
import com.fenletra.netbank.data.model.supporthub.SupportHubFaqLinks;
import com.fenletra.netbank.data.model.supporthub.SupportHubHelpPage;
import com.fenletra.netbank.data.model.supporthub.SupportHubLink;
import com.fenletra.netbank.data.model.supporthub.SupportHubNavLinks;
import com.fenletra.netbank.data.model.supporthub.SupportHubSubTopic;
import com.fenletra.netbank.data.model.supporthub.SupportHubTopicPage;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/*
 * GSON Type Adapter for SupportHub response. Handles the conversion of
 * whole JSON response to SupportHub Java Object.
 */
public class SupportHubDeserializer implements JsonDeserializer<SupportHub> {

    /**
     * getAsJsonObject throws IllegalStateException when the root or a matched section is not a
     * JSON object, and a NumberFormatException from any comparator also propagates out of this
     * method.
     */
    @Override
    public SupportHub deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObjectRoot = json.getAsJsonObject();
        SupportHub supportHub = new SupportHub();
        // Topic icon paths and shown nav link images, in the order the root entries are read.
        List<String> imageList = new ArrayList<>();
        // FAQ id to FAQ body, used afterwards to give each FAQ link its body.
        Map<String, String> faqBodies = new HashMap<>();
        // Content id to Topic Page entry, used afterwards to link sub-topics to their content.
        Map<String, SupportHubTopicPage.ContentId> contentMap = new HashMap<>();

        for (Entry<String, JsonElement> jsonObject : jsonObjectRoot.entrySet()) {

            String name = jsonObject.getKey();

            // Help Page node
            if ("Help Page".equalsIgnoreCase(name)) {
                SupportHubHelpPage helpPage = new SupportHubHelpPage();

                JsonObject helpPageObject = jsonObject.getValue().getAsJsonObject();
                List<SupportHubHelpPage.Topic> topics = new ArrayList<>();
                for (Entry<String, JsonElement> topicObject : helpPageObject.entrySet()) {

                    // The context goes back through the same Gson instance, so SupportHubSubTopic
                    // values nested in a topic are read by the SubTopicTypeAdapter registered in
                    // SupportHubFacade.
                    SupportHubHelpPage.Topic topic = context.deserialize(topicObject.getValue(), SupportHubHelpPage.Topic.class);
                    // A list of zero or one needs no sort, so parseInt is never reached for it;
                    // orders compare as numbers, so "9" sorts before "10".
                    if (null != topic.mSubTopicList && topic.mSubTopicList.size() > 1) { // Sort Sub Topics by order
                        Collections.sort(topic.mSubTopicList, new SubTopicComparator());
                    }

                    if (null != topic.mTopicIcon && null != topic.mTopicIcon.mImagePath) {
                        imageList.add(topic.mTopicIcon.mImagePath);
                    }

                    topics.add(topic);
                }

                // Topics end up ordered by mTopicOrder; the JSON key each topic sat under has no
                // effect on the result.
                if (topics.size() > 1) { // Sort Topic Page by Order
                    Collections.sort(topics, new TopicComparator());
                }

                helpPage.mTopics = topics;

                supportHub.mSupportHubHelpPage = helpPage;
            } else if ("Topic Page".equalsIgnoreCase(name)) { // Topic Page node

                SupportHubTopicPage topicPage = new SupportHubTopicPage();

                JsonObject topicPageObject = jsonObject.getValue().getAsJsonObject();
                List<SupportHubTopicPage.ContentId> contentIds = new ArrayList<>();

                for (Entry<String, JsonElement> idObject : topicPageObject.entrySet()) {

                    SupportHubTopicPage.ContentId key = context.deserialize(idObject.getValue(), SupportHubTopicPage.ContentId.class);
                    // Ordered by the Order attribute of each link; NavLinksComparator handles
                    // links without one.
                    if (null != key.mSupportHubNavLinks && key.mSupportHubNavLinks.size() > 1) {
                        Collections.sort(key.mSupportHubNavLinks, new NavLinksComparator()); // Sort navLinks
                    }

                    if (null != key.mFaqLinks && key.mFaqLinks.size() > 1) {
                        Collections.sort(key.mFaqLinks, new FAQLinksComparator()); // Sort FAQ by Order
                    }


                    if (null != key.mSupportHubNavLinks) {
                        for (SupportHubNavLinks items : key.mSupportHubNavLinks) {
                            // All images of an entry's nav links are collected when its mShowNav
                            // is "true" in any letter case, and none of them otherwise.
                            if ("True".equalsIgnoreCase(key.mShowNav)) { // Check for nav link image
                                imageList.add(items.mImage);
                            }
                        }
                    }

                    // If two entries share a content id, the map keeps the later one while both
                    // stay in the list.
                    contentMap.put(key.mContentId, key);
                    contentIds.add(key);
                }

                topicPage.mContentIds = contentIds;

                supportHub.mSupportHubTopicPage = topicPage;
            } else if ("FAQ".equalsIgnoreCase(name)) { // FAQ node

                SupportHubFAQ faq = new SupportHubFAQ();

                JsonObject faqObject = jsonObject.getValue().getAsJsonObject();
                List<SupportHubFAQ.FAQId> faqIds = new ArrayList<>();
                for (Entry<String, JsonElement> idObject : faqObject.entrySet()) {

                    SupportHubFAQ.FAQId faqId = context.deserialize(idObject.getValue(), SupportHubFAQ.FAQId.class);

                    faqIds.add(faqId);
                    // A repeated FAQ id keeps the body of the entry read last.
                    faqBodies.put(faqId.mFaqId, faqId.mFaq);
                }

                faq.mFaqIds = faqIds;

                supportHub.mSupportHubFaq = faq;
            } else if ("App version".equalsIgnoreCase(name)) { // App Version node
                supportHub.mAppVersion = context.deserialize(jsonObject.getValue(), SupportHubAppVersion.class);
            }
        }

        // Pre-processing operations
        // Merging SupportHubSubTopic and SupportHubTopicPage at runtime
        if (null != supportHub.mSupportHubHelpPage && null != supportHub.mSupportHubHelpPage.mTopics) {
            // Runs after the loop so that contentMap and faqBodies are complete whatever order the
            // sections arrived in.
            for (SupportHubHelpPage.Topic topic : supportHub.mSupportHubHelpPage.mTopics) {
                // A topic without mSubTopicList is skipped. If a sub-topic's contentId has no
                // Topic Page entry, its content stays null and no back-link is set.
                if (null == topic.mSubTopicList) { continue; }
                for (SupportHubSubTopic subTopic : topic.mSubTopicList) {
                    // Links both ways: the sub-topic gets its content, the content points back to
                    // the sub-topic, and the sub-topic records its parent topic; when two
                    // sub-topics share a content id, the back-link ends at the one visited last.
                    subTopic.content = contentMap.get(subTopic.contentId);
                    if (null != subTopic.content) { subTopic.content.subTopic = subTopic; }
                    subTopic.topic = topic;
                }
            }
        }

        // Injecting FAQ HTML Body to SupportHubFaqLinks
        if (null != supportHub.mSupportHubTopicPage && null != supportHub.mSupportHubTopicPage.mContentIds) {
            for (SupportHubTopicPage.ContentId contentIds : supportHub.mSupportHubTopicPage.mContentIds) {
                // An entry without mFaqLinks is skipped. A faqId with no FAQ entry leaves faqBody
                // null.
                if (null == contentIds.mFaqLinks) { continue; }
                for (SupportHubFaqLinks faqLink : contentIds.mFaqLinks) {
                    faqLink.faqBody = faqBodies.get(faqLink.faqId);
                    // Each link gets its body and its owning entry before it is passed to
                    // indexFaq.
                    faqLink.contentId = contentIds;
                    supportHub.indexFaq(faqLink);
                }
            }
        }

        // An empty list, not null, when no icon was found.
        supportHub.mIconUrls = imageList;

        return supportHub;
    }

    // Comparator class to sort Sub Topics
    private class SubTopicComparator implements Comparator<SupportHubSubTopic> {
        @Override
        public int compare(SupportHubSubTopic o1, SupportHubSubTopic o2) {
            // E.g. orders "2" and "11" parse to 2 and 11, so "2" comes first; a null or
            // non-numeric order throws NumberFormatException.
            return Integer.valueOf(Integer.parseInt(o1.order)).compareTo(Integer.valueOf(Integer.parseInt(o2.order)));
        }
    }

    /**
     * Comparator class to sort Topic Page
     */
    private class TopicComparator implements Comparator<SupportHubHelpPage.Topic> {
        @Override
        public int compare(SupportHubHelpPage.Topic o1, SupportHubHelpPage.Topic o2) {
            // Same numeric rule on mTopicOrder; an unparsable value throws NumberFormatException.
            return Integer.valueOf(Integer.parseInt(o1.mTopicOrder)).compareTo(Integer.valueOf(Integer.parseInt(o2.mTopicOrder)));
        }
    }

    /**
     * Comparator class to sort Nav Links
     */
    private class NavLinksComparator implements Comparator<SupportHubNavLinks> {
        @Override
        public int compare(SupportHubNavLinks o1, SupportHubNavLinks o2) {

            // A link with no link object, no attributes or no Order attribute keeps 0, so it sorts
            // before any link with a positive order.
            Integer nav1 = new Integer(0);
            Integer nav2 = new Integer(0);

            if (null != o1.mSupportHubLink && null != o1.mSupportHubLink.mAttributes) {
                for (SupportHubLink.Attributes attribute : o1.mSupportHubLink.mAttributes) {
                    if ("Order".equalsIgnoreCase(attribute.mName)) {
                        // If several attributes are named Order, the last one read wins; a
                        // non-numeric value throws NumberFormatException.
                        nav1 = Integer.parseInt(attribute.mValue);
                    }
                }
            }

            if (null != o2.mSupportHubLink && null != o2.mSupportHubLink.mAttributes) {
                for (SupportHubLink.Attributes attribute : o2.mSupportHubLink.mAttributes) {
                    if ("Order".equalsIgnoreCase(attribute.mName)) {
                        nav2 = Integer.parseInt(attribute.mValue);
                    }
                }
            }

            return nav1.compareTo(nav2);
        }
    }

    /**
     * Comparator class to sort FAQ Links
     */
    private class FAQLinksComparator implements Comparator<SupportHubFaqLinks> {
        @Override
        public int compare(SupportHubFaqLinks o1, SupportHubFaqLinks o2) {
            // Numeric compare on order, so "10" follows "9"; an unparsable order throws.
            return Integer.valueOf(Integer.parseInt(o1.order)).compareTo(Integer.valueOf(Integer.parseInt(o2.order)));
        }
    }

}
