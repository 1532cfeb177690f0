package ca.elmetec.coloriconpicker;

/**
 * Holds one int view identifier per name, each documented with its hex value. The class is final
 * and has only static fields, so it is used without instances. Every value lies between 0x7f100000
 * and 0x7f10010b, and no two fields share one. Code that looks up or compares views by these ints
 * can therefore tell any two of them apart. The value in each javadoc must be kept equal to the
 * field's actual assignment, because nothing checks one against the other.
 */
public final class ViewIdentifiers {

    /**
     * value: 0x7f1000ff
     */
    public static final int action0 = 0x7f1000ff;
    /**
     * value: 0x7f10006d
     */
    public static final int action_bar = 0x7f10006d;
    /**
     * value: 0x7f100000
     */
    public static final int action_bar_activity_content = 0x7f100000;
    /**
     * value: 0x7f10006c
     */
    public static final int action_bar_container = 0x7f10006c;
    /**
     * value: 0x7f100068
     */
    public static final int action_bar_root = 0x7f100068;
    /**
     * value: 0x7f100001
     */
    public static final int action_bar_spinner = 0x7f100001;
    /**
     * value: 0x7f10004e
     */
    public static final int action_bar_subtitle = 0x7f10004e;
    /**
     * value: 0x7f10004d
     */
    public static final int action_bar_title = 0x7f10004d;
    /**
     * value: 0x7f10006e
     */
    public static final int action_context_bar = 0x7f10006e;
    /**
     * value: 0x7f100103
     */
    public static final int action_divider = 0x7f100103;
    /**
     * value: 0x7f100002
     */
    public static final int action_menu_divider = 0x7f100002;
    /**
     * value: 0x7f100003
     */
    public static final int action_menu_presenter = 0x7f100003;
    /**
     * value: 0x7f10006a
     */
    public static final int action_mode_bar = 0x7f10006a;
    /**
     * value: 0x7f100069
     */
    public static final int action_mode_bar_stub = 0x7f100069;
    /**
     * value: 0x7f10004f
     */
    public static final int action_mode_close_button = 0x7f10004f;
    /**
     * value: 0x7f100050
     */
    public static final int activity_chooser_view_content = 0x7f100050;
    /**
     * value: 0x7f10005c
     */
    public static final int alertTitle = 0x7f10005c;
    /**
     * value: 0x7f100044
     */
    public static final int always = 0x7f100044;
    /**
     * value: 0x7f10003f
     */
    public static final int beginning = 0x7f10003f;
    /**
     * value: 0x7f100057
     */
    public static final int buttonPanel = 0x7f100057;
    /**
     * value: 0x7f100093
     */
    public static final int button_switch;
    /**
     * value: 0x7f100100
     */
    public static final int cancel_action = 0x7f100100;
    /**
     * value: 0x7f100065
     */
    public static final int checkbox = 0x7f100065;
    /**
     * value: 0x7f100106
     */
    public static final int chronometer = 0x7f100106;
    /**
     * value: 0x7f100045
     */
    public static final int collapseActionView = 0x7f100045;
    /**
     * value: 0x7f100092
     */
    public static final int color_grid_view;
    /**
     * value: 0x7f10005d
     */
    public static final int contentPanel = 0x7f10005d;
    /**
     * value: 0x7f100063
     */
    public static final int custom = 0x7f100063;
    /**
     * value: 0x7f100062
     */
    public static final int customPanel = 0x7f100062;
    /**
     * value: 0x7f10006b
     */
    public static final int decor_content_parent = 0x7f10006b;
    /**
     * value: 0x7f100053
     */
    public static final int default_activity_button = 0x7f100053;
    /**
     * value: 0x7f100016
     */
    public static final int disableHome = 0x7f100016;
    /**
     * value: 0x7f10006f
     */
    public static final int edit_query = 0x7f10006f;
    /**
     * value: 0x7f100011
     */
    public static final int end = 0x7f100011;
    /**
     * value: 0x7f10010b
     */
    public static final int end_padder = 0x7f10010b;
    /**
     * value: 0x7f100051
     */
    public static final int expand_activities_button = 0x7f100051;
    /**
     * value: 0x7f100064
     */
    public static final int expanded_menu = 0x7f100064;
    /**
     * value: 0x7f100006
     */
    public static final int home = 0x7f100006;
    /**
     * value: 0x7f100017
     */
    public static final int homeAsUp = 0x7f100017;
    /**
     * value: 0x7f100055
     */
    public static final int icon = 0x7f100055;
    /**
     * value: 0x7f100091
     */
    public static final int icon_grid_view;
    /**
     * value: 0x7f100046
     */
    public static final int ifRoom = 0x7f100046;
    /**
     * value: 0x7f100052
     */
    public static final int image = 0x7f100052;
    /**
     * value: 0x7f10010a
     */
    public static final int info = 0x7f10010a;
    /**
     * value: 0x7f100104
     */
    public static final int line1 = 0x7f100104;
    /**
     * value: 0x7f100108
     */
    public static final int line3 = 0x7f100108;
    /**
     * value: 0x7f100013
     */
    public static final int listMode = 0x7f100013;
    /**
     * value: 0x7f100054
     */
    public static final int list_item = 0x7f100054;
    /**
     * value: 0x7f100102
     */
    public static final int media_actions = 0x7f100102;
    /**
     * value: 0x7f100039
     */
    public static final int middle = 0x7f100039;
    /**
     * value: 0x7f10002e
     */
    public static final int multiply = 0x7f10002e;
    /**
     * value: 0x7f100047
     */
    public static final int never = 0x7f100047;
    /**
     * value: 0x7f100018
     */
    public static final int none = 0x7f100018;
    /**
     * value: 0x7f100014
     */
    public static final int normal = 0x7f100014;
    /**
     * value: 0x7f100059
     */
    public static final int parentPanel = 0x7f100059;
    /**
     * value: 0x7f10000a
     */
    public static final int progress_circular = 0x7f10000a;
    /**
     * value: 0x7f10000b
     */
    public static final int progress_horizontal = 0x7f10000b;
    /**
     * value: 0x7f100067
     */
    public static final int radio = 0x7f100067;
    /**
     * value: 0x7f10002f
     */
    public static final int screen = 0x7f10002f;
    /**
     * value: 0x7f100061
     */
    public static final int scrollIndicatorDown = 0x7f100061;
    /**
     * value: 0x7f10005e
     */
    public static final int scrollIndicatorUp = 0x7f10005e;
    /**
     * value: 0x7f10005f
     */
    public static final int scrollView = 0x7f10005f;
    /**
     * value: 0x7f100071
     */
    public static final int search_badge = 0x7f100071;
    /**
     * value: 0x7f100070
     */
    public static final int search_bar = 0x7f100070;
    /**
     * value: 0x7f100072
     */
    public static final int search_button = 0x7f100072;
    /**
     * value: 0x7f100077
     */
    public static final int search_close_btn = 0x7f100077;
    /**
     * value: 0x7f100073
     */
    public static final int search_edit_frame = 0x7f100073;
    /**
     * value: 0x7f100074
     */
    public static final int search_mag_icon = 0x7f100074;
    /**
     * value: 0x7f100075
     */
    public static final int search_plate = 0x7f100075;
    /**
     * value: 0x7f100076
     */
    public static final int search_src_text = 0x7f100076;
    /**
     * value: 0x7f100079
     */
    public static final int search_go_btn = 0x7f100079;
    /**
     * value: 0x7f10007a
     */
    public static final int search_voice_btn = 0x7f10007a;
    /**
     * value: 0x7f10007b
     */
    public static final int select_dialog_listview = 0x7f10007b;
    /**
     * value: 0x7f100066
     */
    public static final int shortcut = 0x7f100066;
    /**
     * value: 0x7f100019
     */
    public static final int showCustom = 0x7f100019;
    /**
     * value: 0x7f10001a
     */
    public static final int showHome = 0x7f10001a;
    /**
     * value: 0x7f10001b
     */
    public static final int showTitle = 0x7f10001b;
    /**
     * value: 0x7f100058
     */
    public static final int spacer = 0x7f100058;
    /**
     * value: 0x7f10000d
     */
    public static final int split_action_bar = 0x7f10000d;
    /**
     * value: 0x7f100030
     */
    public static final int src_atop = 0x7f100030;
    /**
     * value: 0x7f100031
     */
    public static final int src_in = 0x7f100031;
    /**
     * value: 0x7f100032
     */
    public static final int src_over = 0x7f100032;
    /**
     * value: 0x7f100101
     */
    public static final int status_bar_latest_event_content = 0x7f100101;
    /**
     * value: 0x7f100078
     */
    public static final int submit_area = 0x7f100078;
    /**
     * value: 0x7f100015
     */
    public static final int tabMode = 0x7f100015;
    /**
     * value: 0x7f100109
     */
    public static final int text = 0x7f100109;
    /**
     * value: 0x7f100107
     */
    public static final int text2 = 0x7f100107;
    /**
     * value: 0x7f100060
     */
    public static final int textSpacerNoButtons = 0x7f100060;
    /**
     * value: 0x7f100105
     */
    public static final int time = 0x7f100105;
    /**
     * value: 0x7f100056
     */
    public static final int title = 0x7f100056;
    /**
     * value: 0x7f10005b
     */
    public static final int title_template = 0x7f10005b;
    /**
     * value: 0x7f10005a
     */
    public static final int topPanel = 0x7f10005a;
    /**
     * value: 0x7f10008e
     */
    public static final int tv_title;
    /**
     * value: 0x7f10000e
     */
    public static final int up = 0x7f10000e;
    /**
     * value: 0x7f10001c
     */
    public static final int useLogo = 0x7f10001c;
    /**
     * value: 0x7f100048
     */
    public static final int withText = 0x7f100048;
    /**
     * value: 0x7f100022
     */
    public static final int wrap_content = 0x7f100022;

    static {
        // These four fields are blank finals assigned here rather than at their declarations, so
        // they are not compile-time constants. Other classes read them when this class initializes
        // instead of copying the number in. They also cannot be used as switch case labels. Java
        // requires each blank final to be assigned exactly once, so dropping any of these lines
        // stops the class from compiling.
        button_switch = 0x7f100093;
        // The value must stay equal to the one in the field's javadoc, 0x7f100092.
        color_grid_view = 0x7f100092;
        // The value must stay equal to the one in the field's javadoc, 0x7f100091.
        icon_grid_view = 0x7f100091;
        // The value must stay equal to the one in the field's javadoc, 0x7f10008e.
        tv_title = 0x7f10008e;
    }
}
