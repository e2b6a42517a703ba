/*
 * Saves statement PDFs and a Base64-encoded form into the app cache's documents folder and exposes
 * them as FileProvider content URIs. It also keeps per-account onboarding states for statement
 * delivery and TFN prompts in DataStorage. Both save methods share one directory, but each deletes
 * only its own file name before writing, so a statement PDF and the super form can sit side by
 * side. Onboarding states are ints keyed by a prefix plus the account number's last four digits,
 * and a missing key reads as STMT_PREFERENCE_ONBOARDING_INVALID.
 */
package com.fenletra.netbank.feature.statements.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.domain.Account;
import com.fenletra.storage.DataStorage;

import java.io.File;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class StatementSummaryUtils {

    public static final String PRODUCT_CODE_DDA = "DDA";
    public static final String PRODUCT_CODE_CREDIT_CARD = "CC";
    public static final String PRODUCT_CODE_HOME_LOAN = "LAH";
    public static final String PRODUCT_CODE_PERSONAL_LOAN = "PLA";

    public static final String STATEMENT_FILE_NAME = "Statement.pdf";
    public static final String STATEMENT_ESSENTIAL_SUPER_ACCOUNT_DETAILS = "Essential Super choice form.pdf";

    private static final String SSO_PAGE_JUMP_URL = "netbank://netbank/AccountMaintenance/StatementPreferences.aspx";

    public static final String SSO_ONBOARDING_PAGE_EI_TAG = "OB-ChngStatePref";
    public static final String SSO_SETTINGS_PAGE_EI_TAG = "ChngStatePref";
    public static final String SSO_CC_AUTO_PAY_JUMP_URL = "netbank://netbank/ESD/CreditCardAutopay.Online/Manage?ei=AP_Settings";
    public static final String SSO_TFN_SETTINGS_JUMP_URL = "netbank://netbank/Fss/ApplyTFN.aspx?ei=TFN_Settings";
    public static final String SSO_OB_TFN_SETTINGS_JUMP_URL = "netbank://netbank/Fss/ApplyTFN.aspx?ei=TFN_OB";

    /**
     * Stored onboarding state values: the getters fall back to INVALID when no key exists, and
     * ONLINE is the value the onboarding flow writes and the TFN setter treats as final.
     */
    public static int STMT_PREFERENCE_ONBOARDING_INVALID = 1;
    public static int STMT_PREFERENCE_ONBOARDING_PAPER = 2;
    public static int STMT_PREFERENCE_ONBOARDING_ONLINE = 3;

    public static String STMT_PREFERENCE_ONBOARDING_PREFIX = "stmt2_onboard_";

    public static String TFN_PREFERENCE_ONBOARDING_PREFIX = "tfn_onboard_";

    private DataStorage applicationStorage;

    private Context context;

    /**
     * Every instantiation removes the stored entry under the fixed key used by
     * resetStatementOnboardingInfo, so that entry never survives creating this helper.
     */
    public StatementSummaryUtils(Context context, DataStorage applicationStorage) {
        this.context = context;
        this.applicationStorage = applicationStorage;

        resetStatementOnboardingInfo();
    }

    /**
     * Copies the whole stream to cache/documents/Statement.pdf, replacing any earlier copy, and
     * returns a content URI built with the authority from the document_authority string resource.
     * The stream is closed even when writing fails, and the IOException then reaches the caller.
     */
    public Uri saveStatementToFile(Source pdfStream) throws IOException {
        File f = new File(getStatementPath());

        // f is the statement directory: an existing earlier statement is deleted; otherwise
        // mkdirs creates the directory.
        if (f.exists()) {
            deleteStatementPDF();
        } else {
            f.mkdirs();
        }

        File statementFile = new File(f, STATEMENT_FILE_NAME);

        // Starts as an empty in-memory Buffer so the finally block has a non-null sink to close if
        // opening the file sink throws.
        BufferedSink bufferedSink = new Buffer();
        try {
            Sink fileSink = Okio.sink(statementFile);
            bufferedSink = Okio.buffer(fileSink);

            // writeAll drains the source until it is exhausted; flush pushes buffered bytes to the
            // file before the close in finally.
            bufferedSink.writeAll(pdfStream);
            bufferedSink.flush();
        } finally {
            pdfStream.close();
            bufferedSink.close();
        }

        Uri pdfUri = null;

        // The URI is built only when the file exists after writing; otherwise callers get null and
        // must handle it.
        if (statementFile.exists()) {
            pdfUri = FileProvider.getUriForFile(
                    context,
                    context.getString(NetbankResourceIds.string.document_authority),
                    statementFile);
        }
        return pdfUri;
    }

    /**
     * Decodes a Base64 string with Base64.DEFAULT flags and writes the bytes to
     * cache/documents/Essential Super choice form.pdf, replacing any earlier copy, then returns
     * its FileProvider URI or null. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException before any bytes are written, leaving the file created just before
     * empty.
     */
    public Uri saveStatementToFile(String fileString) throws IOException {
        File f = new File(context.getCacheDir(), "/documents/");

        // Same cache documents folder as getStatementPath; deleteDocument removes only the super
        // form, so a saved statement stays in place.
        if (f.exists()) {
            deleteDocument();
        } else {
            f.mkdirs();
        }

        File statementFile = new File(f, STATEMENT_ESSENTIAL_SUPER_ACCOUNT_DETAILS);

        statementFile.createNewFile();

        BufferedSink bufferedSink = new Buffer();
        try {
            Sink fileSink = Okio.sink(statementFile);
            bufferedSink = Okio.buffer(fileSink);

            bufferedSink.write(Base64.decode(fileString, Base64.DEFAULT));
            bufferedSink.flush();
        } finally {
            bufferedSink.close();
        }

        Uri pdfUri = null;

        if (statementFile.exists()) {
            pdfUri = FileProvider.getUriForFile(
                    context,
                    context.getString(NetbankResourceIds.string.document_authority),
                    statementFile);
        }
        return pdfUri;
    }

    /**
     * Removes only the super form file; a missing file is a no-op.
     */
    public void deleteDocument() {
        File statementFile = new File(context.getCacheDir() + "/documents/", STATEMENT_ESSENTIAL_SUPER_ACCOUNT_DETAILS);
        if (statementFile.exists()) {
            statementFile.delete();
        }
    }

    /**
     * Removes only Statement.pdf; the folder and any other files in it stay.
     */
    public void deleteStatementPDF() {
        File statementFile = new File(getStatementPath(), STATEMENT_FILE_NAME);
        if (statementFile.exists()) {
            statementFile.delete();
        }
    }

    /**
     * Runs the deletion on a new thread and returns at once; callers get no signal when it
     * finishes.
     */
    public void deleteStatementPDFAsync() {
        new Thread(this::deleteStatementPDF).start();
    }

    /**
     * The path ends with a slash and serves both as the directory to create and as the parent for
     * the file names.
     */
    public String getStatementPath() {
        return context.getCacheDir() + "/documents/";
    }

    public File getStatementFile() {
        return new File(getStatementPath(), STATEMENT_FILE_NAME);
    }

    public String getStatementPreferenceJumpUrl() {
        return SSO_PAGE_JUMP_URL;
    }

    public String getTfnJumpUrl() {
        return SSO_OB_TFN_SETTINGS_JUMP_URL;
    }

    // Key is built from the last four digits of the account number
    public String getTfnOnboardingKeyName(String accountNumber) {
        // For "12345678" the index is 4 and the key is "tfn_onboard_5678"; an empty number gives
        // index 0 and the bare prefix.
        int index = TextUtils.isEmpty(accountNumber) ? 0 : accountNumber.length() - 4;
        return TFN_PREFERENCE_ONBOARDING_PREFIX + accountNumber.substring(index);
    }

    /**
     * Returns the stored TFN state, or 1 (INVALID) when none was saved for that key.
     */
    public int getTfnOnboardingState(String accountNumber) {
        return applicationStorage.get(getTfnOnboardingKeyName(accountNumber), STMT_PREFERENCE_ONBOARDING_INVALID);
    }

    /**
     * Removes one fixed key; the per-account keys built by the key-name methods are left
     * untouched.
     */
    public void resetStatementOnboardingInfo() {
        applicationStorage.remove("StatementOnBoarding_Prefix_");
    }

    /**
     * The lookup uses only the account number's last four digits, so accounts ending in the same
     * four digits read and write one shared state.
     */
    public int getStatementDeliveryPreferenceOnboardingState(Account account) {
        String keyName = getAccountOnBoardingPreferenceName(account.getAccountNumber());
        return applicationStorage.get(keyName, STMT_PREFERENCE_ONBOARDING_INVALID);
    }

    public void setStatementDeliveryPreferenceOnboardState(Account account, int state) {
        applicationStorage.set(getAccountOnBoardingPreferenceName(account.getAccountNumber()), state);
    }

    /**
     * Once the stored state is ONLINE (3), further writes are ignored, so the TFN state cannot
     * move back; any other value may be overwritten. The statement setter above has no such guard.
     */
    public void setTfnOnboardState(String accountNumber, int state) {
        if (getTfnOnboardingState(accountNumber) != STMT_PREFERENCE_ONBOARDING_ONLINE) {
            applicationStorage.set(getTfnOnboardingKeyName(accountNumber), state);
        }
    }

    // Key is built from the last four digits of the account number
    public String getAccountOnBoardingPreferenceName(String accountNumber) {
        int index = TextUtils.isEmpty(accountNumber) ? 0 : accountNumber.length() - 4;
        // For "062000123456" the key is "stmt2_onboard_3456".
        return STMT_PREFERENCE_ONBOARDING_PREFIX + accountNumber.substring(index);
    }

    /**
     * True for card accounts or for product codes DDA, LAH or PLA; the constant-first equals gives
     * false rather than throwing when the product code is null.
     */
    public static boolean isStatementEligibleAccount(Account account) {
        return account.isCard() || PRODUCT_CODE_DDA.equals(account.getProductCode()) || PRODUCT_CODE_HOME_LOAN.equals(account.getProductCode()) ||
                PRODUCT_CODE_PERSONAL_LOAN.equals(account.getProductCode());
    }
}
