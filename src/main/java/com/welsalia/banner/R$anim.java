/*
 * Holds integer identifiers for animation resources, one public static final int per resource
 * name, which callers pass to Android APIs that load an animation by id. The class has no methods
 * and no mutable state. Each value is a compile-time constant, so javac copies the number into
 * every class that reads it, and a changed value here reaches already-compiled callers only after
 * they are rebuilt.
 */
package com.welsalia.banner;

import androidx.annotation.AnimRes;

/**
 * Being final, the class cannot be subclassed, so the set of ids is exactly the fields listed
 * here. Fields are ordered by name, and their values rise in that same order, so sorting by value
 * and sorting by name give the same sequence.
 */
public final class R$anim {

    @AnimRes
    public static final int abc_fade_in = 2130771968;

    @AnimRes
    public static final int abc_fade_out = 2130771969;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    @AnimRes
    public static final int abc_popup_enter = 2130771971;

    @AnimRes
    public static final int abc_popup_exit = 2130771972;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    @AnimRes
    public static final int abc_slide_in_bottom = 2130771974;

    @AnimRes
    public static final int abc_slide_in_top = 2130771975;

    @AnimRes
    public static final int abc_slide_out_bottom = 2130771976;

    @AnimRes
    public static final int abc_slide_out_top = 2130771977;

    @AnimRes
    public static final int abc_tooltip_enter = 2130771978;

    @AnimRes
    public static final int abc_tooltip_exit = 2130771979;

    /**
     * Ids are not contiguous: the previous field holds 2130771979, and 2130771979 + 1 = 2130771980
     * belongs to no field here. An id therefore cannot be reached by adding an offset to a
     * neighbour, and each one must be referenced by its own name.
     */
    @AnimRes
    public static final int bottom_enter = 2130771981;

    @AnimRes
    public static final int bottom_exit = 2130771982;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;

    @AnimRes
    public static final int bullet_bottom_dialog_enter = 2130771995;

    @AnimRes
    public static final int bullet_bottom_dialog_exit = 2130771996;

    /**
     * Entries sharing a name prefix sit together only because of the name ordering, and their
     * numbers run on from the group before with no separate range. Here the previous field ends at
     * 2130771996 and this one takes 2130771997.
     */
    @AnimRes
    public static final int cj_pay_activity_add_in_animation = 2130771997;

    @AnimRes
    public static final int cj_pay_activity_fade_in_animation = 2130771998;

    @AnimRes
    public static final int cj_pay_activity_fade_out_animation = 2130771999;

    @AnimRes
    public static final int cj_pay_activity_remove_out_animation = 2130772000;

    /**
     * An entry named as an interpolator is still only an int id in this class. Whatever kind of
     * resource it resolves to is decided where it is loaded, not by anything declared here.
     */
    @AnimRes
    public static final int cj_pay_expo_easeout_interpolator = 2130772001;

    @AnimRes
    public static final int cj_pay_fragment_down_out_animation = 2130772002;

    @AnimRes
    public static final int cj_pay_fragment_up_in_animation = 2130772003;

    @AnimRes
    public static final int cj_pay_quadratic_easein_interpolator = 2130772004;

    @AnimRes
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772005;

    @AnimRes
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772006;

    @AnimRes
    public static final int cj_pay_slide_right_in = 2130772007;

    @AnimRes
    public static final int decelerate_factor_interpolator = 2130772008;

    @AnimRes
    public static final int decelerate_low_factor_interpolator = 2130772009;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 2130772010;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 2130772011;

    @AnimRes
    public static final int design_snackbar_in = 2130772012;

    @AnimRes
    public static final int design_snackbar_out = 2130772013;

    @AnimRes
    public static final int ec_alpha_in = 2130772014;

    @AnimRes
    public static final int ec_alpha_out = 2130772015;

    @AnimRes
    public static final int ec_base_enter = 2130772016;

    @AnimRes
    public static final int ec_base_exit = 2130772017;

    @AnimRes
    public static final int ec_bottom_in = 2130772018;

    @AnimRes
    public static final int ec_bottom_out = 2130772019;

    @AnimRes
    public static final int ec_commerce_activity_in = 2130772020;

    @AnimRes
    public static final int ec_commerce_activity_out = 2130772021;

    @AnimRes
    public static final int ec_commerce_pre_out = 2130772022;

    @AnimRes
    public static final int ec_pop_bottom_in = 2130772023;

    @AnimRes
    public static final int ec_pop_bottom_out = 2130772024;

    @AnimRes
    public static final int ec_pop_slide_in = 2130772025;

    @AnimRes
    public static final int ec_pop_slide_out = 2130772026;

    @AnimRes
    public static final int ec_slide_in = 2130772027;

    @AnimRes
    public static final int ec_slide_out = 2130772028;

    @AnimRes
    public static final int ec_zoom_in = 2130772029;

    @AnimRes
    public static final int ec_zoom_out = 2130772030;

    /**
     * Another gap: the previous field is 2130772030 and this one is 2130772032, so 2130772031 is
     * unused in this class. Code that loops over a numeric range of ids would hit a value with no
     * field.
     */
    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 2130772032;

    @AnimRes
    public static final int grow_from_bottom = 2130772033;

    @AnimRes
    public static final int grow_from_bottomleft_to_topright = 2130772034;

    @AnimRes
    public static final int grow_from_bottomright_to_topleft = 2130772035;

    @AnimRes
    public static final int grow_from_top = 2130772036;

    @AnimRes
    public static final int grow_from_topleft_to_bottomright = 2130772037;

    @AnimRes
    public static final int grow_from_topright_to_bottomleft = 2130772038;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 2130772039;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 2130772040;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 2130772041;

    /**
     * The widest jump in the class: the previous field holds 2130772041, so the sixteen values
     * 2130772042 through 2130772057 have no field here. The name ordering still holds across the
     * jump.
     */
    @AnimRes
    public static final int scale_in = 2130772058;

    @AnimRes
    public static final int scale_in_center = 2130772059;

    @AnimRes
    public static final int scale_out_center = 2130772060;

    @AnimRes
    public static final int sheet_dialog_in = 2130772061;

    @AnimRes
    public static final int sheet_dialog_out = 2130772062;

    @AnimRes
    public static final int shopping_popup_fade_in = 2130772063;

    @AnimRes
    public static final int shopping_popup_fade_out = 2130772064;

    @AnimRes
    public static final int shrink_from_bottom = 2130772065;

    @AnimRes
    public static final int shrink_from_bottomleft_to_topright = 2130772066;

    @AnimRes
    public static final int shrink_from_bottomright_to_topleft = 2130772067;

    @AnimRes
    public static final int shrink_from_top = 2130772068;

    @AnimRes
    public static final int shrink_from_topleft_to_bottomright = 2130772069;

    @AnimRes
    public static final int shrink_from_topright_to_bottomleft = 2130772070;

    @AnimRes
    public static final int slide_right_in = 2130772071;

    @AnimRes
    public static final int slide_up = 2130772072;

    @AnimRes
    public static final int tt_text_animation_x_in = 2130772073;

    @AnimRes
    public static final int tt_text_animation_y_in = 2130772074;

    /**
     * This is the highest value in the class. Adding a field with a larger number would not keep
     * name order unless its name also sorts after this one.
     */
    @AnimRes
    public static final int tt_text_animation_y_out = 2130772075;
}
