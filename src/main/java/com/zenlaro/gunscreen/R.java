package com.zenlaro.gunscreen;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int bg_topbar=0x7f020000;
        public static final int gun1=0x7f020001;
        public static final int gun11=0x7f020002;
        public static final int gun22=0x7f020003;
        public static final int gun_bt1=0x7f020004;
        public static final int gun_bt2=0x7f020005;
        public static final int gun_bt3=0x7f020006;
        public static final int gun_bt4=0x7f020007;
        public static final int gun_bt5=0x7f020008;
        public static final int gun_bt6=0x7f020009;
        public static final int gun_btn1=0x7f02000a;
        public static final int gun_btn1_p=0x7f02000b;
        public static final int gun_btn2=0x7f02000c;
        public static final int gun_btn2_p=0x7f02000d;
        public static final int gun_btn3=0x7f02000e;
        public static final int gun_btn3_p=0x7f02000f;
        public static final int gun_btn4=0x7f020010;
        public static final int gun_btn4_p=0x7f020011;
        public static final int gun_btn5=0x7f020012;
        public static final int gun_btn5_p=0x7f020013;
        public static final int gun_btn6=0x7f020014;
        public static final int gun_btn6_p=0x7f020015;
        public static final int gun_pc1=0x7f020016;
        public static final int gun_pc2=0x7f020017;
        public static final int gun_pc3=0x7f020018;
        public static final int gun_pc4=0x7f020019;
        public static final int gun_pc5=0x7f02001a;
        public static final int gun_pc6=0x7f02001b;
        public static final int gunaa=0x7f02001c;
        public static final int gunbb=0x7f02001d;
        public static final int icon=0x7f02001e;
        public static final int newgun=0x7f02001f;
        public static final int pj_main2_bg=0x7f020020;
        public static final int welcome_bg=0x7f020021;
    }
    public static final class id {
        public static final int ad=0x7f090009;
        public static final int bNew=0x7f090001;
        public static final int bPersonal=0x7f090002;
        public static final int btn1=0x7f090003;
        public static final int btn2=0x7f090004;
        public static final int btn3=0x7f090005;
        public static final int btn4=0x7f090006;
        public static final int btn5=0x7f090007;
        public static final int button1=0x7f090008;
        public static final int img1=0x7f09000a;
        public static final int menu_settings=0x7f09000b;
        public static final int topBar=0x7f090000;


    }
    public static final class layout {
        public static final int arsenal=0x7f030000;
        public static final int gun_arsenal=0x7f030001;
        public static final int gun_broken=0x7f030002;


    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class raw {
        public static final int gun_m1=0x7f040000;
        public static final int gun_m2=0x7f040001;
        public static final int gun_m3=0x7f040002;
        public static final int gun_m4=0x7f040003;
        public static final int gun_m5=0x7f040004;
        public static final int gun_m6=0x7f040005;
        public static final int gun_scream1=0x7f040006;
        public static final int gun_scream2=0x7f040007;
        public static final int gun_scream3=0x7f040008;
        public static final int gun_scream4=0x7f040009;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int gun_choices1=0x7f060002;
        public static final int gun_choices2=0x7f060003;
        public static final int gun_choices3=0x7f060004;
        public static final int gun_cancel=0x7f060005;
        public static final int gun_more=0x7f060001;
        public static final int gun_ok=0x7f060006;
        public static final int gun_setup=0x7f060008;
        public static final int gun_strat=0x7f060007;
        public static final int gun_help=0x7f060009;
        public static final int gun_help_txt=0x7f06000a;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
