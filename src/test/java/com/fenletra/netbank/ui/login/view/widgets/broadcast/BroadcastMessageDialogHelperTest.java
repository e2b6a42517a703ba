/*
 * Tests the broadcast message helper, which walks a queue of message HTML and exposes the current
 * message and any deep link as values read with getValue. Each helper is built from the given
 * messages, an analytics wrapper over a proxy that answers null, and a real
 * BroadcastMessageUriParser. The tests press the dialog button or follow web view links and check
 * which message stays current and which deep link results.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.login.analytics.BroadcastDialogAnalytics;
import com.fenletra.netbank.ui.login.model.BroadcastMessages;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastMessageDialogHelperTest {

    /**
     * Every analytics call answers null.
     */
    private final Analytics analytics = (Analytics) Proxy.newProxyInstance(
            Analytics.class.getClassLoader(), new Class<?>[]{Analytics.class}, (proxy, method, args) -> null);

    /**
     * Its sso-url query holds an app-scheme target and its ok-btn-txt holds the button text.
     */
    private static final String SSO_LINK =
            "https://www.example.invalid/go?sso-url=netbank://payments/upcoming&ok-btn-txt=Review%20now";
    /**
     * Its sso-url targets the arrears path in the in-app scheme and carries no button text.
     */
    private static final String ARREARS_LINK = "https://www.example.invalid/go?sso-url=cba.fenletra.phone://accounts/arrears";
    /**
     * The SSO link comes first, followed by a plain web link.
     */
    private static final String SSO_MESSAGE = "Payments are changing. <a href=\"" + SSO_LINK
            + "\">Review</a> or <a href=\"https://www.example.invalid/more\">more</a>";
    /**
     * A plain help link comes first and the arrears link second.
     */
    private static final String ARREARS_MESSAGE = "Need help? <a href=\"https://www.example.invalid/help\">Help</a> <a href=\""
            + ARREARS_LINK + "\">Talk to us</a>";
    /**
     * No links at all.
     */
    private static final String PLAIN_MESSAGE = "NetBank is down on Sunday from 2am.";

    /**
     * Messages are queued in the order given.
     */
    private BroadcastMessageDialogHelper helper(String... messages) {
        return new BroadcastMessageDialogHelper(new BroadcastMessages(Arrays.asList(messages)),
                new BroadcastDialogAnalytics(analytics), new BroadcastMessageUriParser());
    }

    @Test
    public void theButtonOfAnSsoMessageOpensItsLinkAndKeepsTheLastDialogUntilResume() {
        BroadcastMessageDialogHelper helper = helper(PLAIN_MESSAGE, SSO_MESSAGE);

        helper.clickButton(PLAIN_MESSAGE);
        // The plain message's button sets no deep link and moves on to the next message.
        assertNull(helper.getDeepLink().getValue());
        assertEquals(SSO_MESSAGE, helper.getMessage().getValue());

        helper.clickButton(SSO_MESSAGE);
        // The SSO button gives a General link to the sso-url target with true, while the last
        // message stays current.
        assertEquals(new BroadcastDeepLink.General("netbank://payments/upcoming", true), helper.getDeepLink().getValue());
        assertEquals(SSO_MESSAGE, helper.getMessage().getValue());

        helper.onResume();
        // onResume clears the message that the last click kept.
        assertNull(helper.getMessage().getValue());
    }

    @Test
    public void anArrearsLinkInTheAppSchemeGivesTheArrearsUrlAndAPlainLastMessageCloses() {
        BroadcastMessageDialogHelper helper = helper(ARREARS_MESSAGE);

        helper.clickButton(ARREARS_MESSAGE);
        // The arrears link is found although it is the second link in the message.
        assertEquals(new BroadcastDeepLink.ArrearsLink("cba.fenletra.phone://accounts/arrears"), helper.getDeepLink().getValue());

        BroadcastMessageDialogHelper plain = helper(PLAIN_MESSAGE);
        plain.clickButton(PLAIN_MESSAGE);
        // On a plain last message the button clears the message and sets no deep link.
        assertNull(plain.getMessage().getValue());
        assertNull(plain.getDeepLink().getValue());
    }

    @Test
    public void theButtonTextComesFromTheSsoLinkOnly() {
        BroadcastMessageDialogHelper helper = helper(SSO_MESSAGE);

        // The ok-btn-txt value is percent-decoded, so "Review%20now" becomes "Review now".
        assertEquals("Review now", helper.getButtonTextFromMessage(SSO_MESSAGE));
        // No ok-btn-txt, no links, or blank text all give null.
        assertNull(helper.getButtonTextFromMessage(ARREARS_MESSAGE));
        assertNull(helper.getButtonTextFromMessage(PLAIN_MESSAGE));
        assertNull(helper.getButtonTextFromMessage(" "));
    }

    @Test
    public void onlySsoLinksInTheWebViewAdvanceTheMessages() {
        BroadcastMessageDialogHelper helper = helper(PLAIN_MESSAGE, SSO_MESSAGE);

        helper.clickWebViewLink(Uri.parse("https://www.example.invalid/more"));
        // A link without sso-url opens as a General link with false and leaves the message where
        // it was.
        assertEquals(new BroadcastDeepLink.General("https://www.example.invalid/more", false), helper.getDeepLink().getValue());
        assertEquals(PLAIN_MESSAGE, helper.getMessage().getValue());

        helper.clickWebViewLink(Uri.parse(ARREARS_LINK));
        // The arrears link does not move the queue on.
        assertEquals(PLAIN_MESSAGE, helper.getMessage().getValue());

        helper.clickWebViewLink(Uri.parse(SSO_LINK));
        // Only the SSO link advances to the next message and gives a General link with true.
        assertEquals(new BroadcastDeepLink.General("netbank://payments/upcoming", true), helper.getDeepLink().getValue());
        assertEquals(SSO_MESSAGE, helper.getMessage().getValue());
    }
}
