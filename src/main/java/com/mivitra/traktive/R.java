package com.mivitra.traktive;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int blue = 0x7f060022;

    public static final int brown = 0x7f060029;

    public static final int btnColor = 0x7f06002a;

    public static final int colorAccent = 0x7f060031;

    public static final int colorDots = 0x7f060032;

    public static final int colorPrimary = 0x7f060033;

    public static final int colorPrimaryDark = 0x7f060034;

    public static final int dark_blue = 0x7f060041;

    public static final int dash_card_bg = 0x7f060042;

    public static final int green = 0x7f060077;

    public static final int ic_launcher_background = 0x7f06007a;

    public static final int light_grey = 0x7f06007d;

    public static final int pink = 0x7f060289;

    public static final int red = 0x7f060293;

    public static final int search_grey = 0x7f060296;

    public static final int text_grey = 0x7f0602a2;

    public static final int white = 0x7f0602b2;

    private color() {}
  }

  public static final class drawable {
    public static final int attendance = 0x7f080077;

    public static final int baseline_add_circle_24 = 0x7f08007c;

    public static final int baseline_announcement_24 = 0x7f08007d;

    public static final int baseline_delete_24 = 0x7f08007e;

    public static final int baseline_notifications_24 = 0x7f08007f;

    public static final int baseline_pin_24 = 0x7f080080;

    public static final int baseline_remove_circle_24 = 0x7f080081;

    public static final int circle_blue = 0x7f08008c;

    public static final int circle_green = 0x7f08008d;

    public static final int circle_red = 0x7f08008e;

    public static final int collections = 0x7f08008f;

    public static final int cursor = 0x7f0800a3;

    public static final int dash_announcements = 0x7f0800a4;

    public static final int dash_attendance = 0x7f0800a5;

    public static final int dash_collections = 0x7f0800a6;

    public static final int dash_eod = 0x7f0800a7;

    public static final int dash_expenses = 0x7f0800a8;

    public static final int dash_leaves = 0x7f0800a9;

    public static final int dash_orders = 0x7f0800aa;

    public static final int dash_parties = 0x7f0800ab;

    public static final int dash_products = 0x7f0800ac;

    public static final int dash_reports = 0x7f0800ad;

    public static final int dash_returns = 0x7f0800ae;

    public static final int dash_routeplan = 0x7f0800af;

    public static final int dash_tasks = 0x7f0800b0;

    public static final int dash_tracking = 0x7f0800b1;

    public static final int delete = 0x7f0800b4;

    public static final int drawer = 0x7f0800ba;

    public static final int employee = 0x7f0800bb;

    public static final int eod = 0x7f0800bc;

    public static final int expenses = 0x7f0800bd;

    public static final int grey_dot = 0x7f0801b9;

    public static final int ic_add_photo = 0x7f0801ba;

    public static final int ic_arrow_back = 0x7f0801bc;

    public static final int ic_call = 0x7f0801c1;

    public static final int ic_filter = 0x7f0801c5;

    public static final int ic_logout = 0x7f0801c7;

    public static final int ic_next = 0x7f0801cf;

    public static final int ic_person = 0x7f0801d0;

    public static final int ic_privacy = 0x7f0801d1;

    public static final int leaves = 0x7f0801d4;

    public static final int location = 0x7f0801d5;

    public static final int logout = 0x7f0801d6;

    public static final int map = 0x7f0801e2;

    public static final int no_data_box = 0x7f080213;

    public static final int notification_settings = 0x7f08021c;

    public static final int orders = 0x7f080221;

    public static final int orders1 = 0x7f080222;

    public static final int parties = 0x7f080223;

    public static final int party = 0x7f080224;

    public static final int performace = 0x7f080225;

    public static final int products = 0x7f080226;

    public static final int returns = 0x7f080227;

    public static final int routeplan = 0x7f080228;

    public static final int settings = 0x7f080232;

    public static final int splash_icon = 0x7f080233;

    public static final int square = 0x7f080234;

    public static final int task = 0x7f080235;

    public static final int textview_bg = 0x7f080237;

    public static final int textview_bg_rounded = 0x7f080238;

    public static final int tracking = 0x7f08023b;

    public static final int transparent_circle_with_border = 0x7f08023c;

    public static final int whatsapp_icon = 0x7f08023d;

    private drawable() {}
  }

  public static final class font {
    public static final int opensans_bold = 0x7f090000;

    public static final int opensans_medium = 0x7f090001;

    public static final int opensans_regular = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int ProfilePic = 0x7f0a0032;

    public static final int actionSearch = 0x7f0a0077;

    public static final int add_layout = 0x7f0a008d;

    public static final int address_til = 0x7f0a008e;

    public static final int amount_til = 0x7f0a0096;

    public static final int attLayout = 0x7f0a00a2;

    public static final int attendance_date = 0x7f0a00a3;

    public static final int bottom_layout = 0x7f0a00b0;

    public static final int bottom_layoutLayout = 0x7f0a00b1;

    public static final int bswitch = 0x7f0a00b6;

    public static final int btAddProduct = 0x7f0a00b7;

    public static final int btAttendanceReport = 0x7f0a00b8;

    public static final int btClearPin = 0x7f0a00b9;

    public static final int btDelete = 0x7f0a00ba;

    public static final int btDistanceReport = 0x7f0a00bb;

    public static final int btEdit = 0x7f0a00bc;

    public static final int btExpenseReport = 0x7f0a00bd;

    public static final int btFollowUp = 0x7f0a00be;

    public static final int btLogin = 0x7f0a00bf;

    public static final int btOrdersReport = 0x7f0a00c0;

    public static final int btPunch = 0x7f0a00c1;

    public static final int btSave = 0x7f0a00c2;

    public static final int btSelectLocation = 0x7f0a00c3;

    public static final int btStops = 0x7f0a00c4;

    public static final int bt_MarkAsDone = 0x7f0a00c5;

    public static final int bt_apply = 0x7f0a00c6;

    public static final int bt_close = 0x7f0a00c7;

    public static final int bt_signup = 0x7f0a00c8;

    public static final int btnRoutePlan = 0x7f0a00c9;

    public static final int btnSave = 0x7f0a00ca;

    public static final int btnTodayPlans = 0x7f0a00cb;

    public static final int btnVisits = 0x7f0a00cc;

    public static final int business_type_til = 0x7f0a00cd;

    public static final int calendarView = 0x7f0a00d7;

    public static final int cancel_button = 0x7f0a00da;

    public static final int card = 0x7f0a00db;

    public static final int category_til = 0x7f0a00de;

    public static final int cb = 0x7f0a00df;

    public static final int center_loader = 0x7f0a00e4;

    public static final int cl = 0x7f0a00ee;

    public static final int comments_til = 0x7f0a00f6;

    public static final int company_til = 0x7f0a00f7;

    public static final int country_code_til = 0x7f0a0104;

    public static final int countyCodePicker = 0x7f0a0105;

    public static final int date_alyout = 0x7f0a010d;

    public static final int date_til = 0x7f0a010f;

    public static final int datetime = 0x7f0a0110;

    public static final int designation_til = 0x7f0a011e;

    public static final int destination_til = 0x7f0a011f;

    public static final int discount_til = 0x7f0a0127;

    public static final int dist_til = 0x7f0a0129;

    public static final int distanceLayout = 0x7f0a012a;

    public static final int drawerLayout = 0x7f0a0136;

    public static final int drawer_btn = 0x7f0a0137;

    public static final int emailTil = 0x7f0a0140;

    public static final int email_til = 0x7f0a0141;

    public static final int empMgmtRv = 0x7f0a0143;

    public static final int emp_name_til = 0x7f0a0144;

    public static final int endDate_til = 0x7f0a0146;

    public static final int etAbsentDays = 0x7f0a014a;

    public static final int etAddress = 0x7f0a014b;

    public static final int etAmount = 0x7f0a014c;

    public static final int etBusinessType = 0x7f0a014d;

    public static final int etCategory = 0x7f0a014e;

    public static final int etCompany = 0x7f0a014f;

    public static final int etConPerson = 0x7f0a0150;

    public static final int etDate = 0x7f0a0151;

    public static final int etDesignation = 0x7f0a0152;

    public static final int etDestination = 0x7f0a0153;

    public static final int etDiscount = 0x7f0a0154;

    public static final int etDistance = 0x7f0a0155;

    public static final int etEmail = 0x7f0a0156;

    public static final int etEmpName = 0x7f0a0157;

    public static final int etGst = 0x7f0a0158;

    public static final int etLeaves = 0x7f0a0159;

    public static final int etMobile = 0x7f0a015a;

    public static final int etMode = 0x7f0a015b;

    public static final int etName = 0x7f0a015c;

    public static final int etNote = 0x7f0a015d;

    public static final int etOrderDate = 0x7f0a015e;

    public static final int etParty = 0x7f0a015f;

    public static final int etPartyCode = 0x7f0a0160;

    public static final int etPartyMobile = 0x7f0a0161;

    public static final int etPassword = 0x7f0a0162;

    public static final int etPincode = 0x7f0a0163;

    public static final int etPresentDays = 0x7f0a0164;

    public static final int etRemarks = 0x7f0a0165;

    public static final int etRoute = 0x7f0a0166;

    public static final int etStartFrom = 0x7f0a0167;

    public static final int etStatus = 0x7f0a0168;

    public static final int etSubtotal = 0x7f0a0169;

    public static final int etUsername = 0x7f0a016a;

    public static final int et_address = 0x7f0a016b;

    public static final int et_amount = 0x7f0a016c;

    public static final int et_country_code = 0x7f0a016d;

    public static final int et_email = 0x7f0a016e;

    public static final int et_expenses = 0x7f0a016f;

    public static final int et_mobile = 0x7f0a0170;

    public static final int et_name = 0x7f0a0171;

    public static final int et_note = 0x7f0a0172;

    public static final int et_orders = 0x7f0a0173;

    public static final int et_pin = 0x7f0a0174;

    public static final int et_user_code = 0x7f0a0175;

    public static final int from_date_picker = 0x7f0a018c;

    public static final int gst_til = 0x7f0a01a1;

    public static final int idBtnSkip = 0x7f0a01af;

    public static final int idIVSlider = 0x7f0a01b0;

    public static final int idLLDots = 0x7f0a01b1;

    public static final int idRLSlider = 0x7f0a01b2;

    public static final int idTVSlideOne = 0x7f0a01b3;

    public static final int idTVSlideThree = 0x7f0a01b4;

    public static final int idTVSlideTwo = 0x7f0a01b5;

    public static final int idTVSliderDescription = 0x7f0a01b6;

    public static final int idTVSliderTitle = 0x7f0a01b7;

    public static final int idViewPager = 0x7f0a01b8;

    public static final int imageView = 0x7f0a01bd;

    public static final int img = 0x7f0a01c0;

    public static final int img_next = 0x7f0a01c3;

    public static final int ivCall1 = 0x7f0a01cc;

    public static final int ivMap = 0x7f0a01cd;

    public static final int ivMinus = 0x7f0a01ce;

    public static final int ivNext = 0x7f0a01cf;

    public static final int ivNotification = 0x7f0a01d0;

    public static final int ivPlus = 0x7f0a01d1;

    public static final int ivWhatsapp = 0x7f0a01d2;

    public static final int iv_filter = 0x7f0a01d4;

    public static final int ivdelete = 0x7f0a01d5;

    public static final int layout_toolbar = 0x7f0a01da;

    public static final int leadMgmtRv = 0x7f0a01db;

    public static final int line1 = 0x7f0a01e0;

    public static final int lineChart = 0x7f0a01e2;

    public static final int linearLayout = 0x7f0a01e4;

    public static final int llTotal = 0x7f0a01e9;

    public static final int logo = 0x7f0a01eb;

    public static final int map_fragment = 0x7f0a01ef;

    public static final int map_fragment1 = 0x7f0a01f0;

    public static final int minRateLayout = 0x7f0a020d;

    public static final int mobile_til = 0x7f0a020f;

    public static final int mode_til = 0x7f0a0210;

    public static final int name = 0x7f0a0233;

    public static final int name_til = 0x7f0a0234;

    public static final int navConstraint = 0x7f0a0235;

    public static final int nav_announcement = 0x7f0a0236;

    public static final int nav_attendance = 0x7f0a0237;

    public static final int nav_collections = 0x7f0a0238;

    public static final int nav_eods = 0x7f0a0239;

    public static final int nav_expenses = 0x7f0a023a;

    public static final int nav_leaves = 0x7f0a023b;

    public static final int nav_orders = 0x7f0a023c;

    public static final int nav_parties = 0x7f0a023d;

    public static final int nav_performace = 0x7f0a023e;

    public static final int nav_products = 0x7f0a023f;

    public static final int nav_returns = 0x7f0a0240;

    public static final int nav_route_plans = 0x7f0a0241;

    public static final int nav_settings = 0x7f0a0242;

    public static final int nav_tasks = 0x7f0a0243;

    public static final int nav_view = 0x7f0a0244;

    public static final int note_til = 0x7f0a0255;

    public static final int order_date_til = 0x7f0a025d;

    public static final int ordersChart = 0x7f0a025e;

    public static final int pager = 0x7f0a0263;

    public static final int partyMgmtRv = 0x7f0a0269;

    public static final int party_code_til = 0x7f0a026a;

    public static final int party_mobile_til = 0x7f0a026b;

    public static final int party_til = 0x7f0a026c;

    public static final int password_til = 0x7f0a026d;

    public static final int person_til = 0x7f0a0273;

    public static final int pin_til = 0x7f0a0275;

    public static final int pincode_til = 0x7f0a0276;

    public static final int plan_til = 0x7f0a0277;

    public static final int priceLayout = 0x7f0a027e;

    public static final int progressbar = 0x7f0a0283;

    public static final int radioCall = 0x7f0a0285;

    public static final int radioGroup = 0x7f0a0286;

    public static final int radioMeet = 0x7f0a0287;

    public static final int recyclerview = 0x7f0a028c;

    public static final int recyclerview1 = 0x7f0a028d;

    public static final int remarks_til = 0x7f0a028e;

    public static final int root_layout = 0x7f0a0297;

    public static final int route_til = 0x7f0a0299;

    public static final int rvProducts = 0x7f0a029b;

    public static final int rvRoutes = 0x7f0a029c;

    public static final int rvStops = 0x7f0a029d;

    public static final int scroll = 0x7f0a02ab;

    public static final int scroll1 = 0x7f0a02ac;

    public static final int select_date_layout = 0x7f0a02c9;

    public static final int startDate_til = 0x7f0a02ea;

    public static final int startFrom_til = 0x7f0a02eb;

    public static final int status = 0x7f0a02f1;

    public static final int status_til = 0x7f0a02f2;

    public static final int subtotal_til = 0x7f0a02f8;

    public static final int t1 = 0x7f0a02fc;

    public static final int t2 = 0x7f0a02fd;

    public static final int t3 = 0x7f0a02fe;

    public static final int textView = 0x7f0a0316;

    public static final int textview = 0x7f0a0325;

    public static final int til_layout = 0x7f0a0328;

    public static final int time_til = 0x7f0a032a;

    public static final int title = 0x7f0a032b;

    public static final int title2 = 0x7f0a032c;

    public static final int to_date_picker = 0x7f0a032f;

    public static final int toolbar = 0x7f0a0332;

    public static final int toolbar_back_btn = 0x7f0a0333;

    public static final int toolbar_title = 0x7f0a0334;

    public static final int tv1 = 0x7f0a0342;

    public static final int tv2 = 0x7f0a0343;

    public static final int tv3 = 0x7f0a0344;

    public static final int tv4 = 0x7f0a0345;

    public static final int tvAddProduct = 0x7f0a0346;

    public static final int tvAddress = 0x7f0a0347;

    public static final int tvAmount = 0x7f0a0348;

    public static final int tvBrand = 0x7f0a0349;

    public static final int tvBusType = 0x7f0a034a;

    public static final int tvCategory = 0x7f0a034b;

    public static final int tvCode = 0x7f0a034c;

    public static final int tvComment = 0x7f0a034d;

    public static final int tvCompanyName = 0x7f0a034e;

    public static final int tvCreate = 0x7f0a034f;

    public static final int tvCreateParties = 0x7f0a0350;

    public static final int tvData = 0x7f0a0351;

    public static final int tvDate = 0x7f0a0352;

    public static final int tvDate_punchin = 0x7f0a0353;

    public static final int tvDate_punchout = 0x7f0a0354;

    public static final int tvDest = 0x7f0a0355;

    public static final int tvDestination = 0x7f0a0356;

    public static final int tvDist = 0x7f0a0357;

    public static final int tvDistance = 0x7f0a0358;

    public static final int tvEditProducts = 0x7f0a0359;

    public static final int tvEmail = 0x7f0a035a;

    public static final int tvEmpName = 0x7f0a035b;

    public static final int tvEndDate = 0x7f0a035c;

    public static final int tvGst = 0x7f0a035d;

    public static final int tvIntro = 0x7f0a035e;

    public static final int tvKm = 0x7f0a035f;

    public static final int tvLeadName = 0x7f0a0360;

    public static final int tvMinRate = 0x7f0a0361;

    public static final int tvMobile = 0x7f0a0362;

    public static final int tvMode = 0x7f0a0363;

    public static final int tvName = 0x7f0a0364;

    public static final int tvNoData = 0x7f0a0365;

    public static final int tvNote = 0x7f0a0366;

    public static final int tvOr = 0x7f0a0367;

    public static final int tvPackSize = 0x7f0a0368;

    public static final int tvParty = 0x7f0a0369;

    public static final int tvPerson = 0x7f0a036a;

    public static final int tvPincode = 0x7f0a036b;

    public static final int tvPlan = 0x7f0a036c;

    public static final int tvPrice = 0x7f0a036d;

    public static final int tvPrivacyPolicy = 0x7f0a036e;

    public static final int tvPunch_in_status = 0x7f0a036f;

    public static final int tvQty = 0x7f0a0370;

    public static final int tvQuantity = 0x7f0a0371;

    public static final int tvRemarks = 0x7f0a0372;

    public static final int tvRoute = 0x7f0a0373;

    public static final int tvScroll = 0x7f0a0374;

    public static final int tvSelectDate = 0x7f0a0375;

    public static final int tvStart = 0x7f0a0376;

    public static final int tvStartDate = 0x7f0a0377;

    public static final int tvStartLoc = 0x7f0a0378;

    public static final int tvStatus = 0x7f0a0379;

    public static final int tvSubtotal = 0x7f0a037a;

    public static final int tvTime = 0x7f0a037b;

    public static final int tvTime_punchin = 0x7f0a037c;

    public static final int tvTime_punchout = 0x7f0a037d;

    public static final int tvTimer = 0x7f0a037e;

    public static final int tvTotalCollection = 0x7f0a037f;

    public static final int tvTotalExp = 0x7f0a0380;

    public static final int tvType = 0x7f0a0381;

    public static final int tvUserCode = 0x7f0a0382;

    public static final int tv_date_heading = 0x7f0a0383;

    public static final int tv_date_picker = 0x7f0a0384;

    public static final int tv_from_time_picker = 0x7f0a0385;

    public static final int tv_heading = 0x7f0a0386;

    public static final int tv_name = 0x7f0a0387;

    public static final int tv_time_picker = 0x7f0a0389;

    public static final int tv_to_time_picker = 0x7f0a038b;

    public static final int tvdata = 0x7f0a038c;

    public static final int tvdate = 0x7f0a038d;

    public static final int tvheading = 0x7f0a038e;

    public static final int tvleaveStatus = 0x7f0a038f;

    public static final int tvminrate = 0x7f0a0390;

    public static final int tvpunchinremarks = 0x7f0a0391;

    public static final int tvpunchoutremarks = 0x7f0a0392;

    public static final int txtStartService = 0x7f0a0393;

    public static final int txtStopService = 0x7f0a0394;

    public static final int type_til = 0x7f0a0395;

    public static final int user_code_til = 0x7f0a039b;

    public static final int username_til = 0x7f0a039c;

    public static final int usr_icon = 0x7f0a039d;

    public static final int value = 0x7f0a039e;

    public static final int value2 = 0x7f0a039f;

    public static final int webView = 0x7f0a03aa;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_collection = 0x7f0d001c;

    public static final int activity_add_eod = 0x7f0d001d;

    public static final int activity_add_expense = 0x7f0d001e;

    public static final int activity_add_leave = 0x7f0d001f;

    public static final int activity_add_order = 0x7f0d0020;

    public static final int activity_add_return = 0x7f0d0021;

    public static final int activity_add_visit = 0x7f0d0022;

    public static final int activity_announcements = 0x7f0d0023;

    public static final int activity_attendance = 0x7f0d0024;

    public static final int activity_attendance_list = 0x7f0d0025;

    public static final int activity_attendance_reports = 0x7f0d0026;

    public static final int activity_collection_details = 0x7f0d0027;

    public static final int activity_collection_list = 0x7f0d0028;

    public static final int activity_create_lead = 0x7f0d0029;

    public static final int activity_create_route_plan = 0x7f0d002a;

    public static final int activity_dashboard = 0x7f0d002b;

    public static final int activity_date_filter = 0x7f0d002c;

    public static final int activity_distance = 0x7f0d002d;

    public static final int activity_distance_report = 0x7f0d002e;

    public static final int activity_edit_order = 0x7f0d002f;

    public static final int activity_emp_mark_attendance = 0x7f0d0030;

    public static final int activity_empty_filter = 0x7f0d0031;

    public static final int activity_eod_details = 0x7f0d0032;

    public static final int activity_eod_list = 0x7f0d0033;

    public static final int activity_expense_details = 0x7f0d0034;

    public static final int activity_expense_reports = 0x7f0d0035;

    public static final int activity_expenses_list = 0x7f0d0036;

    public static final int activity_follow_up = 0x7f0d0037;

    public static final int activity_followup_details = 0x7f0d0038;

    public static final int activity_followup_list = 0x7f0d0039;

    public static final int activity_lead_details = 0x7f0d003a;

    public static final int activity_leads = 0x7f0d003b;

    public static final int activity_leave_detail = 0x7f0d003c;

    public static final int activity_leaves = 0x7f0d003d;

    public static final int activity_location = 0x7f0d003e;

    public static final int activity_location_date_filter = 0x7f0d003f;

    public static final int activity_login = 0x7f0d0040;

    public static final int activity_notification = 0x7f0d0041;

    public static final int activity_notification_settings = 0x7f0d0042;

    public static final int activity_order_details = 0x7f0d0043;

    public static final int activity_order_list = 0x7f0d0044;

    public static final int activity_party_details = 0x7f0d0045;

    public static final int activity_party_list = 0x7f0d0046;

    public static final int activity_pin = 0x7f0d0047;

    public static final int activity_product_details = 0x7f0d0048;

    public static final int activity_product_list = 0x7f0d0049;

    public static final int activity_profile = 0x7f0d004a;

    public static final int activity_reports = 0x7f0d004b;

    public static final int activity_return_details = 0x7f0d004c;

    public static final int activity_return_list = 0x7f0d004d;

    public static final int activity_route_list = 0x7f0d004e;

    public static final int activity_route_plan_detail = 0x7f0d004f;

    public static final int activity_route_plan_main = 0x7f0d0050;

    public static final int activity_route_plan_parties = 0x7f0d0051;

    public static final int activity_route_plans = 0x7f0d0052;

    public static final int activity_select_employee = 0x7f0d0053;

    public static final int activity_select_party = 0x7f0d0054;

    public static final int activity_select_product = 0x7f0d0055;

    public static final int activity_select_stops = 0x7f0d0056;

    public static final int activity_selection = 0x7f0d0057;

    public static final int activity_selectparty_location_map = 0x7f0d0058;

    public static final int activity_set_login_pin = 0x7f0d0059;

    public static final int activity_settings = 0x7f0d005a;

    public static final int activity_sign_up = 0x7f0d005b;

    public static final int activity_splash = 0x7f0d005c;

    public static final int activity_task_detail = 0x7f0d005d;

    public static final int activity_task_list = 0x7f0d005e;

    public static final int activity_today_locations = 0x7f0d005f;

    public static final int activity_tracking = 0x7f0d0060;

    public static final int activity_visit_details = 0x7f0d0061;

    public static final int activity_visits = 0x7f0d0062;

    public static final int activity_visits_list = 0x7f0d0063;

    public static final int activity_web_view = 0x7f0d0064;

    public static final int activity_welcome_screen = 0x7f0d0065;

    public static final int announcement_list_items = 0x7f0d0066;

    public static final int attendance_items = 0x7f0d0067;

    public static final int collection_items = 0x7f0d006c;

    public static final int custom_list_dialog = 0x7f0d006e;

    public static final int custom_toolbar = 0x7f0d006f;

    public static final int custom_toolbar_dashboard = 0x7f0d0070;

    public static final int custom_toolbar_filter = 0x7f0d0071;

    public static final int custom_toolbar_save_btn = 0x7f0d0072;

    public static final int dashboard_recycler_items = 0x7f0d0073;

    public static final int dashboard_slider_item = 0x7f0d0074;

    public static final int dropdown_items = 0x7f0d0086;

    public static final int eod_items = 0x7f0d0087;

    public static final int expenses_items = 0x7f0d0088;

    public static final int followup_items = 0x7f0d008a;

    public static final int leaves_items = 0x7f0d008f;

    public static final int nav_header = 0x7f0d00c3;

    public static final int notification_list_items = 0x7f0d00c6;

    public static final int notification_settings_list_items = 0x7f0d00c7;

    public static final int order_items = 0x7f0d00cc;

    public static final int order_product_items = 0x7f0d00cd;

    public static final int order_productdetail_items = 0x7f0d00ce;

    public static final int parties_items = 0x7f0d00cf;

    public static final int party_items = 0x7f0d00d0;

    public static final int product_items = 0x7f0d00d1;

    public static final int return_items = 0x7f0d00d2;

    public static final int route_arr_items = 0x7f0d00d3;

    public static final int route_items = 0x7f0d00d4;

    public static final int route_plan_items = 0x7f0d00d5;

    public static final int select_party_items = 0x7f0d00dd;

    public static final int select_product_items = 0x7f0d00de;

    public static final int select_stop_items = 0x7f0d00df;

    public static final int settings_list_items = 0x7f0d00e0;

    public static final int slider_item = 0x7f0d00e2;

    public static final int stop_items = 0x7f0d00e3;

    public static final int task_items = 0x7f0d00e5;

    public static final int toady_loc_items = 0x7f0d00e6;

    public static final int visit_items = 0x7f0d00e7;

    private layout() {}
  }

  public static final class menu {
    public static final int navigation_menu = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    private mipmap() {}
  }

  public static final class string {
    public static final int _view = 0x7f130000;

    public static final int account_status = 0x7f13001c;

    public static final int add_a_lead = 0x7f13001d;

    public static final int add_a_party = 0x7f13001e;

    public static final int add_a_return = 0x7f13001f;

    public static final int add_a_visit = 0x7f130020;

    public static final int add_an_order = 0x7f130021;

    public static final int add_collection = 0x7f130022;

    public static final int add_employee = 0x7f130023;

    public static final int add_eod_report = 0x7f130024;

    public static final int add_expense = 0x7f130025;

    public static final int add_leave = 0x7f130026;

    public static final int add_location = 0x7f130027;

    public static final int add_note = 0x7f130028;

    public static final int add_order = 0x7f130029;

    public static final int add_product = 0x7f13002a;

    public static final int add_remarks = 0x7f13002b;

    public static final int add_route = 0x7f13002c;

    public static final int add_route_plan = 0x7f13002d;

    public static final int add_stops_if_any = 0x7f13002e;

    public static final int address = 0x7f13002f;

    public static final int admin = 0x7f130030;

    public static final int admin_name = 0x7f130031;

    public static final int admins = 0x7f130032;

    public static final int amount = 0x7f130033;

    public static final int amount_in_rupees = 0x7f130034;

    public static final int announcements = 0x7f130036;

    public static final int app_name = 0x7f130037;

    public static final int apply = 0x7f130039;

    public static final int apply_for_leave = 0x7f13003a;

    public static final int approve = 0x7f13003b;

    public static final int approve_attendance = 0x7f13003c;

    public static final int attendance = 0x7f13003d;

    public static final int attendance_details = 0x7f13003e;

    public static final int attendance_mode = 0x7f13003f;

    public static final int brand_name = 0x7f130046;

    public static final int cancel = 0x7f130047;

    public static final int category = 0x7f130048;

    public static final int choose_an_item = 0x7f13004c;

    public static final int click_to_add_route = 0x7f13004f;

    public static final int click_to_select_parties = 0x7f130050;

    public static final int close = 0x7f130051;

    public static final int collection_details = 0x7f130052;

    public static final int collections = 0x7f130053;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130054;

    public static final int comments = 0x7f130055;

    public static final int company_name = 0x7f130068;

    public static final int country_code = 0x7f130069;

    public static final int create_party = 0x7f13006a;

    public static final int create_route = 0x7f13006b;

    public static final int create_route_plan = 0x7f13006c;

    public static final int create_task = 0x7f13006d;

    public static final int dashboard = 0x7f13006e;

    public static final int date = 0x7f13006f;

    public static final int default_notification_channel_id = 0x7f130070;

    public static final int default_web_client_id = 0x7f130071;

    public static final int delete = 0x7f130072;

    public static final int designation = 0x7f130073;

    public static final int destination = 0x7f130074;

    public static final int details = 0x7f130075;

    public static final int e_o_ds = 0x7f130077;

    public static final int edit = 0x7f130078;

    public static final int edit_collection = 0x7f130079;

    public static final int edit_employee = 0x7f13007a;

    public static final int edit_eod_report = 0x7f13007b;

    public static final int edit_expense = 0x7f13007c;

    public static final int edit_followup = 0x7f13007d;

    public static final int edit_lead = 0x7f13007e;

    public static final int edit_leave = 0x7f13007f;

    public static final int edit_location = 0x7f130080;

    public static final int edit_order = 0x7f130081;

    public static final int edit_party = 0x7f130082;

    public static final int edit_product = 0x7f130083;

    public static final int edit_products = 0x7f130084;

    public static final int edit_return = 0x7f130085;

    public static final int edit_route = 0x7f130086;

    public static final int edit_route_plan = 0x7f130087;

    public static final int edit_task = 0x7f130088;

    public static final int edit_visit = 0x7f130089;

    public static final int email_address = 0x7f13008a;

    public static final int emp_details = 0x7f13008b;

    public static final int employee_management = 0x7f13008c;

    public static final int employee_name = 0x7f13008d;

    public static final int employee_performance = 0x7f13008e;

    public static final int employees = 0x7f13008f;

    public static final int enter_a_note = 0x7f130090;

    public static final int enter_address = 0x7f130091;

    public static final int enter_amount = 0x7f130092;

    public static final int enter_brand_name = 0x7f130093;

    public static final int enter_contact_person_name = 0x7f130094;

    public static final int enter_country_code = 0x7f130095;

    public static final int enter_discount = 0x7f130096;

    public static final int enter_email = 0x7f130097;

    public static final int enter_employee_name = 0x7f130098;

    public static final int enter_gst_no = 0x7f130099;

    public static final int enter_lead_code = 0x7f13009a;

    public static final int enter_minimum_rate = 0x7f13009b;

    public static final int enter_mobile = 0x7f13009c;

    public static final int enter_name = 0x7f13009d;

    public static final int enter_order_representative_name = 0x7f13009e;

    public static final int enter_other_comments = 0x7f13009f;

    public static final int enter_party_code = 0x7f1300a0;

    public static final int enter_password = 0x7f1300a1;

    public static final int enter_pin = 0x7f1300a2;

    public static final int enter_pin_code = 0x7f1300a3;

    public static final int enter_pin_to_open_app = 0x7f1300a4;

    public static final int enter_pin_you_want_to_set_for_login = 0x7f1300a5;

    public static final int enter_price = 0x7f1300a6;

    public static final int enter_product_code = 0x7f1300a7;

    public static final int enter_quantity = 0x7f1300a8;

    public static final int enter_remarks = 0x7f1300a9;

    public static final int enter_route_name = 0x7f1300aa;

    public static final int enter_route_plan_name = 0x7f1300ab;

    public static final int enter_sub_total = 0x7f1300ac;

    public static final int enter_task_name = 0x7f1300ad;

    public static final int enter_user_code = 0x7f1300ae;

    public static final int enter_user_name = 0x7f1300af;

    public static final int enter_username = 0x7f1300b0;

    public static final int eod_detail = 0x7f1300b1;

    public static final int expense_category = 0x7f1300b4;

    public static final int expense_details = 0x7f1300b5;

    public static final int expense_reports = 0x7f1300b6;

    public static final int expenses = 0x7f1300b7;

    public static final int filter_by_date = 0x7f1300bc;

    public static final int filter_by_location = 0x7f1300bd;

    public static final int filter_by_party_name = 0x7f1300be;

    public static final int followUp = 0x7f1300bf;

    public static final int follow_up_mode = 0x7f1300c0;

    public static final int followup_details = 0x7f1300c1;

    public static final int followup_status = 0x7f1300c2;

    public static final int followups = 0x7f1300c3;

    public static final int from_date = 0x7f1300c4;

    public static final int gcm_defaultSenderId = 0x7f1300c5;

    public static final int generate_excel_sheet = 0x7f1300c6;

    public static final int google_api_key = 0x7f1300c7;

    public static final int google_app_id = 0x7f1300c8;

    public static final int google_crash_reporting_api_key = 0x7f1300c9;

    public static final int google_storage_bucket = 0x7f1300ca;

    public static final int gps_enable = 0x7f1300cb;

    public static final int help = 0x7f1300cc;

    public static final int image = 0x7f1300cf;

    public static final int lead_code = 0x7f1300d1;

    public static final int lead_details = 0x7f1300d2;

    public static final int lead_management = 0x7f1300d3;

    public static final int lead_name = 0x7f1300d4;

    public static final int leads = 0x7f1300d5;

    public static final int leave_end_date = 0x7f1300d6;

    public static final int leave_start_date = 0x7f1300d7;

    public static final int leaves = 0x7f1300d8;

    public static final int live_tracking = 0x7f1300d9;

    public static final int location = 0x7f1300da;

    public static final int locations = 0x7f1300db;

    public static final int login = 0x7f1300dc;

    public static final int login_or_signup_with_email = 0x7f1300dd;

    public static final int logout = 0x7f1300de;

    public static final int logout_message = 0x7f1300df;

    public static final int make_employee_admin = 0x7f1300eb;

    public static final int manage_login_pin = 0x7f1300ec;

    public static final int manage_orders = 0x7f1300ed;

    public static final int manage_parties = 0x7f1300ee;

    public static final int manage_tasks = 0x7f1300ef;

    public static final int maps_api_key = 0x7f1300f0;

    public static final int mark_attendance = 0x7f1300f1;

    public static final int minimum_rate = 0x7f130112;

    public static final int mobile = 0x7f130113;

    public static final int mode = 0x7f130114;

    public static final int my_performance = 0x7f130153;

    public static final int name = 0x7f130154;

    public static final int nav_close = 0x7f130155;

    public static final int nav_open = 0x7f130156;

    public static final int next = 0x7f130157;

    public static final int no = 0x7f130158;

    public static final int no_announcements = 0x7f130159;

    public static final int no_data = 0x7f13015a;

    public static final int no_internet_connection = 0x7f13015b;

    public static final int no_notifications = 0x7f13015c;

    public static final int note = 0x7f13015e;

    public static final int notification_settings = 0x7f13015f;

    public static final int notifications = 0x7f130160;

    public static final int number_of_expenses = 0x7f130161;

    public static final int ok = 0x7f130162;

    public static final int open_camera = 0x7f130163;

    public static final int open_gallery = 0x7f130164;

    public static final int options = 0x7f130165;

    public static final int order_date = 0x7f130166;

    public static final int order_details = 0x7f130167;

    public static final int orders = 0x7f130168;

    public static final int orders_report = 0x7f130169;

    public static final int pack_size = 0x7f13016a;

    public static final int parties = 0x7f13016b;

    public static final int party_code = 0x7f13016c;

    public static final int party_details = 0x7f13016d;

    public static final int party_management = 0x7f13016e;

    public static final int party_name = 0x7f13016f;

    public static final int party_route = 0x7f130170;

    public static final int party_visits = 0x7f130171;

    public static final int payment_mode = 0x7f130177;

    public static final int performance = 0x7f130178;

    public static final int plan_name = 0x7f130179;

    public static final int plans_and_visits = 0x7f13017a;

    public static final int please_turn_on_gps = 0x7f13017b;

    public static final int price = 0x7f13017c;

    public static final int privacy_policy = 0x7f13017d;

    public static final int product_code = 0x7f13017e;

    public static final int product_details = 0x7f13017f;

    public static final int products = 0x7f130180;

    public static final int profile = 0x7f130181;

    public static final int project_id = 0x7f130182;

    public static final int punch_in = 0x7f130183;

    public static final int punch_out = 0x7f130184;

    public static final int reject = 0x7f130185;

    public static final int reject_attendance = 0x7f130186;

    public static final int remarks = 0x7f130187;

    public static final int remove_pin = 0x7f130188;

    public static final int reports = 0x7f130189;

    public static final int request_data_deletion = 0x7f13018a;

    public static final int return_date = 0x7f13018b;

    public static final int return_details = 0x7f13018c;

    public static final int returns = 0x7f13018d;

    public static final int route = 0x7f13018e;

    public static final int route_plan_details = 0x7f13018f;

    public static final int route_plan_name = 0x7f130190;

    public static final int route_plans = 0x7f130191;

    public static final int routes = 0x7f130192;

    public static final int save = 0x7f130193;

    public static final int select_business_type = 0x7f130199;

    public static final int select_category = 0x7f13019a;

    public static final int select_date = 0x7f13019c;

    public static final int select_dates = 0x7f13019d;

    public static final int select_destination = 0x7f13019e;

    public static final int select_employee = 0x7f13019f;

    public static final int select_follow_up_date = 0x7f1301a0;

    public static final int select_follow_up_mode = 0x7f1301a1;

    public static final int select_follow_up_time = 0x7f1301a2;

    public static final int select_location_for_route_plans = 0x7f1301a3;

    public static final int select_location_from_map = 0x7f1301a4;

    public static final int select_mode = 0x7f1301a5;

    public static final int select_order_date = 0x7f1301a6;

    public static final int select_party = 0x7f1301a7;

    public static final int select_party_route = 0x7f1301a8;

    public static final int select_party_to_link = 0x7f1301a9;

    public static final int select_products = 0x7f1301aa;

    public static final int select_return_date = 0x7f1301ab;

    public static final int select_start_date = 0x7f1301ac;

    public static final int select_start_location = 0x7f1301ad;

    public static final int select_stops = 0x7f1301ae;

    public static final int select_time = 0x7f1301af;

    public static final int select_type = 0x7f1301b0;

    public static final int select_user_type = 0x7f1301b1;

    public static final int server_error = 0x7f1301b2;

    public static final int service_already_running = 0x7f1301b3;

    public static final int service_start_successfully = 0x7f1301b4;

    public static final int service_stopped = 0x7f1301b5;

    public static final int set_login_pin = 0x7f1301b6;

    public static final int settings = 0x7f1301b7;

    public static final int signup = 0x7f1301ba;

    public static final int skip = 0x7f1301bb;

    public static final int start_date = 0x7f1301bc;

    public static final int start_from = 0x7f1301bd;

    public static final int status = 0x7f1301be;

    public static final int stops = 0x7f1301c0;

    public static final int sub_total = 0x7f1301c1;

    public static final int taponmap = 0x7f1301c2;

    public static final int task_name = 0x7f1301c3;

    public static final int tasks = 0x7f1301c4;

    public static final int time = 0x7f1301c5;

    public static final int to_date = 0x7f1301c6;

    public static final int today_route_plans = 0x7f1301c7;

    public static final int total_absent_days = 0x7f1301c8;

    public static final int total_distance = 0x7f1301c9;

    public static final int total_expense_amount_in_rupees = 0x7f1301ca;

    public static final int total_in_rupees = 0x7f1301cb;

    public static final int total_leaves = 0x7f1301cc;

    public static final int total_orders = 0x7f1301cd;

    public static final int total_present_days = 0x7f1301ce;

    public static final int upload_image_optional = 0x7f1301cf;

    public static final int user_code = 0x7f1301d0;

    public static final int user_type = 0x7f1301d1;

    public static final int view_attendance_report = 0x7f1301d2;

    public static final int view_distance_report = 0x7f1301d3;

    public static final int view_edit = 0x7f1301d4;

    public static final int view_expense_report = 0x7f1301d5;

    public static final int view_orders_report = 0x7f1301d6;

    public static final int view_profile = 0x7f1301d7;

    public static final int view_route_plans = 0x7f1301d8;

    public static final int view_visits = 0x7f1301d9;

    public static final int visit_details = 0x7f1301da;

    public static final int visits = 0x7f1301db;

    public static final int when_you_visit_a_party_according_to_the_route_plan_it_will_be_shown_here_as_a_visit_you_need_to_create_a_route_plan_and_then_add_a_visit_from_b_today_route_plans_b_screen = 0x7f1301dd;

    public static final int wrong_userbanme_password = 0x7f1301de;

    public static final int yes = 0x7f1301df;

    private string() {}
  }

  public static final class style {
    public static final int AppSearchView = 0x7f140009;

    public static final int Theme_Traktive = 0x7f140264;

    public static final int cursorColor = 0x7f14044c;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    public static final int file_provider = 0x7f160002;

    private xml() {}
  }
}
