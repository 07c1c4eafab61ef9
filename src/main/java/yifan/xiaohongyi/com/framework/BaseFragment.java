/*
 * Base for the app's fragments, run in a fixed order. onAttach stores the host activity, and
 * onCreateView inflates the subclass layout, binds its views and then creates the presenter.
 * onViewCreated runs initEvent before initData. onDestroy closes any loading dialog and detaches
 * the presenter, and showLoading and dismiss share the single loadingDialog field.
 */
package yifan.xiaohongyi.com.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import yifan.xiaohongyi.com.framework.view.dialog.LoadingDialog;

/**
 * Every fragment's base: it inflates setContentViewResId(), binds its views and makes the
 * presenter; once the view is created it calls initEvent() and initData().
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    public P presenter;
    protected Activity context;
    protected LoadingDialog loadingDialog;

    public abstract int setContentViewResId();

    protected abstract P createPresenter();

    protected abstract void initEvent();

    protected abstract void initData();

    protected abstract String setTitle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores getActivity() rather than the passed context, so the field is always typed as the
        // host Activity.
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentViewResId(), container, false);
        ButterKnife.bind(this, view);
        // Created after binding, so createPresenter can already use bound views; presenter is null
        // until this point.
        presenter = createPresenter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEvent();
        initData();
    }

    @Override
    public void onDestroy() {
        // Closes the dialog first, then detaches so the presenter drops its view and clears its
        // pending requests.
        dismiss();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public void showLoading() {
        // Shows no dialog without a live, non-finishing activity, since a dialog needs its window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Closes a dialog that is still showing before the field is replaced by a new one.
        dismiss();
        loadingDialog = new LoadingDialog.Builder(getActivity()).setCancelOutside(false).create();
        loadingDialog.show();
    }

    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void switchActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public int dip2px(Context context, int dp) {
        // Adds 0.5 before the int cast to round: 10dp at density 2.75 gives 27.5 + 0.5, which is
        // 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
