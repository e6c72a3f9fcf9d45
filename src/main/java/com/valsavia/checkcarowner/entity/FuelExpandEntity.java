/*
 * Holds one refuelling record with a unit price, a total price, a distance and a time. Every field
 * has a getter and a setter.
 */
package com.valsavia.checkcarowner.entity;

/**
 * 一次加油记录：单价（元/升）、总价（元）、行驶里程（公里）、日期（毫秒）。
 */
public class FuelExpandEntity {
    /**
     * Not set by the constructor; it stays 0 until setId is called.
     */
    private long id;
    private double unitPrice;
    private double totalPrice;
    private double totalDistance;
    private long time;

    /**
     * The three doubles share one type, so passing them in the wrong order still compiles; the
     * order is unit price, total price, then distance.
     */
    public FuelExpandEntity(double unitPrice, double totalPrice, double totalDistance, long time) {
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;
        this.totalDistance = totalDistance;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
