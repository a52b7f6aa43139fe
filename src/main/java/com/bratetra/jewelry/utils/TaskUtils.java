/*
 * Keeps per-day task click records in Hawk storage under one key, tied to the logged-in user's
 * mobile number. A stored TaskDataBean holds its creation time, a user id, and a map from task id
 * to remaining count and last click time. check discards the bean when it was made on another day
 * or belongs to another user. putTaskData records a click; getTaskResidueDegree reads back the
 * remaining count, with a five-minute cooldown for most tasks.
 */
package com.bratetra.jewelry.utils;

import android.text.TextUtils;

import com.bratetra.jewelry.dao.TaskDataBean;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 任务点  任务栏位置数据管理类
 */
public class TaskUtils {
    private final String TASK_DATAS = "task_data";

    /**
     * Shared instance, created by getInstance on first use; creating it also runs check.
     */
    private static TaskUtils taskUtils;

    public TaskUtils() {
        check();
    }

    public static TaskUtils getInstance() {
        if (taskUtils == null) taskUtils = new TaskUtils();
        return taskUtils;
    }

    /**
     * Deletes the stored data if it was not created today, has no user id, or has an id that
     * differs from the current "user_mobile" after trimming. When nothing is stored, it does
     * nothing.
     */
    private void check() {
        if (Hawk.get(TASK_DATAS) != null) {
            TaskDataBean taskDataBean = (TaskDataBean) Hawk.get(TASK_DATAS);
            LogUtils.e("TASK", "data:" + taskDataBean);
            if (!isSameDay(System.currentTimeMillis(), taskDataBean.create_time)) {
                LogUtils.e("TASK", "not same day");
                Hawk.delete(TASK_DATAS);
            } else {
                //兼容处理
                if (TextUtils.isEmpty(taskDataBean.userId)) {
                    Hawk.delete(TASK_DATAS);
                } else {
                    String user_mobile = SPUtils.getInstance("login_data").getString("user_mobile", "");
                    LogUtils.e("TASK", "name:" + user_mobile + ",data.userId:" + taskDataBean.userId);
                    if (!taskDataBean.userId.trim().equals(user_mobile.trim())) {
                        Hawk.delete(TASK_DATAS);
                    }
                }
            }
        }
    }

    private TaskDataBean getTaskLocalData() {
        return (Hawk.get(TASK_DATAS) != null) ? (TaskDataBean) Hawk.get(TASK_DATAS) : null;
    }

    /**
     * Returns whether the task was usable before this call: an existing record's stored count
     * decides, otherwise the new residue_degree does; for example, stored 0 and new 3 returns
     * false. The record is then replaced with the new count and the current time and saved. This
     * method does not call check, so day and user changes are handled only by the constructor and
     * getTaskResidueDegree.
     */
    public boolean putTaskData(int task_id, int residue_degree) {
        boolean isCanUse = residue_degree > 0;
        TaskDataBean taskDataBean = getTaskLocalData();
        if (taskDataBean == null) {
            taskDataBean = createData();
        } else {
            if (taskDataBean.taskDatas.containsKey(task_id)) {
                isCanUse = taskDataBean.taskDatas.get(task_id).residue_degree > 0;
            }
        }
        taskDataBean.taskDatas.put(task_id, new TaskDataBean.DataBean(task_id, residue_degree, System.currentTimeMillis()));
        Hawk.put(TASK_DATAS, taskDataBean);
        return isCanUse;
    }

    private TaskDataBean createData() {
        TaskDataBean taskDataBean = new TaskDataBean();
        taskDataBean.create_time = System.currentTimeMillis();
        taskDataBean.taskDatas = new HashMap<>();
        // This is an empty string when no mobile number is stored, and check deletes such data on
        // its next run.
        taskDataBean.userId = SPUtils.getInstance("login_data").getString("user_mobile", "");
        return taskDataBean;
    }

    public int getTaskResidueDegree(int task_id) {
        // check runs first, so a record from an earlier day or another user is cleared before
        // reading.
        check();
        TaskDataBean taskDataBean = getTaskLocalData();
        if (taskDataBean == null || taskDataBean.taskDatas == null || taskDataBean.taskDatas.size() <= 0 || !taskDataBean.taskDatas.containsKey(task_id)) {
            // A task with no record counts as having one use left.
            return 1;
        } else {
            TaskDataBean.DataBean dataBean = taskDataBean.taskDatas.get(task_id);
            LogUtils.e("TASK", "bean:" + dataBean);
            if (dataBean != null) {
                //客服点不需要间隔5分钟
                if (3 == task_id || 4 == task_id || 2 == task_id) {
                    return dataBean.residue_degree;
                } else {
                    long mills = System.currentTimeMillis() - dataBean.clickedTime;
                    // 1000 * 60 * 5 is 300000 ms. A click 2 minutes (120000 ms) ago returns -1; at
                    // 5 minutes or later, the stored count is returned.
                    return mills >= 1000 * 60 * 5 ? dataBean.residue_degree : -1;
                }
            } else {
                return 1;
            }
        }
    }

    /**
     * Compares year, month and day of month in the device's default time zone, so 23:59 and 00:01
     * on the next day count as different days. Argument order does not matter.
     */
    private boolean isSameDay(long day1, long day2) {
        Date nowdate1 = new Date(day1);
        Date nowdate2 = new Date(day2);

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(nowdate2);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(nowdate1);

        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean sameMonth = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        boolean sameDay = cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        return sameYear && sameMonth && sameDay;
    }
}
