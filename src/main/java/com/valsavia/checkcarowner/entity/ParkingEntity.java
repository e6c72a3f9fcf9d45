/*
 * An immutable record of one parking place: name, address and distance. All three fields are final
 * and have getters only.
 */
package com.valsavia.checkcarowner.entity;

/**
 * 停车场：名称、地址、距离（米）。
 */
public class ParkingEntity {
    private final String parkingName;
    private final String parkingAddr;
    /**
     * An int, so the distance is a whole number.
     */
    private final int parkingDistance;

    public ParkingEntity(String parkingName, String parkingAddr, int parkingDistance) {
        this.parkingName = parkingName;
        this.parkingAddr = parkingAddr;
        this.parkingDistance = parkingDistance;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getParkingAddr() {
        return parkingAddr;
    }

    public int getParkingDistance() {
        return parkingDistance;
    }
}
