/*
 * Maps integer status codes to welcome texts, mipmap and color resource ids, rating words and task
 * icons, and splits a price string into one bean per digit. Each mapping is a stand-alone switch
 * with a default branch, so any int, negative ones included, still gets a result. The methods
 * share no state and can be called in any order.
 */
package com.bratetra.jewelry.utils;

import android.util.Log;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.AutionPriceBean;

import java.util.ArrayList;
import java.util.List;

public class LevelUtil {
    /**
     * -1 returns the name alone, with "" + name turning null into "null". Statuses 2-3, 4-5 and
     * 6-7 each share one greeting. Every other value gets the 2-3 greeting with an extra space
     * after the first word.
     */
    public static String getLevelString(int status, String name){
        if (status == -1) {
            return "" + name;
        }
        switch (status){
            case 2:
            case 3:
                return "欢迎 " +name+ "  进入直播间";
            case 4:
            case 5:
                return "欢迎  " +name+ "  坐阵直播间";
            case 6:
            case 7:
                return "恭迎  " +name+ "  驾临直播间";
            default:
                return "欢迎  " +name+ "  进入直播间";
        }
    }

    /**
     * Builds one bean per character, preceded by a bean holding -1. For example, "1250" yields
     * numbers -1, 1, 2, 5, 0, and an empty string yields only the -1 entry.
     */
    public static List<AutionPriceBean> getAucitonPriceList(String prices){
        Log.e("=====","prices:"+prices);
        AutionPriceBean autionPriceBean = new AutionPriceBean();
        autionPriceBean.number = -1;
        List<AutionPriceBean> autionPriceBeanList = new ArrayList<>();
        autionPriceBeanList.add(autionPriceBean);
        char [] chars = prices.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            AutionPriceBean autionPriceBean1 = new AutionPriceBean();
            // Each character is parsed on its own, so a non-digit such as '.' or '-' makes
            // Integer.valueOf throw NumberFormatException.
            autionPriceBean1.number = Integer.valueOf(chars[i]+"");
            autionPriceBeanList.add(autionPriceBean1);
        }
        return autionPriceBeanList;
    }

    /**
     * Statuses 4 to 7 each get their own background; every other value, including 1, 2, 3 and 8,
     * falls back to level_wel_three_bg.
     */
    public static int getLevelBgImage(int status){
        switch (status){
            case 7:
                return R.mipmap.level_wel_seven_bg;
            case 6:
                return R.mipmap.level_wel_six_bg;
            case 5:
                return R.mipmap.level_wel_five_bg;
            case 4:
                return R.mipmap.level_wel_four_bg;
            default:
                return R.mipmap.level_wel_three_bg;
        }
    }

    /**
     * Groups statuses as 7 alone, then 5-6 and 3-4; everything else, including 1 and 2, maps to
     * wel_two_default.
     */
    public static int getLevelBgImageNew(int status){
        switch (status){
            case 7:
                return R.mipmap.wel_five_default;
            case 6:
            case 5:
                return R.mipmap.wel_four_default;
            case 4:
            case 3:
                return R.mipmap.wel_three_default;
            default:
                return R.mipmap.wel_two_default;
        }
    }

    /**
     * Statuses 5 to 7 use their matching color ids, 4 uses level_three, and every other status
     * uses level_four.
     */
    public static int getLevelTextColor(int status){
        switch (status){
            case 7:
                return R.color.level_seven;
            case 6:
                return R.color.level_six;
            case 5:
                return R.color.level_five;
            case 4:
                return R.color.level_three;
            default:
                return R.color.level_four;
        }
    }

    /**
     * Has the same cases as getLevelBgImage, so for any status the bottom piece belongs to the
     * same level as the background.
     */
    public static int getLevelLastImage(int status){
        switch (status){
            case 7:
                return R.mipmap.level_wel_seven_bg_bottom;
            case 6:
               return R.mipmap.level_wel_six_bg_bottom;
            case 5:
               return R.mipmap.level_wel_five_bg_bottom;
            case 4:
               return R.mipmap.level_wel_four_bg_bottom;
            default:
                return R.mipmap.level_wel_three_bg_bottom;
        }
    }

    /**
     * Statuses 2 to 7 map to their numbered icon; 8 and every other value map to ic240_new_level1.
     */
    public static int getLevelImage(int status){
        switch (status){
            case 8:
                return R.mipmap.ic240_new_level1;
            case 7:
                return R.mipmap.ic240_new_level7;
            case 6:
                return R.mipmap.ic240_new_level6;
            case 5:
                return R.mipmap.ic240_new_level5;
            case 4:
                return R.mipmap.ic240_new_level4;
            case 3:
                return R.mipmap.ic240_new_level3;
            case 2:
                return R.mipmap.ic240_new_level2;
            default:
                return R.mipmap.ic240_new_level1;
        }
    }

    /**
     * Uses the same grouping as getLevelBgImageNew: 7, then 5-6, then 3-4, then all others.
     */
    public static int getLevelAvatarImageNew(int status){
        switch (status){
            case 7:
                return R.mipmap.avatar_four;
            case 6:
            case 5:
                return R.mipmap.avatar_three;
            case 4:
            case 3:
                return R.mipmap.avatar_two;
            default:
                return R.mipmap.avatar_one;
        }
    }

    /**
     * Statuses 2 to 5 map to ascending rating words; 1, 0 and any other value map to the lowest
     * rating.
     */
    public static String getPjString(int status){
        switch (status){
            case 2:
                return "不满";
            case 3:
                return "一般";
            case 4:
                return "满意";
            case 5:
                return "超赞";
             default:
                 return "非常差";
        }
    }

    /**
     * Only 0, 2, 4 and 5 have their own icons; 1, 3 and all other values get ic_points_collec.
     */
    public static int getTaskImage(int status){
        switch (status){
            case 0:
                return R.mipmap.jifen_msg;
            case 2:
                return R.mipmap.jifen_p;
            case 4:
                return R.mipmap.jifen_paise;
            case 5:
                return R.mipmap.jifen_add;
            default:
                return R.mipmap.ic_points_collec;
        }
    }
}
