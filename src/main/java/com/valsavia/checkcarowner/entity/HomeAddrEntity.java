/*
 * Holds, unchanged, the region data for one plate prefix. All five fields are final and set only
 * by the constructor, and there are no setters.
 */
package com.valsavia.checkcarowner.entity;

/**
 * 车牌归属地：号牌前缀及其省、市；非地方号牌只有机构。
 */
public class HomeAddrEntity {
    private final String license_prefix;
    private final String province_name;
    private final String city_name;
    private final String organization;
    private final String organization_branch;

    /**
     * Takes the prefix, province, city, organization and branch in that order; all five are
     * Strings, so swapped arguments still compile.
     */
    public HomeAddrEntity(String license_prefix, String province_name, String city_name, String organization, String organization_branch) {
        this.license_prefix = license_prefix;
        this.province_name = province_name;
        this.city_name = city_name;
        this.organization = organization;
        this.organization_branch = organization_branch;
    }

    public String getLicense_prefix() {
        return license_prefix;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getOrganization() {
        return organization;
    }

    public String getOrganization_branch() {
        // May be null.
        return organization_branch;
    }
}
