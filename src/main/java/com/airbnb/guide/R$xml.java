package com.airbnb.guide;

/** @noinspection ALL*/
public final class R$xml {

    /**
     * Each value is a resource ID laid out as package 0x7f, type 0x14 and entry index, so
     * 0x7f14000d is entry 13. The IDs must match the compiled resource table, so regenerate them
     * rather than edit them.
     */
    public static final int anythink_bk_baidu_file_path = 0x7f140000;

    public static final int anythink_bk_gdt_file_path = 0x7f140001;

    public static final int anythink_bk_mtg_file_path = 0x7f140002;

    public static final int anythink_bk_sigmob_file_path = 0x7f140003;

    public static final int anythink_bk_tt_file_path = 0x7f140004;

    public static final int anythink_file_paths = 0x7f140005;

    public static final int bd_file_paths = 0x7f140006;

    public static final int gdt_file_path = 0x7f140008;

    public static final int ksad_file_paths = 0x7f14000a;

    public static final int ksad_wallpaper = 0x7f14000b;

    public static final int mb_provider_paths = 0x7f14000c;

    public static final int network_security_config = 0x7f14000d;

    public static final int sigmob_provider_paths = 0x7f140010;

    public static final int standalone_badge = 0x7f140011;

    public static final int standalone_badge_gravity_bottom_end = 0x7f140012;

    public static final int standalone_badge_gravity_bottom_start = 0x7f140013;

    public static final int standalone_badge_gravity_top_start = 0x7f140014;

    public static final int standalone_badge_offset = 0x7f140015;
}
