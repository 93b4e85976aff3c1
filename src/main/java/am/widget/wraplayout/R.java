package am.widget.wraplayout;

public final class R {

    public static final class id {
        public static final int bottom = 2131230885;
        public static final int center = 2131230974;
        public static final int top = 2131232203;
    }

    public static final class attr {
        public static final int wlyGravity = 2130903907;
        public static final int wlyHorizontalSpacing = 2130903908;
        public static final int wlyLayout_gravity = 2130903909;
        public static final int wlyVerticalSpacing = 2130903910;
    }

    public static final class styleable {
        public static final int WrapLayout_Layout_wlyLayout_gravity = 0;
        public static final int[] WrapLayout = new int[]{2130903907, 2130903908, 2130903910};
        public static final int WrapLayout_wlyGravity = 0;
        public static final int WrapLayout_wlyHorizontalSpacing = 1;
        public static final int WrapLayout_wlyVerticalSpacing = 2;
        public static final int[] WrapLayout_Layout = new int[]{2130903909};
    }
}
