/*
 * Each constant pairs fixed display data, set at declaration, with copy fields that callers
 * overwrite at run time. Enum constants are single instances for the whole process. Any title
 * copy, subtitle, action text, extra or action set on a page therefore stays until it is replaced,
 * and every screen reading that constant sees it. Pages with no hint, input type or length limit
 * carry 0 in that slot. getPages exposes the declared order as a list that callers index by
 * position.
 */
package com.fenletra.netbank.feature.origination.digitalactivation;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.fenletra.helix.services.content.PageActions;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pages of the origination flow, one per constant; declaration order must match the positions
 * OriginationPresenter uses (0 to 23), because getPages() relies on values() order. Each page has a
 * built-in title, hint, heading image and input type; the copy service may replace the title and
 * set the subtitle, action texts, link and extras (OriginationPresenter.updatePageTitle).
 */
public enum OriginationPageDetails
{
    // NOTE:Order is important here
    PERMISSIONS(NetbankResourceIds.string.origination_runtime_permission_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_checklist, 0, 0,
            OriginationOmnitureTag.RUNTIME_PERMISSIONS),
    /**
     * A page's position is its ordinal, so INSTRUCTION is 1; inserting a constant shifts every
     * page below it by one.
     */
    INSTRUCTION(NetbankResourceIds.string.instruction_page_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_checklist, 0, 0, OriginationOmnitureTag.INSTRUCTION),
    CONCESSION(R.string.origination_concession_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_id, 0, 0, "concession-card"),
    CONCESSION_INFO(R.string.origination_concession_info_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_id, 0, 0, "concession-card-info"),
    OCR(NetbankResourceIds.string.ocr_start_instruction, 0,
            NetbankResourceIds.drawable.heading_pictogram_id, 0, 0, "ocr-landing"),
    OCR_CONFIRMATION(NetbankResourceIds.string.ocr_enter_full_name, 0,
            NetbankResourceIds.drawable.heading_pictogram_id, 0, 0, "ocr-confirmation"),
    FIRST_NAME(NetbankResourceIds.string.first_name_title, NetbankResourceIds.string.hint_first_name,
            NetbankResourceIds.drawable.heading_pictogram_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, 0,
            OriginationOmnitureTag.FIRST_NAME),
    MIDDLE_NAME(NetbankResourceIds.string.middle_name_title, NetbankResourceIds.string.hint_middle_name,
            NetbankResourceIds.drawable.heading_pictogram_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, 0,
            OriginationOmnitureTag.MIDDLE_NAME),
    LAST_NAME(NetbankResourceIds.string.surname_title, NetbankResourceIds.string.hint_surname,
            NetbankResourceIds.drawable.heading_pictogram_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, 0,
            OriginationOmnitureTag.LAST_NAME),
    HOME_ADDRESS(NetbankResourceIds.string.address_title, NetbankResourceIds.string.hint_address,
            NetbankResourceIds.drawable.heading_pictogram_address, InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS, 0,
            OriginationOmnitureTag.HOME_ADDRESS),
    CONFIRM_ADDRESS(NetbankResourceIds.string.confirm_address_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_address, 0, 0, OriginationOmnitureTag.CONFIRM_ADDRESS),
    TITLE(NetbankResourceIds.string.customer_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_name, 0, 0, "title"),
    /**
     * A phone keyboard with a 10-character limit, the only page with that limit.
     */
    MOBILE_NUMBER(NetbankResourceIds.string.mobile_title, NetbankResourceIds.string.hint_mobile_no,
            NetbankResourceIds.drawable.heading_pictogram_phone_number, InputType.TYPE_CLASS_PHONE, 10,
            OriginationOmnitureTag.MOBILE_NO),
    EMAIL(NetbankResourceIds.string.email_title, NetbankResourceIds.string.hint_email,
            NetbankResourceIds.drawable.heading_pictogram_email,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0,
            OriginationOmnitureTag.EMAIL_ADDRESS),
    CONFIRM_EMAIL(NetbankResourceIds.string.confirm_email_message, 0,
            NetbankResourceIds.drawable.heading_pictogram_email, 0, 0, OriginationOmnitureTag.CONFIRM_EMAIL_ADDRESS),
    BIRTH_DATE(NetbankResourceIds.string.birth_day_title, NetbankResourceIds.string.hint_birthday,
            NetbankResourceIds.drawable.heading_pictogram_birthday, 0, 0, OriginationOmnitureTag.BIRTHDAY),
    GET_SECURE(NetbankResourceIds.string.secure_page_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_lock_password, 0, 0, "get-secure"),
    /**
     * TYPE_CLASS_TEXT combined with the password variation masks the typed characters.
     */
    PASSWORD(NetbankResourceIds.string.banking_password_title, NetbankResourceIds.string.password_hint,
            NetbankResourceIds.drawable.heading_pictogram_lock_password,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0, "password"),
    /**
     * Four digits on a numeric keyboard; CONFIRM_PIN below carries the same 4-digit limit and
     * input type.
     */
    SET_PIN(NetbankResourceIds.string.settings_type_new_pin, 0,
            NetbankResourceIds.drawable.heading_pictogram_lock_password, InputType.TYPE_CLASS_NUMBER, 4,
            OriginationOmnitureTag.SET_PIN),
    CONFIRM_PIN(NetbankResourceIds.string.settings_retype_new_pin, 0,
            NetbankResourceIds.drawable.heading_pictogram_lock_password, InputType.TYPE_CLASS_NUMBER, 4,
            OriginationOmnitureTag.CONFIRM_PIN),
    /**
     * PRIVACY_NOTICE and READ_TERMS share a title resource, so only their tags and positions tell
     * them apart.
     */
    PRIVACY_NOTICE(NetbankResourceIds.string.origination_tnc_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_checklist, 0, 0, "privacy-notice"),
    SCROLLING_TERMS_AND_CONDITIONS(NetbankResourceIds.string.tnc_page_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_checklist, 0, 0,
            OriginationOmnitureTag.SCROLLING_TERMS_AND_CONDITIONS),
    READ_TERMS(NetbankResourceIds.string.origination_tnc_title, 0,
            NetbankResourceIds.drawable.heading_pictogram_checklist, 0, 0, OriginationOmnitureTag.READ_TERMS),
    OPEN_ACCOUNT(NetbankResourceIds.string.origination_open_account, 0,
            NetbankResourceIds.drawable.heading_pictogram_checklist, 0, 0, OriginationOmnitureTag.OPEN_ACCOUNT);

    /**
     * Fixed per page and set once in the constructor.
     */
    private final int mTitle;
    private final int mHint;
    private final int mImageId;
    private final int mInputType;
    private final int mMaxCharacters;
    private final String mPageTag;

    /**
     * Null until the copy service sets them. Because the constant is shared, a value set during
     * one pass through the flow is still there on the next unless overwritten.
     */
    private String mTitleCopy;
    private String mSubTitle;
    private String mPrimaryActionText;
    private String mSecondaryActionText;
    private String mSecondaryActionTextMulti;
    private String mPrimaryActionUri;
    /**
     * Created once per constant and never replaced; getExtras returns this live bundle, so a
     * caller that changes it changes the page for everyone.
     */
    private final Bundle mExtras = new Bundle();
    /**
     * Refilled in place by putPageActions and handed out live by getPageActions.
     */
    private final List<PageActions> mPageActions = new ArrayList<>();

    OriginationPageDetails(final int pTitle,
                           final int pHint,
                           final int pImageId,
                           final int pInputType,
                           final int pMaxCharacters,
                           final String pPageTag)
    {
        mTitle = pTitle;
        mHint = pHint;
        mImageId = pImageId;
        mInputType = pInputType;
        mMaxCharacters = pMaxCharacters;
        mPageTag = pPageTag;
    }

    /**
     * Returns a fixed-size list in declaration order.
     */
    public static List<OriginationPageDetails> getPages()
    {
        // values() returns a fresh array on each call and Arrays.asList wraps it. A set() on the
        // list changes only that copy, never the enum. Example: getPages().get(2) is CONCESSION.
        return Arrays.asList(values());
    }

    /**
     * The copy service's headline when it gave one, else the page's built-in title.
     */
    public String getTitle(Context context)
    {
        // TextUtils.isEmpty counts both null and an empty string as absent, so setting empty copy
        // brings back the built-in title. Example: FIRST_NAME with no copy shows the
        // first_name_title string.
        return TextUtils.isEmpty(mTitleCopy) ? context.getString(mTitle) : mTitleCopy;
    }

    public void setTitleCopy(String titleCopy)
    {
        mTitleCopy = titleCopy;
    }

    public String getSubTitle()
    {
        // Returns null while unset, unlike getSubTitleString.
        return mSubTitle;
    }

    /**
     * The subtitle as text to show: empty while no copy has set one.
     */
    public String getSubTitleString()
    {
        return mSubTitle == null ? "" : mSubTitle;
    }

    public void setSubTitle(String subTitle)
    {
        mSubTitle = subTitle;
    }

    public String getPrimaryActionText()
    {
        return mPrimaryActionText;
    }

    public void setPrimaryActionText(String primaryActionText)
    {
        mPrimaryActionText = primaryActionText;
    }

    public String getSecondaryActionText()
    {
        return mSecondaryActionText;
    }

    public void setSecondaryActionText(String secondaryActionText)
    {
        mSecondaryActionText = secondaryActionText;
    }

    public String getSecondaryActionTextMulti()
    {
        return mSecondaryActionTextMulti;
    }

    public void setSecondaryActionTextMulti(String secondaryActionTextMulti)
    {
        mSecondaryActionTextMulti = secondaryActionTextMulti;
    }

    public String getPrimaryActionUri()
    {
        return mPrimaryActionUri;
    }

    public void setPrimaryActionUri(String primaryActionUri)
    {
        mPrimaryActionUri = primaryActionUri;
    }

    public Bundle getExtras()
    {
        return mExtras;
    }

    public void putExtra(String key, String value)
    {
        // putString replaces any value already stored under the same key.
        mExtras.putString(key, value);
    }

    public List<PageActions> getPageActions()
    {
        // The live list, so changes made through it show on the page.
        return mPageActions;
    }

    /**
     * Replaces the page's actions; null clears them.
     */
    public void putPageActions(List<PageActions> pageActions)
    {
        // The list is cleared before the null check, which is how a null argument leaves it empty.
        mPageActions.clear();
        if (pageActions != null)
        {
            mPageActions.addAll(pageActions);
        }
    }

    /**
     * 0 on pages without a hint, such as INSTRUCTION or CONFIRM_EMAIL.
     */
    public int getHint()
    {
        return mHint;
    }

    public int getImageID()
    {
        return mImageId;
    }

    public int getInputType()
    {
        // 0 on pages without a typed field, and also on BIRTH_DATE.
        return mInputType;
    }

    public int getMaxCharacters()
    {
        // 10 for MOBILE_NUMBER, 4 for SET_PIN and CONFIRM_PIN, and 0 for every other page.
        return mMaxCharacters;
    }

    public String getPageTag()
    {
        return mPageTag;
    }
}
