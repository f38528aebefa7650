package cn.drasadex.widget;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fade_in_center = 0x7f010020;
        public static final int fade_out_center = 0x7f010021;
        public static final int pop_enter_anim = 0x7f01002e;
        public static final int pop_exit_anim = 0x7f01002f;
        public static final int slide_in_bottom = 0x7f010033;
        public static final int slide_in_left = 0x7f010034;
        public static final int slide_in_right = 0x7f010035;
        public static final int slide_in_top = 0x7f010036;
        public static final int slide_out_bottom = 0x7f010037;
        public static final int slide_out_left = 0x7f010038;
        public static final int slide_out_right = 0x7f010039;
        public static final int slide_out_top = 0x7f01003a;
        private anim() {}
    }

    public static final class attr {
        public static final int border = 0x7f030062;
        public static final int borderBottom = 0x7f030063;
        public static final int borderHorizontal = 0x7f030064;
        public static final int borderLeft = 0x7f030065;
        public static final int borderRight = 0x7f030066;
        public static final int borderTop = 0x7f030067;
        public static final int borderVertical = 0x7f030068;
        public static final int bottomLeftRadius = 0x7f03006c;
        public static final int bottomRightRadius = 0x7f03006e;
        public static final int radius = 0x7f0302bc;
        public static final int strokeColor = 0x7f030314;
        public static final int strokeWidth = 0x7f030315;
        public static final int topLeftRadius = 0x7f03038f;
        public static final int topRightRadius = 0x7f030390;
        private attr() {}
    }

    public static final class color {
        public static final int black = 0x7f050022;
        public static final int font_major = 0x7f0500ae;
        public static final int font_major_unable = 0x7f0500af;
        public static final int font_minor = 0x7f0500b0;
        public static final int gray_1 = 0x7f0500b3;
        public static final int gray_3 = 0x7f0500b4;
        public static final int gray_6 = 0x7f0500b7;
        public static final int gray_9 = 0x7f0500b9;
        public static final int gray_c = 0x7f0500ba;
        public static final int gray_e = 0x7f0500bb;
        public static final int line = 0x7f0500c0;
        public static final int main_color = 0x7f0500c1;
        public static final int main_unable = 0x7f0500c2;
        public static final int touch_color = 0x7f050145;
        public static final int translucent_dark = 0x7f050146;
        public static final int translucent_light = 0x7f050147;
        public static final int transparent = 0x7f050148;
        public static final int white = 0x7f050159;
        private color() {}
    }

    public static final class dimen {
        public static final int button_height = 0x7f060054;
        public static final int dialog_large_width = 0x7f060090;
        public static final int dialog_width = 0x7f060091;
        public static final int font_large = 0x7f0600a2;
        public static final int font_mini = 0x7f0600a4;
        public static final int font_normal = 0x7f0600a5;
        public static final int font_small = 0x7f0600a6;
        public static final int round_large = 0x7f06016d;
        public static final int round_normal = 0x7f06016e;
        public static final int round_small = 0x7f06016f;
        public static final int window_fill = 0x7f060184;
        private dimen() {}
    }

    public static final class drawable {
        public static final int dialog_left_bg = 0x7f07014a;
        public static final int dialog_right_bg = 0x7f07014c;
        public static final int main_button_bg = 0x7f0702ca;
        public static final int main_text_color = 0x7f0702ce;
        public static final int rect_transparent_bg = 0x7f07036f;
        public static final int rect_transparent_mask_bg = 0x7f070370;
        public static final int rect_white_bg = 0x7f070371;
        public static final int rect_white_dr = 0x7f070372;
        public static final int round_gray_dr = 0x7f07037a;
        public static final int round_main_dr = 0x7f07037c;
        public static final int round_main_unable_dr = 0x7f07037d;
        public static final int round_white_bg = 0x7f070381;
        public static final int round_white_dr = 0x7f070382;
        private drawable() {}
    }

    public static final class id {
        public static final int dialog_cancel = 0x7f090152;
        public static final int dialog_ok = 0x7f090156;
        public static final int dialog_title = 0x7f090157;
        private id() {}
    }

    public static final class integer {
        public static final int animation_default_duration = 0x7f0a0002;
        public static final int animation_fast_duration = 0x7f0a0003;
        private integer() {}
    }

    public static final class style {
        public static final int button = 0x7f1202ee;
        public static final int dialog_base = 0x7f1202f0;
        public static final int dialog_theme = 0x7f1202f5;
        public static final int dialog_theme_bottom = 0x7f1202f6;
        public static final int edit = 0x7f1202f7;
        public static final int line = 0x7f1202fb;
        public static final int line_v = 0x7f1202fc;
        public static final int main_base = 0x7f1202fd;
        public static final int main_theme = 0x7f1202fe;
        public static final int slide_bottom = 0x7f1202ff;
        public static final int text = 0x7f120301;
        public static final int text_major = 0x7f120302;
        public static final int text_minor = 0x7f120303;
        private style() {}
    }

    public static final class styleable {
        public static final int GridLayout_Layout_android_layout_columnSpan = 9;
        public static final int GridLayout_Layout_android_layout_gravity = 0;
        public static final int GridLayout_Layout_android_layout_height = 2;
        public static final int GridLayout_Layout_android_layout_margin = 3;
        public static final int GridLayout_Layout_android_layout_marginBottom = 7;
        public static final int GridLayout_Layout_android_layout_marginLeft = 4;
        public static final int GridLayout_Layout_android_layout_marginRight = 6;
        public static final int GridLayout_Layout_android_layout_marginTop = 5;
        public static final int GridLayout_Layout_android_layout_width = 1;
        public static final int GridLayout_Layout_android_startOffset = 8;
        public static final int GridLayout_Layout_layout_column = 10;
        public static final int GridLayout_Layout_layout_columnSpan = 11;
        public static final int GridLayout_Layout_layout_columnWeight = 12;
        public static final int GridLayout_Layout_layout_gravity = 13;
        public static final int GridLayout_Layout_layout_row = 14;
        public static final int GridLayout_Layout_layout_rowSpan = 15;
        public static final int GridLayout_Layout_layout_rowWeight = 16;
        public static final int GridLayout_alignmentMode = 7;
        public static final int GridLayout_android_columnCount = 6;
        public static final int GridLayout_android_gravity = 0;
        public static final int GridLayout_android_horizontalSpacing = 3;
        public static final int GridLayout_android_orientation = 1;
        public static final int GridLayout_android_rowCount = 5;
        public static final int GridLayout_android_spacing = 2;
        public static final int GridLayout_android_verticalSpacing = 4;
        public static final int GridLayout_columnCount = 8;
        public static final int GridLayout_columnOrderPreserved = 9;
        public static final int GridLayout_orientation = 10;
        public static final int GridLayout_rowCount = 11;
        public static final int GridLayout_rowOrderPreserved = 12;
        public static final int GridLayout_useDefaultMargins = 13;
        public static final int[] GridLayout = {0x010100af, 0x010100c4, 0x01010113, 0x01010114, 0x01010115, 0x01010375, 0x01010377, 0x7f03002d, 0x7f0300db, 0x7f0300dc, 0x7f03028a, 0x7f0302d2, 0x7f0302d3, 0x7f0303a5};
        public static final int[] GridLayout_Layout = {0x010100b3, 0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010101be, 0x0101037d, 0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f030224, 0x7f030228, 0x7f030229, 0x7f03022a};
        public static final int RoundImageView_border = 0;
        public static final int RoundImageView_borderBottom = 1;
        public static final int RoundImageView_borderHorizontal = 2;
        public static final int RoundImageView_borderLeft = 3;
        public static final int RoundImageView_borderRight = 4;
        public static final int RoundImageView_borderTop = 5;
        public static final int RoundImageView_borderVertical = 6;
        public static final int RoundImageView_bottomLeftRadius = 7;
        public static final int RoundImageView_bottomRightRadius = 8;
        public static final int RoundImageView_is_stroke = 9;
        public static final int RoundImageView_radius = 10;
        public static final int RoundImageView_strokeColor = 11;
        public static final int RoundImageView_strokeWidth = 12;
        public static final int RoundImageView_topLeftRadius = 13;
        public static final int RoundImageView_topRightRadius = 14;
        public static final int[] RoundImageView = {0x7f030062, 0x7f030063, 0x7f030064, 0x7f030065, 0x7f030066, 0x7f030067, 0x7f030068, 0x7f03006c, 0x7f03006e, 0x7f0301c3, 0x7f0302bc, 0x7f030314, 0x7f030315, 0x7f03038f, 0x7f030390};
        public static final int RoundTextView_border = 0;
        public static final int RoundTextView_borderBottom = 1;
        public static final int RoundTextView_borderHorizontal = 2;
        public static final int RoundTextView_borderLeft = 3;
        public static final int RoundTextView_borderRight = 4;
        public static final int RoundTextView_borderTop = 5;
        public static final int RoundTextView_borderVertical = 6;
        public static final int RoundTextView_bottomLeftRadius = 7;
        public static final int RoundTextView_bottomRightRadius = 8;
        public static final int RoundTextView_radius = 9;
        public static final int RoundTextView_strokeColor = 10;
        public static final int RoundTextView_strokeWidth = 11;
        public static final int RoundTextView_topLeftRadius = 12;
        public static final int RoundTextView_topRightRadius = 13;
        public static final int[] RoundTextView = {0x7f030062, 0x7f030063, 0x7f030064, 0x7f030065, 0x7f030066, 0x7f030067, 0x7f030068, 0x7f03006c, 0x7f03006e, 0x7f0302bc, 0x7f030314, 0x7f030315, 0x7f03038f, 0x7f030390};
        public static final int RoundView_border = 0;
        public static final int RoundView_borderBottom = 1;
        public static final int RoundView_borderHorizontal = 2;
        public static final int RoundView_borderLeft = 3;
        public static final int RoundView_borderRight = 4;
        public static final int RoundView_borderTop = 5;
        public static final int RoundView_borderVertical = 6;
        public static final int RoundView_bottomLeftRadius = 7;
        public static final int RoundView_bottomRightRadius = 8;
        public static final int RoundView_radius = 9;
        public static final int RoundView_strokeColor = 10;
        public static final int RoundView_strokeWidth = 11;
        public static final int RoundView_topLeftRadius = 12;
        public static final int RoundView_topRightRadius = 13;
        public static final int[] RoundView = {0x7f030062, 0x7f030063, 0x7f030064, 0x7f030065, 0x7f030066, 0x7f030067, 0x7f030068, 0x7f03006c, 0x7f03006e, 0x7f0302bc, 0x7f030314, 0x7f030315, 0x7f03038f, 0x7f030390};
        private styleable() {}
    }
}
