package com.ls.bs.android.lsviewflow;

public final class R {
    public static final class attr {
        public static final int activeColor=0x7f010000;
        public static final int inactiveColor=0x7f010001;
        public static final int radius=0x7f010002;
        public static final int centered=0x7f010003;
        public static final int fadeOut=0x7f010004;
        public static final int inactiveType=0x7f010005;
        public static final int activeType=0x7f010006;
        public static final int activeRadius=0x7f010008;
        public static final int circleSeparation=0x7f010007;
        public static final int sidebuffer=0x7f010009;
        public static final int borderWidth=0x7f01000a;
        public static final int guidelines=0x7f01000b;
        public static final int fixAspectRatio=0x7f01000c;
        public static final int aspectRatioX=0x7f01000d;
        public static final int aspectRatioY=0x7f01000e;
        public static final int imageResource=0x7f01000f;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020093;
    }
    public static final class id {
        public static final int fill=0x7f090011;
        public static final int off=0x7f090013;
        public static final int on=0x7f090014;
        public static final int onTouch=0x7f090015;
        public static final int stroke=0x7f090012;
        public static final int imgViewFlowItem=0x7f09027d;
    }
    public static final class layout {
        public static final int adapter_viewflow_item=0x7f030077;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int[] CircleFlowIndicator = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008
        };
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeRadius = 8;
        public static final int CircleFlowIndicator_activeType = 6;
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_fadeOut = 4;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 5;
        public static final int CircleFlowIndicator_radius = 2;
        public static final int CircleFlowIndicator_circleSeparation = 7;
        public static final int[] CircularProgress = {
            0x7f01000a
        };
        public static final int CircularProgress_borderWidth = 0;
        public static final int[] CropImageView = {
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f
        };
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        public static final int CropImageView_fixAspectRatio = 1;
        public static final int CropImageView_guidelines = 0;
        public static final int CropImageView_imageResource = 4;
        public static final int[] ViewFlow = {
            0x7f010009
        };
        public static final int ViewFlow_sidebuffer = 0;
    };
}
