/*
 * Engine-oil details nested in a VIN result, as four public Strings.
 */
package com.valsavia.checkcarowner.entity.vin;

/**
 * VIN 查询结果中的机油信息。
 */
public class CarVinMachineOilEntity {

    public String volume;
    public String viscosity;
    public String grade;
    public String level;
}
