/*
 * Groups the integer resource ids used by the document upload item into nested holder classes by
 * resource kind, each with a private constructor so no instance is made.
 * ViewHolderDocumentUploadItemBinding reads the layout id when inflating, and reads the two view
 * ids when binding.
 */
package com.fenletra.netbank.ui.documentupload;

public final class DocumentUploadResources {

    private DocumentUploadResources() {
        // NoOp
    }

    /**
     * The fields in these holders are static but not final, so a reader gets whatever value the
     * field holds when it runs.
     */
    public static final class dimen {

        private dimen() {
            // NoOp
        }

        public static int document_upload_preview_thumbnail_size = 2131165567;

        public static int document_upload_close_image_size = 2131165566;
    }

    public static final class string {

        private string() {
            // NoOp
        }

        public static int accessibility_done_button = 2132017219;

        public static int accessibility_add_documents = 2132017209;

        public static int accessibility_heading = 2132017226;

        public static int accessibility_image_thumbnail = 2132017231;

        public static int accessibility_image_fullsize = 2132017230;

        public static int accessibility_image_close = 2132017228;

        public static int accessibility_image_delete = 2132017229;
    }

    public static final class layout {

        private layout() {
            // NoOp
        }

        /**
         * Passed to LayoutInflater.inflate by both ViewHolderDocumentUploadItemBinding.inflate
         * overloads.
         */
        public static int view_holder_document_upload_item = 2131560247;
    }

    public static final class drawable {

        private drawable() {
            // NoOp
        }

        public static int ic_docupload_delete = 2131232399;

        public static int ic_flash_auto = 2131232439;

        public static int ic_flash_off = 2131232440;

        public static int ic_flash_on = 2131232441;
    }

    /**
     * bind looks these up in order, delete thumbnail first, so when both are absent only the
     * delete thumbnail id appears in its exception.
     */
    public static final class ViewIds {

        private ViewIds() {
            // NoOp
        }

        public static int documentUploadThumbnail = 2131364312;

        public static int documentUploadDeleteThumbnail = 2131364304;
    }
}
