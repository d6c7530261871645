package com.cpiz.android.bubbleview;

public final class R {
    private R() {}

    public static final class anim {
        public static final int pop_hide_center = 0x7f010044;
        public static final int pop_hide_down = 0x7f010045;
        public static final int pop_hide_left = 0x7f010046;
        public static final int pop_hide_right = 0x7f010047;
        public static final int pop_hide_up = 0x7f010048;
        public static final int pop_show_center = 0x7f010049;
        public static final int pop_show_down = 0x7f01004a;
        public static final int pop_show_left = 0x7f01004b;
        public static final int pop_show_right = 0x7f01004c;
        public static final int pop_show_up = 0x7f01004d;

        private anim() {}
    }

    public static final class attr {
        public static final int bb_arrowDirection = 0x7f04005e;
        public static final int bb_arrowHeight = 0x7f04005f;
        public static final int bb_arrowPosDelta = 0x7f040060;
        public static final int bb_arrowPosPolicy = 0x7f040061;
        public static final int bb_arrowTo = 0x7f040062;
        public static final int bb_arrowWidth = 0x7f040063;
        public static final int bb_borderColor = 0x7f040067;
        public static final int bb_borderWidth = 0x7f040068;
        public static final int bb_cornerBottomLeftRadius = 0x7f040069;
        public static final int bb_cornerBottomRightRadius = 0x7f04006a;
        public static final int bb_cornerRadius = 0x7f04006b;
        public static final int bb_cornerTopLeftRadius = 0x7f04006c;
        public static final int bb_cornerTopRightRadius = 0x7f04006d;
        public static final int bb_fillColor = 0x7f04006e;
        public static final int bb_fillPadding = 0x7f04006f;

        private attr() {}
    }

    public static final class id {
        public static final int Down = 0x7f09000b;
        public static final int Left = 0x7f090013;
        public static final int None = 0x7f090018;
        public static final int Right = 0x7f090019;
        public static final int SelfBegin = 0x7f09001c;
        public static final int SelfCenter = 0x7f09001d;
        public static final int SelfEnd = 0x7f09001e;
        public static final int TargetCenter = 0x7f090023;
        public static final int Up = 0x7f090024;

        private id() {}
    }

    public static final class style {
        public static final int AnimationArrowDown = 0x7f13000e;
        public static final int AnimationArrowLeft = 0x7f13000f;
        public static final int AnimationArrowNone = 0x7f130010;
        public static final int AnimationArrowRight = 0x7f130011;
        public static final int AnimationArrowUp = 0x7f130012;

        private style() {}
    }

    public static final class styleable {
        public static final int[] BubbleStyle = new int[] {
                0x7f04005e,
                0x7f04005f,
                0x7f040060,
                0x7f040061,
                0x7f040062,
                0x7f040063,
                0x7f040067,
                0x7f040068,
                0x7f040069,
                0x7f04006a,
                0x7f04006b,
                0x7f04006c,
                0x7f04006d,
                0x7f04006e,
                0x7f04006f
        };
        public static final int BubbleStyle_bb_arrowDirection = 0;
        public static final int BubbleStyle_bb_arrowHeight = 1;
        public static final int BubbleStyle_bb_arrowPosDelta = 2;
        public static final int BubbleStyle_bb_arrowPosPolicy = 3;
        public static final int BubbleStyle_bb_arrowTo = 4;
        public static final int BubbleStyle_bb_arrowWidth = 5;
        public static final int BubbleStyle_bb_borderColor = 6;
        public static final int BubbleStyle_bb_borderWidth = 7;
        public static final int BubbleStyle_bb_cornerBottomLeftRadius = 8;
        public static final int BubbleStyle_bb_cornerBottomRightRadius = 9;
        public static final int BubbleStyle_bb_cornerRadius = 10;
        public static final int BubbleStyle_bb_cornerTopLeftRadius = 11;
        public static final int BubbleStyle_bb_cornerTopRightRadius = 12;
        public static final int BubbleStyle_bb_fillColor = 13;
        public static final int BubbleStyle_bb_fillPadding = 14;

        private styleable() {}
    }
}
