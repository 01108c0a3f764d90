/*
 * Shows one wallpaper resource passed in the "data" extra. It offers a preview toggle, a favourite
 * toggle backed by CollectManager, a download action, and a set-wallpaper action that starts with
 * a permission request. Download and set-wallpaper start the same Downloader task, with the same
 * URL and file name. They differ only in the progress dialog text and the callback that receives
 * the result. invokeSetWallpaper is the static entry point through which code holding the activity
 * can run the private setWallpaper.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import app.widget.SetWallpaperCallback;
import app.widget.WallpaperDownloadCallback;
import app.widget.WallpaperPermissionCallback;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailBinding;
import flc.ast.manager.CollectManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

import xdbz.sedw.yst.R;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {


    /**
     * Receives the result of downloadWallpaper, and is built at construction with a reference to
     * this activity.
     */
    private final Downloader.ICallback mCallback = new WallpaperDownloadCallback(this);
    /**
     * Receives the result of setWallpaper's download, kept apart from mCallback so the two actions
     * can react differently to the same file.
     */
    private final Downloader.ICallback mSetWallpaperCallback = new SetWallpaperCallback(this);


    /**
     * The resource being shown, read from the intent in initView and used by every action
     * afterwards.
     */
    private StkResBean mResBean;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        // Expects a StkResBean under "data", as put there by start. The next line dereferences it,
        // so launching without it fails here.
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        Glide.with(this).load(mResBean.getThumbUrl()).into(mDataBinding.ivImage);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.ivPreview.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.flPreview.setOnClickListener(this);
        mDataBinding.llCollect.setOnClickListener(this);
        // The favourite icon, colour and count are set from CollectManager's current state. The
        // llCollect case below repeats the same two branches after toggling.
        if (CollectManager.getInstance().isCollect(mResBean)) {
            mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc1);
            mDataBinding.tvCollectNum.setTextColor(Color.parseColor("#FFFF5E5E"));
            // The + operators run left to right, so a numeric id is incremented before the string
            // join: id 41 shows 42 when collected and 41 when not.
            mDataBinding.tvCollectNum.setText(mResBean.getId() + 1 + "");
        } else {
            mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2);
            mDataBinding.tvCollectNum.setTextColor(Color.parseColor("#FFFFFFFF"));
            mDataBinding.tvCollectNum.setText(mResBean.getId() + "");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Debounces taps; the back button is handled directly and other views pass on to the base
        // class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            //预览
            case R.id.flPreview:
                // Tapping the full preview hides it and brings the detail content back, and
                // ivPreview below does the reverse.
                mDataBinding.flPreview.setVisibility(View.GONE);
                mDataBinding.clContent.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDownload:
                downloadWallpaper();
                break;
            case R.id.ivPreview:
                mDataBinding.clContent.setVisibility(View.GONE);
                mDataBinding.flPreview.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSetting:
                // Asks for the permission with the set-wallpaper tips as its description, and
                // hands the outcome to WallpaperPermissionCallback.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.set_wallpaper_req_tips))
                        .callback(new WallpaperPermissionCallback(this))
                        .request();
                break;
            case R.id.llCollect:
                // Toggles membership in CollectManager, then updates the icon, colour and count to
                // match, using the same id and id+1 rule as initView.
                if (CollectManager.getInstance().isCollect(mResBean)) {
                    CollectManager.getInstance().del(mResBean);
                    mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2);
                    mDataBinding.tvCollectNum.setTextColor(Color.parseColor("#ffffff"));
                    mDataBinding.tvCollectNum.setText(mResBean.getId() + "");
                } else {
                    CollectManager.getInstance().add(mResBean);
                    mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc1);
                    mDataBinding.tvCollectNum.setTextColor(Color.parseColor("#FFFF5E5E"));
                    mDataBinding.tvCollectNum.setText(mResBean.getId() + 1 + "");
                }
                break;
        }
    }

    private void downloadWallpaper() {
        showDialog(getString(R.string.downloading));
        // Saves to public storage under the 16-character MD5 of the URL plus ".mp4", so repeated
        // downloads of the same resource use the same file name.
        Downloader.newTask(mContext)
                .url(mResBean.getUrl())
                .saveToPublic(true)
                .fileName(MD5Utils.strToMd5By16(mResBean.getUrl()) + ".mp4")
                .start(mCallback);
    }


    /**
     * Static so that code outside the class holding this activity can trigger the private
     * setWallpaper.
     */
    public static void invokeSetWallpaper(WallpaperDetailActivity activity) {
        activity.setWallpaper();
    }

    /**
     * Downloads to the same public file as downloadWallpaper, but shows the setting text and hands
     * the result to mSetWallpaperCallback.
     */
    private void setWallpaper() {
        showDialog(getString(R.string.setting_tips_text));
        Downloader.newTask(mContext)
                .url(mResBean.getUrl())
                .saveToPublic(true)
                .fileName(MD5Utils.strToMd5By16(mResBean.getUrl()) + ".mp4")
                .start(mSetWallpaperCallback);
    }

    /**
     * Builds the launch intent carrying the resource under "data", the key that initView reads
     * back.
     */
    public static void start(Context context, StkResBean stkResBean) {
        Intent intent = IntentUtil.getIntent(context, WallpaperDetailActivity.class);
        intent.putExtra("data", stkResBean);
        context.startActivity(intent);
    }
}
