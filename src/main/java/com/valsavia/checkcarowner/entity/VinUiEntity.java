/*
 * One row of a VIN result screen, where type selects the shape. Each constructor fixes the type:
 * the one-String constructor gives 1, the name-and-list constructor gives 2, and the
 * name-and-value constructor leaves the int default 0. Rows of type 2 nest further rows through
 * listValue.
 */
package com.valsavia.checkcarowner.entity;

import java.util.List;

/**
 * VIN 查询结果的一行：type 1 为图片（value 为图片地址），type 2 为嵌套列表，0 为名称与值。
 */
public class VinUiEntity {

    private int               type;
    private String            name;
    private String            value;
    private List<VinUiEntity> listValue;

    /**
     * Leaves name null, and listValue null.
     */
    public VinUiEntity(String image) {
        this.type = 1;
        this.value = image;
    }

    /**
     * type is not assigned here, so it stays at its default 0, and listValue stays null.
     */
    public VinUiEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * value stays null for this type.
     */
    public VinUiEntity(String name, List<VinUiEntity> listValue) {
        this.type = 2;
        this.name = name;
        this.listValue = listValue;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<VinUiEntity> getListValue() {
        return listValue;
    }
}
