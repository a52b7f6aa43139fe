/*
 * Holds one coupon's id, title, money, expiry time and status. All five are set once in the
 * constructor and read back through getters, since no setters exist.
 */
package com.bratetra.jewelry.event;

public class ChooseCouponEvent {
    private int id;
    private String title;
    /**
     * Money is stored as text, so any numeric parsing is left to the caller.
     */
    private String money;
    /**
     * Expiry time is kept as a plain string in whatever format the caller passes in.
     */
    private String expire_time;
    private int  status;
    public  ChooseCouponEvent(int id , String title,String money,String expire_time,int status){
        this.id = id;
        this.title = title;
        this.money = money;
        this.expire_time = expire_time;
        this.status = status;
    }
    public int getId(){
        return this.id;
    }
    public String getTitle(){
        return this.title;
    }
    public String getMoney(){
        return this.money;
    }
    public String getExpire_time(){
        return this.expire_time;
    }
    public int getStatus(){
        return this.status;
    }

    /**
     * String fields are wrapped in single quotes, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "ChooseCouponEvent{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", money='" + money + '\'' +
                ", expire_time='" + expire_time + '\'' +
                ", status=" + status +
                '}';
    }
}
