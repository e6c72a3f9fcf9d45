/*
 * A greenDAO entity for one home-screen menu item. HomeMenuEntityDao maps each field to a column.
 * The id is a boxed Long, so null means the row has not been inserted yet. The no-argument
 * constructor and the setters let the DAO or a caller fill an instance field by field.
 */
package com.valsavia.checkcarowner.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 首页菜单（greenDAO 实体，表 HOME_MENU_ENTITY，见 HomeMenuEntityDao）
 */
@Entity
public class HomeMenuEntity {
    /**
     * greenDAO uses a Long key; when it is null at insert, the database assigns the next
     * autoincrement value, and the DAO writes that value back into the entity.
     */
    @Id(autoincrement = true)
    private Long id;
    private int type;
    private int icon;
    private int iconTintColor;
    private String name;
    private long lastClickTime;

    /**
     * Leaves every field at its default, with id null.
     */
    public HomeMenuEntity() {
    }

    /**
     * Does not take an id, so an entity built here is inserted as a new row.
     */
    public HomeMenuEntity(int type, int icon, int iconTintColor, String name, long lastClickTime) {
        this.type = type;
        this.icon = icon;
        this.iconTintColor = iconTintColor;
        this.name = name;
        this.lastClickTime = lastClickTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIconTintColor() {
        return iconTintColor;
    }

    public void setIconTintColor(int iconTintColor) {
        this.iconTintColor = iconTintColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long lastClickTime) {
        // Setting this alone changes nothing in the database; the entity must be written back
        // through the DAO.
        this.lastClickTime = lastClickTime;
    }
}
