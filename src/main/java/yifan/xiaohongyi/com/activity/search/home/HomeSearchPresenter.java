/*
 * Drives the search screen for two kinds of results, chosen once in initData: user results for
 * "home" and task results for "square". initData must run first. It stores the views, ties one
 * adapter to an observable list so every list change is forwarded to that adapter, and points
 * pull-to-refresh and load-more at the matching calls. A search stores the keyword and asks for
 * page 1, replacing the list. Load-more asks for the page after page with the same keyword and
 * appends. Both paths share mKeyWord, page and the refresh layout.
 */
package yifan.xiaohongyi.com.activity.search.home;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.utils.NavigationUtils;

public class HomeSearchPresenter extends BasePresenter<CallBackListener> {
    private HomeSearchAdapter homeSearchAdapter;
    private SquareSearchAdapter squareSearchAdapter;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView2;
    /**
     * Keyword of the last search. Pull-to-refresh and load-more reuse it. It starts empty.
     */
    private String mKeyWord = "";
    /**
     * Page of the last loaded results; a new search starts again at page 1 and load-more asks for
     * the next page.
     */
    private int page = 1;

    public HomeSearchPresenter(CallBackListener mView) {
        super(mView);
    }

    private SmartRefreshLayout smartRefreshLayout;


    /**
     * The adapters are built on these lists, and changes to them reach the adapters through the
     * callbacks added in initData.
     */
    private ObservableList<HomeSearchBean.UserListBean> list = new ObservableArrayList<>();
    private ObservableList<SquareSearchBean.ListDataBean> list2 = new ObservableArrayList<>();


    public void initData(Activity mContext, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, RecyclerView recyclerView2, String intent) {
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;

        // Only "home" and "square" set up a list, and each makes just its own recycler visible and
        // leaves the other adapter null. Any other value creates no adapter or listeners, and only
        // the refresh-layout settings at the end apply.
        if (intent.equalsIgnoreCase("home")) {
            //配置适配器
            recyclerView.setVisibility(View.VISIBLE);
            homeSearchAdapter = new HomeSearchAdapter(list);
            recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(homeSearchAdapter);

            //recyclerView点击事件
            homeSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                //跳转到用户界面
                NavigationUtils.navigationToUserPage(mContext, homeSearchAdapter.getData().get(position).getUserId());
            });
            // Forwards each kind of change to the matching RecyclerView notification. For example,
            // clear() then addAll() in a search is reported as a removal followed by an insertion.
            list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HomeSearchBean.UserListBean>>() {
                @Override
                public void onChanged(ObservableList<HomeSearchBean.UserListBean> sender) {
                    homeSearchAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<HomeSearchBean.UserListBean> sender, int positionStart, int itemCount) {
                    homeSearchAdapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<HomeSearchBean.UserListBean> sender, int positionStart, int itemCount) {
                    homeSearchAdapter.notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<HomeSearchBean.UserListBean> sender, int fromPosition, int toPosition, int itemCount) {
                    // RecyclerView can only announce the move of a single item, so a move of
                    // several items falls back to redrawing the whole list.
                    if (itemCount == 1) {
                        homeSearchAdapter.notifyItemMoved(fromPosition, toPosition);
                    } else {
                        homeSearchAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onItemRangeRemoved(ObservableList<HomeSearchBean.UserListBean> sender, int positionStart, int itemCount) {
                    homeSearchAdapter.notifyItemRangeRemoved(positionStart, itemCount);
                }
            });

            // Pull-to-refresh reruns the last keyword from page 1.
            smartRefreshLayout.setOnRefreshListener(refreshlayout -> searchData(mKeyWord));

            //smartRefreshLayout加载更多
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        } else if (intent.equalsIgnoreCase("square")) {
            this.recyclerView2.setVisibility(View.VISIBLE);
            squareSearchAdapter = new SquareSearchAdapter(mContext, list2);
            this.recyclerView2.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            this.recyclerView2.setAdapter(squareSearchAdapter);
            //设置监听事件
            squareSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                // adMode 0 opens the task page with mode 1, and any other adMode opens it with
                // mode 4. The URL is the same in both cases; for example, id 57 gives
                // OrderDetailsURL2?orderTaskId=57&share=0.
                if (squareSearchAdapter.getData().get(position).getAdMode() == 0) {
                    //代货
                    NavigationUtils.navigationToWebTask(mContext, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + squareSearchAdapter.getData().get(position).getId() + "&share="+0, 1);
                } else {
                    //代言或引流
                    NavigationUtils.navigationToWebTask(mContext, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + squareSearchAdapter.getData().get(position).getId() + "&share="+0, 4);
                }
            });
            //recyclerView的adapter的数据监听
            list2.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<SquareSearchBean.ListDataBean>>() {
                @Override
                public void onChanged(ObservableList<SquareSearchBean.ListDataBean> sender) {
                    squareSearchAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<SquareSearchBean.ListDataBean> sender, int positionStart, int itemCount) {
                    squareSearchAdapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<SquareSearchBean.ListDataBean> sender, int positionStart, int itemCount) {
                    squareSearchAdapter.notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<SquareSearchBean.ListDataBean> sender, int fromPosition, int toPosition, int itemCount) {
                    if (itemCount == 1) {
                        squareSearchAdapter.notifyItemMoved(fromPosition, toPosition);
                    } else {
                        squareSearchAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onItemRangeRemoved(ObservableList<SquareSearchBean.ListDataBean> sender, int positionStart, int itemCount) {
                    squareSearchAdapter.notifyItemRangeRemoved(positionStart, itemCount);
                }
            });

            smartRefreshLayout.setOnRefreshListener(refreshlayout -> searchSquareData(mKeyWord));

            //smartRefreshLayout加载更多
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadSquareMore());

        }
        //smartRefreshLayout状态限制
        smartRefreshLayout.setEnableRefresh(false);
        // Both gestures start off and are only switched on by a search that returns code 200, so
        // nothing can refresh or page before a keyword has been searched.
        smartRefreshLayout.setEnableLoadMore(false);
        //不限制上拉下拉过程中 内容的移动；
        smartRefreshLayout.setDisableContentWhenRefresh(false);
        smartRefreshLayout.setDisableContentWhenLoading(false);
    }

    public void searchSquareData(String keyWord) {
        this.mKeyWord = keyWord;
        // Resetting page before the request means the next load-more asks for page 2.
        page = 1;
        addSubscription(mApiService.squareSearch(mKeyWord, page), new Observer<BaseBean<SquareSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<SquareSearchBean> baseBean) {
                try {
                    // The view is told of every response, even one with a code other than 200, so
                    // its loading indicator is dismissed either way. On other codes the list and
                    // the gestures are left as they were.
                    mView.onRequestSucess(baseBean);
                    if (baseBean.getCode() == 200) {
                        //若上拉刷新则 开启
                        smartRefreshLayout.setEnableRefresh(true);
                        smartRefreshLayout.setEnableLoadMore(true);
                        smartRefreshLayout.finishRefresh();

                        // Replaces rather than appends, so a refresh or new search shows only the
                        // first page. A response without data throws inside this block, and the
                        // exception is printed and the remaining steps are skipped.
                        list2.clear();
                        list2.addAll(baseBean.getData().getListData());
                        // page was reset to 1 by this call, so the empty view is set when the
                        // first page comes back empty.
                        if (page == 1 && list2.size() == 0) {
                            //加入空布局
                            squareSearchAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView2);
                        }
                        // Sets no-more-data from the result, so a new search with more pages
                        // allows load-more again.
                        smartRefreshLayout.setNoMoreData(!(baseBean.getData().isHasNextPage()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list keeps its old contents, and any running refresh animation is
                // stopped.
                mView.onError(e);
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                // Redraws the whole list once the request stream completes, after the range
                // notifications the list callbacks have already sent.
                squareSearchAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Same flow as searchSquareData but for users and list. Its onComplete does no extra redraw.
     */
    public void searchData(String keyWord) {
        this.mKeyWord = keyWord;
        page = 1;
        addSubscription(mApiService.homeSearch(mKeyWord, page), new Observer<BaseBean<HomeSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<HomeSearchBean> baseBean) {
                try {
                    mView.onRequestSucess(baseBean);
                    if (baseBean.getCode() == 200) {
                        //若上拉刷新则 开启
                        smartRefreshLayout.setEnableRefresh(true);
                        smartRefreshLayout.setEnableLoadMore(true);
                        smartRefreshLayout.finishRefresh();

                        list.clear();
                        list.addAll(baseBean.getData().getUserList());
                        if (page == 1 && list.size() == 0) {
                            //加入空布局
                            homeSearchAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
                        }
                        smartRefreshLayout.setNoMoreData(!(baseBean.getData().isHasNextPage()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e);
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadMore() {
        // Requests page + 1 and only advances page once that page arrives with code 200. A failed
        // or rejected load-more can therefore be retried for the same page: from page 2, a failure
        // keeps page at 2 and the next pull asks for page 3 again.
        addSubscription(mApiService.homeSearch(mKeyWord, page + 1), new Observer<BaseBean<HomeSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<HomeSearchBean> baseBean) {
                try {
                    if (baseBean.getCode() == 200) {
                        smartRefreshLayout.finishLoadMore();
                        // Appends to the current results. The list callback reports this as an
                        // insertion at the end.
                        list.addAll(baseBean.getData().getUserList());
                        page++;
                        if (!(baseBean.getData().isHasNextPage())) {
                            // finishLoadMoreWithNoMoreData stops further load-more until a new
                            // search resets it through setNoMoreData.
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors are not passed to the view here, since load-more shows no loading
                // indicator. Only the footer animation is stopped.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadSquareMore() {
        // Same paging rule as loadMore, applied to list2.
        addSubscription(mApiService.squareSearch(mKeyWord, page + 1), new Observer<BaseBean<SquareSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<SquareSearchBean> baseBean) {
                try {
                    if (baseBean.getCode() == 200) {
                        smartRefreshLayout.finishLoadMore();
                        list2.addAll(baseBean.getData().getListData());
                        page++;
                        if (!(baseBean.getData().isHasNextPage())) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
