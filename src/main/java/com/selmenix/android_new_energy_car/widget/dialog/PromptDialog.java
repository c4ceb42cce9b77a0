/*
 * Builds and shows a prompt dialog with an optional title, message, custom view and up to three
 * buttons. The Builder stores settings in its fields. create() then inflates one of three layouts,
 * fills or hides each part, and picks which button views to show from the sum of per-button flags.
 * It sets the result as the content of the dialog that the Builder made in its constructor.
 * onCreate later narrows the window to the screen width minus a margin on each side, and button
 * clicks reach the caller's listeners through small listener classes that read the Builder's
 * fields.
 */
package com.selmenix.android_new_energy_car.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StyleRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.util.ViewSizer;

/**
 * 提示dialog
 */
@SuppressLint("InflateParams") public class PromptDialog extends Dialog {

    /**
     * Uses the prompt dialog style from the resource class as the theme when no theme is given.
     */
    protected PromptDialog(Context context) {
        this(context, StyleRes.PromptDialogStyle);
    }

    /**
     * Kept for the dp conversion and the display metrics read in onCreate.
     */
    private Context context;

    protected PromptDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        // The window width is overridden each time the dialog is created, using the Context passed
        // to the constructor.
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Example: if dp2px turns 30dp into 90px on a 1080px-wide screen, the width is 1080 - 90 *
        // 2 = 900px.
        int padding = ViewSizer.dp2px(context, 30f);
        // 宽度为屏幕宽度减去两侧边距
        int width = context.getResources().getDisplayMetrics().widthPixels - padding * 2;
        // Only the width is changed; height and the other window attributes keep what the theme
        // and window already hold.
        wl.width = width;
        window.setAttributes(wl);
    }

    /**
     * 提示dialog的Builder类 -- PromptDialog.Builder.<br>
     * 使用它来创建提示dialog.
     */
    @SuppressLint({"NewApi", "InflateParams"}) public static class Builder {

        // Created once in the Builder constructor and returned by every create() call, so repeated
        // calls reconfigure the same dialog. Package-visible so the click listener classes can
        // pass it to the callbacks.
        PromptDialog dialog;
        private Context context;

        public Builder(Context context) {
            // The dialog is made before any setter runs, so it always gets the default prompt
            // style theme.
            dialog = new PromptDialog(context);
            this.context = context;
            initDefaults();
        }

        // Fills the plain colors and text sizes used when no color state list is given. Sizes are
        // in sp, because create() passes them to TextView.setTextSize(float).
        private void initDefaults() {
            // 各个按钮的文字颜色
            firstButtonTextColor = Color.parseColor("#808080");
            secondButtonTextColor = Color.parseColor("#808080");
            thirdButtonTextColor = Color.parseColor("#808080");

            messageTextColor = Color.parseColor("#696969");
            titleTextColor = Color.BLACK;

            /* 字体系列 */
            firstButtonTextSize = 17;
            secondButtonTextSize = 17;
            thirdButtonTextSize = 17;
            messageTextSize = 17f;
            titleTextSize = 19f;

            // Applied to the title bar only when a title or an icon is shown.
            titleGravity = Gravity.CENTER;
        }

        // Chooses the layout in create(): 2 and 3 pick the two title bar layouts, and any other
        // value, including the default 0, picks the normal layout.
        private int titleBarStyle;
        private CharSequence title;
        private Drawable titleIcon;
        private int titleGravity;//位置

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        private CharSequence firstButtonText, secondButtonText, thirdButtonText;
        // Package-visible so the click listener classes can read them when a button is clicked,
        // not when the listener objects are built.
        OnPromptButtonClickListener firstButtonListener, secondButtonListener;
        OnPromptButtonClickListener thirdButtonListener;
        // 是几个按钮的标记
        private int firstButtonFlag, secondButtonFlag, thirdButtonFlag;

        /**
         * 设置第一个按钮的相关属性
         *
         * @param text 按钮文字
         * @param listener 按钮点击监听
         * @return 当前Builder
         */
        public Builder setFirstButton(CharSequence text, OnPromptButtonClickListener listener) {
            firstButtonText = text;
            firstButtonListener = listener;
            // Calling again replaces the text and listener; the flag stays 1, so the button count
            // does not change.
            firstButtonFlag = 1;
            return this;
        }

        /**
         * 设置第二个按钮的相关属性
         *
         * @param text 按钮文字
         * @param listener 按钮点击监听
         * @return 当前Builder
         */
        public Builder setSecondButton(CharSequence text, OnPromptButtonClickListener listener) {
            secondButtonText = text;
            secondButtonListener = listener;
            // Value 2 keeps this flag distinct from the first button's 1 when the flags are
            // summed.
            secondButtonFlag = 2;
            return this;
        }

        private CharSequence message;

        /**
         * Set the Dialog message from strings
         *
         * @param message
         * @return
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        private int titleTextColor;
        private int firstButtonTextColor, secondButtonTextColor;
        private int thirdButtonTextColor, messageTextColor;
        private ColorStateList titleColorStateList;
        private ColorStateList firstButtonColorStateList;
        private ColorStateList secondButtonColorStateList;
        private ColorStateList thirdButtonColorStateList;

        private ColorStateList messageColorStateList;

        private float firstButtonTextSize, secondButtonTextSize;
        private float thirdButtonTextSize, messageTextSize;
        private float titleTextSize;

        // The back key cancels by default, while touching outside does not; both values are
        // applied to the dialog in create().
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside;

        private View customView;

        // Call after all setters, since it reads the fields at that moment. Each call inflates a
        // new view and replaces the dialog's content.
        @SuppressLint("InflateParams") public PromptDialog create() {

            if (dialog == null) {
                return null;
            }
            View view;
            switch (titleBarStyle) {
                case 2:
                    view = LayoutInflater.from(context).inflate(Layout.prompt_dialog_titlebar, null);
                    break;
                case 3:
                    view = LayoutInflater.from(context).inflate(Layout.prompt_dialog_titlebar_skyblue, null);
                    break;
                default:
                    view = LayoutInflater.from(context).inflate(Layout.prompt_dialog_normal, null);
                    break;
            }
            /* 设置标题栏(用视图) */
            LinearLayout titlebar = (LinearLayout) view.findViewById(ViewIds.titlebar);
            /* 设置标题 */
            TextView titleTextView = (TextView) view.findViewById(ViewIds.title);
            /* 设置提示内容 */
            TextView messageTextView = (TextView) view.findViewById(ViewIds.message);
            /* 各部分布局 */
            LinearLayout layout_addview = (LinearLayout) view.findViewById(ViewIds.layout_addview);

            /* 各个按钮及按钮之间的分割线 */
            TextView button_left = (TextView) view.findViewById(ViewIds.button_left);
            TextView button_center = (TextView) view.findViewById(ViewIds.button_center);
            TextView button_right = (TextView) view.findViewById(ViewIds.button_right);
            View btn_divider1 = view.findViewById(ViewIds.btn_divider1);
            View btn_divider2 = view.findViewById(ViewIds.btn_divider2);
            View msg_btn_divider = view.findViewById(ViewIds.msg_btn_divider);
            LinearLayout btn_view = (LinearLayout) view.findViewById(ViewIds.btn_view);

            /* 标题设置 */
            boolean hasTitle = title != null ? true : false;
            if (hasTitle == false && titleIcon == null) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
                titleTextView.setTextSize(titleTextSize);
                titleTextView.setTextColor(titleTextColor);
                // A color state list, when set, overrides the plain color applied just above.
                if (titleColorStateList != null) {
                    titleTextView.setTextColor(titleColorStateList);
                }
                // setCompoundDrawables draws with the drawable's existing bounds, so an icon needs
                // its bounds set before it appears.
                titleTextView.setCompoundDrawables(titleIcon, null, null, null);
                titlebar.setGravity(titleGravity);
            }

            /* 消息内容设置 */
            if (message != null) {
                messageTextView.setVisibility(View.VISIBLE);
                messageTextView.setText(message);
                messageTextView.setTextSize(messageTextSize);
                messageTextView.setTextColor(messageTextColor);
                if (messageColorStateList != null) {
                    messageTextView.setTextColor(messageColorStateList);
                }
            } else {
                messageTextView.setVisibility(View.GONE);
            }

            // Clears whatever the layout placed in the container and puts the custom view there,
            // centered.
            if (customView != null) {
                layout_addview.removeAllViews();
                layout_addview.addView(customView);
                layout_addview.setGravity(Gravity.CENTER);
            }

            /* 判断按钮的个数，目前最多3个 */
            int count = firstButtonFlag + secondButtonFlag + thirdButtonFlag;
            switch (count) {
                case 1:
                // A sum of 5 shares the centered single-button layout and shows only the first
                // button's text and listener.
                case 5:// 居中显示
                    button_center.setVisibility(View.VISIBLE);
                    button_left.setVisibility(View.GONE);
                    button_right.setVisibility(View.GONE);

                    button_center.setBackgroundResource(DrawableRes.prompt_dialog_btn_single_selector);

                    if (firstButtonText != null) {
                        button_center.setText(firstButtonText);
                        button_center.setTextSize(firstButtonTextSize);
                        button_center.setTextColor(firstButtonTextColor);

                        if (firstButtonColorStateList != null) {
                            button_center.setTextColor(firstButtonColorStateList);
                        }

                        if (firstButtonListener != null) {
                            // A click handler is attached only when both text and listener exist;
                            // otherwise the button ignores clicks.
                            button_center.setOnClickListener(new SingleButtonClickListener(this));
                        }
                    }
                    break;
                case 3:// 两个按钮的情况
                    button_left.setVisibility(View.VISIBLE);
                    button_right.setVisibility(View.VISIBLE);
                    // The center button is hidden, and divider1 alone separates the left and right
                    // buttons.
                    button_center.setVisibility(View.GONE);

                    btn_divider1.setVisibility(View.VISIBLE);
                    btn_divider2.setVisibility(View.GONE);


                    if (firstButtonText != null) {
                        button_left.setText(firstButtonText);
                        button_left.setTextSize(firstButtonTextSize);
                        button_left.setTextColor(firstButtonTextColor);

                        if (firstButtonColorStateList != null) {
                            button_left.setTextColor(firstButtonColorStateList);
                        }

                        if (firstButtonListener != null) {
                            // Clicks on the left button report which = 1, so the caller's listener
                            // sees the first button.
                            button_left.setOnClickListener(new TwoButtonLeftClickListener(this));
                        }
                    }

                    if (secondButtonText != null) {
                        button_right.setText(secondButtonText);
                        button_right.setTextSize(secondButtonTextSize);
                        button_right.setTextColor(secondButtonTextColor);

                        if (secondButtonColorStateList != null) {
                            button_right.setTextColor(secondButtonColorStateList);
                        }

                        if (secondButtonListener != null) {
                            // Clicks on the right button report which = 2 in the two-button
                            // layout.
                            button_right.setOnClickListener(new TwoButtonRightClickListener(this));
                        }
                    }
                    break;
                // A sum of 7 lays out the first, second and third buttons as left, center and
                // right, with both dividers shown.
                case 7:// 三个按钮的情况
                    button_left.setVisibility(View.VISIBLE);
                    button_center.setVisibility(View.VISIBLE);
                    button_right.setVisibility(View.VISIBLE);

                    btn_divider1.setVisibility(View.VISIBLE);
                    btn_divider2.setVisibility(View.VISIBLE);

                    if (firstButtonText != null) {
                        button_left.setText(firstButtonText);
                        button_left.setTextSize(firstButtonTextSize);
                        button_left.setTextColor(firstButtonTextColor);

                        if (firstButtonColorStateList != null) {
                            button_left.setTextColor(firstButtonColorStateList);
                        }

                        if (firstButtonListener != null) {
                            button_left.setOnClickListener(new ThreeButtonLeftClickListener(this));
                        }
                    }

                    if (secondButtonText != null) {
                        button_center.setText(secondButtonText);
                        button_center.setText(secondButtonText);
                        button_center.setTextSize(secondButtonTextSize);
                        button_center.setTextColor(secondButtonTextColor);

                        if (secondButtonColorStateList != null) {
                            button_center.setTextColor(secondButtonColorStateList);
                        }

                        if (secondButtonListener != null) {
                            button_center.setOnClickListener(new ThreeButtonCenterClickListener(this));
                        }
                    }

                    if (thirdButtonText != null) {
                        button_right.setText(thirdButtonText);
                        button_right.setTextSize(thirdButtonTextSize);
                        button_right.setTextColor(thirdButtonTextColor);

                        if (thirdButtonColorStateList != null) {
                            button_right.setTextColor(thirdButtonColorStateList);
                        }

                        if (thirdButtonListener != null) {
                            // The right button reports which = 3 here, unlike the two-button
                            // layout, where it reports 2.
                            button_right.setOnClickListener(new ThreeButtonRightClickListener(this));
                        }

                    }
                    break;
                default:// 没有按钮的情况
                    // Hides the whole button row and the divider between the message and the
                    // buttons.
                    btn_view.setVisibility(View.GONE);
                    msg_btn_divider.setVisibility(View.GONE);
                    break;
            }

            // Applied on every create(), replacing any cancel settings made directly on the dialog
            // earlier.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setContentView(view);

            return dialog;
        }

        // 显示
        public PromptDialog show2() {
            // Builds and shows in one step, then returns the same dialog instance that create()
            // configured.
            create().show();
            return dialog;
        }
    }

}
