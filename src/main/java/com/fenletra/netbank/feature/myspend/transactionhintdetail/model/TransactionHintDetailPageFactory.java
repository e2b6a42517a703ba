/*
 * Turns a Hint into the ordered rows of the hint detail screen, using one of two functions built
 * in the constructor. The plain converter yields an optional header plus one CTA item per action.
 * The self-service converter adds a receipt row and, for unposted hints, a not-posted row and a
 * "ceba" link. It reads category, transactionCategory and hintDetail from fields, so the
 * three-argument getConverter must run before it is applied, and each call replaces the values
 * every later application sees.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.model;

import com.fenletra.netbank.feature.category.Category;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.extensions.HintUtil;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.transactions.details.data.api.model.Action;
import com.fenletra.transactions.details.data.api.model.Hint;
import com.fenletra.transactions.details.data.api.model.HintDetail;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TransactionHintDetailPageFactory {

    /**
     * Built once in the constructor; the no-argument getConverter hands it out unchanged.
     */
    private Function<Hint, List<TransactionHintDetailBaseItem>> converter;
    private final Function<Hint, List<TransactionHintDetailBaseItem>> converterSSD;

    /**
     * Inputs for converterSSD, set only by the three-argument getConverter and read when the
     * function runs, not when it is returned.
     */
    private Category category;
    private com.fenletra.moneymanagement.transactioncategories.business.api.model.Category transactionCategory;
    private HintDetail hintDetail;

    public Function<Hint, List<TransactionHintDetailBaseItem>> getConverter() {
        return converter;
    }

    public Function<Hint, List<TransactionHintDetailBaseItem>> getConverter(Category category,
            com.fenletra.moneymanagement.transactioncategories.business.api.model.Category transactionCategory,
            HintDetail hintDetail) {
        this.category = category;
        this.transactionCategory = transactionCategory;
        this.hintDetail = hintDetail;

        return converterSSD;
    }

    public TransactionHintDetailPageFactory() {
        converter = hint -> {
            // Sized for one header plus one item per action; a null hint.actions throws
            // NullPointerException here. Example: a hint with a subtitle and two actions gives
            // three items, header first.
            List<TransactionHintDetailBaseItem> items = new ArrayList<>(hint.actions.size() + 1);
            if (StringUtils.isNotBlank(hint.subtitle) || StringUtils.isNotBlank(hint.description)) {
                items.add(headerItem(hint, false));
            }
            for (Action action : hint.actions) {
                items.add(ctaItem(action));
            }
            return items;
        };

        // Row order is fixed: header, receipt, self-service action links, then the not-posted
        // pair; the list may grow past its initial capacity.
        converterSSD = hint -> {
            List<TransactionHintDetailBaseItem> items = new ArrayList<>(hint.actions.size() + 1);

            if (HintUtil.isValidHeader(hint)) {
                items.add(headerItem(hint, true));
            }

            // Uses the field values from the latest three-argument getConverter call.
            if (HintUtil.isValidDetails(hintDetail, category)) {
                items.add(receiptItem(category, transactionCategory, hintDetail));
            }

            for (Action action : hint.actions) {
                if (!HintUtil.isValidAction(action)) {
                    items.add(ctaSSDItem(action.type, action.linkText, action.linkUrl));
                }
            }

            if (!hint.isPosted) {
                items.add(receiptNotPostedItem(HintUtil.getValidNonPostedDescription(hint)));
                // This "ceba" type is the same literal the presenter's onSelfServiceLinkClick
                // checks to track the link under the pending page name.
                items.add(ctaSSDItem("ceba", HintUtil.getValidNonPostedTextCeba(hint),
                        HintUtil.getValidNonPostedUrlCeba(hint)));
            }

            return items;
        };
    }

    public TransactionHintDetailBaseItem ctaItem(Action action) {
        return new TransactionHintDetailCTAItem(action.type, action.header, action.linkText, action.linkUrl,
                action.actionData);
    }

    public TransactionHintDetailBaseItem ctaSSDItem(String actionType, String linkText, String linkUrl) {
        return new TransactionHintDetailCtaSsdItem(actionType, linkText, linkUrl);
    }

    public TransactionHintDetailBaseItem headerItem(Hint hint, boolean selfServiceDisputeHeaderFlag) {
        return new TransactionHintDetailHeaderItem(hint.subtitle, hint.description, selfServiceDisputeHeaderFlag);
    }

    public TransactionHintDetailBaseItem receiptItem(Category category,
            com.fenletra.moneymanagement.transactioncategories.business.api.model.Category transactionCategory,
            HintDetail hintDetail) {
        return new TransactionHintDetailReceiptItem(category, transactionCategory, hintDetail);
    }

    public TransactionHintDetailBaseItem receiptNotPostedItem(String valid) {
        return new TransactionHintDetailReceiptNotPostedItem(valid);
    }
}
