/*
 * A flat holder for a VIN lookup result, with public mutable fields and no methods. Most values
 * are Strings, even ones that read as numbers, such as price, len and weight. carid, iscorrect and
 * isimport are ints and default to 0. machineoil, gearboxinfo and carlist hold the nested parts
 * and stay null unless they are set.
 */
package com.valsavia.checkcarowner.entity.vin;

import java.util.List;

/**
 * VIN 查询结果，字段名与服务端 JSON 的键相同。iscorrect 为 1 表示校验位正确，isimport 为 1 表示进口。
 */
public class CarVinEntity {

    public String logo;
    public String manufacturer;
    public String brand;
    public String typename;
    public String name;
    public String yeartype;
    public String environmentalstandards;
    public String comfuelconsumption;
    public String engine;
    public String gearbox;
    public String drivemode;
    public String fronttiresize;
    public String reartiresize;
    public String vin;
    public String fueltype;
    public String displacement;
    public String fuelgrade;
    public String price;
    public String frontbraketype;
    public String rearbraketype;
    public String parkingbraketype;
    public String maxpower;
    public String sizetype;
    public String gearnum;
    public String geartype;
    public String seatnum;
    public String bodystructure;
    public String maxhorsepower;
    /**
     * Null, not empty, unless assigned.
     */
    public List<CarVinListEntity> carlist;
    public int    carid;
    public String listdate;
    public String len;
    public String height;
    public String width;
    public String wheelbase;
    public String weight;
    public String bodytype;
    public int    iscorrect;
    /**
     * A nested object; null unless assigned.
     */
    public CarVinMachineOilEntity machineoil;
    public String ratedloadweight;
    public String version;
    public int    isimport;
    public String groupid;
    public String groupname;
    public String doornum;
    /**
     * A nested object; null unless assigned.
     */
    public CarVinGearboxInfoEntity gearboxinfo;
    public String fuelmethod;
    public String cylindernum;
    public String enginemodel;
}
