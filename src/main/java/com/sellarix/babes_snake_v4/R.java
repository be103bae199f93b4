package com.sellarix.babes_snake_v4;

public final class R {
    public static final class array {
        public static final int nombres=0x7f060000;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010001;
        public static final int isGoneWithoutAd=0x7f010005;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
        public static final int tileSize=0x7f010000;
        public static final int textColor=0x7f010002;
    }
    public static final class drawable {
        public static final int b0=0x7f020000;
        public static final int b1=0x7f020001;
        public static final int b10=0x7f020002;
        public static final int b11=0x7f020003;
        public static final int b12=0x7f020004;
        public static final int b12michi3=0x7f020005;
        public static final int b13=0x7f020006;
        public static final int b14=0x7f020007;
        public static final int b14saki2=0x7f020008;
        public static final int b15=0x7f020009;
        public static final int b16=0x7f02000a;
        public static final int b17=0x7f02000b;
        public static final int b18=0x7f02000c;
        public static final int b18michi4=0x7f02000d;
        public static final int b19=0x7f02000e;
        public static final int b19saki3=0x7f02000f;
        public static final int b2=0x7f020010;
        public static final int b20=0x7f020011;
        public static final int b21=0x7f020012;
        public static final int b21saki4=0x7f020013;
        public static final int b22=0x7f020014;
        public static final int b23=0x7f020015;
        public static final int b24=0x7f020016;
        public static final int b25=0x7f020017;
        public static final int b25michi5=0x7f020018;
        public static final int b26=0x7f020019;
        public static final int b27=0x7f02001a;
        public static final int b28=0x7f02001b;
        public static final int b29=0x7f02001c;
        public static final int b3=0x7f02001d;
        public static final int b30=0x7f02001e;
        public static final int b31=0x7f02001f;
        public static final int b31michi6=0x7f020020;
        public static final int b32=0x7f020021;
        public static final int b33=0x7f020022;
        public static final int b34=0x7f020023;
        public static final int b35=0x7f020024;
        public static final int b35saki5=0x7f020025;
        public static final int b36=0x7f020026;
        public static final int b37=0x7f020027;
        public static final int b38=0x7f020028;
        public static final int b39saki6=0x7f020029;
        public static final int b4=0x7f02002a;
        public static final int b40=0x7f02002b;
        public static final int b41=0x7f02002c;
        public static final int b42=0x7f02002d;
        public static final int b43=0x7f02002e;
        public static final int b44=0x7f02002f;
        public static final int b45=0x7f020030;
        public static final int b46=0x7f020031;
        public static final int b47=0x7f020032;
        public static final int b48=0x7f020033;
        public static final int b49=0x7f020034;
        public static final int b5=0x7f020035;
        public static final int b50=0x7f020036;
        public static final int b51=0x7f020037;
        public static final int b52=0x7f020038;
        public static final int b53=0x7f020039;
        public static final int b54=0x7f02003a;
        public static final int b55=0x7f02003b;
        public static final int b56=0x7f02003c;
        public static final int b57=0x7f02003d;
        public static final int b5michi1=0x7f02003e;
        public static final int b6=0x7f02003f;
        public static final int b7=0x7f020040;
        public static final int b7saki1=0x7f020041;
        public static final int b8=0x7f020042;
        public static final int b9=0x7f020043;
        public static final int b9michi2=0x7f020044;
        public static final int bg=0x7f020045;
        public static final int e1=0x7f020046;
        public static final int e10=0x7f020047;
        public static final int e11=0x7f020048;
        public static final int e12=0x7f020049;
        public static final int e13=0x7f02004a;
        public static final int e2=0x7f02004b;
        public static final int e3=0x7f02004c;
        public static final int e4=0x7f02004d;
        public static final int e5=0x7f02004e;
        public static final int e6=0x7f02004f;
        public static final int e7=0x7f020050;
        public static final int e8=0x7f020051;
        public static final int e9=0x7f020052;
        public static final int facebook=0x7f020053;
        public static final int greenstar=0x7f020054;
        public static final int greenstar_r=0x7f020055;
        public static final int redstar=0x7f020056;
        public static final int roto2_ico4=0x7f020057;
        public static final int snake1=0x7f020058;
        public static final int twitter=0x7f020059;
        public static final int yellowstar=0x7f02005a;
    }
    public static final class id {
        public static final int ButtonGo=0x7f070008;
        public static final int TableLayout01=0x7f070000;
        public static final int TableRow01=0x7f070001;
        public static final int TableRow02=0x7f070003;
        public static final int TableRow04=0x7f070005;
        public static final int TableRow06=0x7f070007;
        public static final int TableRow07=0x7f070009;
        public static final int TableRow08=0x7f07000a;
        public static final int TextView021=0x7f070002;
        public static final int TextView023=0x7f070004;
        public static final int ad=0x7f07000b;
        public static final int ad2=0x7f070012;
        public static final int btRequest=0x7f07000e;
        public static final int btShare=0x7f07000f;
        public static final int help_content2=0x7f07000d;
        public static final int help_content3=0x7f07000c;
        public static final int snake=0x7f070010;
        public static final int spinner1=0x7f070006;
        public static final int spinner2=0x7f070013;
        public static final int spinner3=0x7f070014;
        public static final int text=0x7f070011;
    }
    public static final class layout {
        public static final int babes_snake=0x7f030000;
        public static final int help=0x7f030001;
        public static final int snake_layout=0x7f030002;
        public static final int tmp=0x7f030003;
    }
    public static final class raw {
        public static final int levelup=0x7f040000;
    }
    public static final class string {
        public static final int SelectText=0x7f05000a;
        public static final int app_name=0x7f050006;
        public static final int help=0x7f050007;
        public static final int mode_lose_prefix=0x7f050002;
        public static final int mode_lose_suffix=0x7f050003;
        public static final int mode_pause=0x7f050001;
        public static final int mode_ready=0x7f050000;
        public static final int more=0x7f050009;
        public static final int play=0x7f050008;
        public static final int snake_layout_text_text=0x7f050005;
        public static final int unlock=0x7f050004;
    }
    public static final class styleable {
        public static final int[] TileView=
        {
            0x7f010000, 
        };
        public static final int TileView_tileSize=0;

        public static final int[] com_admob_android_ads_AdView={
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 
            0x7f010005
        };
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd=4;
        public static final int com_admob_android_ads_AdView_keywords=2;
        public static final int com_admob_android_ads_AdView_refreshInterval=3;
        public static final int com_admob_android_ads_AdView_textColor=1;
    }
}
