/*
 * Holds int constants that name animation and interpolator resources, so callers can pass a field
 * such as fade_in to resource-loading APIs instead of a raw number. Every field is public static
 * final with a literal initializer, which makes it a compile-time constant that the Java compiler
 * copies into each class that reads it. Changing a value here without recompiling those readers
 * leaves them holding the old number. The class keeps no state and cannot be instantiated.
 */
package com.lorvaria.cleaner.cleanbox;

/**
 * Being final and having only a private constructor, the class works purely as a namespace for the
 * fields below; no code can subclass it or create an instance.
 */
public final class R$anim {
    /**
     * Field names run in alphabetical order and their values rise with them, mostly by one. A few
     * values are skipped, so a neighbour's value plus one does not reliably give the next ID;
     * always refer to the field by name.
     */
    public final static int abc_fade_in = 2130771968;

    public final static int abc_fade_out = 2130771969;

    public final static int abc_grow_fade_in_from_bottom = 2130771970;

    public final static int abc_popup_enter = 2130771971;

    public final static int abc_popup_exit = 2130771972;

    public final static int abc_shrink_fade_out_from_bottom = 2130771973;

    public final static int abc_slide_in_bottom = 2130771974;

    public final static int abc_slide_in_top = 2130771975;

    public final static int abc_slide_out_bottom = 2130771976;

    public final static int abc_slide_out_top = 2130771977;

    public final static int abc_tooltip_enter = 2130771978;

    public final static int abc_tooltip_exit = 2130771979;

    /**
     * This field jumps by two from abc_tooltip_exit's 2130771979 to 2130771981, so no field in
     * this class holds 2130771980.
     */
    public final static int bt_scananimation = 2130771981;

    public final static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;

    public final static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;

    public final static int btn_checkbox_to_checked_icon_null_animation = 2130771984;

    public final static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;

    public final static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;

    public final static int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;

    public final static int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;

    public final static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;

    public final static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;

    public final static int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;

    public final static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;

    public final static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;

    public final static int bullet_bottom_dialog_enter = 2130771994;

    public final static int bullet_bottom_dialog_exit = 2130771995;

    public final static int business_loading_dialog_anim = 2130771996;

    public final static int cj_pay_activity_add_in_animation = 2130771997;

    public final static int cj_pay_activity_fade_in_animation = 2130771998;

    public final static int cj_pay_activity_fade_out_animation = 2130771999;

    public final static int cj_pay_activity_remove_out_animation = 2130772000;

    /**
     * Fields whose names end in interpolator take their numbers from the same sequence as the
     * animation fields around them, so a value's position in this class does not separate the two
     * kinds.
     */
    public final static int cj_pay_expo_easeout_interpolator = 2130772001;

    public final static int cj_pay_fragment_down_out_animation = 2130772002;

    public final static int cj_pay_fragment_up_in_animation = 2130772003;

    public final static int cj_pay_quadratic_easein_interpolator = 2130772004;

    public final static int cj_pay_slide_in_from_bottom_with_bezier = 2130772005;

    public final static int cj_pay_slide_out_to_bottom_with_bezier = 2130772006;

    public final static int cj_pay_slide_right_in = 2130772007;

    public final static int design_bottom_sheet_slide_in = 2130772008;

    public final static int design_bottom_sheet_slide_out = 2130772009;

    public final static int design_snackbar_in = 2130772010;

    public final static int design_snackbar_out = 2130772011;

    public final static int ec_alpha_in = 2130772012;

    public final static int ec_alpha_out = 2130772013;

    public final static int ec_base_enter = 2130772014;

    public final static int ec_base_exit = 2130772015;

    public final static int ec_bottom_in = 2130772016;

    public final static int ec_bottom_out = 2130772017;

    public final static int ec_commerce_activity_in = 2130772018;

    public final static int ec_commerce_activity_out = 2130772019;

    public final static int ec_commerce_pre_out = 2130772020;

    public final static int ec_pop_bottom_in = 2130772021;

    public final static int ec_pop_bottom_out = 2130772022;

    public final static int ec_pop_slide_in = 2130772023;

    public final static int ec_pop_slide_out = 2130772024;

    public final static int ec_slide_in = 2130772025;

    public final static int ec_slide_out = 2130772026;

    public final static int ec_zoom_in = 2130772027;

    public final static int ec_zoom_out = 2130772028;

    /**
     * fade_in (2130772029) and abc_fade_in (2130771968) are separate constants with different
     * values; similar names here never imply a shared ID.
     */
    public final static int fade_in = 2130772029;

    public final static int fade_out = 2130772030;

    public final static int fragment_fast_out_extra_slow_in = 2130772031;

    public final static int item_animation_from_right = 2130772032;

    public final static int item_animation_from_right_new_user = 2130772033;

    /**
     * The sequence jumps by three here, from item_animation_from_right_new_user's 2130772033 to
     * 2130772036, so 2130772034 and 2130772035 belong to no field in this class.
     */
    public final static int layout_animation_slide_right = 2130772036;

    public final static int layout_animation_slide_right_new_user = 2130772037;

    public final static int lockersdk_alpha_in = 2130772038;

    public final static int lockersdk_alpha_out = 2130772039;

    public final static int mtrl_bottom_sheet_slide_in = 2130772040;

    public final static int mtrl_bottom_sheet_slide_out = 2130772041;

    public final static int mtrl_card_lowers_interpolator = 2130772042;

    public final static int pickerview_dialog_scale_in = 2130772043;

    public final static int pickerview_dialog_scale_out = 2130772044;

    public final static int pickerview_slide_in_bottom = 2130772045;

    public final static int pickerview_slide_out_bottom = 2130772046;

    /**
     * The value jumps by two from pickerview_slide_out_bottom's 2130772046, leaving 2130772047
     * unused by any field here.
     */
    public final static int sceneadsdk_ad_bg_anim = 2130772048;

    public final static int sceneadsdk_double_btn_tag_anim = 2130772049;

    public final static int sceneadsdk_fade_out_anim = 2130772050;

    public final static int sceneadsdk_gift_anim_bg = 2130772051;

    public final static int sceneadsdk_gift_anim_big_coin = 2130772052;

    public final static int sceneadsdk_gift_anim_gift = 2130772053;

    public final static int sceneadsdk_gift_anim_left_top_coin = 2130772054;

    public final static int sceneadsdk_gift_anim_right_top_coin = 2130772055;

    public final static int sceneadsdk_loading_dialog_anim = 2130772056;

    public final static int sceneadsdk_toast_anim = 2130772057;

    public final static int shopping_popup_fade_in = 2130772058;

    public final static int shopping_popup_fade_out = 2130772059;

    public final static int sig_dialog_slide_in_bottom = 2130772060;

    public final static int sig_dialog_slide_out_bottom = 2130772061;

    /**
     * slide_right_in (2130772062) differs from cj_pay_slide_right_in (2130772007); code that picks
     * one by name prefix must match the whole name.
     */
    public final static int slide_right_in = 2130772062;

    public final static int slide_up = 2130772063;

    public final static int ttlive_alpha_in = 2130772064;

    public final static int ttlive_alpha_out = 2130772065;

    public final static int ttlive_dialog_popup_enter = 2130772066;

    public final static int ttlive_dialog_popup_exit = 2130772067;

    public final static int ttlive_popup_enter = 2130772068;

    public final static int ttlive_popup_exit = 2130772069;

    /**
     * The plain, fast and normal slide-in-bottom variants each have their own value, 2130772070
     * through 2130772072, so choosing a speed means choosing a different field.
     */
    public final static int ttlive_slide_in_bottom = 2130772070;

    public final static int ttlive_slide_in_bottom_fast = 2130772071;

    public final static int ttlive_slide_in_bottom_normal = 2130772072;

    public final static int ttlive_slide_in_left = 2130772073;

    public final static int ttlive_slide_in_right = 2130772074;

    public final static int ttlive_slide_in_top = 2130772075;

    public final static int ttlive_slide_out_bottom = 2130772076;

    public final static int ttlive_slide_out_bottom_fast = 2130772077;

    public final static int ttlive_slide_out_bottom_normal = 2130772078;

    public final static int ttlive_slide_out_left = 2130772079;

    public final static int ttlive_slide_out_right = 2130772080;

    public final static int ttlive_slide_out_top = 2130772081;

    public final static int zfile_in_bottom = 2130772082;

    /**
     * This is the highest value in the class. The values span 2130771968 to 2130772083, which is
     * 116 numbers; the 112 fields plus the 4 skipped values (one, two and one at the gaps above)
     * account for all of them.
     */
    public final static int zfile_out_bottom = 2130772083;

    /**
     * The constructor is private, so the class cannot be instantiated from outside, and it has no
     * other code. The explicit super() call runs Object's constructor, which Java would also
     * insert on its own.
     */
    private R$anim() {
        super();
    }
}
