/*
 * Connects ConversationListActivity's view fields, including the title bar, message list, emoticon
 * keyboard and chat view, to a layout, and routes three buttons to one click handler. The
 * constructor looks up each view by resource id. It sets a field on the target and, for the
 * return, right and @-me buttons, a debounced listener that calls onViewClicked with the clicked
 * view. unbind nulls every field, removes the three listeners and marks the binding cleared, so it
 * may run only once.
 */
package cn.ixvatra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixvatra.keyboard.XhsEmoticonsKeyBoard;
import cn.ixvatra.view.ChatView;
import cn.ixvatra.view.DropDownListView;

import yifan.xiaohongyi.com.R;

public class ConversationListActivity_ViewBinding<T extends ConversationListActivity> implements Unbinder {
  protected T target;

  /**
   * The three button views are kept separately so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View returnBtnView;

  private View rightBtnView;

  private View atMeBtnView;

  @UiThread
  public ConversationListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string appears
    // in that error to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.jmui_return_btn, "field 'jmuiReturnBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton and throws otherwise.
    target.jmuiReturnBtn = Utils.castView(view, R.id.jmui_return_btn, "field 'jmuiReturnBtn'", ImageButton.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked must tell the return, right and @-me
        // buttons apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.jmuiTitle = Utils.findRequiredViewAsType(source, R.id.jmui_title, "field 'jmuiTitle'", TextView.class);
    target.jmuiGroupNumTv = Utils.findRequiredViewAsType(source, R.id.jmui_group_num_tv, "field 'jmuiGroupNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jmui_right_btn, "field 'jmuiRightBtn' and method 'onViewClicked'");
    target.jmuiRightBtn = Utils.castView(view, R.id.jmui_right_btn, "field 'jmuiRightBtn'", ImageButton.class);
    rightBtnView = view;
    // Same debounced routing as the return button: the shared handler receives the right button as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jmuiMenuTitleBar = Utils.findRequiredViewAsType(source, R.id.jmui_menu_title_bar, "field 'jmuiMenuTitleBar'", RelativeLayout.class);
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
    view = Utils.findRequiredView(source, R.id.jmui_at_me_btn, "field 'jmuiAtMeBtn' and method 'onViewClicked'");
    target.jmuiAtMeBtn = Utils.castView(view, R.id.jmui_at_me_btn, "field 'jmuiAtMeBtn'", Button.class);
    atMeBtnView = view;
    // The @-me button uses the same shared handler, so all three buttons end up in one
    // onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyboard and chat view are custom types; a view with one of these ids but a different
    // class fails the type check and throws.
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
    target.mChatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'mChatView'", ChatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jmuiReturnBtn = null;
    target.jmuiTitle = null;
    target.jmuiGroupNumTv = null;
    target.jmuiRightBtn = null;
    target.jmuiMenuTitleBar = null;
    target.lvChat = null;
    target.jmuiAtMeBtn = null;
    target.ekBar = null;
    target.mChatView = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // listeners that point at the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    atMeBtnView.setOnClickListener(null);
    atMeBtnView = null;

    this.target = null;
  }
}
