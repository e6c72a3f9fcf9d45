/*
 * Holds one car record: owner, vehicle and insurance details. Only historyUpdateTime has a setter.
 * The four-argument constructor sets user id, owner name, phone and plate, and every other field
 * keeps its default (null or false) unless filled by other means.
 */
package com.valsavia.checkcarowner.entity;

/**
 * 一条车辆记录：车主、车辆与保险信息。字段名与服务端 JSON 的键相同；
 * historyUpdateTime 为本地查询历史记下的时间（毫秒）。
 */
public class CarEntity {

    private String  user_id;
    /**
     * Defaults to false; read through isShow(), and has no setter.
     */
    private boolean isShow;
    private String  ownerName;
    private String  ownerPhone;
    private String  carPlate;
    private String  carVin;
    private String  carEngine;
    private String  carType;
    private String  carRegDate;
    private String  carSignDate;
    private String  carInsureName;
    private String  carInsureStartTime;
    private String  carInsureEndTime;
    private String  updateTime;
    /**
     * Left at 0 until setHistoryUpdateTime is called; the only field that can be changed after
     * construction.
     */
    private long    historyUpdateTime;

    public CarEntity() {
    }

    /**
     * Leaves the VIN, engine, dates, insurance fields and updateTime null, and isShow false.
     */
    public CarEntity(String user_id, String ownerName, String ownerPhone, String carPlate) {
        this.user_id = user_id;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
        this.carPlate = carPlate;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getCarEngine() {
        return carEngine;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarRegDate() {
        return carRegDate;
    }

    public String getCarSignDate() {
        return carSignDate;
    }

    public String getCarInsureName() {
        return carInsureName;
    }

    public String getCarInsureStartTime() {
        return carInsureStartTime;
    }

    public String getCarInsureEndTime() {
        return carInsureEndTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getHistoryUpdateTime() {
        return historyUpdateTime;
    }

    public void setHistoryUpdateTime(long historyUpdateTime) {
        this.historyUpdateTime = historyUpdateTime;
    }
}
