/*
 * Fixes the order every screen is built in: layout, view binding, title, intent, presenter, then
 * initData. initData can therefore use the bound views, the parsed extras and the presenter. A
 * subclass field that initData reads must be set before super.onCreate, as MainActivity does. The
 * class keeps at most one loading dialog in loadingDialog. On destroy it closes that dialog,
 * detaches the presenter and unbinds the views.
 */
package yifan.xiaohongyi.com.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.utils.ActivityManager;
import yifan.xiaohongyi.com.framework.view.dialog.LoadingDialog;

/**
 * Every screen's base: it sets the layout, binds its views, shows the title in common_title,
 * reads the intent, makes the presenter and then calls initData().
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    /**
     * The subclass's simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    public P presenter;
    protected Activity mContext;
    protected LoadingDialog loadingDialog;
    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    protected abstract String setTitle();

    protected abstract void parseArgumentsFromIntent(Intent intent);

    protected abstract P createPresenter();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
        View title = findViewById(R.id.common_title);
        // A null title leaves the layout's own text, and a layout without a common_title TextView
        // gets no title. setTitle is called twice.
        if (title instanceof TextView && setTitle() != null) {
            ((TextView) title).setText(setTitle());
        }
        parseArgumentsFromIntent(getIntent());
        presenter = createPresenter();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Removal does nothing when the activity never registered.
        ActivityManager.getAppManager().removeActivity(this);
        dismiss();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        showLoading("加载中...", cancelable);
    }

    public void showLoading(String message) {
        showLoading(message, true);
    }

    private void showLoading(String message, boolean cancelable) {
        // A finishing screen gets no dialog, which would otherwise outlive it.
        if (isFinishing()) {
            return;
        }
        // Closes any dialog already shown, so only one is on screen at a time.
        dismiss();
        // Outside taps are always turned off here; cancelable comes from the caller.
        loadingDialog = new LoadingDialog.Builder(this).setMessage(message)
                .setCancelable(cancelable).setCancelOutside(false).create();
        loadingDialog.show();
    }

    public void dismiss() {
        // Does nothing when no dialog exists or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void finishActivity() {
        finish();
    }

    public void switchActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void switchActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        // context must be an Activity, since it is cast to one to start for a result.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public int dip2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Adds fragment to the container under tag.
     */
    public void addFragment(int containerId, Fragment fragment, String tag) {
        // Allows the add after state was saved, where a plain commit throws; such a change may be
        // lost.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Removes every fragment this activity holds.
     */
    public void removeAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All fragments the manager holds are removed in one transaction, committed once.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }
}
