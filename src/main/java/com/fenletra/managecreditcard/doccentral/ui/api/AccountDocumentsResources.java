/*
 * Collects integer identifiers for the account documents tile, split into nested classes for view
 * IDs, the tile layout, a drawable and two strings. AccountDocumentsTileBinding reads ViewIds and
 * layout.account_documents_tile when inflating and binding the tile.
 */
package com.fenletra.managecreditcard.doccentral.ui.api;

public final class AccountDocumentsResources {

    private AccountDocumentsResources() { }

    /**
     * bind() looks up each of these IDs except accountDocumentsTileLayout among the root's
     * children and throws if any one is absent; accountDocumentsTileLayout is never searched,
     * because the root itself fills that field.
     */
    public static final class ViewIds {
        public static int textLayout = 2131368668;
        public static int itemTitleText = 2131365532;
        public static int settingIcon = 2131368087;
        public static int subTitleText = 2131368374;
        public static int divider = 2131364267;
        public static int valueText = 2131369366;
        public static int accountDocumentsTileLayout = 2131361953;
        public static int errorText = 2131364540;

        private ViewIds() { }
    }

    public static final class layout {
        public static int account_documents_tile = 2131558430;

        private layout() { }
    }

    public static final class drawable {
        public static int account_documents = 2131231754;

        private drawable() { }
    }

    public static final class string {
        public static int account_documents = 2132017299;
        public static int account_documents_subtitle = 2132017300;

        private string() { }
    }
}
