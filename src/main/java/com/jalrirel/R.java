package com.jalrirel;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int gxl_radius = 2130771979;
    }

    public static final class color {
        private color() {
        }

        public static final int gxl_dialog_line = 2130837510;
        public static final int gxl_font_black = 2130837511;
        public static final int gxl_font_black_2 = 2130837512;
        public static final int gxl_font_blues = 2130837513;
        public static final int gxl_font_gray = 2130837514;
        public static final int gxl_font_red = 2130837515;
        public static final int gxl_font_text_1 = 2130837516;
        public static final int gxl_font_white = 2130837517;
        public static final int gxl_green_light = 2130837518;
        public static final int gxl_other = 2130837519;
        public static final int gxl_transparent = 2130837520;
        public static final int gxl_transparent_background = 2130837521;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int gxl_float_icon_size = 2130903049;
        public static final int gxl_float_tip_size = 2130903050;
        public static final int gxl_forget_text_margin_top = 2130903051;
        public static final int gxl_input_height = 2130903052;
        public static final int gxl_input_icon = 2130903053;
        public static final int gxl_input_icon_margin_right = 2130903054;
        public static final int gxl_login_height = 2130903055;
        public static final int gxl_login_height_2 = 2130903056;
        public static final int gxl_login_icon_height = 2130903057;
        public static final int gxl_login_icon_width = 2130903058;
        public static final int gxl_login_radius = 2130903059;
        public static final int gxl_login_submit_margin_top = 2130903060;
        public static final int gxl_login_switch_height = 2130903061;
        public static final int gxl_login_switch_width = 2130903062;
        public static final int gxl_login_top_height_2 = 2130903063;
        public static final int gxl_login_width = 2130903064;
        public static final int gxl_notice_radius = 2130903065;
        public static final int gxl_pay_height = 2130903066;
        public static final int gxl_pay_width = 2130903067;
        public static final int gxl_webview_radius = 2130903068;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int gxl_account_1 = 2130968576;
        public static final int gxl_agree = 2130968577;
        public static final int gxl_agree_on_1 = 2130968578;
        public static final int gxl_agreeradio_green = 2130968579;
        public static final int gxl_autologinb = 2130968580;
        public static final int gxl_blues_btn_style = 2130968581;
        public static final int gxl_blues_codebtn_style_new = 2130968582;
        public static final int gxl_blues_codebtn_style_new1 = 2130968583;
        public static final int gxl_cancel = 2130968584;
        public static final int gxl_close8 = 2130968585;
        public static final int gxl_code_1 = 2130968586;
        public static final int gxl_cut_btn_1 = 2130968587;
        public static final int gxl_dialog = 2130968588;
        public static final int gxl_dialog_ios_bg = 2130968589;
        public static final int gxl_eye_close_1 = 2130968590;
        public static final int gxl_eye_open_1 = 2130968591;
        public static final int gxl_float = 2130968592;
        public static final int gxl_float_1 = 2130968593;
        public static final int gxl_float_bg = 2130968594;
        public static final int gxl_float_gift = 2130968595;
        public static final int gxl_float_on_1 = 2130968596;
        public static final int gxl_float_service = 2130968597;
        public static final int gxl_float_user = 2130968598;
        public static final int gxl_green_btn_style_new1 = 2130968599;
        public static final int gxl_input_bg = 2130968600;
        public static final int gxl_interval = 2130968601;
        public static final int gxl_loading_1 = 2130968602;
        public static final int gxl_login_bg_2 = 2130968603;
        public static final int gxl_login_bg_2_1 = 2130968604;
        public static final int gxl_loginb = 2130968605;
        public static final int gxl_message_tip = 2130968606;
        public static final int gxl_password_1 = 2130968607;
        public static final int gxl_phone_1 = 2130968608;
        public static final int gxl_pwd = 2130968609;
        public static final int gxl_urpulldown_1 = 2130968610;
        public static final int gxl_urpullup_1 = 2130968611;
        public static final int gxl_white_bg_buttom_more_count = 2130968612;
    }

    public static final class id {
        private id() {
        }

        public static final int TextView = 2131034112;
        public static final int account_tip = 2131034146;
        public static final int agclose = 2131034152;
        public static final int agclose1 = 2131034153;
        public static final int btbacklogin = 2131034161;
        public static final int btgetgame = 2131034162;
        public static final int btsubmit = 2131034163;
        public static final int colse = 2131034165;
        public static final int confirm = 2131034166;
        public static final int content = 2131034167;
        public static final int content_view = 2131034168;
        public static final int dialog_cancel = 2131034170;
        public static final int dialog_exit = 2131034171;
        public static final int edit_code = 2131034172;
        public static final int edit_iphone = 2131034173;
        public static final int edit_pwa = 2131034174;
        public static final int edit_pwd = 2131034175;
        public static final int edit_user = 2131034176;
        public static final int edit_usera = 2131034177;
        public static final int eye = 2131034178;
        public static final int float_view = 2131034179;
        public static final int float_view_icon_imageView = 2131034180;
        public static final int gif = 2131034182;
        public static final int gift_tip = 2131034183;
        public static final int ibcancel = 2131034184;
        public static final int ibcode = 2131034185;
        public static final int ibpulldown = 2131034186;
        public static final int icon_tip = 2131034189;
        public static final int iphoe_bg = 2131034191;
        public static final int iphoneback = 2131034192;
        public static final int iphonebtlg = 2131034193;
        public static final int iv_cancel = 2131034195;
        public static final int ivback = 2131034196;
        public static final int ivclose = 2131034197;
        public static final int ivdirect = 2131034198;
        public static final int ivregister = 2131034199;
        public static final int ivvisitor = 2131034200;
        public static final int linear = 2131034203;
        public static final int ll_menu = 2131034204;
        public static final int mobilebt = 2131034205;
        public static final int poplist = 2131034210;
        public static final int pwdtv = 2131034211;
        public static final int pwr = 2131034212;
        public static final int remembpwcb = 2131034213;
        public static final int tv_account = 2131034228;
        public static final int tv_gift = 2131034229;
        public static final int tv_gift_line = 2131034230;
        public static final int tv_kefu = 2131034231;
        public static final int tv_kefu_line = 2131034232;
        public static final int tvforgot = 2131034233;
        public static final int tvmobile = 2131034234;
        public static final int tvmsg = 2131034235;
        public static final int tvurl = 2131034236;
        public static final int tvuser = 2131034237;
        public static final int tvusername = 2131034238;
        public static final int tvyhurl = 2131034239;
        public static final int userlgbt = 2131034241;
        public static final int userloginbt = 2131034242;
        public static final int usertv = 2131034243;
        public static final int webview = 2131034244;
    }

    public static final class layout {
        private layout() {
        }

        public static final int gxl_autologin_1 = 2131165187;
        public static final int gxl_community = 2131165188;
        public static final int gxl_dialog_ios = 2131165189;
        public static final int gxl_exitdialog_1 = 2131165190;
        public static final int gxl_float_view = 2131165191;
        public static final int gxl_itemcountlist = 2131165192;
        public static final int gxl_login_main_1 = 2131165193;
        public static final int gxl_loginbase = 2131165194;
        public static final int gxl_notice = 2131165195;
        public static final int gxl_popwindow = 2131165196;
        public static final int gxl_setpwd_1 = 2131165197;
        public static final int gxl_setuser_1 = 2131165198;
        public static final int gxl_toast = 2131165199;
        public static final int gxl_useragrement_1 = 2131165200;
        public static final int gxl_userinfo = 2131165201;
        public static final int gxl_userinfo_red = 2131165202;
        public static final int gxl_userinfo_red_p = 2131165203;
        public static final int gxl_userlogin_1 = 2131165204;
        public static final int gxl_userp = 2131165205;
        public static final int gxl_userregister_1 = 2131165206;
    }

    public static final class string {
        private string() {
        }

        public static final int gxl_auto_bt_msg = 2131296273;
        public static final int gxl_auto_text_msg = 2131296274;
        public static final int gxl_auto_text_tip = 2131296275;
        public static final int gxl_confirm = 2131296276;
        public static final int gxl_contact_kefu = 2131296277;
        public static final int gxl_dialog_title = 2131296278;
        public static final int gxl_exit_no = 2131296279;
        public static final int gxl_exit_title = 2131296280;
        public static final int gxl_exit_yes = 2131296281;
        public static final int gxl_float_gift = 2131296282;
        public static final int gxl_float_kefu_msg = 2131296283;
        public static final int gxl_float_user_msg = 2131296284;
        public static final int gxl_function_not_open = 2131296285;
        public static final int gxl_http_rror_msg = 2131296286;
        public static final int gxl_login_msg = 2131296287;
        public static final int gxl_login_tip = 2131296288;
        public static final int gxl_loginip_msg = 2131296289;
        public static final int gxl_loginip_no = 2131296290;
        public static final int gxl_loginus_msg = 2131296291;
        public static final int gxl_moblie_bt_code = 2131296292;
        public static final int gxl_moblie_bt_login = 2131296293;
        public static final int gxl_moblie_bt_login_2 = 2131296294;
        public static final int gxl_moblie_edit_code_hint = 2131296295;
        public static final int gxl_moblie_edit_hint = 2131296296;
        public static final int gxl_moblie_text_visitor = 2131296297;
        public static final int gxl_no_install_wechat = 2131296298;
        public static final int gxl_no_install_zfb = 2131296299;
        public static final int gxl_permission_tip_init = 2131296300;
        public static final int gxl_setpwd_text_title = 2131296301;
        public static final int gxl_setuser_bt_msg = 2131296302;
        public static final int gxl_setuser_text_tip = 2131296303;
        public static final int gxl_setuser_text_title = 2131296304;
        public static final int gxl_snapshot_save = 2131296305;
        public static final int gxl_toast_welcome_msg = 2131296306;
        public static final int gxl_user_bt_login = 2131296307;
        public static final int gxl_user_edit_hint = 2131296308;
        public static final int gxl_user_edit_pwdhint = 2131296309;
        public static final int gxl_user_edit_tip = 2131296310;
        public static final int gxl_user_forgot_msg = 2131296311;
        public static final int gxl_user_hintcode_msg = 2131296312;
        public static final int gxl_user_hintpwd_msg = 2131296313;
        public static final int gxl_user_hintuser_msg = 2131296314;
        public static final int gxl_user_read_xiyi = 2131296315;
        public static final int gxl_user_text_deal = 2131296316;
        public static final int gxl_user_text_msg = 2131296317;
        public static final int gxl_user_text_my = 2131296318;
        public static final int gxl_user_text_pwd = 2131296319;
        public static final int gxl_user_text_register = 2131296320;
        public static final int gxl_user_text_yisi = 2131296321;
        public static final int gxl_username_text_register = 2131296322;
    }

    public static final class style {
        private style() {
        }

        public static final int gxl_MyDialog = 2131361802;
        public static final int gxl_Transparent = 2131361803;
        public static final int gxl_popwindow_anim_style = 2131361804;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CornerCompatView = new int[]{2130771979};
        public static final int CornerCompatView_gxl_radius = 0;
    }
}
