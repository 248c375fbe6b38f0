package com.sellalia.longweibo;

public final class R {
    public static final class attr {
        public static final int gif=0x7f010000;
        public static final int paused=0x7f010001;
        public static final int gifViewStyle=0x7f010002;
    }
    public static final class color {
        public static final int light_white=0x7f050000;
        public static final int light_red=0x7f050001;
        public static final int light_back=0x7f050002;
        public static final int less_white=0x7f050003;
        public static final int grey=0x7f050004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int back_btn_normal=0x7f020000;
        public static final int back_btn_pressed=0x7f020001;
        public static final int back_btn_selector=0x7f020002;
        public static final int btn_color_selector=0x7f020003;
        public static final int checkmark=0x7f020004;
        public static final int edittext_bg_selector=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int list_item_tv_selector=0x7f020007;
        public static final int login_btn_normal=0x7f020008;
        public static final int login_btn_pressed=0x7f020009;
        public static final int login_btn_selector=0x7f02000a;
        public static final int logo=0x7f02000b;
        public static final int sellalia=0x7f02000c;
        public static final int save=0x7f02000d;
        public static final int setting_group_bg=0x7f02000e;
        public static final int text_input_bg=0x7f02000f;
        public static final int title_bg=0x7f020010;
        public static final int title_edit_bg_normal=0x7f020011;
        public static final int title_edit_bg_pressed=0x7f020012;
        public static final int weibo_bg=0x7f020013;
        public static final int weibo_bg_1500=0x7f020014;
        public static final int weibo_bg_2000=0x7f020015;
        public static final int weibo_bg_2500=0x7f020016;
        public static final int weibo_bg_3000=0x7f020017;
        public static final int weibo_bg_5000=0x7f020018;
        public static final int white=0x7f020019;
        public static final int btn_light_white=0x7f02001a;
        public static final int btn_light_red=0x7f02001b;
        public static final int btn_transparent_light_red=0x7f02001c;
        public static final int gray=0x7f02001d;
        public static final int btn_white=0x7f02001e;
        public static final int tv_light_blcak=0x7f02001f;
        public static final int light_blue=0x7f020020;
    }
    public static final class id {
        public static final int about_back_ib=0x7f0a0000;
        public static final int versionname=0x7f0a0001;
        public static final int logoLayout=0x7f0a0002;
        public static final int logo_center_line=0x7f0a0003;
        public static final int title=0x7f0a0004;
        public static final int setting_btn=0x7f0a0005;
        public static final int make_btn=0x7f0a0006;
        public static final int title_name=0x7f0a0007;
        public static final int weibo_title_et=0x7f0a0008;
        public static final int contentLayout=0x7f0a0009;
        public static final int weibo_content_et=0x7f0a000a;
        public static final int adsMogoView=0x7f0a000b;
        public static final int recommendLayout=0x7f0a000c;
        public static final int recommend_back_btn=0x7f0a000d;
        public static final int setting_back_ib=0x7f0a000e;
        public static final int aboutLayout=0x7f0a000f;
        public static final int top=0x7f0a0010;
        public static final int share_back_ib=0x7f0a0011;
        public static final int share_title_name=0x7f0a0012;
        public static final int share_content=0x7f0a0013;
        public static final int share_iv=0x7f0a0014;
        public static final int shareto=0x7f0a0015;
        public static final int image=0x7f0a0016;
        public static final int menu_settings=0x7f0a0017;
        public static final int action_settings=0x7f0a0018;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_base=0x7f030001;
        public static final int activity_logo=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_recommend=0x7f030004;
        public static final int activity_setting=0x7f030005;
        public static final int weibo_share=0x7f030006;
    }
    public static final class menu {
        public static final int activity_about=0x7f090000;
        public static final int activity_logo=0x7f090001;
        public static final int activity_main=0x7f090002;
        public static final int activity_recommend=0x7f090003;
        public static final int activity_setting=0x7f090004;
        public static final int base=0x7f090005;
    }
    public static final class raw {
        public static final int beep=0x7f040000;
        public static final int panda=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int menu_settings=0x7f070002;
        public static final int make_long_weibo=0x7f070003;
        public static final int setting=0x7f070004;
        public static final int recommend=0x7f070005;
        public static final int title_activity_setting=0x7f070006;
        public static final int title_activity_about=0x7f070007;
        public static final int title_name=0x7f070008;
        public static final int content=0x7f070009;
        public static final int about=0x7f07000a;
        public static final int reserved=0x7f07000b;
        public static final int title_activity_recommend=0x7f07000c;
        public static final int title_activity_logo=0x7f07000d;
        public static final int weibosdk_demo_is_support_sdk=0x7f07000e;
        public static final int weibosdk_demo_register_app_to_weibo=0x7f07000f;
        public static final int weibosdk_demo_share_to_weibo=0x7f070010;
        public static final int weibosdk_demo_register_app_to_weibo_hint=0x7f070011;
        public static final int weibosdk_demo_obtain_client_abstract_info_hint=0x7f070012;
        public static final int weibosdk_demo_is_installed_weibo=0x7f070013;
        public static final int weibosdk_demo_support_api_level=0x7f070014;
        public static final int weibosdk_demo_support_api_level_hint=0x7f070015;
        public static final int weibosdk_demo_not_support_api_hint=0x7f070016;
        public static final int weibosdk_demo_has_installed_weibo=0x7f070017;
        public static final int weibosdk_demo_has_not_installed_weibo=0x7f070018;
        public static final int weibosdk_demo_cancel_download_weibo=0x7f070019;
        public static final int weibosdk_demo_toast_register_app_to_weibo=0x7f07001a;
        public static final int weibosdk_demo_toast_share_success=0x7f07001b;
        public static final int weibosdk_demo_toast_share_failed=0x7f07001c;
        public static final int weibosdk_demo_toast_share_canceled=0x7f07001d;
        public static final int weibosdk_demo_toast_share_response_args_success=0x7f07001e;
        public static final int weibosdk_demo_toast_share_response_args_failed=0x7f07001f;
        public static final int title_activity_base=0x7f070020;
        public static final int action_settings=0x7f070021;
        public static final int channel_name=0x7f070022;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int Widget_GifView=0x7f080001;
        public static final int AppTheme=0x7f080002;
    }
    public static final class styleable {
        public static final int[] CustomTheme={ 0x7f010002 };
        public static final int CustomTheme_gifViewStyle=0;
        public static final int[] GifView={ 0x7f010000, 0x7f010001 };
        public static final int GifView_gif=0;
        public static final int GifView_paused=1;
    }
}
