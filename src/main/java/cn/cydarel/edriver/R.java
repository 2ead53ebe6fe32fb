package cn.cydarel.edriver;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_fade_in=0x7f01000c;

    public static final int anim_fade_out=0x7f01000d;

    public static final int anim_push_bottom_in=0x7f01000e;

    public static final int anim_push_bottom_out=0x7f01000f;

    private anim() {}
  }

  public static final class array {
    public static final int cat_custom_progress_colors=0x7f030000;

    private array() {}
  }

  public static final class color {
    public static final int black=0x7f060032;

    public static final int black40=0x7f060033;

    public static final int colorAccent=0x7f060069;

    public static final int colorPrimary=0x7f06006a;

    public static final int colorPrimaryDark=0x7f06006b;

    public static final int color_666666=0x7f060070;

    public static final int color_7E1212=0x7f060071;

    public static final int color_87919C=0x7f060072;

    public static final int color_888888=0x7f060073;

    public static final int color_B6B6B6=0x7f060074;

    public static final int color_BCBCBC=0x7f060075;

    public static final int color_CFCFCF=0x7f060076;

    public static final int color_D0D0D0=0x7f060077;

    public static final int color_D7D7D7=0x7f060078;

    public static final int color_E9E9EB=0x7f060079;

    public static final int color_ED1B2F=0x7f06007a;

    public static final int color_FAFAFA=0x7f06007b;

    public static final int color_FF0002=0x7f06007c;

    public static final int color_FFF4E4=0x7f06007e;

    public static final int color_agreement=0x7f06007f;

    public static final int color_bank_balance=0x7f060080;

    public static final int color_base_text=0x7f060081;

    public static final int color_base_text_40=0x7f060082;

    public static final int color_black_40=0x7f060083;

    public static final int color_cancel_normal=0x7f060084;

    public static final int color_cancel_normal_40=0x7f060085;

    public static final int color_ffe7c2=0x7f060088;

    public static final int color_find_psw_agree=0x7f060089;

    public static final int color_home_tab_normal=0x7f06008a;

    public static final int color_home_tab_select=0x7f06008b;

    public static final int color_login_hint_phone=0x7f06008c;

    public static final int color_main=0x7f06008d;

    public static final int color_main_40=0x7f06008e;

    public static final int color_popup_cancel_normal=0x7f06008f;

    public static final int color_popup_tip=0x7f060090;

    public static final int color_tab_driver=0x7f060091;

    public static final int color_white=0x7f060092;

    public static final int contents_text=0x7f060094;

    public static final int encode_view=0x7f0600ee;

    public static final int evaluate_F8F8F8=0x7f0600f1;

    public static final int forty_percent_transparent=0x7f060100;

    public static final int home_background=0x7f06011e;

    public static final int possible_result_points=0x7f060341;

    public static final int purple_200=0x7f06034c;

    public static final int purple_500=0x7f06034d;

    public static final int purple_700=0x7f06034e;

    public static final int result_minor_text=0x7f060368;

    public static final int result_points=0x7f060369;

    public static final int result_text=0x7f06036a;

    public static final int result_view=0x7f06036b;

    public static final int select_stroke_color=0x7f060379;

    public static final int select_tab_text_color=0x7f06037a;

    public static final int select_trans_primary=0x7f06037c;

    public static final int status_text=0x7f060385;

    public static final int teal_200=0x7f060395;

    public static final int teal_700=0x7f060396;

    public static final int transparent=0x7f0603ae;

    public static final int viewfinder_laser=0x7f0603b1;

    public static final int viewfinder_mask=0x7f0603b2;

    public static final int viewfinder_text_color4=0x7f0603b3;

    public static final int white=0x7f0603b7;

    public static final int white70=0x7f0603b8;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin=0x7f070052;

    public static final int activity_vertical_margin=0x7f070053;

    public static final int btn_height=0x7f070055;

    public static final int button_corner_radius=0x7f070056;

    public static final int commonmargin=0x7f07005b;

    public static final int dp0=0x7f070098;

    public static final int dp01=0x7f070099;

    public static final int dp05=0x7f07009a;

    public static final int dp1=0x7f07009b;

    public static final int dp10=0x7f07009c;

    public static final int dp100=0x7f07009d;

    public static final int dp101=0x7f07009e;

    public static final int dp102=0x7f07009f;

    public static final int dp103=0x7f0700a0;

    public static final int dp104=0x7f0700a1;

    public static final int dp105=0x7f0700a2;

    public static final int dp106=0x7f0700a3;

    public static final int dp107=0x7f0700a4;

    public static final int dp108=0x7f0700a5;

    public static final int dp109=0x7f0700a6;

    public static final int dp11=0x7f0700a7;

    public static final int dp110=0x7f0700a8;

    public static final int dp111=0x7f0700a9;

    public static final int dp112=0x7f0700aa;

    public static final int dp113=0x7f0700ab;

    public static final int dp114=0x7f0700ac;

    public static final int dp115=0x7f0700ad;

    public static final int dp116=0x7f0700ae;

    public static final int dp117=0x7f0700af;

    public static final int dp118=0x7f0700b0;

    public static final int dp119=0x7f0700b1;

    public static final int dp12=0x7f0700b2;

    public static final int dp120=0x7f0700b3;

    public static final int dp121=0x7f0700b4;

    public static final int dp122=0x7f0700b5;

    public static final int dp123=0x7f0700b6;

    public static final int dp124=0x7f0700b7;

    public static final int dp125=0x7f0700b8;

    public static final int dp126=0x7f0700b9;

    public static final int dp127=0x7f0700ba;

    public static final int dp128=0x7f0700bb;

    public static final int dp129=0x7f0700bc;

    public static final int dp13=0x7f0700bd;

    public static final int dp130=0x7f0700be;

    public static final int dp131=0x7f0700bf;

    public static final int dp132=0x7f0700c0;

    public static final int dp133=0x7f0700c1;

    public static final int dp134=0x7f0700c2;

    public static final int dp135=0x7f0700c3;

    public static final int dp136=0x7f0700c4;

    public static final int dp137=0x7f0700c5;

    public static final int dp138=0x7f0700c6;

    public static final int dp139=0x7f0700c7;

    public static final int dp14=0x7f0700c8;

    public static final int dp140=0x7f0700c9;

    public static final int dp141=0x7f0700ca;

    public static final int dp142=0x7f0700cb;

    public static final int dp143=0x7f0700cc;

    public static final int dp144=0x7f0700cd;

    public static final int dp145=0x7f0700ce;

    public static final int dp146=0x7f0700cf;

    public static final int dp147=0x7f0700d0;

    public static final int dp148=0x7f0700d1;

    public static final int dp149=0x7f0700d2;

    public static final int dp15=0x7f0700d3;

    public static final int dp150=0x7f0700d4;

    public static final int dp151=0x7f0700d5;

    public static final int dp152=0x7f0700d6;

    public static final int dp153=0x7f0700d7;

    public static final int dp154=0x7f0700d8;

    public static final int dp155=0x7f0700d9;

    public static final int dp156=0x7f0700da;

    public static final int dp157=0x7f0700db;

    public static final int dp158=0x7f0700dc;

    public static final int dp159=0x7f0700dd;

    public static final int dp16=0x7f0700de;

    public static final int dp160=0x7f0700df;

    public static final int dp161=0x7f0700e0;

    public static final int dp162=0x7f0700e1;

    public static final int dp163=0x7f0700e2;

    public static final int dp164=0x7f0700e3;

    public static final int dp165=0x7f0700e4;

    public static final int dp166=0x7f0700e5;

    public static final int dp167=0x7f0700e6;

    public static final int dp168=0x7f0700e7;

    public static final int dp169=0x7f0700e8;

    public static final int dp17=0x7f0700e9;

    public static final int dp170=0x7f0700ea;

    public static final int dp171=0x7f0700eb;

    public static final int dp172=0x7f0700ec;

    public static final int dp173=0x7f0700ed;

    public static final int dp174=0x7f0700ee;

    public static final int dp175=0x7f0700ef;

    public static final int dp176=0x7f0700f0;

    public static final int dp177=0x7f0700f1;

    public static final int dp178=0x7f0700f2;

    public static final int dp179=0x7f0700f3;

    public static final int dp18=0x7f0700f4;

    public static final int dp180=0x7f0700f5;

    public static final int dp181=0x7f0700f6;

    public static final int dp182=0x7f0700f7;

    public static final int dp183=0x7f0700f8;

    public static final int dp184=0x7f0700f9;

    public static final int dp185=0x7f0700fa;

    public static final int dp186=0x7f0700fb;

    public static final int dp187=0x7f0700fc;

    public static final int dp188=0x7f0700fd;

    public static final int dp189=0x7f0700fe;

    public static final int dp19=0x7f0700ff;

    public static final int dp190=0x7f070100;

    public static final int dp191=0x7f070101;

    public static final int dp192=0x7f070102;

    public static final int dp193=0x7f070103;

    public static final int dp194=0x7f070104;

    public static final int dp195=0x7f070105;

    public static final int dp196=0x7f070106;

    public static final int dp197=0x7f070107;

    public static final int dp198=0x7f070108;

    public static final int dp199=0x7f070109;

    public static final int dp1_5=0x7f07010a;

    public static final int dp2=0x7f07010b;

    public static final int dp20=0x7f07010c;

    public static final int dp200=0x7f07010d;

    public static final int dp201=0x7f07010e;

    public static final int dp202=0x7f07010f;

    public static final int dp203=0x7f070110;

    public static final int dp204=0x7f070111;

    public static final int dp205=0x7f070112;

    public static final int dp206=0x7f070113;

    public static final int dp207=0x7f070114;

    public static final int dp208=0x7f070115;

    public static final int dp209=0x7f070116;

    public static final int dp21=0x7f070117;

    public static final int dp210=0x7f070118;

    public static final int dp211=0x7f070119;

    public static final int dp212=0x7f07011a;

    public static final int dp213=0x7f07011b;

    public static final int dp214=0x7f07011c;

    public static final int dp215=0x7f07011d;

    public static final int dp216=0x7f07011e;

    public static final int dp217=0x7f07011f;

    public static final int dp218=0x7f070120;

    public static final int dp219=0x7f070121;

    public static final int dp22=0x7f070122;

    public static final int dp220=0x7f070123;

    public static final int dp221=0x7f070124;

    public static final int dp222=0x7f070125;

    public static final int dp223=0x7f070126;

    public static final int dp224=0x7f070127;

    public static final int dp225=0x7f070128;

    public static final int dp226=0x7f070129;

    public static final int dp227=0x7f07012a;

    public static final int dp228=0x7f07012b;

    public static final int dp229=0x7f07012c;

    public static final int dp23=0x7f07012d;

    public static final int dp230=0x7f07012e;

    public static final int dp231=0x7f07012f;

    public static final int dp232=0x7f070130;

    public static final int dp233=0x7f070131;

    public static final int dp234=0x7f070132;

    public static final int dp235=0x7f070133;

    public static final int dp236=0x7f070134;

    public static final int dp237=0x7f070135;

    public static final int dp238=0x7f070136;

    public static final int dp239=0x7f070137;

    public static final int dp24=0x7f070138;

    public static final int dp240=0x7f070139;

    public static final int dp241=0x7f07013a;

    public static final int dp242=0x7f07013b;

    public static final int dp243=0x7f07013c;

    public static final int dp244=0x7f07013d;

    public static final int dp245=0x7f07013e;

    public static final int dp246=0x7f07013f;

    public static final int dp247=0x7f070140;

    public static final int dp248=0x7f070141;

    public static final int dp249=0x7f070142;

    public static final int dp25=0x7f070143;

    public static final int dp250=0x7f070144;

    public static final int dp251=0x7f070145;

    public static final int dp252=0x7f070146;

    public static final int dp253=0x7f070147;

    public static final int dp254=0x7f070148;

    public static final int dp255=0x7f070149;

    public static final int dp256=0x7f07014a;

    public static final int dp257=0x7f07014b;

    public static final int dp258=0x7f07014c;

    public static final int dp259=0x7f07014d;

    public static final int dp26=0x7f07014e;

    public static final int dp260=0x7f07014f;

    public static final int dp261=0x7f070150;

    public static final int dp262=0x7f070151;

    public static final int dp263=0x7f070152;

    public static final int dp264=0x7f070153;

    public static final int dp265=0x7f070154;

    public static final int dp266=0x7f070155;

    public static final int dp267=0x7f070156;

    public static final int dp268=0x7f070157;

    public static final int dp269=0x7f070158;

    public static final int dp27=0x7f070159;

    public static final int dp270=0x7f07015a;

    public static final int dp271=0x7f07015b;

    public static final int dp272=0x7f07015c;

    public static final int dp273=0x7f07015d;

    public static final int dp274=0x7f07015e;

    public static final int dp275=0x7f07015f;

    public static final int dp276=0x7f070160;

    public static final int dp277=0x7f070161;

    public static final int dp278=0x7f070162;

    public static final int dp279=0x7f070163;

    public static final int dp28=0x7f070164;

    public static final int dp280=0x7f070165;

    public static final int dp281=0x7f070166;

    public static final int dp282=0x7f070167;

    public static final int dp283=0x7f070168;

    public static final int dp284=0x7f070169;

    public static final int dp285=0x7f07016a;

    public static final int dp286=0x7f07016b;

    public static final int dp287=0x7f07016c;

    public static final int dp288=0x7f07016d;

    public static final int dp289=0x7f07016e;

    public static final int dp29=0x7f07016f;

    public static final int dp290=0x7f070170;

    public static final int dp291=0x7f070171;

    public static final int dp292=0x7f070172;

    public static final int dp293=0x7f070173;

    public static final int dp294=0x7f070174;

    public static final int dp295=0x7f070175;

    public static final int dp296=0x7f070176;

    public static final int dp297=0x7f070177;

    public static final int dp298=0x7f070178;

    public static final int dp299=0x7f070179;

    public static final int dp2_5=0x7f07017a;

    public static final int dp3=0x7f07017b;

    public static final int dp30=0x7f07017c;

    public static final int dp300=0x7f07017d;

    public static final int dp301=0x7f07017e;

    public static final int dp302=0x7f07017f;

    public static final int dp303=0x7f070180;

    public static final int dp304=0x7f070181;

    public static final int dp305=0x7f070182;

    public static final int dp306=0x7f070183;

    public static final int dp307=0x7f070184;

    public static final int dp308=0x7f070185;

    public static final int dp309=0x7f070186;

    public static final int dp31=0x7f070187;

    public static final int dp310=0x7f070188;

    public static final int dp311=0x7f070189;

    public static final int dp312=0x7f07018a;

    public static final int dp313=0x7f07018b;

    public static final int dp314=0x7f07018c;

    public static final int dp315=0x7f07018d;

    public static final int dp316=0x7f07018e;

    public static final int dp317=0x7f07018f;

    public static final int dp318=0x7f070190;

    public static final int dp319=0x7f070191;

    public static final int dp32=0x7f070192;

    public static final int dp320=0x7f070193;

    public static final int dp321=0x7f070194;

    public static final int dp322=0x7f070195;

    public static final int dp323=0x7f070196;

    public static final int dp324=0x7f070197;

    public static final int dp325=0x7f070198;

    public static final int dp326=0x7f070199;

    public static final int dp327=0x7f07019a;

    public static final int dp328=0x7f07019b;

    public static final int dp329=0x7f07019c;

    public static final int dp33=0x7f07019d;

    public static final int dp330=0x7f07019e;

    public static final int dp331=0x7f07019f;

    public static final int dp332=0x7f0701a0;

    public static final int dp333=0x7f0701a1;

    public static final int dp334=0x7f0701a2;

    public static final int dp335=0x7f0701a3;

    public static final int dp336=0x7f0701a4;

    public static final int dp337=0x7f0701a5;

    public static final int dp338=0x7f0701a6;

    public static final int dp339=0x7f0701a7;

    public static final int dp34=0x7f0701a8;

    public static final int dp340=0x7f0701a9;

    public static final int dp341=0x7f0701aa;

    public static final int dp342=0x7f0701ab;

    public static final int dp343=0x7f0701ac;

    public static final int dp344=0x7f0701ad;

    public static final int dp345=0x7f0701ae;

    public static final int dp346=0x7f0701af;

    public static final int dp347=0x7f0701b0;

    public static final int dp348=0x7f0701b1;

    public static final int dp349=0x7f0701b2;

    public static final int dp35=0x7f0701b3;

    public static final int dp350=0x7f0701b4;

    public static final int dp351=0x7f0701b5;

    public static final int dp352=0x7f0701b6;

    public static final int dp353=0x7f0701b7;

    public static final int dp354=0x7f0701b8;

    public static final int dp355=0x7f0701b9;

    public static final int dp356=0x7f0701ba;

    public static final int dp357=0x7f0701bb;

    public static final int dp358=0x7f0701bc;

    public static final int dp359=0x7f0701bd;

    public static final int dp36=0x7f0701be;

    public static final int dp360=0x7f0701bf;

    public static final int dp365=0x7f0701c0;

    public static final int dp37=0x7f0701c1;

    public static final int dp370=0x7f0701c2;

    public static final int dp38=0x7f0701c3;

    public static final int dp39=0x7f0701c4;

    public static final int dp3_5=0x7f0701c5;

    public static final int dp4=0x7f0701c6;

    public static final int dp40=0x7f0701c7;

    public static final int dp400=0x7f0701c8;

    public static final int dp41=0x7f0701c9;

    public static final int dp410=0x7f0701ca;

    public static final int dp42=0x7f0701cb;

    public static final int dp422=0x7f0701cc;

    public static final int dp43=0x7f0701cd;

    public static final int dp44=0x7f0701ce;

    public static final int dp45=0x7f0701cf;

    public static final int dp46=0x7f0701d0;

    public static final int dp47=0x7f0701d1;

    public static final int dp472=0x7f0701d2;

    public static final int dp48=0x7f0701d3;

    public static final int dp49=0x7f0701d4;

    public static final int dp4_5=0x7f0701d5;

    public static final int dp5=0x7f0701d6;

    public static final int dp50=0x7f0701d7;

    public static final int dp500=0x7f0701d8;

    public static final int dp51=0x7f0701d9;

    public static final int dp52=0x7f0701da;

    public static final int dp53=0x7f0701db;

    public static final int dp54=0x7f0701dc;

    public static final int dp55=0x7f0701dd;

    public static final int dp56=0x7f0701de;

    public static final int dp57=0x7f0701df;

    public static final int dp58=0x7f0701e0;

    public static final int dp59=0x7f0701e1;

    public static final int dp6=0x7f0701e2;

    public static final int dp60=0x7f0701e3;

    public static final int dp600=0x7f0701e4;

    public static final int dp61=0x7f0701e5;

    public static final int dp62=0x7f0701e6;

    public static final int dp63=0x7f0701e7;

    public static final int dp64=0x7f0701e8;

    public static final int dp640=0x7f0701e9;

    public static final int dp65=0x7f0701ea;

    public static final int dp66=0x7f0701eb;

    public static final int dp67=0x7f0701ec;

    public static final int dp68=0x7f0701ed;

    public static final int dp69=0x7f0701ee;

    public static final int dp7=0x7f0701ef;

    public static final int dp70=0x7f0701f0;

    public static final int dp71=0x7f0701f1;

    public static final int dp72=0x7f0701f2;

    public static final int dp720=0x7f0701f3;

    public static final int dp73=0x7f0701f4;

    public static final int dp74=0x7f0701f5;

    public static final int dp75=0x7f0701f6;

    public static final int dp76=0x7f0701f7;

    public static final int dp77=0x7f0701f8;

    public static final int dp78=0x7f0701f9;

    public static final int dp79=0x7f0701fa;

    public static final int dp8=0x7f0701fb;

    public static final int dp80=0x7f0701fc;

    public static final int dp81=0x7f0701fd;

    public static final int dp82=0x7f0701fe;

    public static final int dp83=0x7f0701ff;

    public static final int dp84=0x7f070200;

    public static final int dp85=0x7f070201;

    public static final int dp86=0x7f070202;

    public static final int dp87=0x7f070203;

    public static final int dp88=0x7f070204;

    public static final int dp89=0x7f070205;

    public static final int dp9=0x7f070206;

    public static final int dp90=0x7f070207;

    public static final int dp91=0x7f070208;

    public static final int dp92=0x7f070209;

    public static final int dp93=0x7f07020a;

    public static final int dp94=0x7f07020b;

    public static final int dp95=0x7f07020c;

    public static final int dp96=0x7f07020d;

    public static final int dp97=0x7f07020e;

    public static final int dp98=0x7f07020f;

    public static final int dp99=0x7f070210;

    public static final int dpm05=0x7f070214;

    public static final int dpm1=0x7f070215;

    public static final int dpm10=0x7f070216;

    public static final int dpm12=0x7f070217;

    public static final int dpm2=0x7f070218;

    public static final int dpm20=0x7f070219;

    public static final int dpm30=0x7f07021a;

    public static final int dpm5=0x7f07021b;

    public static final int dpm60=0x7f07021c;

    public static final int dpm8=0x7f07021d;

    public static final int sp10=0x7f0706a2;

    public static final int sp11=0x7f0706a3;

    public static final int sp12=0x7f0706a4;

    public static final int sp13=0x7f0706a5;

    public static final int sp14=0x7f0706a6;

    public static final int sp15=0x7f0706a7;

    public static final int sp16=0x7f0706a8;

    public static final int sp17=0x7f0706a9;

    public static final int sp18=0x7f0706aa;

    public static final int sp19=0x7f0706ab;

    public static final int sp20=0x7f0706ac;

    public static final int sp21=0x7f0706ad;

    public static final int sp22=0x7f0706ae;

    public static final int sp23=0x7f0706af;

    public static final int sp24=0x7f0706b0;

    public static final int sp25=0x7f0706b1;

    public static final int sp27=0x7f0706b2;

    public static final int sp28=0x7f0706b3;

    public static final int sp30=0x7f0706b4;

    public static final int sp32=0x7f0706b5;

    public static final int sp34=0x7f0706b6;

    public static final int sp36=0x7f0706b7;

    public static final int sp38=0x7f0706b8;

    public static final int sp40=0x7f0706b9;

    public static final int sp42=0x7f0706ba;

    public static final int sp48=0x7f0706bb;

    public static final int sp6=0x7f0706bc;

    public static final int sp7=0x7f0706bd;

    public static final int sp8=0x7f0706be;

    public static final int sp9=0x7f0706bf;

    public static final int title_size=0x7f0706d6;

    private dimen() {}
  }

  public static final class drawable {
    public static final int address_icon=0x7f080056;

    public static final int avatar=0x7f080057;

    public static final int call_icon=0x7f08006c;

    public static final int float_window=0x7f080075;

    public static final int ic_baseline_attach_money_24=0x7f08007b;

    public static final int ic_baseline_directions_car_filled_24=0x7f08007c;

    public static final int ic_baseline_event_note_24=0x7f08007d;

    public static final int ic_baseline_local_phone_24=0x7f08007e;

    public static final int ic_baseline_manage_accounts_24=0x7f08007f;

    public static final int ic_baseline_mic_24=0x7f080080;

    public static final int ic_baseline_mic_off_24=0x7f080081;

    public static final int ic_baseline_people_24=0x7f080082;

    public static final int ic_baseline_person_24=0x7f080083;

    public static final int ic_baseline_priority_high_24=0x7f080084;

    public static final int ic_baseline_red_car_filled_24=0x7f080085;

    public static final int ic_baseline_reorder_24=0x7f080086;

    public static final int ic_baseline_search_24=0x7f080087;

    public static final int ic_baseline_wysiwyg_24=0x7f080088;

    public static final int ic_dashboard_black_24dp=0x7f08008f;

    public static final int ic_home_black_24dp=0x7f080094;

    public static final int ic_launcher_background=0x7f080096;

    public static final int ic_launcher_foreground=0x7f080097;

    public static final int ic_notifications_black_24dp=0x7f0800a2;

    public static final int ic_outline_reorder_24=0x7f0800a5;

    public static final int me_head=0x7f0800c6;

    public static final int shape_bottom_border=0x7f0800f3;

    public static final int shape_bottom_border_high=0x7f0800f4;

    public static final int shape_et_border=0x7f0800f5;

    public static final int shape_gradient_shadow=0x7f0800f6;

    public static final int shape_point=0x7f0800f7;

    public static final int shape_radius_background=0x7f0800f8;

    public static final int shape_radius_button_black_border=0x7f0800f9;

    public static final int shape_radius_button_white_border=0x7f0800fa;

    public static final int shape_select_picture_background=0x7f0800ff;

    public static final int shape_shadow=0x7f080100;

    public static final int shape_transparent_bg=0x7f080101;

    public static final int shape_white_radius_bg=0x7f080102;

    public static final int spanner_border=0x7f080103;

    public static final int splash_logo=0x7f080104;

    public static final int tv_skip_background=0x7f08010a;

    public static final int vip=0x7f08010b;

    private drawable() {}
  }

  public static final class id {
    public static final int aboard_arrive=0x7f090012;

    public static final int accept_time=0x7f090014;

    public static final int account_password=0x7f090036;

    public static final int action=0x7f090037;

    public static final int action_call=0x7f090043;

    public static final int action_container=0x7f090044;

    public static final int action_label=0x7f090048;

    public static final int add_points=0x7f090053;

    public static final int address=0x7f090054;

    public static final int address_barrier=0x7f090055;

    public static final int all_order=0x7f09005a;

    public static final int auth_code=0x7f090064;

    public static final int auth_code_label=0x7f090065;

    public static final int auth_code_login=0x7f090066;

    public static final int avatar=0x7f09006b;

    public static final int avi_loading_view=0x7f09006c;

    public static final int back_view=0x7f09006e;

    public static final int bad=0x7f09006f;

    public static final int block=0x7f090075;

    public static final int btn_auth=0x7f09007c;

    public static final int btn_cancel=0x7f09007d;

    public static final int btn_exit=0x7f09007e;

    public static final int btn_ok=0x7f09007f;

    public static final int btn_query=0x7f090080;

    public static final int btn_release=0x7f090081;

    public static final int btn_search=0x7f090082;

    public static final int btn_take_order=0x7f090083;

    public static final int call_phone=0x7f090087;

    public static final int camera_preview=0x7f090088;

    public static final int camerax_preview_frame=0x7f090089;

    public static final int cancel_num=0x7f09008c;

    public static final int cancel_order=0x7f09008d;

    public static final int cancel_order_area=0x7f09008e;

    public static final int cancel_order_label=0x7f09008f;

    public static final int cancel_order_setting=0x7f090090;

    public static final int cancel_type=0x7f090091;

    public static final int capture_view=0x7f090092;

    public static final int car_area=0x7f090093;

    public static final int car_label=0x7f090094;

    public static final int car_num=0x7f090095;

    public static final int car_num_label=0x7f090096;

    public static final int car_number=0x7f090097;

    public static final int car_price=0x7f090098;

    public static final int car_price_label=0x7f090099;

    public static final int car_setting=0x7f09009a;

    public static final int car_team=0x7f09009b;

    public static final int car_team_label=0x7f09009c;

    public static final int car_team_manager=0x7f09009d;

    public static final int car_team_note=0x7f09009e;

    public static final int car_team_number=0x7f09009f;

    public static final int cardview_warning=0x7f0900a0;

    public static final int certificate_info=0x7f0900a7;

    public static final int chaping_block=0x7f0900ab;

    public static final int complaint_handing=0x7f0900bc;

    public static final int complete=0x7f0900bd;

    public static final int complete_time=0x7f0900be;

    public static final int confirm_password=0x7f0900c1;

    public static final int confirm_password_label=0x7f0900c2;

    public static final int confirm_view=0x7f0900c3;

    public static final int container=0x7f0900c5;

    public static final int control_card=0x7f0900ca;

    public static final int count_view=0x7f0900cd;

    public static final int date=0x7f0900d4;

    public static final int date_label=0x7f0900d5;

    public static final int demotion=0x7f0900dd;

    public static final int direction=0x7f0900e9;

    public static final int distance=0x7f0900ef;

    public static final int distance_label=0x7f0900f0;

    public static final int driver_appraise=0x7f0900f9;

    public static final int driver_appraise_label=0x7f0900fa;

    public static final int driver_complaint=0x7f0900fb;

    public static final int driver_info=0x7f0900fc;

    public static final int driving_licence=0x7f0900fd;

    public static final int driving_permit_scroll=0x7f0900fe;

    public static final int edit_query=0x7f090104;

    public static final int empty=0x7f090106;

    public static final int empty_label=0x7f090107;

    public static final int empty_tv=0x7f090108;

    public static final int end_address=0x7f09010b;

    public static final int et_car_num=0x7f090110;

    public static final int et_name=0x7f090111;

    public static final int expand_number=0x7f090114;

    public static final int expand_number_label=0x7f090115;

    public static final int expires_date=0x7f090117;

    public static final int expires_date_label=0x7f090118;

    public static final int fifth_round=0x7f09011c;

    public static final int fifth_round_layout=0x7f09011d;

    public static final int first_round=0x7f090125;

    public static final int first_round_layout=0x7f090126;

    public static final int flashlight_view=0x7f090130;

    public static final int float_btn=0x7f090132;

    public static final int float_icon=0x7f090133;

    public static final int float_label=0x7f090134;

    public static final int forgot_password=0x7f090138;

    public static final int fourth_round=0x7f090139;

    public static final int fourth_round_layout=0x7f09013a;

    public static final int get_auth_code=0x7f090140;

    public static final int good=0x7f090145;

    public static final int handle=0x7f09014e;

    public static final int handling_people=0x7f09014f;

    public static final int header=0x7f090150;

    public static final int header_area=0x7f090151;

    public static final int img_tab_picture=0x7f090160;

    public static final int img_tab_picture_camera=0x7f090161;

    public static final int input_view=0x7f090165;

    public static final int integrate=0x7f090166;

    public static final int jdkIv=0x7f090187;

    public static final int jit_order=0x7f090188;

    public static final int jit_order_label=0x7f090189;

    public static final int keyboard_view=0x7f09018c;

    public static final int kick_out=0x7f09018e;

    public static final int kick_out_reason=0x7f09018f;

    public static final int label=0x7f090190;

    public static final int loading=0x7f0901a2;

    public static final int login=0x7f0901a6;

    public static final int logo=0x7f0901a7;

    public static final int map_view=0x7f0901b6;

    public static final int mask_view=0x7f0901b8;

    public static final int medium_line=0x7f0901d0;

    public static final int mic=0x7f0901d3;

    public static final int mobile_navigation=0x7f0901d7;

    public static final int modify_phone=0x7f0901d8;

    public static final int msg=0x7f0901e0;

    public static final int my_tools=0x7f0901f9;

    public static final int name=0x7f0901fa;

    public static final int name_label=0x7f0901fb;

    public static final int nav_host_fragment_activity_main=0x7f0901fd;

    public static final int nav_view=0x7f0901ff;

    public static final int navigation_dashboard=0x7f090206;

    public static final int navigation_home=0x7f090208;

    public static final int new_password=0x7f09020e;

    public static final int new_password_label=0x7f09020f;

    public static final int next=0x7f090210;

    public static final int next_tv=0x7f090211;

    public static final int nickname=0x7f090212;

    public static final int note=0x7f090218;

    public static final int note_line=0x7f090219;

    public static final int note_time=0x7f09021a;

    public static final int order_action_info=0x7f09022b;

    public static final int order_area=0x7f09022c;

    public static final int order_count=0x7f09022d;

    public static final int order_detail=0x7f09022e;

    public static final int order_id=0x7f09022f;

    public static final int order_id_label=0x7f090230;

    public static final int order_info_block=0x7f090231;

    public static final int order_layout=0x7f090232;

    public static final int order_number=0x7f090233;

    public static final int order_number_label=0x7f090234;

    public static final int order_setting=0x7f090235;

    public static final int order_state=0x7f090236;

    public static final int order_statistics=0x7f090237;

    public static final int order_time=0x7f090238;

    public static final int order_type=0x7f090239;

    public static final int overline=0x7f09023d;

    public static final int pass=0x7f090245;

    public static final int passenger_appraise=0x7f090246;

    public static final int passenger_appraise_label=0x7f090247;

    public static final int passenger_complaint=0x7f090248;

    public static final int passenger_info=0x7f090249;

    public static final int password=0x7f09024a;

    public static final int password_label=0x7f09024b;

    public static final int password_login=0x7f09024c;

    public static final int password_prompt=0x7f09024d;

    public static final int people_car_photo=0x7f090252;

    public static final int phone=0x7f090258;

    public static final int phone_label=0x7f090259;

    public static final int photoView=0x7f09025a;

    public static final int picture_cancel=0x7f09025b;

    public static final int points=0x7f09025d;

    public static final int points_label=0x7f09025e;

    public static final int points_remaining=0x7f09025f;

    public static final int points_remaining_label=0x7f090260;

    public static final int preview_img=0x7f090265;

    public static final int preview_view=0x7f090266;

    public static final int public_notice=0x7f09026b;

    public static final int public_time=0x7f09026c;

    public static final int publish_num=0x7f09026d;

    public static final int quit_number=0x7f090270;

    public static final int rchyIv=0x7f090273;

    public static final int reason=0x7f090274;

    public static final int receive_num=0x7f090275;

    public static final int recycler_view=0x7f090278;

    public static final int refuse=0x7f090279;

    public static final int remark=0x7f09027a;

    public static final int result=0x7f09027b;

    public static final int second_round=0x7f09029f;

    public static final int second_round_layout=0x7f0902a0;

    public static final int select_picture=0x7f0902a2;

    public static final int setting=0x7f0902a5;

    public static final int setting_tv=0x7f0902a6;

    public static final int seventh_round=0x7f0902a7;

    public static final int seventh_round_layout=0x7f0902a8;

    public static final int sixth_round=0x7f0902b0;

    public static final int sixth_round_layout=0x7f0902b1;

    public static final int spinner_team=0x7f0902be;

    public static final int spline=0x7f0902bf;

    public static final int split_line=0x7f0902c1;

    public static final int start_address=0x7f0902ce;

    public static final int state=0x7f0902cf;

    public static final int stop_order=0x7f0902d4;

    public static final int stop_order_layout=0x7f0902d5;

    public static final int stop_order_number=0x7f0902d6;

    public static final int sub_points=0x7f0902d8;

    public static final int submit=0x7f0902da;

    public static final int subscribe_order=0x7f0902dc;

    public static final int subscribe_order_label=0x7f0902dd;

    public static final int swipe_refresh_layout=0x7f0902df;

    public static final int switch_camera=0x7f0902e0;

    public static final int tabs=0x7f0902e2;

    public static final int take_photo=0x7f0902f0;

    public static final int taxi_license=0x7f0902f1;

    public static final int team_label=0x7f0902f2;

    public static final int text_input_layout=0x7f090301;

    public static final int text_notifications=0x7f090303;

    public static final int text_tip=0x7f090304;

    public static final int third_round=0x7f09030b;

    public static final int third_round_layout=0x7f09030c;

    public static final int time=0x7f09030d;

    public static final int time_label=0x7f09030e;

    public static final int tip_tv=0x7f090310;

    public static final int title=0x7f090311;

    public static final int title_label=0x7f090313;

    public static final int today_money=0x7f090315;

    public static final int tool_line=0x7f090317;

    public static final int tools_block=0x7f090318;

    public static final int tools_group=0x7f090319;

    public static final int tv_cancel=0x7f09032f;

    public static final int tv_confirm=0x7f090331;

    public static final int tv_end_date=0x7f090334;

    public static final int tv_splash_skip=0x7f09033f;

    public static final int tv_start_date=0x7f090340;

    public static final int tv_subtitle=0x7f090341;

    public static final int tv_tab_picture_name=0x7f090342;

    public static final int tv_tab_picture_zoom=0x7f090343;

    public static final int type=0x7f090348;

    public static final int upgrade=0x7f09034d;

    public static final int view_pager=0x7f090353;

    public static final int violation=0x7f090359;

    public static final int vip_setting=0x7f09035a;

    public static final int work_state=0x7f090364;

    public static final int work_state_btn=0x7f090365;

    public static final int work_state_label=0x7f090366;

    public static final int xszIv=0x7f09036c;

    public static final int yyzIv=0x7f09036d;

    private id() {}
  }

  public static final class layout {
    public static final int activity_account_password=0x7f0c001c;

    public static final int activity_approved_driver_detail=0x7f0c001d;

    public static final int activity_camera=0x7f0c001e;

    public static final int activity_capture_preview=0x7f0c001f;

    public static final int activity_car_team_manager=0x7f0c0020;

    public static final int activity_certificate_upload=0x7f0c0021;

    public static final int activity_complaint_detail=0x7f0c0022;

    public static final int activity_complaint_handling=0x7f0c0023;

    public static final int activity_driver_appraise=0x7f0c0024;

    public static final int activity_driver_detail=0x7f0c0025;

    public static final int activity_find_password=0x7f0c0027;

    public static final int activity_float_item=0x7f0c0028;

    public static final int activity_income=0x7f0c0029;

    public static final int activity_login=0x7f0c002a;

    public static final int activity_main=0x7f0c002b;

    public static final int activity_order_detail=0x7f0c002c;

    public static final int activity_order_distance_setting=0x7f0c002d;

    public static final int activity_order_statistics=0x7f0c002e;

    public static final int activity_passenger_detail=0x7f0c002f;

    public static final int activity_passenger_info=0x7f0c0030;

    public static final int activity_permission_setting=0x7f0c0031;

    public static final int activity_preview=0x7f0c0032;

    public static final int activity_public_notice=0x7f0c0034;

    public static final int activity_routing=0x7f0c0037;

    public static final int activity_setting_password=0x7f0c0038;

    public static final int activity_splash=0x7f0c0039;

    public static final int activity_take_order_detail=0x7f0c003a;

    public static final int activity_violation=0x7f0c003b;

    public static final int activity_vip_setting=0x7f0c003c;

    public static final int complaint_result_dialog=0x7f0c003e;

    public static final int dialog_edit_text=0x7f0c0050;

    public static final int dialog_order_layout=0x7f0c0054;

    public static final int dialog_unauth_car=0x7f0c0056;

    public static final int fragment_approved=0x7f0c0057;

    public static final int fragment_dashboard=0x7f0c0058;

    public static final int fragment_handled=0x7f0c0059;

    public static final int fragment_home=0x7f0c005a;

    public static final int fragment_kick_out=0x7f0c005b;

    public static final int fragment_notifications=0x7f0c005c;

    public static final int fragment_wait_approve=0x7f0c005f;

    public static final int fragment_wait_handling=0x7f0c0060;

    public static final int item_approved=0x7f0c0062;

    public static final int item_kick_out=0x7f0c0066;

    public static final int item_layout_complaint=0x7f0c0067;

    public static final int item_layout_history_order=0x7f0c0068;

    public static final int item_layout_order=0x7f0c0069;

    public static final int item_layout_order_detail=0x7f0c006a;

    public static final int item_order_statsics_layout=0x7f0c006b;

    public static final int item_passenger=0x7f0c006c;

    public static final int item_passenger_detail_layout=0x7f0c006d;

    public static final int item_passenger_info=0x7f0c006e;

    public static final int item_violation=0x7f0c0076;

    public static final int item_wait_approve=0x7f0c0077;

    public static final int layout_picture_select=0x7f0c0078;

    public static final int order_state_item=0x7f0c00b6;

    public static final int spinner_dropdown_item=0x7f0c00bd;

    public static final int spinner_item=0x7f0c00be;

    public static final int stop_order_dialog=0x7f0c00bf;

    public static final int view_car_number=0x7f0c00d0;

    public static final int view_carmera_preview=0x7f0c00d1;

    public static final int view_loading=0x7f0c00d3;

    public static final int view_preview=0x7f0c00d4;

    public static final int view_tab_picture=0x7f0c00d5;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu=0x7f0d0000;

    public static final int routing_menu=0x7f0d0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int account_password=0x7f0e0000;

    public static final int amap_car=0x7f0e0001;

    public static final int amap_end=0x7f0e0002;

    public static final int amap_start=0x7f0e0003;

    public static final int amap_through=0x7f0e0004;

    public static final int bad_gray=0x7f0e0005;

    public static final int call=0x7f0e0006;

    public static final int camera_icon_del=0x7f0e0007;

    public static final int car_team=0x7f0e0008;

    public static final int certificate=0x7f0e0009;

    public static final int close_voice=0x7f0e000a;

    public static final int complaint=0x7f0e000b;

    public static final int cp=0x7f0e000c;

    public static final int custtexture=0x7f0e000d;

    public static final int dengg_icon_del=0x7f0e000e;

    public static final int dengg_icon_sel=0x7f0e000f;

    public static final int dialog_bg=0x7f0e0010;

    public static final int gb_icon_del=0x7f0e0011;

    public static final int good_gray=0x7f0e0012;

    public static final int header_bg=0x7f0e0013;

    public static final int hp=0x7f0e0014;

    public static final int ic_launcher=0x7f0e0018;

    public static final int ic_launcher_round=0x7f0e0019;

    public static final int infraction_order=0x7f0e001c;

    public static final int jszz_bg_del=0x7f0e001d;

    public static final int loading=0x7f0e001e;

    public static final int login_bg=0x7f0e001f;

    public static final int logo=0x7f0e0020;

    public static final int magnifier_icon_del=0x7f0e0021;

    public static final int me_head=0x7f0e0022;

    public static final int money=0x7f0e0023;

    public static final int note=0x7f0e0024;

    public static final int order_setting=0x7f0e0025;

    public static final int passenger=0x7f0e0026;

    public static final int phone=0x7f0e0027;

    public static final int pzanniu_icon_del=0x7f0e0028;

    public static final int qd_icon_del=0x7f0e0029;

    public static final int qiehuan_icon_del=0x7f0e002a;

    public static final int riqi=0x7f0e002b;

    public static final int sfzf_bg_del=0x7f0e002c;

    public static final int sfzz_bg_del=0x7f0e002d;

    public static final int shez_icon_del=0x7f0e002e;

    public static final int sousuo=0x7f0e002f;

    public static final int vip=0x7f0e0030;

    public static final int voice=0x7f0e0031;

    public static final int warning=0x7f0e0032;

    public static final int xszf_bg_del=0x7f0e0033;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation=0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static final int accept_time=0x7f12001b;

    public static final int account_password=0x7f12001c;

    public static final int action_sign_in=0x7f12001d;

    public static final int all_order=0x7f12001e;

    public static final int app_name=0x7f120021;

    public static final int approved=0x7f120023;

    public static final int background_setting=0x7f120024;

    public static final int baidu_app_uri=0x7f120025;

    public static final int baidu_web_url=0x7f120026;

    public static final int cancel=0x7f12002f;

    public static final int car_team_manager=0x7f120031;

    public static final int car_team_note=0x7f120032;

    public static final int certificate_info=0x7f120033;

    public static final int certificate_upload=0x7f120034;

    public static final int complaint_handing=0x7f12003a;

    public static final int complete=0x7f12003b;

    public static final int complete_time=0x7f12003c;

    public static final int confirm=0x7f12003d;

    public static final int confirm_password=0x7f12003e;

    public static final int countdown_time=0x7f120040;

    public static final int date=0x7f120041;

    public static final int edit_load_proof=0x7f120044;

    public static final int end_date=0x7f120046;

    public static final int error_password=0x7f120048;

    public static final int fast_setting=0x7f12004c;

    public static final int fifth_round=0x7f12004d;

    public static final int first_round=0x7f12004e;

    public static final int forgot_password=0x7f12004f;

    public static final int fourth_round=0x7f120051;

    public static final int gaode_map_app_url=0x7f120052;

    public static final int gaode_map_web_url=0x7f120053;

    public static final int get_auth_code=0x7f120054;

    public static final int hint_auth_code=0x7f120058;

    public static final int hint_mask_view=0x7f120059;

    public static final int hint_phone=0x7f12005a;

    public static final int install_baidu_map_tip=0x7f12005c;

    public static final int invalid_auth_code=0x7f12005d;

    public static final int invalid_password=0x7f12005e;

    public static final int invalid_username=0x7f12005f;

    public static final int jit_order=0x7f120061;

    public static final int kick_out=0x7f120062;

    public static final int knock_off=0x7f120063;

    public static final int location=0x7f120064;

    public static final int location_tip=0x7f120065;

    public static final int login_failed=0x7f120066;

    public static final int login_title=0x7f120067;

    public static final int modify_phone=0x7f120095;

    public static final int my_tools=0x7f1200bb;

    public static final int new_password=0x7f1200be;

    public static final int next=0x7f1200bf;

    public static final int ok=0x7f1200c1;

    public static final int operate=0x7f1200c2;

    public static final int order_cancel=0x7f1200c3;

    public static final int order_distance=0x7f1200c4;

    public static final int order_setting=0x7f1200c5;

    public static final int order_statistics=0x7f1200c6;

    public static final int overline=0x7f1200c8;

    public static final int passenger_info=0x7f1200c9;

    public static final int password_find=0x7f1200ca;

    public static final int password_find_title=0x7f1200cb;

    public static final int password_login=0x7f1200cc;

    public static final int points_remaining=0x7f1200dc;

    public static final int prompt_auth_code=0x7f1200de;

    public static final int prompt_background_setting=0x7f1200df;

    public static final int prompt_password=0x7f1200e0;

    public static final int prompt_phone=0x7f1200e1;

    public static final int public_notice=0x7f1200e2;

    public static final int publish=0x7f1200e3;

    public static final int query=0x7f1200ea;

    public static final int second_round=0x7f1200ed;

    public static final int select_picture=0x7f1200ee;

    public static final int setting_password=0x7f1200fe;

    public static final int seventh_round=0x7f1200ff;

    public static final int show_preview=0x7f120100;

    public static final int sixth_round=0x7f120101;

    public static final int skip=0x7f120102;

    public static final int start_date=0x7f120103;

    public static final int submit=0x7f120105;

    public static final int subscribe_order=0x7f120106;

    public static final int take_order=0x7f120107;

    public static final int take_photo=0x7f120108;

    public static final int third_round=0x7f12010f;

    public static final int tip_start_date=0x7f120110;

    public static final int title_activity_login=0x7f120111;

    public static final int title_dashboard=0x7f120112;

    public static final int title_home=0x7f120113;

    public static final int today_money=0x7f120114;

    public static final int violation=0x7f120117;

    public static final int vip_expires_date=0x7f120118;

    public static final int vip_setting=0x7f120119;

    public static final int wait_approve=0x7f12011a;

    public static final int warring_car_number=0x7f12011b;

    public static final int welcome=0x7f12011c;

    private string() {}
  }

  public static final class style {
    public static final int BaseScroll=0x7f130112;

    public static final int BaseText=0x7f130114;

    public static final int BottomIn=0x7f130115;

    public static final int BtnNormalStyle=0x7f130116;

    public static final int CommonEditTextStyle=0x7f13011a;

    public static final int DialogCorners=0x7f13011b;

    public static final int IdInformation=0x7f13011f;

    public static final int InBottomToTop=0x7f130120;

    public static final int LoadingDialogStyle=0x7f130121;

    public static final int MaterialAlertDialogStyle=0x7f130135;

    public static final int ShapeAppearance_Button_CornerBottomLeft=0x7f13015e;

    public static final int ShapeAppearance_Button_CornerTopRight=0x7f13015f;

    public static final int TabSingleCheckedForSettings=0x7f130181;

    public static final int Theme_EDriver=0x7f130214;

    public static final int Theme_EDriver_MainTheme=0x7f130215;

    public static final int Theme_EDriver_SplashTheme=0x7f130216;

    public static final int fullScreenDialogStyle=0x7f13041e;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f150000;

    public static final int data_extraction_rules=0x7f150001;

    private xml() {}
  }
}
