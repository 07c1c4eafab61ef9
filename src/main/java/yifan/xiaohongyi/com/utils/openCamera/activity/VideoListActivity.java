/*
 * Lists device videos from the MediaStore in a three-column grid and returns the chosen video's
 * file path. initData sets up the grid and starts loading through VideoDataSource, whose callback
 * passes a Cursor to getVideo. getVideo builds a VideoInfoBean for each video with a nonzero size
 * under 200 MB, then creates the adapter. The adapter's selection callback stores the path. The
 * finish button returns that path with result code 2, or asks the user to pick a video when the
 * path is empty. Scroll state is forwarded to the adapter so it can tell idle from moving.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.openCamera.adapter.VideolistAdapter;
import yifan.xiaohongyi.com.utils.openCamera.bean.VideoInfoBean;
import yifan.xiaohongyi.com.utils.openCamera.getdata.VideoDataSource;

/**
 * 类说明：选择视频Activity
 */
public class VideoListActivity extends BaseActivity {
    @BindView(R.id.video_list)
    RecyclerView recyclerView;
    @BindView(R.id.video_finish)
    TextView finish_tv;
    @BindView(R.id.video_back_img)
    ImageView back_iv;
    @BindView(R.id.statue_bar)
    View statueBar;

    /**
     * Reused across loads: getVideo clears it first, and the adapter is built on this same list.
     */
    private List<VideoInfoBean> infos = new ArrayList<>();
    VideolistAdapter adapter;

    /**
     * Path of the selected video. It is null before any selection and empty when the adapter
     * reports a null info; either case blocks the finish button.
     */
    String path;

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(VideoListActivity.this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        rx();


        finish_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(path)) {
                    Toast.makeText(VideoListActivity.this, "请选择一个视频", Toast.LENGTH_SHORT).show();
                } else {
                    Log.i("test", "finish_tv");
                    Log.i("test", "path=" + path);
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    // Uses result code 2, not RESULT_OK, so the caller must match on 2 and then
                    // read the "path" extra.
                    setResult(2, intent);
                    finish();
                }


            }
        });


        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test", "back_iv");
                finish();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // newState 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops, the flag is
                // cleared and the whole list is rebound with it off.
                if (newState == 0) {
                    //停止滑动
                    adapter.setscrolling(false);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setscrolling(true);
                    //滑动中...
                    super.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }


    /**
     * Shows the loading indicator and registers the loader callback; getVideo runs when
     * VideoDataSource delivers a Cursor.
     */
    private void rx() {
        showLoading();
        new VideoDataSource(this).getVideoLoader(new VideoDataSource.OnImagesLoadedListener() {
            @Override
            public void onImagesLoaded(Cursor cursor) {
                getVideo(cursor);
            }
        });
        dismiss();
    }

    /**
     * A null cursor shows a no-videos toast and returns before setadapter, leaving the grid
     * without an adapter.
     */
    private void getVideo(Cursor cursor) {
        infos.clear();
        String[] thumbColumns = {MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.VIDEO_ID};
        if (cursor == null) {
            Toast.makeText(this, "没有找到可播放视频文件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (cursor.moveToFirst()) {
            do {
                VideoInfoBean info = new VideoInfoBean();
                long id = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Video.Media._ID));
                long size = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                info.setSize(size);

                String path = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                info.setPath(path);
                String title = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                info.setTitle(title);
                String display_name = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                info.setDisplayName(display_name);
                String type = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                info.setType(type);
                Long durtion = cursor
                        .getLong(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                info.setDurtion(durtion);
                // Zero-byte entries are skipped, and the continue still reaches moveToNext in the
                // while condition. The size check uses integer division: 209,715,199 bytes gives
                // 199 and is kept, while 209,715,200 gives 200 and is dropped.
                if (size == 0) {
                    continue;
                } else if (size / 1024 / 1024 < 200) {
                    infos.add(info);
                }

            } while (cursor.moveToNext());
        }
        // Each load creates a new adapter and selection listener, replacing any earlier ones.
        setadapter();
    }

    private void setadapter() {
        adapter = new VideolistAdapter(this, R.layout.video_item_layout, infos);
        recyclerView.setAdapter(adapter);
        adapter.getInfo(new VideolistAdapter.CallbackVideoInfoListener() {
            @Override
            public void getvideoInfo(VideoInfoBean info) {
                path = "";
                if (info != null) {
                    path = info.getPath();
                }

            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so the base class receives null.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_videolist_layout;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        return "视频选择";
    }
}
