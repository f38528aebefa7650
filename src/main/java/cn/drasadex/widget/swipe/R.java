package cn.drasadex.widget.swipe;

/**
 * 资源索引
 */
public final class R {
    private R() {

    }

    public static final class styleable {

        public static final int[] SwipeLayout_Layout = {
                0x010100b3,
                0x7f030321,
                0x7f030322
        };
        public static final int SwipeLayout_Layout_android_layout_gravity = 0;

        public static final int SwipeLayout_Layout_swipe_inParentPosition = 1;
        public static final int SwipeLayout_Layout_swipe_isContentView = 2;

        private styleable() { }
    }

    public static final class id {

        public static final int bottom = 0x7f09008d;
        public static final int top = 0x7f0905bc;
        public static final int left = 0x7f090347;
        public static final int right = 0x7f0904c0;

        private id() { }
    }

    public static final class attr {
        public static final int swipe_inParentPosition = 0x7f030321;

        public static final int swipe_isContentView = 0x7f030322;

        private attr() { }
    }
}
