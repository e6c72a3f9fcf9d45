/*
 * One entry in a VIN result's car list; it holds only a name.
 */
package com.valsavia.checkcarowner.entity.vin;

/**
 * VIN 查询结果中车型列表的一项。
 */
public class CarVinListEntity {

    public String name;
}
