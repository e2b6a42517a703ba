/*
 * Hosts the support hub screens in one activity and swaps fragments in a single placeholder view.
 * onCreate builds a Dagger component and injects the presenter. It then hands the presenter either
 * the saved state or the deep-link URI, and onStart tells the presenter to start. Each
 * SupportHubView display method packs its data into a Bundle under keys the target fragment reads
 * back, and replaces the placeholder's fragment. Hosted fragments pass user taps to the same
 * presenter through SupportHubPresenterProvider, and some launch methods here call back into that
 * presenter.
 */
package com.fenletra.netbank.feature.supporthub.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.chat.ceba.ui.ChatActivity;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.data.model.supporthub.SupportHub;
import com.fenletra.netbank.data.model.supporthub.SupportHubSubTopic;
import com.fenletra.netbank.data.model.supporthub.SupportHubTopicPage;
import com.fenletra.netbank.feature.findus.view.FindUsActivity;
import com.fenletra.netbank.feature.supporthub.SupportHubPresenter;
import com.fenletra.netbank.feature.supporthub.fragment.SupportHubFAQFragment;
import com.fenletra.netbank.feature.supporthub.fragment.SupportHubFragment;
import com.fenletra.netbank.feature.supporthub.fragment.SupportHubSubTopicFragment;
import com.fenletra.netbank.feature.supporthub.fragment.SupportHubTopicContentFragment;
import com.fenletra.netbank.feature.supporthub.inject.DaggerSupportHubComponent;
import com.fenletra.netbank.feature.supporthub.inject.SupportHubComponent;
import com.fenletra.netbank.feature.supporthub.inject.SupportHubModule;
import com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SupportHubActivity extends BaseActivity implements SupportHubView, SupportHubPresenterProvider {

    /**
     * Fixed argument "0" that launchContactUsScreen hands to the presenter's navigateToContactUs.
     */
    private static final String MENU_FIRST_LEVEL = "0";

    @Inject
    SupportHubPresenter mPresenter;

    @Inject
    SwitchbladeManager switchbladeManager;

    /**
     * Dagger component built in onCreate from the app component and a module wrapping this
     * activity.
     */
    private SupportHubComponent mSupportHubComponent;

    /**
     * Answers false to the base class's activityRequiresAuthentication query. The chat and terms
     * launches below use startActivityWithAuthenticationCheck, while find-us uses plain
     * startActivity.
     */
    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    /**
     * Gives hosted fragments the injected presenter; it stays null until onCreate has run the
     * injection.
     */
    @Override
    public SupportHubPresenter getSupportHubPresenter() {
        return mPresenter;
    }

    @Override
    public void launchChatUsActivity() {
        // Copies the intent built by ChatActivity's factory into a new Intent before launching it
        // through the authentication-checked start.
        startActivityWithAuthenticationCheck(new Intent(ChatActivity.Companion.createIntent(this)));

    }

    @Override
    public void launchContactUsScreen() {
        // Contact us is not started directly here. The request goes to the presenter, with
        // MENU_FIRST_LEVEL as its argument.
        mPresenter.navigateToContactUs(MENU_FIRST_LEVEL);
    }

    @Override
    public void launchFindUsActivity() {
        startActivity(FindUsActivity.createIntent(this, true));
    }

    @Override
    public void launchTermsAndConditionsActivity() {

        Intent intent = TnCSectionViewActivity.createIntent(
                this,
                "help",
                null,
                "new-terms-conditions",
                false,
                null);

        startActivityWithAuthenticationCheck(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Combines the app-wide component with a module given this activity;
        // SupportHubActivity_MembersInjector then fills mPresenter and switchbladeManager.
        mSupportHubComponent = DaggerSupportHubComponent
                .builder()
                .appComponent(getAppComponent())
                .supportHubModule(new SupportHubModule(this))
                .build();

        // Injection runs before super.onCreate so mPresenter is already set there. During
        // super.onCreate the framework can re-create saved fragments, and those reach the
        // presenter through getSupportHubPresenter.
        mSupportHubComponent.inject(this);

        super.onCreate(savedInstanceState);

        setContentViewWithToolbar();

        // Saved state takes priority over the intent: on re-creation the presenter restores itself
        // and the intent's URI is not passed again. On a fresh launch with intent data, the full
        // URI string goes to setDeepLink.
        if (savedInstanceState != null) {
            mPresenter.onRestoreInstanceState(savedInstanceState);
        } else if(getIntent().getData() != null) {
            //Deep link
            Uri data = getIntent().getData();
            mPresenter.setDeepLink(data.toString());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the presenter writes into the same Bundle that onCreate later
        // passes to onRestoreInstanceState.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Follows super.onStart and so runs on every start, including returns from activities
        // launched here.
        mPresenter.onStart();
    }

    @Override
    public void showFaqs(String topicName, String question, String answer, boolean isDeepLink) {
        // The keys must match those SupportHubFAQFragment reads: the topic name becomes its title,
        // the question is shown as plain text and the answer as HTML.
        Fragment fragment = SupportHubFAQFragment.newInstance();

        Bundle args = new Bundle();
        args.putString("supportHubTopicContentName", topicName);
        args.putString("supportHubFaqQuestion", question);
        args.putString("supportHubFaqAnswer", answer);
        fragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, fragment);
        // Transition 0 is FragmentTransaction.TRANSIT_NONE, so the swap is not animated.
        fragmentTransaction.setTransition(0);

        // Only a deep-linked FAQ goes on the back stack; otherwise Back does not return to the
        // fragment this one replaced.
        if(isDeepLink) {
            fragmentTransaction.addToBackStack(null);
        }
        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // the change can then be lost if the activity is re-created.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showSupTopics(String topicName, List<SupportHubSubTopic> subTopicList) {
        Fragment fragment = SupportHubSubTopicFragment.newInstance();

        Bundle args = new Bundle();
        args.putString("supportHubTopicName", topicName);
        // The cast requires the caller to pass an ArrayList, or a ClassCastException is thrown.
        // SupportHubSubTopicFragment reads the list back under this key.
        args.putSerializable("supportHubSubTopicList", (ArrayList<SupportHubSubTopic>)subTopicList);

        fragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, fragment);
        fragmentTransaction.setTransition(0);
        // Sub-topic lists go on the back stack, so Back returns to the screen they replaced.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Unlike sub-topic and topic screens, the main hub fragment is not added to the back stack.
     */
    @Override
    public void showSupportHubScreen(SupportHub supportHub) {
        // Create a new fragment and the Transaction
        Fragment fragment = SupportHubFragment.newInstance();
        // Pass any needed parameters here...
        Bundle args = new Bundle();
        args.putSerializable("supportHub", supportHub);
        fragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, fragment);
        fragmentTransaction.setTransition(0);
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void showTopic(String topicName, SupportHubTopicPage.ContentId contentId, String topicHeader) {
        Fragment fragment = SupportHubTopicContentFragment.newInstance();

        Bundle args = new Bundle();
        args.putString("supportHubTopicContentName", topicName);
        args.putSerializable("supportHubTopicContentList", contentId);
        args.putSerializable("supportHubTopicPageName", topicHeader);
        fragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, fragment);
        fragmentTransaction.setTransition(0);
        // Topic pages go on the back stack, like sub-topic lists.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

    }
}
