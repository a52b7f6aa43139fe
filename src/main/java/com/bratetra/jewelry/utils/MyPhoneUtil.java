package com.bratetra.jewelry.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

public class MyPhoneUtil {


    /**
     * 获取移动设备ID并保存
     */
    public static void getDeviceId(Context mContext){
        TelephonyManager mTelephonyMgr = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if(mTelephonyMgr!=null){
            String deviceId = "";
            if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){
                if(mTelephonyMgr.getDeviceId()!=null) {
                    deviceId = mTelephonyMgr.getDeviceId();
                }else{
                    deviceId = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
                Log.e("=====imei====",""+deviceId);
                SharedPreferences mPhoneInfo = mContext.getSharedPreferences("phoneinfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor num = mPhoneInfo.edit();
                num.putString("imei", ""+deviceId);
                num.commit();
            }
            Log.d("deviceId--->", deviceId);
        }
    }

    /**
     * 获取已保存的手机唯一设备code
     */
    public static String getDeviceIdInfo(Context mContext){
        SharedPreferences phoneInfo = mContext.getSharedPreferences("phoneinfo", Context.MODE_PRIVATE);
        return  phoneInfo.getString("imei", "");
    }
}
