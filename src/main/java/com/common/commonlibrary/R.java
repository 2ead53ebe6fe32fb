package com.common.commonlibrary;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int wheelItemVerticalSpace = 2130969776;
        public static final int wheelMaskLineColor = 2130969777;
        public static final int wheelRotationX = 2130969778;
        public static final int wheelShowCount = 2130969779;
        public static final int wheelTextColor = 2130969780;
        public static final int wheelTextSize = 2130969781;
        public static final int wheelTotalOffsetX = 2130969782;
        public static final int wheelVelocityUnits = 2130969783;

        private attr() {
        }
    }

    public static final class color {
        public static final int Custom_Keyboard_fillcolor = 2131099648;
        public static final int active_tv_color_zhouwu_sanzhe = 2131099676;
        public static final int bg = 2131099692;
        public static final int bg_color = 2131099693;
        public static final int bg_gray = 2131099694;
        public static final int bg_pressed = 2131099695;
        public static final int bg_searcher = 2131099696;
        public static final int black_222222 = 2131099700;
        public static final int black_2c2c2c = 2131099701;
        public static final int black_333333 = 2131099702;
        public static final int black_4c333333 = 2131099703;
        public static final int blue_0082fc = 2131099708;
        public static final int blue_0172ff = 2131099709;
        public static final int blue_10000000 = 2131099710;
        public static final int blue_3A87F8 = 2131099711;
        public static final int blue_60A5F8 = 2131099712;
        public static final int blue_66BEEB = 2131099713;
        public static final int blue_69BFEC = 2131099714;
        public static final int blue_85FFE7 = 2131099715;
        public static final int bottom_lib_dialog_cancel_text_color = 2131099717;
        public static final int bottom_lib_dialog_item_text_color = 2131099718;
        public static final int bottom_lib_dialog_title_text_color = 2131099719;
        public static final int bottom_lib_transport = 2131099720;
        public static final int bri_content_bg = 2131099721;
        public static final int bri_favor_ll_stroke_color = 2131099722;
        public static final int bri_link_top_blue_color = 2131099723;
        public static final int bri_ll_stroke_color = 2131099724;
        public static final int bri_page_bg = 2131099725;
        public static final int bri_profit_head_color = 2131099726;
        public static final int bri_profit_tag_color = 2131099727;
        public static final int bri_splash_oval_bg_color = 2131099728;
        public static final int bri_splash_oval_line_color = 2131099729;
        public static final int bri_splash_tv_color = 2131099730;
        public static final int bri_table_bg = 2131099731;
        public static final int bri_title_2_hint_color = 2131099732;
        public static final int bri_title_hint_color = 2131099733;
        public static final int bri_title_normal_color = 2131099734;
        public static final int cardview_dark_background = 2131099746;
        public static final int cardview_light_background = 2131099747;
        public static final int cardview_shadow_end_color = 2131099748;
        public static final int cardview_shadow_start_color = 2131099749;
        public static final int colorAccent = 2131099753;
        public static final int colorPrimary = 2131099754;
        public static final int colorPrimaryDark = 2131099755;
        public static final int color_25 = 2131099756;
        public static final int color_2B2424 = 2131099757;
        public static final int color_eoeoeo = 2131099782;
        public static final int color_f5f7fa = 2131099783;
        public static final int common_bg = 2131099795;
        public static final int course_menu_tv_color_selected = 2131099800;
        public static final int course_menu_tv_color_selected_new = 2131099801;
        public static final int current_time_bg = 2131099803;
        public static final int current_time_text = 2131099804;
        public static final int date_picker_bg = 2131099824;
        public static final int date_picker_divider = 2131099825;
        public static final int date_picker_text_dark = 2131099826;
        public static final int date_picker_text_light = 2131099827;
        public static final int default_end_color = 2131099830;
        public static final int default_start_color = 2131099831;
        public static final int divider_1 = 2131099875;
        public static final int divider_2 = 2131099876;
        public static final int fiter_menu_tv_color_normal = 2131099891;
        public static final int fiter_menu_tv_color_selected = 2131099892;
        public static final int font_black_0 = 2131099894;
        public static final int font_black_1 = 2131099895;
        public static final int font_black_2 = 2131099896;
        public static final int font_black_3 = 2131099897;
        public static final int font_black_4 = 2131099898;
        public static final int font_black_5 = 2131099899;
        public static final int font_black_6 = 2131099900;
        public static final int gray_666666 = 2131099911;
        public static final int gray_6a7277 = 2131099912;
        public static final int gray_7d8083 = 2131099913;
        public static final int gray_999999 = 2131099914;
        public static final int gray_9da6ac = 2131099915;
        public static final int gray_D0D0D0 = 2131099916;
        public static final int gray_a4a4a4 = 2131099917;
        public static final int gray_cccccc = 2131099918;
        public static final int gray_d0d6d7 = 2131099919;
        public static final int gray_e3e4e9 = 2131099920;
        public static final int gray_ebebeb = 2131099921;
        public static final int gray_efefef = 2131099922;
        public static final int gray_f4f5f7 = 2131099923;
        public static final int gray_f6f6f6 = 2131099924;
        public static final int gray_f8f8f8 = 2131099925;
        public static final int gray_fafafa = 2131099926;
        public static final int green_00beaf = 2131099928;
        public static final int half_transparent = 2131099930;
        public static final int hint_color = 2131099933;
        public static final int lightblue = 2131099945;
        public static final int loading_bg = 2131099964;
        public static final int main_bg = 2131100281;
        public static final int nx_base_green = 2131100453;
        public static final int nx_base_yellow = 2131100454;
        public static final int nx_base_yellow1 = 2131100455;
        public static final int open_door_transparent = 2131100459;
        public static final int orange_F56618 = 2131100461;
        public static final int orange_ee8960 = 2131100462;
        public static final int orange_fea1a1 = 2131100463;
        public static final int pb_blue = 2131100471;
        public static final int pb_red = 2131100472;
        public static final int purple_a09bff = 2131100495;
        public static final int red_D83131 = 2131100513;
        public static final int red_EA3E2F = 2131100514;
        public static final int red_EC4E49 = 2131100515;
        public static final int red_F88124 = 2131100516;
        public static final int red_f15f5f5 = 2131100517;
        public static final int red_ff0037 = 2131100518;
        public static final int red_ff6648 = 2131100519;
        public static final int select_title_text = 2131100539;
        public static final int selected_time_text = 2131100541;
        public static final int sub_menu_item_div_bg = 2131100551;
        public static final int sub_menu_item_group_div_bg = 2131100552;
        public static final int success_color = 2131100553;
        public static final int textColor_9b = 2131100570;
        public static final int text_color_222222 = 2131100571;
        public static final int text_color_666666 = 2131100572;
        public static final int top_bar_bg_color = 2131100589;
        public static final int warning_color = 2131100597;
        public static final int yellow_FEC025 = 2131100604;
        public static final int yellow_FFDF4A = 2131100605;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp0 = 2131165336;
        public static final int dp30 = 2131165564;
        public static final int dp8 = 2131165691;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int shape_border_radius_7 = 2131230962;

        private drawable() {
        }
    }

    public static final class id {
        public static final int imageView = 2131296606;
        public static final int mark_edit = 2131296695;
        public static final int tv_mark_count = 2131297077;
        public static final int wheel_id_picker_container = 2131297118;
        public static final int wheel_id_title_bar_cancel = 2131297119;
        public static final int wheel_id_title_bar_ok = 2131297120;
        public static final int wheel_id_title_bar_title = 2131297121;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_large_image = 2131492945;
        public static final int view_count_edit = 2131493074;
        public static final int wheel_dialog_base = 2131493078;
        public static final int wheel_dialog_title_bar = 2131493079;

        private layout() {
        }
    }

    public static final class string {
        public static final int copy_success = 2131886143;
        public static final int format_mark_count = 2131886160;
        public static final int remark = 2131886315;

        private string() {
        }
    }

    public static final class style {
        public static final int WheelDialog = 2131952322;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] WheelMaskView = {attr.wheelMaskLineColor};
        public static final int WheelMaskView_wheelMaskLineColor = 0;
        public static final int[] WheelView = {attr.wheelItemVerticalSpace, attr.wheelRotationX, attr.wheelShowCount, attr.wheelTextColor, attr.wheelTextSize, attr.wheelTotalOffsetX, attr.wheelVelocityUnits};
        public static final int WheelView_wheelItemVerticalSpace = 0;
        public static final int WheelView_wheelRotationX = 1;
        public static final int WheelView_wheelShowCount = 2;
        public static final int WheelView_wheelTextColor = 3;
        public static final int WheelView_wheelTextSize = 4;
        public static final int WheelView_wheelTotalOffsetX = 5;
        public static final int WheelView_wheelVelocityUnits = 6;

        private styleable() {
        }
    }
}
