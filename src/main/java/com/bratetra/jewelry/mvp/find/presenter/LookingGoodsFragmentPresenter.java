/*
 * Drives the find-goods fragment: a six-slot photo grid, the find info, a paged list of find-goods
 * entries, deleting entries and publishing a new request. The images slots are kept in step with
 * the chosen local paths in selPhotosPath and pushed to photoImageAdapter whenever they change.
 * Publishing runs in order: findGoods stores the title, name and phone, updataImgs uploads the
 * photos, and then uploadFindingGoodsData sends the form with the file names the server returned.
 * Paging keeps pageIndex, totalPages and the accumulated goodsList. Network responses follow one
 * rule: status 200 updates the view, other statuses toast msg, and 100 exits the app.
 */
package com.bratetra.jewelry.mvp.find.presenter;

import android.app.Activity;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.text.TextUtils;
import android.view.View;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.PhotoImageBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.find.activity.ShowImagesActivity;
import com.bratetra.jewelry.mvp.find.adapter.LookingGoodsAdapter;
import com.bratetra.jewelry.mvp.find.adapter.PhotoImageAdapter;
import com.bratetra.jewelry.mvp.find.contract.LookingGoodsFragmentContract;
import com.bratetra.jewelry.mvp.model.FindGoodsListBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.GalleryImageUtils;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LookingGoodsFragmentPresenter extends RxPresenter<LookingGoodsFragmentContract.View> implements LookingGoodsFragmentContract.Presenter {
    public MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
    /**
     * Six photo slots. A slot with an empty url that is marked selected acts as the "add" tile;
     * unselected slots stay blank.
     */
    private List<PhotoImageBean> images=new ArrayList<>();
    private PhotoImageAdapter photoImageAdapter;
    /**
     * Local paths of the chosen photos, in slot order; they are the source for both the grid and
     * the upload.
     */
    private ArrayList<String> selPhotosPath=new ArrayList<>();
    /**
     * Set by findGoods and read later by uploadFindingGoodsData, which may run inside the upload
     * callback.
     */
    private String title, name, phone;
    private LookingGoodsAdapter lookingGoodsAdapter;

    /**
     * pageIndex is the page that is requested; totalPages is taken from the last successful list
     * response.
     */
    private int pageIndex = 1;
    private int totalPages = 1;
    /**
     * Accumulates entries across pages; it is cleared only when a response reports page 1.
     */
    private List<FindGoodsListBean.DataBean.ListBean> goodsList = new ArrayList<>();

    @Inject
    public LookingGoodsFragmentPresenter() {

    }

    /**
     * Only the find info is loaded on init; the photo grid and list are set up by their own calls.
     */
    @Override
    public void init() {
        getLookFindInfo();
    }

    @Override
    public void initImageDatas() {
        // Appends six slots with only slot 0 marked as the add tile. It appends rather than
        // replaces, so callers clear images first, as setImageDatas and cleanImageListDatas do.
        for (int i = 0; i < 6; i++) {
            if (i == 0){
                images.add(new PhotoImageBean("", i, true,false));
            } else {
                images.add(new PhotoImageBean("", i, false,false));
            }
        }
    }

    @Override
    public void getLookFindInfo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getLookFindInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(lookFindInfoBean -> {
                        if (lookFindInfoBean.status == 200) {
                            mView.getLooks(lookFindInfoBean);
                        } else {
                            ToastUitl.showLong(lookFindInfoBean.msg);
                            if (lookFindInfoBean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        // Unlike the other error paths, this one shows no toast and passes null so
                        // the view can handle the missing info.
                        mView.getLooks(null);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {

                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    private void getFindGoods() {
        if (Utils.isNetworkAvailable()) {
            // Requests a page of 20 entries at the current pageIndex.
            addSubscribe(Http.getInstance(mContext).getFindGoodsList(pageIndex, 20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(response -> {
                        if (response.status == 200) {
                            FindGoodsListBean.DataBean bean = response.data;
                            // totalPages is stored before the list is merged.
                            totalPages = response.data.page.totalPages;
                            initGoodsList(bean);
                        } else {
                            ToastUitl.showLong(response.msg);
                            if (response.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {

                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    private void initGoodsList(FindGoodsListBean.DataBean response) {
        // Skips all UI work when no view is attached.
        if (mView == null) return;
        mView.getSmartRefreshLayout().finishLoadMore();
        mView.getSmartRefreshLayout().finishRefresh();
        // Uses the page number reported by the server, not the field. Page 1 replaces the list and
        // later pages append, so page 1 with 20 entries followed by page 2 with 20 gives 40.
        if (1 == response.page.pageIndex) {
            goodsList.clear();
        }
        goodsList.addAll(response.list);
        lookingGoodsAdapter.setNewData(goodsList);
        // The empty view is shown only when no entries were gathered at all.
        if (goodsList.size() > 0) {
            mView.getEmptyView().setVisibility(View.GONE);
        } else {
            mView.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setImageDatas(ArrayList<String> photos) {
        // Replaces the stored paths with the new selection; the caller's list is copied in, not
        // kept.
        selPhotosPath.clear();
        selPhotosPath.addAll(photos);

        if (selPhotosPath!=null&&selPhotosPath.size()>0){
            // Fills slots from the front. With 2 photos, slots 0 and 1 get urls, slot 2 becomes
            // the add tile and slots 3 to 5 are blank. With 6 photos every slot is filled and no
            // add tile remains. Only the first six paths can appear, because images has six slots.
            for (int i=0;i<images.size();i++){
                PhotoImageBean bean=images.get(i);
                if (selPhotosPath.size()>i){
                    bean.setIamgeUrl(selPhotosPath.get(i));
                    bean.setSelected(true);
                }else if (i==selPhotosPath.size()){
                    bean.setIamgeUrl("");
                    bean.setSelected(true);
                }else {
                    bean.setIamgeUrl("");
                    bean.setSelected(false);
                }
            }
            if (photoImageAdapter!=null){
                photoImageAdapter.setNewImages(images);
            }
        }else {
            // An empty selection rebuilds the initial grid, which has only the add tile.
            images.clear();
            initImageDatas();
            if (photoImageAdapter!=null){
                photoImageAdapter.setNewImages(images);
            }
        }
    }

    /**
     * Same slot mapping as setImageDatas, but for photos of an existing entry. Every slot,
     * including the empty ones, is marked as detail, and selPhotosPath is left untouched.
     */
    private void initDetailImages(List<String> photos) {
        if (photos!=null&&photos.size()>0){
            for (int i=0;i<images.size();i++){
                PhotoImageBean bean=images.get(i);
                if (photos.size()>i){
                    bean.setIamgeUrl(photos.get(i));
                    bean.setSelected(true);
                }else if (i==photos.size()){
                    bean.setIamgeUrl("");
                    bean.setSelected(true);
                }else {
                    bean.setIamgeUrl("");
                    bean.setSelected(false);
                }
                bean.setDetail(true);
            }
        } else {
            for (int i = 0; i < images.size(); i++) {
                PhotoImageBean bean = images.get(i);
                bean.setDetail(true);
            }
        }
        if (photoImageAdapter!=null){
            photoImageAdapter.setNewImages(images);
        }
    }

    @Override
    public void cleanImageListDatas() {
        selPhotosPath.clear();
        images.clear();
        initImageDatas();
        if (photoImageAdapter!=null){
            photoImageAdapter.setNewImages(images);
            setPhotoImageListener();
        }
    }

    /**
     * On success, removes the row at position from the adapter's data and resets the adapter with
     * that same list to refresh it.
     */
    private void deleteFindGoods(int id,int position) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).deleteFindGoodsList(id)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(response -> {
                        if (response.getStatus() == 200) {
                            lookingGoodsAdapter.getData().remove(position);
                            lookingGoodsAdapter.setNewData(lookingGoodsAdapter.getData());
                        } else {
                            ToastUitl.showLong(response.getmsg());
                            if (response.getStatus() == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    private void setPhotoImageListener() {
        // An empty slot opens the gallery for up to 6 images, with the current paths preselected,
        // and sends the result to setImageDatas. A url starting with "http" opens the image
        // viewer. A local path does nothing on a plain click.
        photoImageAdapter.setOnPhotoImageClickedListener(new PhotoImageAdapter.OnPhotoImageClickedListener() {
            @Override
            public void onClicked(String imgUrl, int position) {
                if (TextUtils.isEmpty(imgUrl)){
                    GalleryImageUtils.getInstance((Activity) mContext)
                            .initGallery()
                            .setMultiSelect(true, 6)
                            .setSelectImages(selPhotosPath)
                            .setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                                @Override
                                public void onSelected(List<String> photos) {
                                    setImageDatas((ArrayList<String>) photos);
                                }

                                @Override
                                public void onOtherItem() {
                                }
                            })
                            .open();
                } else if (imgUrl.startsWith("http")){
                    ArrayList<String> photos = new ArrayList<>();
                    // Collects every non-empty slot url. Filled slots always sit at indexes
                    // 0..n-1, so the clicked position is also the index into photos.
                    for (int i = 0; i < photoImageAdapter.getImages().size(); i++) {
                        PhotoImageBean bean1 = (PhotoImageBean) photoImageAdapter.getImages().get(i);
                        if (!TextUtils.isEmpty(bean1.getIamgeUrl())){
                            photos.add(bean1.getIamgeUrl());
                        }
                    }
                    if (photos.size() > 0) ShowImagesActivity.open(mContext, photos, position);
                }
            }

            @Override
            public void onCloseClicked(PhotoImageBean bean, int position) {
                // Removes the photo at position and rebuilds the grid from a copy. A copy is
                // needed because setImageDatas clears selPhotosPath before adding, so passing the
                // field itself would empty it.
                ArrayList<String> photosTemp=new ArrayList<>();
                selPhotosPath.remove(position);
                photosTemp.addAll(selPhotosPath);

                setImageDatas(photosTemp);
            }
        });
    }

    @Override
    public void findGoods(String title, String name, String phone) {
        this.title = title;
        this.name = name;
        this.phone = phone;
        if (selPhotosPath.size() > 0) {
            updataImgs();
        } else {
            uploadFindingGoodsData(null);
        }
    }

    @Override
    public void getFindGoodDetails(String id) {
        // Has no network check. A non-200 status is ignored silently; only the images of the entry
        // are used.
        addSubscribe(Http.getInstance(mContext).getFindGoodDetails(id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .subscribe(response -> {
                    if (response.status == 200) {
                        initDetailImages(response.data.img);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }));
    }

    /**
     * 上传图片
     */
    private void updataImgs() {
        // Each chosen path becomes one multipart part named file[0], file[1] and so on, carrying
        // the file's own name and sent as multipart/form-data.
        List<MultipartBody.Part> imgpart=new ArrayList<>();
        for (int i=0;i<selPhotosPath.size();i++){
            File file=new File(selPhotosPath.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part= MultipartBody.Part.createFormData("file["+i+"]",file.getName(),body);
            imgpart.add(part);
        }

        if (Utils.isNetworkAvailable()){
            addSubscribe(Http.getInstance(mContext).uploadImages(imgpart)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200){
                            // The file list from the server replaces the local paths in the
                            // publish call.
                            uploadFindingGoodsData(bean.data.files);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 发布找货单
     */
    private void uploadFindingGoodsData(List<String> files) {
        // The files are joined with commas and the trailing comma is dropped, so ["a","b"] becomes
        // "a,b," and then "a,b". With null or no files, img stays "".
        StringBuilder sb = new StringBuilder();
        // The params map is only logged; the request itself is built from title, name, phone and
        // img.
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("contacts_named", name);
        params.put("mobile", phone);
        String img = "";
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i ++) {
                sb.append(files.get(i)).append(",");
            }
            params.put("img", sb.substring(0, sb.length() - 1));
            img = sb.substring(0, sb.length() - 1);
            LogUtils.e("files.toString()=" + sb.substring(0, sb.length() - 1));
        } else {
            params.put("img", "");
        }

        for (String key : params.keySet()) {
            LogUtils.e("分析", "key : " + key + " value : " + params.get(key));
        }
        if (Utils.isNetworkAvailable()){
            addSubscribe(Http.getInstance(mContext).publish(title, name, phone, img)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(response -> {
                        // A non-200 status shows msg. A success only closes the dialog, with no
                        // message and no list refresh.
                        if (response.getStatus() != 200){
                            ToastUitl.showLong(response.getmsg());
                            mView.dimissProgressDialog();
                            if (response.getStatus() == 100){
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
