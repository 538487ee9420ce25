/*
 * Holds fixed integer identifiers grouped by resource kind, which are looked up at run time.
 * AdsManager passes StringRes values to Context.getString, and BannerManager passes Id values to
 * findViewById. Each value has to match an entry in the app's built resources. A mismatch makes
 * getString throw Resources.NotFoundException and makes findViewById return null, which
 * BannerManager then dereferences.
 */
package com.project.arkenstone;

public final class ResourceIds {
    public static final class Drawable {
        public static final int bkgrnd = 2130837507;
        public static final int close = 2130837516;
        public static final int close_button_normal = 2130837517;
        public static final int close_button_pressed = 2130837518;
        public static final int default_video_poster = 2130837526;
        public static final int ic_launcher = 2130837538;
        public static final int leftarrow = 2130837550;
        public static final int refresh = 2130837867;
        public static final int rightarrow = 2130837870;
        public static final int unleftarrow = 2130837887;
        public static final int unrightarrow = 2130837888;
    }

    /**
     * mopubview, admobview and amazonview must name views of the matching classes inside the
     * layout given to BannerManager. A view of the wrong type fails the constructor's cast, and a
     * missing one leaves a null field.
     */
    public static final class Id {
        public static final int adWebView = 2131361883;
        public static final int admobview = 2131361793;
        public static final int amazonview = 2131361794;
        public static final int browserBackButton = 2131361900;
        public static final int browserCloseButton = 2131361903;
        public static final int browserForwardButton = 2131361901;
        public static final int browserRefreshButton = 2131361902;
        public static final int linearLayout1 = 2131361899;
        public static final int mainLayout = 2131361882;
        public static final int mopubview = 2131361792;
        public static final int progress_indicator = 2131361927;
        public static final int relativeLayout1 = 2131361898;
        public static final int webView = 2131361904;
    }

    public static final class Layout {
        public static final int banner_ad = 2130903040;
        public static final int leadbolt_app_wall = 2130903050;
        public static final int mraid_browser = 2130903053;
        public static final int video_loading_progress = 2130903062;
    }

    /**
     * AdsManager.initBanner reads mopub_ad_unit and amazon_app_key. The strings behind them are
     * what BannerManager hands to the MoPub and Amazon calls.
     */
    public static final class StringRes {
        public static final int admob_id = 2131034113;
        public static final int admob_intersitial_id = 2131034116;
        public static final int amazon_app_key = 2131034115;
        public static final int app_name = 2131034112;
        public static final int chartboost_app_id = 2131034118;
        public static final int chartboost_app_signature = 2131034119;
        public static final int leadbolt_appwall_url = 2131034120;
        public static final int leadbolt_notification_section_id = 2131034117;
        public static final int mopub_ad_unit = 2131034114;
        public static final int revmob_app_id = 2131034121;
        public static final int startapp_app_id = 2131034122;
        public static final int startapp_dev_id = 2131034123;
    }
}
