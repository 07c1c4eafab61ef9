/*
 * Wires a MainActivity's layout to its fields and click handling. The constructor finds each
 * required view under a source view, casts it and stores it on the activity. For the five tab
 * views and the login view, it also attaches a debouncing listener that forwards to the activity's
 * onViewClicked. Those six views are also kept in private fields so that unbind can detach their
 * listeners. Binding happens on the UI thread before the fields are read, and unbind clears
 * everything and may run only once.
 */
package yifan.xiaohongyi.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these six fields holds the raw clickable view, kept only so unbind can remove its
     * listener after the typed field on the target has been cleared.
     */
    private View tablebarHomeView;
    private View tablebarMemberrightsView;
    private View tablebarSquareView;
    private View tablebarSchoolView;
    private View tablebarMycenterView;
    private View tvLoginView;

    /**
     * Butter Knife's Utils throws IllegalStateException if an id is absent from source or the
     * found view is not of the expected class, and the quoted description names the field or
     * method in that message.
     */
    @UiThread
    public MainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
        View view;
        // For clickable views the plain View is found first and cast separately for the field, and
        // the same instance receives the listener; all six listeners call the one
        // onViewClicked(v), so the activity must tell them apart by v's id.
        view = Utils.findRequiredView(source, R.id.tablebar_home, "field 'tablebarHome' and method 'onViewClicked'");
        target.tablebarHome = Utils.castView(view, R.id.tablebar_home, "field 'tablebarHome'", LinearLayout.class);
        tablebarHomeView = view;
        // The debouncing listener drops a second click that arrives before the main thread
        // re-enables clicks, so a quick double tap on a tab leads to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tablebar_memberrights, "field 'tablebarMemberrights' and method 'onViewClicked'");
        target.tablebarMemberrights = Utils.castView(view, R.id.tablebar_memberrights, "field 'tablebarMemberrights'", LinearLayout.class);
        tablebarMemberrightsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tablebar_square, "field 'tablebarSquare' and method 'onViewClicked'");
        target.tablebarSquare = Utils.castView(view, R.id.tablebar_square, "field 'tablebarSquare'", LinearLayout.class);
        tablebarSquareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tablebar_school, "field 'tablebarSchool' and method 'onViewClicked'");
        target.tablebarSchool = Utils.castView(view, R.id.tablebar_school, "field 'tablebarSchool'", LinearLayout.class);
        tablebarSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tablebar_mycenter, "field 'tablebarMycenter' and method 'onViewClicked'");
        target.tablebarMycenter = Utils.castView(view, R.id.tablebar_mycenter, "field 'tablebarMycenter'", LinearLayout.class);
        tablebarMycenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three containers are only looked up and cast; they get no listener.
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        target.rl_tourist = Utils.findRequiredViewAsType(source, R.id.rl_tourist, "field 'rl_tourist'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws because this.target is set to null at the end, which is how a repeated
     * unbind is detected.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields first drops its references to the bound views.
        target.mainContainer = null;
        target.tablebarHome = null;
        target.tablebarMemberrights = null;
        target.tablebarSquare = null;
        target.tablebarSchool = null;
        target.tablebarMycenter = null;
        target.ll_tab = null;
        target.ll_home = null;
        target.rl_tourist = null;
        target.tv_login = null;

        // Each listener captures target, so removing it stops the views from holding the activity
        // after unbind.
        tablebarHomeView.setOnClickListener(null);
        tablebarHomeView = null;
        tablebarMemberrightsView.setOnClickListener(null);
        tablebarMemberrightsView = null;
        tablebarSquareView.setOnClickListener(null);
        tablebarSquareView = null;
        tablebarSchoolView.setOnClickListener(null);
        tablebarSchoolView = null;
        tablebarMycenterView.setOnClickListener(null);
        tablebarMycenterView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;

        this.target = null;
    }
}
