/*
 * Shows the chosen pictures one at a time, with a strip of thumbnails to pick from. initData reads
 * the list once, wires the back and "完成" buttons, and closes at once when the list is empty.
 * Otherwise it builds a horizontal strip whose taps call show(position). show() sets the "n/N"
 * title and loads the picture large with Glide. complete() posts a Message and closes. The four
 * overrides above initData are BaseActivity hooks giving the layout, the title text, no intent
 * parsing and no presenter.
 */
package yifan.xiaohongyi.com.utils.openCamera.activity;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.openCamera.HandlePhotoUtil;
import yifan.xiaohongyi.com.utils.openCamera.adapter.PicturePreviewAdapter;
import yifan.xiaohongyi.com.utils.openCamera.bean.PictureBean;
import yifan.xiaohongyi.com.utils.openCamera.videorecord.PhotoCount;

/**
 * Preview of the pictures chosen in the album (PhotoCount.photoPaths): the tapped thumbnail of the
 * strip at the bottom is shown large. "完成" posts an EventBus android.os.Message with what ==
 * EventBusConstant.SELECT_PIC_COMPLETE, on which the screen that opened the album reads
 * PhotoCount.photoPaths; back leaves without it.
 */
public class PicturePreviewActivity extends BaseActivity {
    private ImageView commonBack;
    private TextView commonTitle;
    private TextView commonRight;
    /** The large picture (an ImageView, or a zoomable PhotoView). */
    private ImageView previewImg;
    private RecyclerView previewList;

    private PicturePreviewAdapter adapter;
    /**
     * Read once in initData; the button label, the title count and the range check in show() all
     * use its size.
     */
    private List<PictureBean> pictures;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected String setTitle() {
        return "预览";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The album passes its crop ratio ("scaleX"/"scaleY"); pictures are sent uncropped.
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void initData() {
        commonBack = (ImageView) findViewById(R.id.common_back);
        commonTitle = (TextView) findViewById(R.id.common_title);
        commonRight = (TextView) findViewById(R.id.common_right);
        previewImg = (ImageView) findViewById(R.id.picture_preview_img);
        previewList = (RecyclerView) findViewById(R.id.picture_preview_list);

        // Taken before any view is filled, because the button label just below already needs its
        // size.
        pictures = new PhotoCount().getPhotosPaths();
        commonRight.setVisibility(View.VISIBLE);
        // With 3 pictures the button reads "完成(3)".
        commonRight.setText("完成(" + pictures.size() + ")");
        commonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
        // Checked after the buttons are wired. Returning here means the adapter is never built and
        // show(0) never runs on an empty list.
        if (pictures.isEmpty()) {
            Toast.makeText(this, "请选择一张图片", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Horizontal, not reversed: the thumbnails run left to right in list order.
        previewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PicturePreviewAdapter(this, R.layout.activity_picture_preview_item, pictures,
                new PicturePreviewAdapter.OnClickItemListener() {
                    @Override
                    public void onClick(PictureBean itemData, int position) {
                        // The large picture follows the tapped thumbnail's position.
                        show(position);
                    }
                });
        previewList.setAdapter(adapter);
        // Starts the strip and the large picture on the same first item.
        adapter.updateSelecteState(0);
        show(0);
    }

    /** Shows picture position large and "n/N" in the title. */
    private void show(int position) {
        // Ignores positions outside the list; with 3 pictures, position 3 changes nothing.
        if (position < 0 || position >= pictures.size()) {
            return;
        }
        // Position is zero-based and the title is one-based: position 0 of 3 gives "预览(1/3)".
        commonTitle.setText("预览(" + (position + 1) + "/" + pictures.size() + ")");
        String path = pictures.get(position).getPath();
        // A picture with no path clears the large view, so the last picture does not stay on
        // screen.
        if (path == null) {
            previewImg.setImageDrawable(null);
            return;
        }
        // The Uri is the media store's content Uri when that store lists the file, else a file
        // Uri. fitCenter scales the whole picture into the view and keeps its aspect ratio.
        Glide.with(this).load(HandlePhotoUtil.getImageContentUri(this, new File(path))).fitCenter().into(previewImg);
    }

    /** Hands the chosen pictures to the screen waiting for them, and closes. */
    private void complete() {
        // initData closes the screen on an empty list, but the button is wired before that check,
        // so this guard still stands.
        if (pictures.isEmpty()) {
            Toast.makeText(this, "请选择一张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The message carries only what; no paths are attached to it.
        Message message = new Message();
        message.what = EventBusConstant.SELECT_PIC_COMPLETE;
        EventBus.getDefault().post(message);
        finish();
    }
}
