/*
 * Gearbox details nested in a VIN result. All five fields are public Strings.
 */
package com.valsavia.checkcarowner.entity.vin;

/**
 * VIN 查询结果中的变速箱信息。
 */
public class CarVinGearboxInfoEntity {

    public String gearboxmodel;
    public String gearboxbrand;
    public String joint;
    public String gravityoil;
    public String mechanicaloil;
}
