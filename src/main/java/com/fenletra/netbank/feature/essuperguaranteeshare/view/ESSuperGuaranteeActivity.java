/*
 * Hosts the super guarantee flow: it is started with either an Account or a push payload, hands
 * both to the presenter, and then renders whatever the presenter asks for through the
 * ESSuperGuaranteeView callbacks. Each callback packs its data into a Bundle under the public key
 * constants and asks the ScenesManager to show a numbered scene. onSceneCreate maps that number to
 * one of two scene classes. The scenes read the same keys back and report button taps through
 * OnNextClickListener, which this activity routes to the presenter, so the key constants here and
 * the reads in the scenes must stay in step.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.essuperguaranteeshare.inject.DaggerESSuperGuaranteeComponent;
import com.fenletra.netbank.feature.essuperguaranteeshare.inject.ESSuperGuaranteeModule;
import com.fenletra.netbank.feature.essuperguaranteeshare.model.SuperGuaranteeNotificationContent;
import com.fenletra.netbank.feature.essuperguaranteeshare.presenter.ESSuperGuaranteePresenter;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.pushnotifications.data.api.FcmPayloadKeyValuePair;
import com.fenletra.widgets.ScenesManager;
import com.fenletra.widgets.UiScene;

import java.util.ArrayList;

public class ESSuperGuaranteeActivity
        extends AppBaseMvpActivity<ESSuperGuaranteeView, ESSuperGuaranteePresenter>
        implements ScenesManager.Creator, ESSuperGuaranteeView, SuperGuaranteeScene.OnNextClickListener {

    /**
     * Bundle keys read back by SuperGuaranteeNotificationScene in onActivate.
     */
    public static final String ACTION_TITLE = "actionTitle";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    /**
     * Scene ids are passed to ScenesManager.showScene and switched on in onSceneCreate, so they
     * must stay distinct from the private ids below.
     */
    public static final int SCENE_ERROR_RETRY = 4;

    /**
     * No scene class exists for this id, so onSceneCreate returns null for it.
     */
    public static final int SCENE_NONE = 5;


    private static final int SCENE_SUPER_GUARANTEE_ACCOUNT_DETAILS = 1;
    private static final int SCENE_SUPER_GUARANTEE_STOPPED = 2;
    private static final int SCENE_OTHER_SUPER_FOUND = 3;

    /**
     * Intent extra key for the push payload list, read in onCreate.
     */
    private static final String PUSHPAYLOAD = "payload";
    /**
     * Holds a String URL for the content-driven notification scenes but an int drawable id in
     * showRetry.
     */
    public static final String IMG_PATH = "ImgPath";

    /**
     * Intent extra key for the parcelled Account.
     */
    public static final String ACCOUNT = "accountNumber";
    /**
     * Keys of the account detail Bundle built in updateSGAccountDetails and read row by row in
     * SuperGuaranteeScene.onActivate.
     */
    public static final String FUNDNAMELABEL = "fundnamelabel";
    public static final String FUNDADDRESSLABEL = "addresslabel";
    public static final String CONTACTLABEL = "contactNumber";
    public static final String USILABEL = "usi";
    public static final String MEMBERNAMELABEL = "customerfullName";
    public static final String MEMBERNUMBERLABEL = "accountNumberWithoutBsb";
    public static final String FUNDABNLABEL = "abn";

    @Override
    public ESSuperGuaranteePresenter createPresenter() {
        // Builds a new Dagger component on each call, wiring the app-wide component with this
        // feature's module.
        return DaggerESSuperGuaranteeComponent.builder()
                .appComponent(getAppComponent())
                .eSSuperGuaranteeModule(new ESSuperGuaranteeModule())
                .build()
                .getESSuperGuaranteePresenter();
    }

    /**
     * Built in onCreate before the presenter is told the view exists, because every scene-showing
     * callback below goes through it.
     */
    private ScenesManager scenesManager;

    /**
     * Starts the flow from an account; no payload extra is stored, so onCreate passes a null
     * payload.
     */
    public static Intent createIntent(Context context, Account account) {
        Intent intent = new Intent(context, ESSuperGuaranteeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ACCOUNT, account);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Starts the flow from a push notification; no Account is stored, so onCreate reads a null
     * account.
     */
    public static Intent createIntent(Context context, ArrayList<FcmPayloadKeyValuePair> payLoad) {
        Intent intent = new Intent(context, ESSuperGuaranteeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PUSHPAYLOAD, payLoad);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();

        // Both factories attach an extras Bundle, so getExtras is expected to be non-null, and
        // with those factories only one of account and payload is set.
        Account account = getIntent().getExtras().getParcelable(ACCOUNT);
        ArrayList<FcmPayloadKeyValuePair> payload = null;
        if (getIntent().getExtras().getSerializable(PUSHPAYLOAD) != null) {
            // The unchecked cast relies on createIntent having stored an ArrayList of
            // FcmPayloadKeyValuePair under this key.
            payload = (ArrayList<FcmPayloadKeyValuePair>) getIntent().getExtras().getSerializable(PUSHPAYLOAD);
        }

        scenesManager = new ScenesManager.Builder()
                .setActivity(this)
                .setCreator(this)
                .setPlaceholder((ViewGroup) findViewById(NetbankResourceIds.ViewIdResources.master_fragment_placeholder))
                .build();

        // Called last so the scene manager exists by the time the presenter calls back into the
        // view.
        presenter.onViewCreated(account, payload);
    }

    @Override
    public void onNext() {
        // Button tap from a notification scene; the presenter decides what follows.
        presenter.onNextClicked();
    }

    @Override
    public UiScene onSceneCreate(int scene) {
        // Three ids share the notification layout and differ only in the Bundle given to
        // showScene; id 5 and any unknown id produce no scene.
        switch (scene) {
            case SCENE_SUPER_GUARANTEE_STOPPED:
            case SCENE_OTHER_SUPER_FOUND:
            case SCENE_ERROR_RETRY:
                return new SuperGuaranteeNotificationScene(this);
            case SCENE_SUPER_GUARANTEE_ACCOUNT_DETAILS:
                return new SuperGuaranteeScene(this);
            case SCENE_NONE:
            default:
                return null;
        }
    }

    @Override
    public void openDeepLink(String deepLinkUrl) {
        // finish removes this activity once the link has been handed off, so the flow ends here.
        DeepLinkHelper.Companion.build(this).openDeepLink(deepLinkUrl);
        finish();
    }

    @Override
    public void shareSGForm() {
        // Forwards the details scene's button tap; the form file itself is opened in
        // shareSuperGuaranteeForm.
        presenter.getSuperGuaranteeForm();
    }

    @Override
    public void shareSuperGuaranteeForm(Uri path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Fixing the MIME type means the chooser lists only apps that declare PDF viewing.
        intent.setDataAndType(path, "application/pdf");
        // Without this grant, the chosen app could not read a content Uri it has no permission
        // for.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, getString(NetbankResourceIds.string.open_file)));
        } catch (ActivityNotFoundException e) {
            // When no app can handle the PDF, a one-button dialog asks the user to install a
            // viewer instead of letting the exception escape.
            DialogUtils.showOneButtonDialog(this,
                    null,
                    getString(NetbankResourceIds.string.install_pdf_viewer),
                    BaseResources.string.btn_okay,
                    null,
                    null,
                    DialogUtils.isCustom()
                    );
        }
    }

    @Override
    public void showBlank() {
        scenesManager.clearCache();
    }

    @Override
    public void showError() {
        // Dismissing the dialog ends the activity; the error is tracked straight away, before the
        // user dismisses the dialog.
        showErrorDialog(
                null,
                getString(NetbankResourceIds.string.super_guarantee_error_message),
                new DismissDialogListener() {
                    @Override
                    public void onDismiss() {
                        ESSuperGuaranteeActivity.this.finish();
                    }
                }
        );
        presenter.trackError();
    }

    @Override
    public void showOtherSuperFound(SuperGuaranteeNotificationContent content) {
        // Uses the same four keys as showSuperGuaranteeStopped; only the scene id differs.
        Bundle args = new Bundle();
        args.putString(IMG_PATH, content.imageImagePath);
        args.putString(TITLE, content.title);
        args.putString(DESCRIPTION, content.description);
        args.putString(ACTION_TITLE, content.primaryActionText);
        scenesManager.showScene(SCENE_OTHER_SUPER_FOUND, args);
    }

    @Override
    public void showRetry() {
        Bundle args = new Bundle();
        args.putString(TITLE, getString(BaseResources.string.generic_error_title));
        args.putString(DESCRIPTION, getString(NetbankResourceIds.string.super_guarantee_content_error_message));
        args.putString(ACTION_TITLE, getString(NetbankResourceIds.string.btn_retry));
        // Stored as an int, so the scene's getString on this key returns null and the scene falls
        // back to its default drawable, which is this same image.
        args.putInt(IMG_PATH, NetbankResourceIds.drawable.ir_onboarding_sorry);
        scenesManager.showScene(SCENE_ERROR_RETRY, args);
    }

    @Override
    public void showSuperGuaranteeStopped(SuperGuaranteeNotificationContent content) {
        Bundle args = new Bundle();
        args.putString(IMG_PATH, content.imageImagePath);
        args.putString(TITLE, content.title);
        args.putString(DESCRIPTION, content.description);
        args.putString(ACTION_TITLE, content.primaryActionText);
        scenesManager.showScene(SCENE_SUPER_GUARANTEE_STOPPED, args);
    }

    @Override
    public void updateSGAccountDetails(SuperContentResponse response, Account linkedAccount) {
        Bundle args = new Bundle();
        // The fund name comes from the linked account's product name, not from the response; with
        // no linked account, both this value and the member number are empty strings.
        args.putString(FUNDNAMELABEL, linkedAccount != null ? linkedAccount.getProductName() : "");
        args.putString(FUNDADDRESSLABEL, response.getFundAddress());
        args.putString(CONTACTLABEL, response.getContactNumber());
        args.putString(USILABEL, response.getUsi());
        // Missing preferences default to empty, so when neither name is stored the value is a
        // single space.
        args.putString(MEMBERNAMELABEL,
                getAppPreferences().get("CustomerFirstName", "")
                + " " +
                getAppPreferences().get("CustomerLastName", ""));
        // BSB and account number are joined by a space; for example, BSB 123456 and number
        // 98765432 give "123456 98765432".
        args.putString(MEMBERNUMBERLABEL, linkedAccount != null ? linkedAccount.getBsb() + " " + linkedAccount.getAccountNumberWithoutBsb() : "");
        args.putString(FUNDABNLABEL, response.getAbn());
        scenesManager.showScene(SCENE_SUPER_GUARANTEE_ACCOUNT_DETAILS, args);
    }

}
