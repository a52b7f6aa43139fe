/*
 * Returns the part of a user signature that follows "tc_im_", or "" when the input is empty or has
 * no such marker.
 */
package com.bratetra.jewelry.utils;

import android.text.TextUtils;
import android.util.Log;

public class StringOpreateUtil {

    public static String getUserId(String userSig){
        if (!TextUtils.isEmpty(userSig)){
            // For example, "abctc_im_42" splits into ["abc", "42"] and gives "42"; with two
            // markers, only the middle piece is returned.
            String[] strings = userSig.split("tc_im_");
            if (strings!=null&&strings.length>1){
                Log.e("====",""+strings[0]);
                Log.e("====",""+strings[1]);
                return strings[1];
            }
        }
        return "";
    }
}
