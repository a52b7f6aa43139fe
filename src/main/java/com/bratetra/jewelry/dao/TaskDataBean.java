/*
 * Stores a user's task records as public fields: a map from an integer key to a per-task entry, a
 * creation time and a user ID. Each entry keeps its type, a remaining count and a click time.
 */
package com.bratetra.jewelry.dao;

import java.util.HashMap;

public class TaskDataBean {
   /**
    * Null until assigned, so callers must create the map before putting entries into it. Integer
    * keys mean an int put is autoboxed.
    */
   public  HashMap<Integer,DataBean> taskDatas=null;
    public long create_time=0;
    public String userId;
    @Override
    public String toString() {
        return "TaskDataBean{" +
                "taskDatas=" + taskDatas +
                ", create_time=" + create_time +
                ", userId='" + userId + '\'' +
                '}';
    }

    public static class DataBean {
       public  int type=0;
        public int residue_degree=0;
        public long clickedTime=0;

        /**
         * Leaves type, residue_degree and clickedTime at 0.
         */
        public DataBean(){}
        public DataBean(int type, int residue_degree, long clickedTime) {
            this.type = type;
            this.residue_degree = residue_degree;
            this.clickedTime = clickedTime;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "type=" + type +
                    ", residue_degree=" + residue_degree +
                    ", clickedTime=" + clickedTime +
                    '}';
        }
    }

}
