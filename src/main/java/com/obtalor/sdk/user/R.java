package com.obtalor.sdk.user;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int jsdk_base_tips_board = 2130837513;
        public static final int jsdk_base_tips_close = 2130837514;
        public static final int jsdk_login_tips_board = 2130837515;

        private drawable() {}
    }
    
    public static final class id {
        public static final int tips_title = 2131296330;
        public static final int tips_button = 2131296328;
        public static final int tips_body = 2131296327;
        public static final int tips_colse = 2131296329;
        public static final int ltpay_header = 2131296272;

        private id() {}
    }
    
    public static final class layout {
        public static final int jsdk_base_tips_dialog = 2130968577;
        public static final int jsdk_login_tips_dialog = 2130968578;

        private layout() {}
    }
    
    public static final class xml {
        public static final int network_security_config = 2131099649;

        private xml() {}
    }
    
    public static final class string {
        public static final int app_name = 2131361792;

        private string() {}
    }

}
