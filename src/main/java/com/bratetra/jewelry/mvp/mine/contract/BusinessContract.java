/*
 * Declares a merchant application contract. The presenter uploads image files one by one, each
 * tagged with an int position. It commits image paths together with the phone and brand details.
 * It also fetches the existing merchant info and the brand list for the view.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.BrandResultBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;

import java.util.List;

public interface BusinessContract {

    interface View extends IBaseView {
        /**
         * Has the same position parameter as doUploadFiles, so a path can be matched to its slot.
         */
        void setImagePath(String path,int position);

        void showMsg(MerchantResultBean result);

        void initMerchantResult(MerchantResultBean.DataBean result);

        void initBrand(List<BrandResultBean.DataBean2> data);
    }

    interface Presenter extends IBasePresenter<View> {
        void doUploadFiles(String filePath,int position);

        /**
         * view_type comes first, then six image path strings, the phone, the brand name, an int
         * brand_id and a brand_type string.
         */
        void doCommit(int view_type,String frontIdImg, String backIdImg, String businessImg, String licenseImg
                , String brand_logo_img, String auth_certificate_img, String phone, String brand_name,int brand_id,String brand_type);

        void getInfo();

        void getBrand();

    }
}
