/*
 * Album picker. initData shows a loading indicator and asks a Presenter for album data, and
 * getsuccess (the GetView callback) fills a vertical album list. Tapping an album swaps in a
 * three-column grid of its pictures, and the grid's adapter reports the selection count to the
 * right-hand title button. The done button checks the paths held by PhotoCount and opens
 * PicturePreviewActivity with the scale values from the intent. Back steps from the grid to the
 * album list, or from the list clears the selection and closes.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.openCamera.adapter.MyDecoration;
import yifan.xiaohongyi.com.utils.openCamera.adapter.PicListAdapter;
import yifan.xiaohongyi.com.utils.openCamera.adapter.PictureAdapter;
import yifan.xiaohongyi.com.utils.openCamera.bean.PicBean;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.getdata.GetView;
import yifan.xiaohongyi.com.utils.openCamera.getdata.Presenter;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

public class PictureListActivity extends BaseActivity implements GetView {
    PicListAdapter adapter;
    PictureAdapter picadapter;

    @BindView(R.id.video_back_img)
    ImageView back_iv;

    @BindView(R.id.video_finish)
    TextView finish_tv;

    @BindView(R.id.media_title)
    TextView title_tv;

    @BindView(R.id.video_list)
    RecyclerView recyclerView;

    @BindView(R.id.picture_list)
    RecyclerView pic_recycle;

    @BindView(R.id.common_back)
    ImageView commonBack;

    @BindView(R.id.common_title)
    TextView commonTitle;

    @BindView(R.id.common_right)
    TextView commonRight;
    String path;
    ArrayList<PictureBean> lists;
    /**
     * Maximum number of picks; it is passed to PicListAdapter and shown as the denominator in the
     * done button text.
     */
    private int photoCountNum;
    private int type;
    private int mScaleX;
    private int mScaleY;
    /**
     * True while the picture grid is visible; back_iv uses it to return to the album list instead
     * of closing.
     */
    private boolean isPicshow;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults when the caller supplies no extras are 9 pictures, type 0 and scale 4 by 3;
        // type goes to PictureAdapter, and the scale values are forwarded unchanged to
        // PicturePreviewActivity.
        photoCountNum = intent.getIntExtra("count", 9);
        type = intent.getIntExtra("type", 0);
        mScaleX = intent.getIntExtra("scaleX", 4);
        mScaleY = intent.getIntExtra("scaleY", 3);
    }

    @Override
    protected void initData() {


        commonTitle.setText("相册");
        commonRight.setVisibility(View.VISIBLE);
        commonRight.setText("完成");
        title_tv.setText("相册");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // recyclerView lists albums one per row, while pic_recycle shows one album's pictures
        // three per row.
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        pic_recycle.setLayoutManager(manager1);
        recyclerView.addItemDecoration(
                new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_pic_divider));

        Presenter presenter = new Presenter(this);

        loading();
        PhotoCount photoCount = new PhotoCount();
        // Clears the PhotoCount path list before loading; the done button later checks the size of
        // getPhotosPaths() to decide whether anything was chosen.
        photoCount.getPhotosPaths().clear();
        presenter.getData(this);

        finish_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击完成
            }
        });

        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPicshow) {
                    isPicshow = false;
                    pic_recycle.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    PhotoCount photoCount = new PhotoCount();
                    photoCount.getPhotosPaths().clear();
                    finish();
                }
            }
        });
    }


    private void loading() {

        showLoading();
    }

    @Override
    public void getsuccess(List<PicBean> article_bean) {
        dismiss();

        ArrayList<PicBean> lists = new ArrayList<>();
        // Copies the results in reverse order, so albums [A, B, C] are shown as [C, B, A]; this
        // local list shadows the lists field, which holds pictures.
        for (int i = article_bean.size() - 1; i >= 0; i--) {
            lists.add(article_bean.get(i));
        }


        adapter = new PicListAdapter(this, R.layout.pic_list_item_layout, lists, photoCountNum);
        recyclerView.setAdapter(adapter);
        setpicAdapter(adapter);
    }

    private void setpicAdapter(PicListAdapter adapter) {
        adapter.setadapterListener(
                new PicListAdapter.ClickItemListener() {
                    @Override
                    public void onclickItem(ArrayList<PictureBean> lists) {
                        PictureListActivity.this.lists = lists;
                        // A new PictureAdapter is built on every album tap, so settext has to
                        // register the count listener again each time.
                        picadapter = new PictureAdapter(PictureListActivity.this, R.layout.picture_layout, PictureListActivity.this.lists,
                                type);
                        settext();
                        pic_recycle.setAdapter(picadapter);
                        // An empty album leaves the album list on screen and isPicshow false,
                        // although pic_recycle still receives the empty adapter.
                        if (PictureListActivity.this.lists.size() > 0) {
                            isPicshow = true;
                            pic_recycle.setVisibility(View.VISIBLE);
                            try {
                                recyclerView.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void settext() {
        if (picadapter != null) {
            picadapter.setPicListener(
                    new PictureAdapter.onclickItemListener() {
                        @Override
                        public void onclickItem(int count) {
                            // For example, 3 picks with the default limit give "(3/9)完成".
                            commonRight.setText("(" + count + "/" + photoCountNum + ")" + "完成");
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getLoaderManager().destroyLoader(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no BaseActivity presenter; album loading uses the Presenter created in
        // initData.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_picture_list;
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                //点击返回
                finishActivity();
                break;
            case R.id.common_right:
                //点击完成
                
                if (new PhotoCount().getPhotosPaths().size() == 0) {
                    Toast.makeText(this, "请选择一张图片", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), PicturePreviewActivity.class);
                    intent.putExtra("scaleX", mScaleX);
                    intent.putExtra("scaleY", mScaleY);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected String setTitle() {
        return "相册";
    }


}
