package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticationSession;
import com.qualevik.fido.client.sdk.authMan.ItemList;
import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.pagedui.PagedUiPolicyValidator;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *
 * This class handles the authentication operation that supports page-based user interface, it extends
 * the ChoiceAuthenticationHandler class, please refer to ChoiceAuthenticationHandler class for more
 * details.
 *
 */

class PagedChoiceAuthenticationHandler extends ChoiceAuthenticationHandler {

    /**
     *
     * This class represents a single page state.
     *
     * Each page, comprises all the information needed to handle the authentication operation,
     * for every supported UAF authenticator, in this page and the selected authenticator.
     *
     */
    private class PagedState extends SelectionState {
        Authenticator[][] authenticatorSets; // The set of optional authenticators.
        Authenticator authenticator; // The selected authenticator.
    }

    private List<PagedState> pages = new ArrayList<>();

    private AuthenticationSession selectedHandler = null;

    private int pageIndex;

    /**
     *
     * PagedChoiceAuthenticationHandler class constructor.
     *
     * @param context - the app context
     *
     */
    public PagedChoiceAuthenticationHandler(Context context) {
        super(context);
    }

    /*
     * Aggregates the authenticator selections that the user has made on each page.
     * Returns: all of the authenticators selected so far, as an array.
     */
    private Authenticator[] currentSelections() {
        // Page i holds the choice made on it, so only the first pageIndex pages have a selection;
        // the page being shown now is left out.
        Authenticator[] selections = new Authenticator[pageIndex];
        for (int i = 0; i < pageIndex; i++) {
            PagedState page = pages.get(i);
            selections[i] = page.authenticator;
        }
        return selections;
    }

    /*
     * Filters the authenticator selections (to remove duplicate selections)
     * Returns: the unique selections.
     */
    private Authenticator[] filterAuthenticators(Authenticator[] currentSelections) {
        // Let's filter and remove any duplicates
        Map<String, Authenticator> filteredAuthenticatorMap = new HashMap<>();

        // The candidates always come from the policy's own sets, not from the sets narrowed on any
        // page.
        Authenticator[][] authenticatorSets = policy.getAuthenticatorGroups();

        for (Authenticator[] authenticatorSet : authenticatorSets) {
            // Check to see if authenticator set has been completed by currentAuthenticators
            Authenticator[] remainingAuthenticators = remainingAuthenticators
                    (currentSelections, authenticatorSet);

            // A null result means the set shares no authenticator with the selections so far, so
            // it adds nothing to this page.
            if (remainingAuthenticators != null) {
                // There are still some authenticators left in the set
                if (remainingAuthenticators.length == 0) {
                    // An empty remainder means this set is already complete; it is recorded as the
                    // "NULL" choice so that an early finish can be detected.
                    putAuthenticator(null, filteredAuthenticatorMap);
                } else {
                    for (Authenticator auth : remainingAuthenticators) {
                        putAuthenticator(auth, filteredAuthenticatorMap);
                    }
                }
            }
        }

        // A completed set next to real choices is rejected. For example, sets {A} and {A,B} after
        // choosing A leave "NULL" and B, which is a protocol error.
        if (!isValidSelection(filteredAuthenticatorMap)) {
            LogUtils.INSTANCE.logError(context,
                    "Invalid policy for paged multiple choice UI.");
            throw new UafProcessingException(ErrorFactory
                    .createError(context,
                            ErrorFactory.PROTOCOL_ERROR_CODE));
        }

        // A lone "NULL" means every matching set is complete, so the result becomes empty and
        // showNextPage reports that no page is left.
        if (isSingleNullChoice(filteredAuthenticatorMap)) {
            // Only the empty choice is left, so there is nothing more to select
            filteredAuthenticatorMap.clear();
        }

        // The map is a HashMap, so the order of the choices on the page does not follow the
        // policy's order.
        return filteredAuthenticatorMap.values().toArray(new Authenticator
                [filteredAuthenticatorMap.size()]);
    }

    private boolean isValidSelection(Map<String, Authenticator> filteredAuthenticatorMap) {
        // An empty (NULL) choice is only allowed when it is the only choice.
        return filteredAuthenticatorMap.size() <= 1 ||
                !filteredAuthenticatorMap.containsKey("NULL");
    }

    /**
     * This is true only when every remaining set has already been completed by the selections so
     * far.
     */
    private boolean isSingleNullChoice(Map<String, Authenticator> filteredAuthenticatorMap) {
        return filteredAuthenticatorMap.size() == 1 &&
                filteredAuthenticatorMap.containsKey("NULL");
    }

    /**
     * Authenticators are keyed by AAID, so two entries with the same AAID count as one choice.
     */
    private void putAuthenticator(Authenticator authenticator, Map<String, Authenticator> authenticatorMap) {
        String key;
        if (authenticator == null) {
            key = "NULL";
            putUnique(key, null, authenticatorMap);
        } else {
            key = authenticator.getAaid();
            putUnique(key, authenticator, authenticatorMap);
        }
    }

    private void putUnique(String key, Authenticator authenticator, Map<String, Authenticator> authenticatorMap) {
        // The first authenticator seen for an AAID is kept and later ones are ignored.
        if (!authenticatorMap.containsKey(key)) {
            authenticatorMap.put(key, authenticator);
        }
    }

    /*
     * Returns the authenticators in a set that have not been selected so far, or null if the set
     * contains none of the current selections (and there are current selections).
     */
    private Authenticator[] remainingAuthenticators(Authenticator[] currentAuthenticators, Authenticator[] authenticatorSet) {
        // Authenticators are compared by AAID only, using containsAaid.
        List<Authenticator> remaining = new ArrayList<>();

        boolean match = false;

        for (Authenticator authenticator : authenticatorSet) {
            if (containsAaid(authenticator, currentAuthenticators)) {
                match = true;
            } else {
                remaining.add(authenticator);
            }
        }

        // With no current selections every set is still a candidate
        if (!match && currentAuthenticators.length != 0) {
            return null; // not_on_this_page
        }

        return remaining.toArray(new Authenticator[remaining.size()]);
    }

    private boolean containsAaid(Authenticator authenticator, Authenticator[] authenticators) {
        for (Authenticator a : authenticators) {
            if (a.getAaid().equals(authenticator.getAaid())) {
                return true;
            }
        }
        return false;
    }

    /*
     * Compute the state of the selections and show the next page.
     * Returns: true if a page was shown; false if there are no choices left.
     */
    private boolean showNextPage() {
        // An empty result means the selections so far complete every matching set.
        Authenticator[][] choices = nextChoices();

        if (choices.length == 0) {
            return false;
        }

        PagedState nextpage = new PagedState();
        // Each choice is its own single-authenticator set, so the user picks one authenticator on
        // each page.
        nextpage.authenticatorSets = choices;

        // Append the page to the stack
        pages.add(nextpage);

        // Show the page
        authManager.callbackHandler.chooseAuthenticator(getAuthenticatorSets(), this);
        // The page is pushed before chooseAuthenticator runs, because getAuthenticatorSets and
        // getState read pages.get(pageIndex).
        return true;
    }

    /*
     * Compute the state of the selections to show on the next page.
     * Returns: an array of choices, each a list containing a single authenticator; i.e. one
     * choice for each of the authenticators to select next.
     */
    private Authenticator[][] nextChoices() {
        Authenticator[] selections = currentSelections();
        Authenticator[] choices = filterAuthenticators(selections);

        // For example, choices {A, B} become {{A}, {B}}.
        Authenticator[][] newAuthenticatorSet = new Authenticator[choices.length][];

        for (int i = 0; i < choices.length; i++) {
            newAuthenticatorSet[i] = new Authenticator[1];
            newAuthenticatorSet[i][0] = choices[i];
        }

        return newAuthenticatorSet;
    }

    private void mergeSelections() {
        // The first page's chosen session collects every assertion; the sessions chosen on the
        // other pages are copied into it in page order.
        PagedState first = pages.get(0);

        // The handler to which authenticator selections on the remaining pages will be copied
        selectedHandler = first.handlers[first.selectedIndex];

        for (int i = 1; i < pages.size(); i++) {
            PagedState page = pages.get(i);
            // This assumes every page has a non-negative selectedIndex; a -1 from
            // findMatchingSetIndex would fail here.
            selectedHandler.copyFrom(page.handlers[page.selectedIndex]);
        }
    }

    /*
     * Initiates authenticator selection.
     */
    @Override
    protected void selectAuthenticator() {

        // Paging depends on the policy's groups having consistent sizes, so this check runs before
        // the first page is built.
        PagedUiPolicyValidator.checkGroupSizes(policy);

        // pageIndex is the page count so far and the index of the page on screen; it must be set
        // before showNextPage reads getState.
        pageIndex = 0;
        showNextPage();
    }

    /*
     * Processes the next user selection of authenticator.
     */
    @Override
    public void onAuthenticatorsReady(int selectedIndex, ItemList<SessionState> authenticatorList) {
        // This guards against a second callback for the same page, such as from a repeated UI
        // event.
        if (getState().done) {
            return;
        }

        getState().done = true;

        try {
            // The index comes from matching the returned items against this page's sets, not from
            // the selectedIndex argument.
            getState().selectedIndex = findMatchingSetIndex(authenticatorList.getItems().toArray(new SessionState[authenticatorList.getItems().size()]));
            getState().authenticator = authenticatorList.getItems().get(0).entry.getRequest().getAuthenticator();

            // selectedHandler is still null at this point, so this is the current page's own
            // chosen session.
            getCurrentHandler().itemLists.add(authenticatorList);

            // The sessions of the page just finished are closed before pageIndex moves on, because
            // getState follows pageIndex.
            cleanupAuthManager(context);

            pageIndex++;
            // The number of pages equals the length of the policy's first set, so every set is
            // assumed to have that length.
            if (pageIndex < policy.getAuthenticatorGroups()[0].length) {
                showNextPage();
            } else {
                // Selections are merged first, so getCurrentHandler returns the merged session
                // when extensions are generated.
                mergeSelections();
                com.qualevik.fido.client.sdk.exts.ExtensionRegistryHolder.getRegistry().process(context, getCurrentHandler(), null);
                notifySuccess();
            }
        } catch (UafProcessingException e) {
            LogUtils.INSTANCE.logError(context,
                    String.format(Locale.CANADA,
                            "Exception thrown while attempting to process policy filter result. Error: [%s]",
                            e.getError()));
            failAuthentication(e.getError(), callback);
        } catch (Exception e) {
            LogUtils.INSTANCE.logError(context,
                    "Exception thrown while attempting to complete authentication.");
            LogUtils.INSTANCE.logError(context, LogUtils.INSTANCE.getStackTrace(e));
            onError(ErrorFactory.createError(context, ErrorFactory.UNEXPECTED_ERROR_CODE));
        }
    }

    @Override
    protected void completeAuthentication(String authenticationResponse, AuthenticationCallback2 callback) {
        callback.onUafAuthenticationComplete(authenticationResponse);
    }

    @Override
    protected void cleanupAuthManager(Context context) {
        // The pages check never fails, because the field is assigned when it is declared.
        if (pages != null && getState().handlers != null) {
            for (AuthenticationSession authSession : getState().handlers) {
                authSession.close(context);
            }
        }
    }

    @Override
    protected AuthenticationSession getCurrentHandler() {
        // Until mergeSelections runs, this falls back to the current page's chosen session.
        return selectedHandler == null ? super.getCurrentHandler() : selectedHandler;
    }

    @Override
    protected Authenticator[][] getAuthenticatorSets() {
        return getState().authenticatorSets;
    }

    /**
     * The return type is narrowed to PagedState, so callers in this class can read the page's
     * fields.
     */
    @Override
    protected PagedState getState() {
        return pages.get(pageIndex);
    }

    /**
     * The last page has index length - 1, so only its sessions are grouped as a transaction
     * operation.
     */
    @Override
    protected boolean isTransactionOperation() {
        // Transactions only supported on last page
        return pageIndex == policy.getAuthenticatorGroups()[0].length - 1 &&
               super.isTransactionOperation();
    }
}
