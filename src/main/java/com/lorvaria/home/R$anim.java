/*
 * Holds the integer IDs of animation resources, one public static final int per resource name, for
 * Android APIs that load an animation by ID. Each value follows the Android resource ID layout
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x01 shared by every constant here, and a 16-bit entry
 * index. The class has no state or behaviour beyond these constants and cannot be instantiated, so
 * callers only read fields through the class name.
 */
package com.lorvaria.home;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * a changed value takes effect only in callers that are recompiled.
 */
public final class R$anim {
    /**
     * Entry index 0x0000 is the first in the type; for example abc_fade_out below is 0x7f010001,
     * which splits into package 0x7f, type 0x01, entry 1.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Entry indices skip 0x000c between abc_tooltip_exit (0x0b) and bt_scananimation (0x0d), so an
     * ID cannot be found by adding to a neighbour's value; always use the named constant.
     */
    public static final int bt_scananimation = 0x7f01000d;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010010;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;
    /**
     * Names run in alphabetical order and their entry indices rise in the same order, so a name's
     * place in this list matches its entry order, apart from skipped indices.
     */
    public static final int bullet_bottom_dialog_enter = 0x7f01001a;
    public static final int bullet_bottom_dialog_exit = 0x7f01001b;
    public static final int business_loading_dialog_anim = 0x7f01001c;
    public static final int cj_pay_activity_add_in_animation = 0x7f01001d;
    public static final int cj_pay_activity_fade_in_animation = 0x7f01001e;
    public static final int cj_pay_activity_fade_out_animation = 0x7f01001f;
    public static final int cj_pay_activity_remove_out_animation = 0x7f010020;
    /**
     * Constants whose names end in interpolator carry the same 0x01 type byte as the rest, so the
     * ID alone does not tell them apart from the others; only the name does.
     */
    public static final int cj_pay_expo_easeout_interpolator = 0x7f010021;
    public static final int cj_pay_fragment_down_out_animation = 0x7f010022;
    public static final int cj_pay_fragment_up_in_animation = 0x7f010023;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7f010024;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010025;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010026;
    public static final int cj_pay_slide_right_in = 0x7f010027;
    public static final int design_bottom_sheet_slide_in = 0x7f010028;
    public static final int design_bottom_sheet_slide_out = 0x7f010029;
    public static final int design_snackbar_in = 0x7f01002a;
    public static final int design_snackbar_out = 0x7f01002b;
    public static final int ec_alpha_in = 0x7f01002c;
    public static final int ec_alpha_out = 0x7f01002d;
    public static final int ec_base_enter = 0x7f01002e;
    public static final int ec_base_exit = 0x7f01002f;
    public static final int ec_bottom_in = 0x7f010030;
    public static final int ec_bottom_out = 0x7f010031;
    public static final int ec_commerce_activity_in = 0x7f010032;
    public static final int ec_commerce_activity_out = 0x7f010033;
    public static final int ec_commerce_pre_out = 0x7f010034;
    public static final int ec_pop_bottom_in = 0x7f010035;
    public static final int ec_pop_bottom_out = 0x7f010036;
    public static final int ec_pop_slide_in = 0x7f010037;
    public static final int ec_pop_slide_out = 0x7f010038;
    public static final int ec_slide_in = 0x7f010039;
    public static final int ec_slide_out = 0x7f01003a;
    public static final int ec_zoom_in = 0x7f01003b;
    public static final int ec_zoom_out = 0x7f01003c;
    /**
     * Unprefixed fade_in and abc_fade_in have distinct IDs (0x7f01003d and 0x7f010000), so they
     * are separate resources and one cannot stand in for the other.
     */
    public static final int fade_in = 0x7f01003d;
    public static final int fade_out = 0x7f01003e;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01003f;
    public static final int item_animation_from_right = 0x7f010040;
    public static final int item_animation_from_right_new_user = 0x7f010041;
    /**
     * The entry jumps from 0x41 to 0x44 here, skipping 0x42 and 0x43, another point where
     * neighbouring constants are not one apart.
     */
    public static final int layout_animation_slide_right = 0x7f010044;
    public static final int layout_animation_slide_right_new_user = 0x7f010045;
    public static final int lockersdk_alpha_in = 0x7f010046;
    public static final int lockersdk_alpha_out = 0x7f010047;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010048;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010049;
    public static final int mtrl_card_lowers_interpolator = 0x7f01004a;
    public static final int pickerview_dialog_scale_in = 0x7f01004b;
    public static final int pickerview_dialog_scale_out = 0x7f01004c;
    public static final int pickerview_slide_in_bottom = 0x7f01004d;
    public static final int pickerview_slide_out_bottom = 0x7f01004e;
    public static final int pulse = 0x7f01004f;
    public static final int sceneadsdk_ad_bg_anim = 0x7f010050;
    public static final int sceneadsdk_double_btn_tag_anim = 0x7f010051;
    public static final int sceneadsdk_fade_out_anim = 0x7f010052;
    public static final int sceneadsdk_gift_anim_bg = 0x7f010053;
    public static final int sceneadsdk_gift_anim_big_coin = 0x7f010054;
    public static final int sceneadsdk_gift_anim_gift = 0x7f010055;
    public static final int sceneadsdk_gift_anim_left_top_coin = 0x7f010056;
    public static final int sceneadsdk_gift_anim_right_top_coin = 0x7f010057;
    public static final int sceneadsdk_loading_dialog_anim = 0x7f010058;
    public static final int sceneadsdk_toast_anim = 0x7f010059;
    public static final int shopping_popup_fade_in = 0x7f01005a;
    public static final int shopping_popup_fade_out = 0x7f01005b;
    public static final int sig_dialog_slide_in_bottom = 0x7f01005c;
    public static final int sig_dialog_slide_out_bottom = 0x7f01005d;
    public static final int slide_right_in = 0x7f01005e;
    public static final int slide_up = 0x7f01005f;
    public static final int ttlive_alpha_in = 0x7f010060;
    public static final int ttlive_alpha_out = 0x7f010061;
    public static final int ttlive_dialog_popup_enter = 0x7f010062;
    public static final int ttlive_dialog_popup_exit = 0x7f010063;
    public static final int ttlive_popup_enter = 0x7f010064;
    public static final int ttlive_popup_exit = 0x7f010065;
    public static final int ttlive_slide_in_bottom = 0x7f010066;
    public static final int ttlive_slide_in_bottom_fast = 0x7f010067;
    public static final int ttlive_slide_in_bottom_normal = 0x7f010068;
    public static final int ttlive_slide_in_left = 0x7f010069;
    public static final int ttlive_slide_in_right = 0x7f01006a;
    public static final int ttlive_slide_in_top = 0x7f01006b;
    public static final int ttlive_slide_out_bottom = 0x7f01006c;
    public static final int ttlive_slide_out_bottom_fast = 0x7f01006d;
    public static final int ttlive_slide_out_bottom_normal = 0x7f01006e;
    public static final int ttlive_slide_out_left = 0x7f01006f;
    public static final int ttlive_slide_out_right = 0x7f010070;
    public static final int ttlive_slide_out_top = 0x7f010071;
    public static final int zfile_in_bottom = 0x7f010072;
    /**
     * This is the highest entry here, 0x0073 or 115, well inside the 16-bit entry field, which
     * allows up to 0xffff.
     */
    public static final int zfile_out_bottom = 0x7f010073;

    /**
     * A private constructor blocks creating instances, since the class exists only to hold its
     * constants.
     */
    private R$anim() {
    }
}
