/*
 * Builds and shows the app's pop-up dialogs through static methods. Each method inflates one
 * layout through DialogManager.showCommonDialog, or BottomDialog.create for the bottom dialogs,
 * fills its views from the arguments, wires taps to a caller-supplied callback interface and then
 * shows it. Most button handlers call the callback first and dismiss afterwards, so callback code
 * runs while the dialog is still on screen. Several methods that take a DialogTwoButtonClick
 * report visibility through onShowChange(true) after show() and onShowChange(false) from a dismiss
 * listener. Some dialogs also keep state outside themselves: SPUtils keys, countdown timers
 * cancelled on dismiss, and Timers that stagger ripple animations.
 */
package yifan.xiaohongyi.com.framework.view.dialog.alertDialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.main.adapter.MediaDialogAdapter;
import yifan.xiaohongyi.com.activity.presenter.MyGoodsPresenter;
import yifan.xiaohongyi.com.activity.release.AddGoodsActivity;
import yifan.xiaohongyi.com.activity.release.adapter.CheckAdapter;
import yifan.xiaohongyi.com.bean.ChannelListBean;
import yifan.xiaohongyi.com.bean.MyGoodsBean;
import yifan.xiaohongyi.com.bean.ReleaseMsgBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.CountDownTimerUtils;
import yifan.xiaohongyi.com.framework.utils.DensityUtil;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.dialog.bottomDialog.BaseBottomDialog;
import yifan.xiaohongyi.com.framework.view.dialog.bottomDialog.BottomDialog;
import yifan.xiaohongyi.com.utils.CopyUtils;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;

/**
 * Holds only static factory methods and nested callback interfaces, with no fields, so each
 * dialog's state lives in the views and listeners captured by the call that built it. The returned
 * instance is the live dialog, which lets callers dismiss it later.
 */
public class DialogInstance {
    /**
     * Shows a title with a left and a right button at a width of 315dp. A tap yields ClickedLeft
     * or ClickedRight, then onShowChange(false) once the dismiss lands. With a null listener the
     * dialog still works and its buttons only close it.
     */
    public static BaseDialog showCommonTwoBtnDialog(Activity _context, String title, String leftText, String rightText,
                                                    boolean cancel, DialogTwoButtonClick listener) {
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_common_twobtn, _context, Gravity.BOTTOM);
        TextView dialog_title = (TextView) customDialog.findViewById(R.id.dialog_title);
        TextView dialog_left = (TextView) customDialog.findViewById(R.id.dialog_btn_left);
        TextView dialog_right = (TextView) customDialog.findViewById(R.id.dialog_btn_right);
        dialog_title.setText(title);
        dialog_left.setText(leftText);
        dialog_right.setText(rightText);
        // Callback before dismiss: the listener runs while the dialog is still attached, and the
        // dismiss listener below reports onShowChange(false) only after it returns.
        dialog_left.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedLeft();
            }
            customDialog.dismiss();
        });
        dialog_right.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedRight();
            }
            customDialog.dismiss();
        });
        // Runs for every kind of dismissal, including outside-touch cancel and a caller dismissing
        // the returned instance, so each onShowChange(true) issued after show() is later matched
        // by a false.
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onShowChange(false);
                }
            }
        });
        // cancel governs only outside-touch cancellation; a cancel made that way still passes
        // through the dismiss listener and reports onShowChange(false), but neither button
        // callback fires.
        customDialog.setCanceledOnTouchOutside(cancel);
        // Width is whatever DensityUtil.dp2px returns for 315; height wraps the content. The size
        // is set before show() so the window opens at its final size.
        customDialog.getWindow().setLayout(DensityUtil.dp2px(_context, 315), WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        // Reported only after show() has returned, so a listener never hears true for a dialog
        // that failed to appear.
        if (listener != null) {
            listener.onShowChange(true);
        }
        return customDialog;
    }

    /**
     * Variant without content text. The content view keeps whatever the layout defines. Parameters
     * arrive as rightText then leftText, and the click pairing is crossed: the right view reports
     * ClickedLeft and the left view ClickedRight. Callers therefore map callbacks by that pairing,
     * not by screen side.
     */
    public static BaseDialog showCommonTwoBtnCustomDialog(Activity _context, String title, String rightText
            , String leftText,
                                                          boolean cancel, DialogTwoButtonClick listener) {
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_common_custom_twobtn, _context, 100);
        TextView dialog_title = (TextView) customDialog.findViewById(R.id.dialog_title);
        TextView dialog_content = (TextView) customDialog.findViewById(R.id.dialog_content);
        TextView dialog_left = (TextView) customDialog.findViewById(R.id.dialog_btn_left);
        TextView dialog_right = (TextView) customDialog.findViewById(R.id.dialog_btn_right);
        dialog_title.setText(title);
        dialog_right.setText(rightText);
        dialog_left.setText(leftText);
        dialog_right.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedLeft();
            }
            customDialog.dismiss();
        });
        dialog_left.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedRight();
            }
            customDialog.dismiss();
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onShowChange(false);
                }
            }
        });
        // No setLayout call in this variant, so the window keeps the size that
        // DialogManager.showCommonDialog and the layout give it.
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.show();
        if (listener != null) {
            listener.onShowChange(true);
        }
        return customDialog;
    }

    /**
     * Same dialog as the overload above, but it also fills the content view and centres it in
     * code, so the layout's own gravity does not apply. The same crossed pairing holds: the right
     * view reports ClickedLeft and the left view ClickedRight.
     */
    public static BaseDialog showCommonTwoBtnCustomDialog(Activity _context, String title, String content,
                                                          String rightText
            , String leftText,
                                                          boolean cancel, DialogTwoButtonClick listener) {
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_common_custom_twobtn, _context, 100);
        TextView dialog_title = (TextView) customDialog.findViewById(R.id.dialog_title);
        TextView dialog_content = (TextView) customDialog.findViewById(R.id.dialog_content);
        TextView dialog_left = (TextView) customDialog.findViewById(R.id.dialog_btn_left);
        TextView dialog_right = (TextView) customDialog.findViewById(R.id.dialog_btn_right);
        dialog_content.setText(content);
        dialog_content.setGravity(Gravity.CENTER);
        dialog_title.setText(title);
        dialog_right.setText(rightText);
        dialog_left.setText(leftText);
        dialog_right.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedLeft();
            }
            customDialog.dismiss();
        });
        dialog_left.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedRight();
            }
            customDialog.dismiss();
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onShowChange(false);
                }
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.show();
        if (listener != null) {
            listener.onShowChange(true);
        }
        return customDialog;
    }

    /**
     * 通用文本对话框
     */
    public static BaseDialog showCommonOneBtnDialog(Activity _context, String title, String text, String viewTxt,
                                                    boolean cancel, DialogOneButtonClick clickText) {
        // One action button plus a close icon. Only the action button calls Clicked(); the close
        // icon and outside touch dismiss silently, so the callback means exactly one thing. Unlike
        // the two-button dialogs, this one installs no dismiss listener and reports no show state.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_common_onebtn, _context, Gravity.BOTTOM);
        TextView dialog_title = (TextView) customDialog.findViewById(R.id.dialog_title);
        TextView dialog_view = (TextView) customDialog.findViewById(R.id.dialog_btn);
        TextView dialog_text = (TextView) customDialog.findViewById(R.id.dialog_text1);
        ImageView dialog_close = customDialog.findViewById(R.id.dialog_close);
        ImageView dialog_iv_title = customDialog.findViewById(R.id.dialog_iv_title);
        // The title text and the title image are mutually exclusive. A null or empty title hides
        // the text and shows the image: showReleaseDialog passes "" and gets the image header. Any
        // non-empty title shows the text and hides the image.
        dialog_iv_title.setVisibility(TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        dialog_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        dialog_title.setText(title);
        dialog_view.setText(viewTxt);
        dialog_title.setText(title);
        dialog_text.setText(text);
        dialog_view.setOnClickListener(v -> {
            if (clickText != null) clickText.Clicked();
            customDialog.dismiss();
        });
        dialog_close.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(DensityUtil.dp2px(_context, 315), WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.show();

        return customDialog;
    }


    /**
     * 自定义消息两个按钮对话框
     */
    public static BaseDialog showTwoBtnDialog(Activity _context, String title, String msg, String leftText,
                                              String rightText,
                                              boolean cancel, DialogTwoButtonClick listener) {
        // Two-button dialog with a message line under the title. Here the sides are not crossed:
        // the left view reports ClickedLeft and the right view ClickedRight. Each then dismisses,
        // and that triggers onShowChange(false).
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_twobtn_msg, _context, Gravity.BOTTOM);
        TextView dialog_message = (TextView) customDialog.findViewById(R.id.dialog_msg);
        TextView dialog_title = (TextView) customDialog.findViewById(R.id.dialog_title);
        TextView dialog_left = (TextView) customDialog.findViewById(R.id.dialog_btn_left);
        TextView dialog_right = (TextView) customDialog.findViewById(R.id.dialog_btn_right);
        dialog_title.setText(title);
        dialog_message.setText(msg);
        dialog_left.setText(leftText);
        dialog_right.setText(rightText);
        dialog_left.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedLeft();
            }
            customDialog.dismiss();
        });
        dialog_right.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedRight();
            }
            customDialog.dismiss();
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onShowChange(false);
                }
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(DensityUtil.dp2px(_context, 315), WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        if (listener != null) {
            listener.onShowChange(true);
        }
        return customDialog;
    }

    /**
     * 自定义三个按钮--选择照片
     */
    public static void showDialogThreeBtn(Activity _context, String btn1Value, String btn2Value, String btn3Value,
                                          DialogTwoButtonClick listener) {
        // Three stacked buttons: the first maps to ClickedLeft, the second to ClickedRight, and
        // the third only dismisses. The method returns nothing, so callers cannot dismiss the
        // dialog themselves. onShowChange is never called here, even though the listener type
        // declares it.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_three_btn, _context, Gravity.BOTTOM);
        TextView btn1 = (TextView) customDialog.findViewById(R.id.dialog_btn1);
        TextView btn2 = (TextView) customDialog.findViewById(R.id.dialog_btn2);
        TextView btn3 = (TextView) customDialog.findViewById(R.id.dialog_btn3);
        btn1.setText(btn1Value);
        btn2.setText(btn2Value);
        btn3.setText(btn3Value);
        btn1.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedLeft();
            }
            customDialog.dismiss();
        });
        btn2.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedRight();
            }
            customDialog.dismiss();
        });
        btn3.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        // Outside touch is hard-wired to cancel, unlike the methods in this class that take a
        // cancel flag.
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
    }

    /**
     * 自定义三个按钮--选择照片---隐藏第一个按钮
     */
    public static void showDialogThreeBtn(Activity _context, String btn1Value, String btn2Value, String btn3Value,
                                          DialogTwoButtonClick listener, boolean show) {
        // Same dialog as the overload above. With show false, the first button and its divider are
        // set GONE, which leaves only the second button and the cancel button visible. The first
        // button's handler is still attached but cannot be reached while the button is hidden.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_three_btn, _context, Gravity.BOTTOM);
        TextView btn1 = (TextView) customDialog.findViewById(R.id.dialog_btn1);
        TextView btn2 = (TextView) customDialog.findViewById(R.id.dialog_btn2);
        TextView btn3 = (TextView) customDialog.findViewById(R.id.dialog_btn3);
        View btn1_line = customDialog.findViewById(R.id.dialog_btn1_line);
        btn1.setText(btn1Value);
        btn2.setText(btn2Value);
        btn3.setText(btn3Value);
        // The divider is hidden along with the button, so no separator line is left standing above
        // the second button.
        if (!show) {
            btn1_line.setVisibility(View.GONE);
            btn1.setVisibility(View.GONE);
        }
        btn1.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedLeft();
            }
            customDialog.dismiss();
        });
        btn2.setOnClickListener(v -> {
            if (listener != null) {
                listener.ClickedRight();
            }
            customDialog.dismiss();
        });
        btn3.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
    }

    /**
     * 复选框--选择行业dialog
     */
    public static BottomDialog showBottomCheckDialog_oneBtn(FragmentManager fragmentManager, boolean more, Activity _context, String title, List<ReleaseMsgBean.MapListBean.ItemBean> listData, DialogClickCallBack callBack) {
        // Bottom checklist built around one CheckAdapter, which holds listData and the single or
        // multiple selection mode passed as more. The adapter's own item callback is empty, so any
        // selection stays inside the adapter until the confirm button reads it back.
        BottomDialog bottomDialog = BottomDialog.create(fragmentManager);
        Map<Integer, Boolean> mSelScrollReason = new HashMap<>();
        // Created before the dialog, so the RecyclerView and the confirm handler share this one
        // instance, and the callback gets the adapter's data as it stands at tap time.
        CheckAdapter _adapter = new CheckAdapter(listData, _context, more, new CheckAdapter.OnClickListentCall() {
            @Override
            public void onClick(int p, List<ReleaseMsgBean.MapListBean.ItemBean> listData) {

            }
        });
        // setLayoutRes, setDimAmount and setTag are chained on the same dialog before show().
        // Every bottom dialog in this class uses the tag BottomDialog.
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView dialog_title = v.findViewById(R.id.dialog_title);
                RecyclerView dialog_recycler = v.findViewById(R.id.dialog_recycler);
                TextView dialog_view = v.findViewById(R.id.dialog_btn);
                // A vertical, non-reversed LinearLayoutManager, so rows appear in listData order
                // from top to bottom.
                dialog_recycler.setLayoutManager(new LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false));
                dialog_recycler.setAdapter(_adapter);
                dialog_title.setText(title);
                dialog_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the callback and the dismiss sit inside this check, so with a null
                        // callBack a tap on the confirm button does nothing at all.
                        if (callBack != null) {
                            callBack.Clicked(_adapter.getmData());
                            bottomDialog.dismiss();
                        }
                    }
                });
            }
        }).setLayoutRes(R.layout.dialog_checkbox_list)               //布局
                .setDimAmount(0.3f)            //遮罩层透明度
                .setTag("BottomDialog")
                .show();
        return bottomDialog;
    }

    public static BottomDialog showBottomCheckPicDialog_oneBtn(FragmentManager fragmentManager, Activity _context, String value1, String value2, String value3, DialogThreeButtonClick callBack) {
        // Reuses the three-button layout as a bottom dialog but rotates the labels: value2 goes on
        // the first button, value3 on the second and value1 on the bottom one. With labels
        // ("Cancel", "Camera", "Album"), Camera reports ClickedOne, Album reports ClickedTwo, and
        // Cancel only dismisses. ClickedThree is never called.
        BottomDialog bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView value1btn = v.findViewById(R.id.dialog_btn1);
                TextView value2btn = v.findViewById(R.id.dialog_btn2);
                TextView value3btn = v.findViewById(R.id.dialog_btn3);
                value1btn.setText(value2);
                value2btn.setText(value3);
                value3btn.setText(value1);
                value1btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) callBack.ClickedOne();
                        bottomDialog.dismiss();
                    }
                });
                value2btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) callBack.ClickedTwo();
                        bottomDialog.dismiss();
                    }
                });
                value3btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.dialog_three_btn)               //布局
                .setDimAmount(0.3f)            //遮罩层透明度
                .setTag("BottomDialog")
                .show();
        return bottomDialog;
    }

    /**
     * .选择性别dialog
     */
    public static BottomDialog showBottomCheckSexDialog_oneBtn(FragmentManager fragmentManager, Activity _context, String sex, DialogThreeButtonClick callBack) {
        // Marks the current value by showing one of two check images. The argument is compared
        // against a fixed literal: a match shows selectBoy, and any other value, even an empty
        // string, shows selectGirl. sex.equals is called on the argument, so a null sex throws
        // inside bindView. The two rows report ClickedOne and ClickedTwo, and the third view only
        // dismisses.
        BottomDialog bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RelativeLayout value1btn = v.findViewById(R.id.dialog_btn1);
                RelativeLayout value2btn = v.findViewById(R.id.dialog_btn2);
                ImageView selectBoy = v.findViewById(R.id.selectBoy);
                ImageView selectGirl = v.findViewById(R.id.selectGirl);
                TextView value3btn = v.findViewById(R.id.dialog_btn3);
                if (sex.equals("男")) {
                    selectBoy.setVisibility(View.VISIBLE);
                    selectGirl.setVisibility(View.GONE);
                } else {
                    selectBoy.setVisibility(View.GONE);
                    selectGirl.setVisibility(View.VISIBLE);
                }
                value1btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) callBack.ClickedOne();
                        bottomDialog.dismiss();
                    }
                });
                value2btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) callBack.ClickedTwo();
                        bottomDialog.dismiss();
                    }
                });
                value3btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.dialog_sex)               //布局
                .setDimAmount(0.3f)            //遮罩层透明度
                .setTag("BottomDialog")
                .show();
        return bottomDialog;
    }

    /**
     * 我的任务弹框
     */
    public static BaseDialog showMyTaskDialog(Activity _context, String content, String desc, boolean isCancel, DialogTwoButtonClick listener) {
        // Fills only the title text of the evaluation layout. The commit button reports
        // ClickedLeft and the close icon ClickedRight, each followed by dismiss and therefore by
        // onShowChange(false).
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.popupwindow_evaluate, _context);
        TextView tvStar = customDialog.findViewById(R.id.goodsName);
        TextView tvCommit = customDialog.findViewById(R.id.commit);
        ImageView iv_close = customDialog.findViewById(R.id.close);
        RatingBar ratingBar = customDialog.findViewById(R.id.item_ratingbar);
        ImageView iv_task = customDialog.findViewById(R.id.goodsIcon);
        tvStar.setText(content);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ClickedLeft();
                }
                customDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ClickedRight();
                }
                customDialog.dismiss();
            }
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onShowChange(false);
                }
            }
        });
        customDialog.setCanceledOnTouchOutside(isCancel);
        // Both dimensions are fixed rather than wrapped, so the layout has to fit in 294 by 347
        // dp.
        customDialog.getWindow().setLayout(DensityUtil.dp2px(_context, 294), DensityUtil.dp2px(_context, 347));
        customDialog.show();
        if (listener != null) {
            listener.onShowChange(true);
        }
        return customDialog;
    }


    /**
     * 身份证照片错误dialog
     */
    public static BaseDialog showIDErrorDialog(Activity activity, String title, String content, String btnText, int img) {
        // Every argument is optional. A null string keeps the layout's default text, while an
        // empty string replaces it with nothing. An img of 0 keeps the layout's image; any other
        // value becomes the background resource of iv_closeIcon. Both controls only dismiss, so
        // nothing is reported back.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_id_error, activity, 100);
        ImageView iv_closeup = customDialog.findViewById(R.id.iv_closeIcon);
        ImageView iv_close = customDialog.findViewById(R.id.iv_close);
        TextView tv_title = customDialog.findViewById(R.id.tv_title);
        TextView tv_content = customDialog.findViewById(R.id.tv_content);
        TextView dialog_submit = customDialog.findViewById(R.id.tv_submit);
        if (title != null) {
            tv_title.setText(title);
        }
        if (content != null) {
            tv_content.setText(content);
        }
        if (btnText != null) {
            dialog_submit.setText(btnText);
        }
        if (img != 0) {
            iv_closeup.setBackgroundResource(img);
        }
        iv_close.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        dialog_submit.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }


    /**
     * 审核通知
     */
    public static BaseDialog showAuthCompanyDialog(Activity context, int role, String message1, boolean cancel, DialogOneButtonClick listener) {
        // Notice whose confirm button is locked during a ten-second countdown. The title comes
        // from message1 and the first paragraph is fixed text. The confirm button reports
        // Clicked() and dismisses; the close icon only dismisses.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_auth_company, context, 90);
        TextView tvCommit = customDialog.findViewById(R.id.sure);
        TextView tvTitle = customDialog.findViewById(R.id.dialog_title);
        TextView tv_text1 = customDialog.findViewById(R.id.dialog_text1);
        TextView tv_text2 = customDialog.findViewById(R.id.dialog_text2);
        tvTitle.setText(message1);
        // The total is 10*1000 and the interval 1*1000. onTick shows the remaining time in whole
        // seconds through integer division, so a remaining value of 7999 displays as 7s.
        CountDownTimerUtils countDownTimeUtils = new CountDownTimerUtils(new CountDownTimerUtils.CallBackListener() {
            @Override
            public void onTick(long m) {
                tvCommit.setText("确定（" + m / 1000 + "s）");
                // The disabled state is applied on each tick rather than once, so until the first
                // tick the button keeps whatever state the layout gives it. After onTick has run,
                // only onFinish makes it tappable again.
                tvCommit.setSelected(false);
                tvCommit.setClickable(false);
                tvCommit.setEnabled(false);
                tvCommit.setFocusable(false);
            }

            @Override
            public void onFinish() {
                tvCommit.setSelected(true);
                tvCommit.setClickable(true);
                tvCommit.setEnabled(true);
                tvCommit.setFocusable(true);
                tvCommit.setText(" 确定 ");
            }
        }, 10 * 1000, 1 * 1000);
        // The two-character prefix is painted with a transparent colour: it still takes up width
        // but cannot be seen, so the visible text starts indented by two characters. The span runs
        // from index 0 to 2, exactly the prefix length, so the end index has to change if the
        // prefix length does.
        SpannableStringBuilder ssb1 = new SpannableStringBuilder("缩进" + "您选择的是小红蚁的达人通道。您的个人认证审核通过后，将获得自己的私域流量和各项收益等权益。");
        ssb1.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_text1.setText(ssb1);
        ImageView iv_close = customDialog.findViewById(R.id.close);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.Clicked();
                }
                customDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cancelling here stops the countdown once the dialog is gone, so onTick and
                // onFinish no longer touch a detached button.
                countDownTimeUtils.cancel();
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(DensityUtil.dp2px(context, 315), WindowManager.LayoutParams.WRAP_CONTENT);
        // The countdown starts just before show(). Only the dismiss listener above stops it, so
        // the dialog has to be dismissed, not merely hidden, for the timer to be cancelled.
        countDownTimeUtils.start();
        customDialog.show();
        return customDialog;
    }

    /**
     * 弹出联系方式弹框
     */
    public static BaseDialog showContactInformationDialog(Activity context, String headUrl, String nick_name, String wechat, boolean cancel, DialogThreeButtonClick listener) {
        // Shows an avatar, a nickname and a WeChat ID with a copy button. That button only reports
        // ClickedOne and dismisses; nothing is copied in this method, so the listener does the
        // copying. The close icon reports ClickedThree, and ClickedTwo is never called.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_mystudent, context);
        ImageView closeIcon = customDialog.findViewById(R.id.close);
        TextView tvType = customDialog.findViewById(R.id.userName);
        OvalImageView iv_user = customDialog.findViewById(R.id.iv_user);
        tvType.setText(nick_name);
        TextView wechat_tv = customDialog.findViewById(R.id.wechatNum);
        TextView share_tv = customDialog.findViewById(R.id.btn_copy);
        // String concatenation turns a null wechat into the literal word null after the prefix.
        wechat_tv.setText("微信：" + wechat);
        // If the layout has no iv_user view, the avatar load is skipped instead of failing.
        if (iv_user != null) {//获取头像
            GlideUtils.GlideDefaultCircleImage(context, headUrl, 0, iv_user);
        }
        share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.ClickedOne();
                customDialog.dismiss();
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.ClickedThree();
                customDialog.dismiss();
            }
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        return customDialog;
    }


    /**
     * 私教弹框
     */
    public static BaseDialog showTutorDialog(Activity context, String wechat, boolean cancel, DialogThreeButtonClick listener) {
        // Same pairing as showContactInformationDialog: the copy view reports ClickedOne and the
        // close icon ClickedThree, each followed by dismiss. Only the raw WeChat ID is shown, with
        // no prefix and no avatar.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_tutor, context);
        ImageView closeIcon = customDialog.findViewById(R.id.close);
        TextView wechat_tv = customDialog.findViewById(R.id.wechatNum);
        TextView share_tv = customDialog.findViewById(R.id.btn_copy);
        wechat_tv.setText(wechat);
        share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.ClickedOne();
                customDialog.dismiss();
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.ClickedThree();
                customDialog.dismiss();
            }
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        return customDialog;
    }


    /**
     * 立即抢占权益弹框
     */
    public static BaseDialog showVipEquityDialog(Activity context, String title, boolean cancel, DialogOneButtonClick listener) {
        // Single-action dialog. The title fills tv_type, and the get button reports Clicked() and
        // then dismisses. This method wires no close control, so apart from the button only an
        // outside-touch cancel (when cancel is true) closes it.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_vip_layout, context);
        TextView tvType = customDialog.findViewById(R.id.tv_type);
        tvType.setText(title);
        TextView add = customDialog.findViewById(R.id.get);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.Clicked();
                }
                customDialog.dismiss();
            }
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        return customDialog;
    }

    /**
     * 支付失败弹框
     */
    public static BaseDialog showPayFailDialog(Activity context, int iconId, String title, String content, String leftValue, String rightValue, boolean cancel, DialogTwoButtonClick listener) {
        // Failure prompt with an icon resource, a title, a body and two labelled buttons. Left and
        // right map straight to ClickedLeft and ClickedRight, then dismiss, which reports
        // onShowChange(false). The window is fixed at 315 by 214 dp, so the content cannot make
        // the dialog taller.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_payfail, context);
        TextView tv_noity = customDialog.findViewById(R.id.tv_noity);
        tv_noity.setText(title);
        TextView tv_notiycount = customDialog.findViewById(R.id.tv_notiycount);
        tv_notiycount.setText(content);
        ImageView dialog_iv = customDialog.findViewById(R.id.img_Icon);
        dialog_iv.setImageResource(iconId);
        TextView tv_left = customDialog.findViewById(R.id.tv_left);
        tv_left.setText(leftValue);
        TextView tv_right = customDialog.findViewById(R.id.tv_right);
        tv_right.setText(rightValue);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.ClickedLeft();
                customDialog.dismiss();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.ClickedRight();
                customDialog.dismiss();
            }
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onShowChange(false);
                }
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(DensityUtil.dp2px(context, 315), DensityUtil.dp2px(context, 214));
        customDialog.show();
        if (listener != null) {
            listener.onShowChange(true);
        }
        return customDialog;
    }

    /**
     * .首次进入广场
     */
    public static void showGuidleDialog(Activity _context) {
        // Full-screen guide whose only control is iv_2. Outside touch is disabled, so that tap is
        // the way out.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.layout_square_guidle, _context, 100);
        ImageView iv_2 = customDialog.findViewById(R.id.iv_2);
        iv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap dismisses first, then stores false under the SPUtils key first, then
                // finishes the host activity. Dismissing before finish() removes the window before
                // its activity is torn down.
                customDialog.dismiss();
                SPUtils.getInstance(_context).saveBoolean("first", false);
                _context.finish();
            }
        });
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    /**
     * 商家---发布
     */
    public static void showReleaseDialog(Activity _context, boolean cancel, DialogThreeButtonClick listener) {
        // Task-type picker with three images. The first and third report ClickedOne and
        // ClickedThree directly. The middle image is conditional: it closes the picker, asks
        // MyGoodsPresenter for the user's goods, and reports ClickedTwo only if that list is
        // non-empty; otherwise it opens a prompt that leads to AddGoodsActivity.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_select_task_type, _context, 75);
        ImageView iv_guanggao = customDialog.findViewById(R.id.release_iv_guanggao);
        ImageView iv_daihuo = customDialog.findViewById(R.id.release_iv_daihuo);
        ImageView iv_yinliu = customDialog.findViewById(R.id.release_iv_yinliu);
        ImageView iv_close = customDialog.findViewById(R.id.release_close);
        iv_guanggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ClickedOne();
                }
                customDialog.dismiss();
            }
        });
        iv_daihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is dismissed before the request starts, so a second tap cannot start
                // a second request while the goods load.
                customDialog.dismiss();
                MyGoodsPresenter goodsPresenter = new MyGoodsPresenter(new CallBackListener<BaseBean<List<MyGoodsBean>>>() {
                    @Override
                    public void onRequestSucess(BaseBean<List<MyGoodsBean>> bean) {
                        // A reply has three outcomes. Code 200 with at least one item reports
                        // ClickedTwo. Code 200 with a null or empty list shows the prompt. Any
                        // other code toasts the server's message.
                        if (bean.getCode() == 200) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                if (listener != null) {
                                    listener.ClickedTwo();
                                }
                            } else {
                                // The empty title makes showCommonOneBtnDialog show its image
                                // header instead of text. Only its action button starts
                                // AddGoodsActivity; closing the prompt does nothing further.
                                showCommonOneBtnDialog(_context, "", "您还没有商品可发布带货任务建议先去上架个商品", "去上架商品", true, new DialogOneButtonClick() {
                                    @Override
                                    public void Clicked() {
                                        Intent intent = new Intent(_context, AddGoodsActivity.class);
                                        _context.startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            ToastUtil.toastLong(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures only toast the exception message. The picker is already
                        // closed, so the user has to open it again to retry.
                        ToastUtil.toastLong(e.getMessage());
                    }

                    @Override
                    public void onOver() {
                    }
                });
                // The user id is read from the SPUtils key u_id; if nothing is stored, an empty
                // string is sent.
                goodsPresenter.loadData(SPUtils.getInstance(_context).getString("u_id", ""));

            }
        });
        iv_yinliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ClickedThree();
                }
                customDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.show();
    }

    /**
     * 教程   发布
     */
    public static void showCourseDialog(Activity _context, boolean cancel, DialogThreeButtonClick listener) {
        // Same image ids as showReleaseDialog in a different layout, but all three map directly to
        // ClickedOne, ClickedTwo and ClickedThree, with no network check before the second.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_select_course_type, _context, 75);
        ImageView iv_guanggao = customDialog.findViewById(R.id.release_iv_guanggao);
        ImageView iv_daihuo = customDialog.findViewById(R.id.release_iv_daihuo);
        ImageView iv_yinliu = customDialog.findViewById(R.id.release_iv_yinliu);
        ImageView iv_close = customDialog.findViewById(R.id.release_close);
        iv_guanggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ClickedOne();
                }
                customDialog.dismiss();
            }
        });
        iv_daihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ClickedTwo();
                }
                customDialog.dismiss();
            }
        });
        iv_yinliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ClickedThree();
                }
                customDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.show();
    }


    /**
     * 申请vvip
     */
    public static BaseDialog showVvipApplayDialog(Activity _context, boolean cancel, String cid, DialogTwoEditCallBack listener) {
        // Collects a name and a phone number. Checks run in order: empty name, empty phone, then
        // phone format on the trimmed number. The first failure stops with a toast. Only a passing
        // form reaches Clicked(name, trimmedPhone, cid), and the name is passed untrimmed. The
        // confirm handler never dismisses, so the dialog stays open after submitting until the
        // caller dismisses the returned instance or the close icon is tapped.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_applay_vvip, _context, 90);
        EditText dialog_edit_name = customDialog.findViewById(R.id.dialog_edit_name);
        EditText dialog_edit_tel = customDialog.findViewById(R.id.dialog_edit_tel);
        TextView dialog_right = customDialog.findViewById(R.id.dialog_btn_right);
        ImageView dialog_close = customDialog.findViewById(R.id.dialog_close);
        dialog_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_name = dialog_edit_name.getText().toString();
                String input_tel = dialog_edit_tel.getText().toString();
                if (TextUtils.isEmpty(input_name)) {
                    ToastUtil.toastLong("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(input_tel)) {
                    ToastUtil.toastLong("请输入手机号");
                    return;
                }
                // Written with the full package name to reach the framework's own TextUtils,
                // because android.text.TextUtils holds the imported simple name.
                if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(input_tel.trim())) {
                    ToastUtil.toastLong("手机号格式错误");
                    return;
                }
                if (listener != null) {
                    // cid is passed through unchanged as the extra argument, and the phone is
                    // trimmed again here just as it was for the format check.
                    listener.Clicked(input_name, input_tel.trim(), cid);
                }
            }
        });
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.show();
        return customDialog;
    }

    /**
     * 绑定微信弹框
     */
    public static BaseDialog showAddWeChatDialog(Activity _context, boolean cancel, DialogTwoEditCallBack listener) {
        // Single-field WeChat ID entry. Empty input, and input that isQQOrWX rejects, stop with a
        // toast. The format check sees the raw text while the listener gets the trimmed text, so
        // an ID with surrounding spaces passes only if isQQOrWX accepts the spaces. The first and
        // third callback arguments are empty strings, and a valid entry dismisses the dialog.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_addwechat, _context, 90);
        EditText dialog_edit_tel = customDialog.findViewById(R.id.et_wechat);
        TextView tv_enter = customDialog.findViewById(R.id.tv_enter);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_tel = dialog_edit_tel.getText().toString();
                if (TextUtils.isEmpty(input_tel)) {
                    ToastUtil.toastLong("请输入微信号");
                    return;
                }
                if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isQQOrWX(input_tel)) {
                    ToastUtil.toastLong("微信号格式错误");
                    return;
                }
                if (listener != null) {
                    listener.Clicked("", input_tel.trim(), "");
                }
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(DensityUtil.dp2px(_context, 315), DensityUtil.dp2px(_context, 367));
        customDialog.show();
        return customDialog;
    }

    /**
     * 邀请码弹框
     */
    public static BaseDialog showInviteDialog(Activity _context, boolean cancel, DialogOneButtonClick listener) {
        // Two-button prompt: cancel only dismisses, and apply reports Clicked() and then
        // dismisses. It uses the same fixed 315 by 367 dp size as the WeChat entry dialogs.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_invite_code, _context, 90);
        TextView btn_cancel = customDialog.findViewById(R.id.btn_cancel);
        TextView btn_apply = customDialog.findViewById(R.id.btn_apply);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.Clicked();
                }
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(DensityUtil.dp2px(_context, 315), DensityUtil.dp2px(_context, 367));
        customDialog.show();
        return customDialog;
    }

    /**
     * 输入微信号弹框
     */
    public static BaseDialog showPersonalAddWeChatDialog(Activity _context, String value, boolean cancel, DialogTwoEditCallBack listener) {
        // Same validation and callback as showAddWeChatDialog, plus a close icon and pre-filling.
        // A non-empty value is placed in the field with the cursor at its end: for value "abc" the
        // selection index is 3, so typing appends rather than inserting at the start.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_input_wechat, _context, 90);
        EditText dialog_edit_tel = customDialog.findViewById(R.id.inputWeChat);
        TextView tv_enter = customDialog.findViewById(R.id.sure);
        ImageView dialog_close = customDialog.findViewById(R.id.close);
        if (!TextUtils.isEmpty(value)) {
            dialog_edit_tel.setText(value);
            dialog_edit_tel.setSelection(value.length());
        }
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_tel = dialog_edit_tel.getText().toString();
                if (TextUtils.isEmpty(input_tel)) {
                    ToastUtil.toastLong("请输入微信号");
                    return;
                }
                if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isQQOrWX(input_tel)) {
                    ToastUtil.toastLong("微信号格式错误");
                    return;
                }
                if (listener != null) {
                    listener.Clicked("", input_tel.trim(), "");
                }
                customDialog.dismiss();
            }
        });
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(DensityUtil.dp2px(_context, 315), DensityUtil.dp2px(_context, 367));
        customDialog.show();
        return customDialog;
    }

    /**
     * 个人审核弹框
     */
    public static BaseDialog showAuditDialog(Activity _context, int role, String message1, boolean cancel, DialogOneButtonClick listener) {
        // Both paragraphs are chosen by role. Role 0 puts the talent-channel text first and the
        // merchant-channel text second. Any other role puts the merchant-channel text first and a
        // note about personal verification closing second. So role 0 and role 1 share the merchant
        // paragraph in different positions.
        String content1 = "";
        if (role == 0) {
            content1 = "您选择的是小红蚁的达人通道。您的个人认证审核通过后，将获得自己的私域流量和各项收益等权益。";
        } else {
            content1 = "您选择的是小红蚁的商户通道。您的商户认证审核通过后，将获得发布任务等权益。";
        }
        String content2 = "";
        if (role == 0) {
            content2 = "您选择的是小红蚁的商户通道。您的商户认证审核通过后，将获得发布任务等权益。";
        } else {
            content2 = "个人认证在您商户认证通过后随之关闭。如果您想做达人功能，请另申请账号进行达人通道。谢谢！";
        }
        // Reuses the layout and the ten-second confirm lock of showAuthCompanyDialog. The
        // difference is that both paragraphs are filled, each with the same transparent
        // two-character indent.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_auth_company, _context, 90);
        TextView tx_sure = customDialog.findViewById(R.id.sure);
        TextView tvTitle = customDialog.findViewById(R.id.dialog_title);
        TextView tv_text1 = customDialog.findViewById(R.id.dialog_text1);
        TextView tv_text2 = customDialog.findViewById(R.id.dialog_text2);
        tvTitle.setText(message1);

        // This timer is local to this call and is cancelled only by this dialog's own dismiss
        // listener, so two audit dialogs never share a countdown.
        CountDownTimerUtils countDownTimeUtils = new CountDownTimerUtils(new CountDownTimerUtils.CallBackListener() {
            @Override
            public void onTick(long m) {
                tx_sure.setText("确定（" + m / 1000 + "s）");
                tx_sure.setSelected(false);
                tx_sure.setClickable(false);
                tx_sure.setEnabled(false);
                tx_sure.setFocusable(false);
            }

            @Override
            public void onFinish() {
                tx_sure.setSelected(true);
                tx_sure.setClickable(true);
                tx_sure.setEnabled(true);
                tx_sure.setFocusable(true);
                tx_sure.setText(" 确定 ");
            }
        }, 10 * 1000, 1 * 1000);

        SpannableStringBuilder ssb1 = new SpannableStringBuilder("缩进" + content1);
        ssb1.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_text1.setText(ssb1);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder("缩进" + content2);
        ssb2.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_text2.setText(ssb2);


        ImageView iv_close = customDialog.findViewById(R.id.close);
        tx_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.Clicked();
                }
                customDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                countDownTimeUtils.cancel();
            }
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.getWindow().setLayout(DensityUtil.dp2px(_context, 315), WindowManager.LayoutParams.WRAP_CONTENT);
        countDownTimeUtils.start();
        customDialog.show();
        return customDialog;
    }

    /**
     * 新平台参加成员穿播设置
     */
    public static BaseBottomDialog showMediaListDialog(FragmentManager fragmentManager, Activity _context, List<ChannelListBean> channelListBeans, DialogClickRecycle listener) {
        // Bottom dialog listing channels through MediaDialogAdapter. The confirm button carries no
        // data: it reports Clicked() and dismisses, and the choice is available only through the
        // MediaCode key in SPUtils.
        BaseBottomDialog bottomDialog = BottomDialog.create(fragmentManager);
        // The size is read for the log before the dialog is built, so a null list throws here
        // before anything is shown.
        LogUtils.e("DialogInstance", channelListBeans.size() + "");
        ((BottomDialog) bottomDialog).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView dialog_view = v.findViewById(R.id.sure);
                RecyclerView recycler = v.findViewById(R.id.recycler);
                recycler.setLayoutManager(new LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false));
                recycler.setAdapter(new MediaDialogAdapter(_context, channelListBeans, new MediaDialogAdapter.ClickSelect() {
                    @Override
                    public void select(String code) {
                        // Saved on every selection, not on confirm, so the last tapped code wins
                        // even if the dialog closes without confirming.
                        SPUtils.getInstance(_context).saveString("MediaCode", code);
                    }
                }));
                dialog_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.Clicked();
                        }
                        bottomDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.dialog_media_layout)               //布局
                .setTag("BottomDialog")
                .show();
        return bottomDialog;
    }

    /**
     * 教程   穿播
     */
    public static BaseBottomDialog showChuanBoDialog(FragmentManager fragmentManager, Activity _context, DialogClickRecycle listener) {
        // Three rows act as radio buttons, and each tap stores "1", "2" or "3" under the SPUtils
        // key chuanbo. Nothing is written when the dialog opens, so confirming without tapping a
        // row leaves whatever value was stored before. Confirm reports Clicked() and dismisses.
        BaseBottomDialog bottomDialog = BottomDialog.create(fragmentManager);
        ((BottomDialog) bottomDialog).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView dialog_view = v.findViewById(R.id.sure);
                ImageView video = v.findViewById(R.id.video);
                ImageView live = v.findViewById(R.id.live);
                ImageView imageText = v.findViewById(R.id.imageText);
                RelativeLayout videoLayout = v.findViewById(R.id.videoLayout);
                RelativeLayout liveLayout = v.findViewById(R.id.liveLayout);
                RelativeLayout imageLayout = v.findViewById(R.id.imageLayout);
                // Each handler sets all three check images, so what is shown never depends on the
                // previous selection.
                videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        video.setImageResource(R.mipmap.icon_check_selected);
                        live.setImageResource(R.mipmap.icon_check_unselected);
                        imageText.setImageResource(R.mipmap.icon_check_unselected);
                        SPUtils.getInstance(_context).saveString("chuanbo", "1");
                    }
                });
                liveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        video.setImageResource(R.mipmap.icon_check_unselected);
                        live.setImageResource(R.mipmap.icon_check_selected);
                        imageText.setImageResource(R.mipmap.icon_check_unselected);
                        SPUtils.getInstance(_context).saveString("chuanbo", "2");
                    }
                });
                imageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        video.setImageResource(R.mipmap.icon_check_unselected);
                        live.setImageResource(R.mipmap.icon_check_unselected);
                        imageText.setImageResource(R.mipmap.icon_check_selected);
                        SPUtils.getInstance(_context).saveString("chuanbo", "3");
                    }
                });
                dialog_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.Clicked();
                        }
                        bottomDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.dialog_chuanbo_layout)               //布局
                .setTag("BottomDialog")
                .show();
        return bottomDialog;
    }

    /**
     * 输入手机号码认证弹框
     */
    public static BaseDialog showPhoneAuthentication(Activity _context, boolean cancel, PhoneAuthenticationClick listener) {
        // Form with name, phone and verification code. listener is dereferenced without a null
        // check in both handlers, so it must be non-null. The countdown is bound to tv_code with
        // 60000 and 1000 but is not started here; it goes to ClickedSendCode, so the listener
        // decides when to start it. The submit path never dismisses the dialog.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_phone_authentication, _context, 100);
        ImageView iv_close = customDialog.findViewById(R.id.iv_close);
        EditText et_name = customDialog.findViewById(R.id.et_name);
        EditText et_phone = customDialog.findViewById(R.id.et_phone);
        EditText et_code = customDialog.findViewById(R.id.et_code);
        TextView tv_code = customDialog.findViewById(R.id.tv_code);
        LinearLayout error_message = customDialog.findViewById(R.id.error_message);
        TextView commit = customDialog.findViewById(R.id.commit);
        CountDownTimerUtils timerUtils = new CountDownTimerUtils(tv_code, 60000, 1000);
        iv_close.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        // A code is requested only for a number that isMobileNum accepts; otherwise a toast is
        // shown and the listener is not called.
        tv_code.setOnClickListener(v -> {
            if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(et_phone.getText().toString())) {
                ToastUtil.toastShort("请输入正确的手机号");
                return;
            }
            listener.ClickedSendCode(et_phone.getText().toString(), timerUtils);
        });
        // Submit checks run in order: non-empty name, valid phone, non-empty code, then a
        // Chinese-only name via vd. The first failure toasts and stops. error_message is passed to
        // the listener untouched; this method never changes it.
        commit.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(et_name.getText().toString())) {
                if (!yifan.xiaohongyi.com.framework.utils.TextUtils.isMobileNum(et_phone.getText().toString())) {
                    ToastUtil.toastShort("请输入正确的手机号");
                } else {
                    if (TextUtils.isEmpty(et_code.getText().toString())) {
                        ToastUtil.toastShort("请输入验证码");
                    } else {
                        // vd runs only after the empty-name check, so its true result for an empty
                        // string cannot let an empty name through here.
                        if (!vd(et_name.getText().toString())) {
                            ToastUtil.toastShort("请输入中文姓名");
                            return;
                        }
                        listener.ClickSubmit(et_name.getText().toString(), et_phone.getText().toString(), et_code.getText().toString(), error_message);
                    }
                }
            } else {
                ToastUtil.toastShort("请输入姓名");
            }
        });
        //监听
        EditTextWatcher(et_name, et_code, et_phone, commit);
        // Each field gets a watcher that checks itself against the other two, so editing any one
        // of the three re-evaluates the submit button's opacity.
        EditTextWatcher(et_code, et_name, et_phone, commit);
        EditTextWatcher(et_phone, et_code, et_name, commit);
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.show();
        return customDialog;
    }

    /**
     * 验证输入的名字是否为中文
     */
    public static boolean vd(String name) {
        // Accepts zero or more characters from U+4E00 to U+9FA5 in the CJK Unified Ideographs
        // block, and matches() requires the whole string to fit. An empty string returns true. A
        // Latin name such as Lee returns false, and so does any digit, space or middle dot
        // anywhere in the name.
        String regEx = "[\u4e00-\u9fa5]*";
        Pattern pat = Pattern.compile(regEx);
        Matcher mat = pat.matcher(name);
        if (mat.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Attaches a watcher to et1 that keeps it free of spaces and sets btn's opacity from all three
     * fields. btn is only faded, never disabled, so taps still reach the submit handler, which
     * runs its own checks.
     */
    private static void EditTextWatcher(EditText et1, EditText et2, EditText et3, TextView btn) {
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped by splitting on single spaces and joining the pieces: "138
                // 0013" becomes "1380013". setText re-enters this listener with the cleaned text,
                // which takes the else branch, so the opacity check below runs in both the inner
                // and the outer pass.
                if (s.toString().contains(" ")) {
                    StringBuffer sb = new StringBuffer();
                    String[] str = s.toString().split(" ");
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    et1.setText(sb.toString());
                } else {
                    if (s.toString().length() > 0) {
                        // Bold is applied once text is present but never reset, so a field that is
                        // later cleared stays bold.
                        et1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }
                // Opacity is 1 only when all three fields are non-empty; any empty field gives
                // 0.5. Every watcher reads all three fields, so the result is the same whichever
                // field changed.
                if (et1.getText().toString().length() > 0 && et2.getText().toString().length() > 0 &&
                        et3.getText().toString().length() > 0
                ) {
                    btn.setAlpha(1);
                } else {
                    btn.setAlpha(0.5f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 版本升级弹框
     */
    public static BaseDialog showUpdateTipDialog(Activity context, String version, String contentStr, boolean forced,
                                                 DialogTwoButtonClick listener) {
        // Update prompt whose header image is sized from the screen width. The image width is the
        // full screen width, and the height is that width minus dp2px(60), divided by 1.818. On a
        // 1080-pixel screen, with dp2px(60) returning 180, the height is 900 / 1.818, truncated to
        // 495.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_update_tips, context, 100);
        ImageView ivTip = customDialog.findViewById(R.id.dialog_body_iv_tip);
        ImageView btnLeft = customDialog.findViewById(R.id.dialog_btn_left);
        TextView btnRight = customDialog.findViewById(R.id.dialog_btn_right);
        TextView tvTitleTip = customDialog.findViewById(R.id.dialog_body_title_tip);
        TextView tvContent = customDialog.findViewById(R.id.dialog_content);
        //根据屏幕尺寸适配布图比例
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // New RelativeLayout params replace the ones from XML, so any margins or layout rules set
        // there are dropped. Height and width are then overwritten.
        RelativeLayout.LayoutParams ivPopupBodyPar =
                new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
        ivPopupBodyPar.width = width;
        ivPopupBodyPar.height = (int) ((width - DensityUtil.dp2px(context, 60)) / 1.818);
        ivTip.setLayoutParams(ivPopupBodyPar);
        // version is shown after a fixed prefix and a V, so it is passed without a V of its own.
        tvTitleTip.setText("小红蚁 V" + version);
        tvContent.setText(contentStr);
        // For an optional update, the left image reports ClickedLeft and dismisses. For a forced
        // update, it finishes the activity without dismissing or calling the listener, and outside
        // touch is turned off below. In both modes the right button reports ClickedRight and
        // dismisses.
        if (!forced) {
            //不强制更新，左边按钮取消
            btnLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.ClickedLeft();
                    }
                    customDialog.dismiss();
                }
            });
        } else {
            //强制更新
            btnLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                }
            });
        }
        btnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ClickedRight();
                }
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(!forced);
        customDialog.show();
        return customDialog;
    }

    /**
     * 完善认证信息滑动验证弹框
     */
    public static BaseDialog showCountConstructDialog(Activity _context) {
        // Fixed layout whose single button only dismisses. Outside touch is disabled, so that
        // button is the only dismissal this method wires up.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_count_construct, _context, 100);
        TextView btnCancel = customDialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
        return customDialog;
    }

    /**
     * 完善认证信息滑动验证弹框
     */
    public static BaseDialog showCountConstructDialog(Activity _context, String title, String content, String btncancel,
                                                      View.OnClickListener listener, int layout) {
        // The caller supplies the layout, which must contain tv_title, tv_content and btn_cancel.
        // The button gets the caller's listener instead of a dismiss handler, so the dialog stays
        // up unless that listener dismisses the returned instance. Outside touch is disabled.
        final BaseDialog customDialog = DialogManager.showCommonDialog(layout, _context, 100);
        TextView tv_title = customDialog.findViewById(R.id.tv_title);
        TextView tv_content = customDialog.findViewById(R.id.tv_content);
        TextView btn_cancel = customDialog.findViewById(R.id.btn_cancel);
        tv_title.setText(title);
        tv_content.setText(content);
        btn_cancel.setText(btncancel);
        btn_cancel.setOnClickListener(listener);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
        return customDialog;
    }

    /**
     * 完善认证信息滑动验证弹框
     */
    public static BaseDialog showCountConstructDialog(Activity _context, String title, String content, String btncancel,
                                                      View.OnClickListener listener, int layout, View.OnClickListener closeListener) {
        // Same as the overload above, plus iv_close, which is made visible and given
        // closeListener. Like the button, it does not dismiss on its own.
        final BaseDialog customDialog = DialogManager.showCommonDialog(layout, _context, 100);
        TextView tv_title = customDialog.findViewById(R.id.tv_title);
        TextView tv_content = customDialog.findViewById(R.id.tv_content);
        TextView btn_cancel = customDialog.findViewById(R.id.btn_cancel);
        ImageView iv_close = customDialog.findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        tv_content.setText(content);
        btn_cancel.setText(btncancel);
        btn_cancel.setOnClickListener(listener);
        customDialog.setCanceledOnTouchOutside(false);
        iv_close.setOnClickListener(closeListener);
        customDialog.show();
        return customDialog;
    }


    /**
     * 提现密码--填写支付宝
     */
    public static BaseDialog showPasswordDialog(Activity activity) {
        // Shows the layout with no views bound and no listeners, so any behaviour comes from the
        // layout itself or from the caller using the returned instance.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_show_password, activity, 100);
        customDialog.show();
        return customDialog;
    }

    public static BaseDialog showAntDialog(Activity context) {
        // Waiting dialog with three ripple images and no wired controls; outside touch is
        // disabled, so the caller dismisses the returned instance. Each wave plays the same
        // endlessly repeating grow-and-fade cycle of 3000 ms, started at 0, 1000 and 2000 ms, so
        // neighbouring waves stay a third of a cycle apart.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_ant, context, 100);
        ImageView iv_wave = customDialog.findViewById(R.id.iv_wave);
        ImageView iv_wave_1 = customDialog.findViewById(R.id.iv_wave_1);
        ImageView iv_wave_2 = customDialog.findViewById(R.id.iv_wave_2);
        ImageView iv_wave_3 = customDialog.findViewById(R.id.iv_wave_3);
        customDialog.setCanceledOnTouchOutside(false);

        try {
            // three ripple waves, started one second apart
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on its Timer's background thread, so the animation start is
                    // posted to the UI thread before any view is touched.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setAnim1(iv_wave_1);
                        }
                    });
                }
            }, 0);
            // The second wave starts after 1000 ms. Each wave gets its own Timer object, so the
            // three tasks run independently.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setAnim2(iv_wave_2);
                        }
                    });
                }
            }, 1000);
            // The third wave starts after 2000 ms, which completes the even spacing within the
            // 3000 ms cycle.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setAnim3(iv_wave_3);
                        }
                    });
                }
            }, 2000);
        } catch (Exception e) {
            // The try covers only the scheduling calls. Exceptions thrown later inside the tasks
            // occur on other threads and are not caught here.
            e.printStackTrace();
        }
        // Shown after scheduling, so the first task may run before or after show() returns. The
        // views already exist either way, because they were found above.
        customDialog.show();
        return customDialog;
    }

    /**
     * Makes the wave visible, then starts a 3000 ms set that scales it from 1 to 2.5 times its
     * size while fading its alpha from 0.1 to 0. Both children repeat indefinitely with a repeat
     * count of -1. AnimationSet(true) gives the children the set's interpolator, and the set's
     * duration is pushed down to them.
     */
    private static void setAnim1(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        // A pivot of 0.5 relative to itself on both axes keeps the ring centred on the image as it
        // grows.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2.5f, 1, 2.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Starting at 0.1 keeps the ring faint from the first frame, and it is fully transparent
        // at the end of each cycle.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 0f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(3000);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
    }

    /**
     * Identical to setAnim1. The waves differ only in which ImageView the caller passes; the
     * stagger comes from the Timer delays in showAntDialog.
     */
    private static void setAnim2(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2.5f, 1, 2.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 0f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(3000);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
    }

    /**
     * Identical to setAnim1 and setAnim2, so changing how a wave looks means editing all three
     * helpers.
     */
    private static void setAnim3(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2.5f, 1, 2.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 0f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(3000);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
    }

    /**
     * Single-action callback. Each method that uses it calls Clicked() only from its primary
     * button, and before the dismiss wherever that button dismisses.
     */
    public interface DialogOneButtonClick {
        void Clicked();
    }

    /**
     * Two-choice callback plus a visibility signal. Which view triggers ClickedLeft depends on the
     * method: showCommonTwoBtnCustomDialog routes its right view to ClickedLeft. onShowChange is
     * never called by either showDialogThreeBtn or by showUpdateTipDialog.
     */
    public interface DialogTwoButtonClick {
        void ClickedLeft();

        void ClickedRight();

        void onShowChange(boolean show);
    }

    /**
     * 无可抢任务弹框
     */
    public static BaseDialog showNoTaskDialog(Activity context) {
        // The image width is the screen width minus dp2px(160), and its height is that width
        // divided by 1.574. On a 1080-pixel screen, with dp2px(160) returning 480, that gives 600
        // by 381 pixels. show() is not called here, so the dialog appears only when the caller
        // shows the returned instance.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_no_task, context, 100);
        TextView dialog_right = customDialog.findViewById(R.id.dialog_btn_right);
        ImageView ivTip = customDialog.findViewById(R.id.dialog_body_iv_tip);
        //设置图片大小
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // New LinearLayout params replace the XML ones, so any margins or weight set in the layout
        // for ivTip are dropped.
        LinearLayout.LayoutParams ivPopupBodyPar =
                new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
        ivPopupBodyPar.width = width - DensityUtil.dp2px(context, 160);
        ivPopupBodyPar.height = (int) ((width - DensityUtil.dp2px(context, 160)) / 1.574);
        ivTip.setLayoutParams(ivPopupBodyPar);
        dialog_right.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        customDialog.setCanceledOnTouchOutside(true);
        return customDialog;
    }

    /**
     * 授权图集权限
     */
    public static BaseDialog showPlayerPermissionDialog(Activity activity, boolean cancel, String first, String leftContent, String secondContent,
                                                        View.OnClickListener listener) {
        // Fills three texts and gives btn_submit the caller's listener, which does not dismiss on
        // its own; the close icon dismisses. The try covers view setup and show(). If anything in
        // it throws, the stack trace is printed and the dialog is returned, possibly unshown.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_player_permission, activity, 90);
        try {
            TextView btn_submit = customDialog.findViewById(R.id.btn_submit);
            TextView tv_content_first = customDialog.findViewById(R.id.tv_content_first);
            TextView left_content = customDialog.findViewById(R.id.left_content);
            TextView tv_content_second = customDialog.findViewById(R.id.tv_content_second);
            TextView right_content = customDialog.findViewById(R.id.right_content);
            ImageView btn_close = customDialog.findViewById(R.id.btn_close);
            left_content.setText(leftContent);
            tv_content_second.setText(secondContent);
            tv_content_first.setText(first);
            btn_submit.setOnClickListener(listener);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
            customDialog.setCanceledOnTouchOutside(cancel);
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customDialog;
    }

    /**
     * 专属导师微信弹框
     */
    public static BaseDialog showTeacherDialog(Activity _context, boolean cancel, String logo, String name, String code) {
        // Shows the given logo, name and WeChat code. With a null or empty code, the label says no
        // ID is set, the button stays unselected and taps do nothing. With a code, the button is
        // selected and a tap copies the code, toasts and dismisses. The close icon always
        // dismisses.
        final BaseDialog customDialog = DialogManager.showCommonDialog(R.layout.dialog_teacher_wechat, _context, 90);
        TextView dialog_right = customDialog.findViewById(R.id.dialog_btn);
        OvalImageView dialog_head = customDialog.findViewById(R.id.dialog_head);
        TextView dialog_name = customDialog.findViewById(R.id.dialog_name);
        TextView dialog_wechat = customDialog.findViewById(R.id.dialog_wechat);
        ImageView dialog_close = customDialog.findViewById(R.id.dialog_close);
        GlideUtils.GlideDefaultCircleImage(_context, logo, 10, dialog_head);
        dialog_name.setText(name);
        dialog_wechat.setText(TextUtils.isEmpty(code) ? "您的专属导师还未设置微信号" : ("微信号：" + code));
        dialog_right.setSelected(TextUtils.isEmpty(code) ? false : true);
        dialog_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(code)) {
                    CopyUtils.copyTextToClipboard(_context, code);
                    ToastUtil.toastLong("复制成功");
                    customDialog.dismiss();
                }
            }
        });
        dialog_close.setOnClickListener(v -> {
            customDialog.dismiss();
        });
        customDialog.setCanceledOnTouchOutside(cancel);
        customDialog.show();
        return customDialog;
    }

    /**
     * Three-way callback, but not every method calls all three. The photo and sex bottom dialogs
     * call only ClickedOne and ClickedTwo, and the contact and tutor dialogs only ClickedOne and
     * ClickedThree.
     */
    public interface DialogThreeButtonClick {
        void ClickedOne();

        void ClickedTwo();

        void ClickedThree();
    }

    /**
     * .复选框--有说明点击的回调
     */
    public interface DialogClickCallBack {
        /**
         * Receives whatever CheckAdapter.getmData() returns at the moment the confirm button is
         * tapped.
         */
        void Clicked(List<ReleaseMsgBean.MapListBean.ItemBean> data);
    }

    //带输入内容的弹框回传
    public interface DialogTwoEditCallBack {
        //额外参数
        void Clicked(String etText1, String etText2, String extra);
    }

    /**
     * Confirm-only callback for the media and chuanbo bottom dialogs. It carries no data, because
     * their choices are written to SPUtils under MediaCode or chuanbo as the user taps.
     */
    public interface DialogClickRecycle {
        void Clicked();
    }

    /**
     * ClickSubmit receives name, phone and code in that order, already checked for presence, phone
     * format and a Chinese-only name. ClickedSendCode receives a phone that passed isMobileNum,
     * plus the unstarted countdown bound to the code button.
     */
    public interface PhoneAuthenticationClick {
        void ClickSubmit(String etText1, String etText2, String etText3, LinearLayout error_message);

        void ClickedSendCode(String phone, CountDownTimerUtils timerUtils);
    }
}
