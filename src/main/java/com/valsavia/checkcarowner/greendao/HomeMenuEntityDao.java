/*
 * Maps HomeMenuEntity objects to rows of the HOME_MENU_ENTITY table for greenDAO, keyed by a Long
 * id in the _id column. AbstractDao calls bindValues to write a row, readEntity or readKey to read
 * one back, and updateKeyAfterInsert once the database returns the new row id. The Properties
 * ordinals, the column order in createTable, the 1-based indexes in bindValues and the cursor
 * offsets in readEntity describe the same six columns in the same order, so adding or moving a
 * column means changing all four together.
 */
package com.valsavia.checkcarowner.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valsavia.checkcarowner.entity.HomeMenuEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_MENU_ENTITY", in the form greenDAO's generator writes.
 */
public class HomeMenuEntityDao extends AbstractDao<HomeMenuEntity, Long> {

    public static final String TABLENAME = "HOME_MENU_ENTITY";

    /**
     * Properties of entity HomeMenuEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; the id field maps to the _id column rather than to an ID
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Icon = new Property(2, int.class, "icon", false, "ICON");
        public final static Property IconTintColor = new Property(3, int.class, "iconTintColor", false, "ICON_TINT_COLOR");
        /**
         * Name is the only column apart from the key that may hold NULL, since its TEXT column has
         * no NOT NULL.
         */
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property LastClickTime = new Property(5, long.class, "lastClickTime", false, "LAST_CLICK_TIME");
    }

    public HomeMenuEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing; with false,
        // an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_MENU_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"ICON\" INTEGER NOT NULL ," + // 2: icon
                "\"ICON_TINT_COLOR\" INTEGER NOT NULL ," + // 3: iconTintColor
                "\"NAME\" TEXT," + // 4: name
                "\"LAST_CLICK_TIME\" INTEGER NOT NULL );"); // 5: lastClickTime
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeMenuEntity entity) {
        // The statement is reused, so old values are cleared first; an index skipped below for a
        // null id or name then binds as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so the index is ordinal + 1: id (ordinal 0) goes to 1 and
            // lastClickTime (ordinal 5) to 6. A null id stays NULL, which lets the AUTOINCREMENT
            // key be assigned on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getIcon());
        stmt.bindLong(4, entity.getIconTintColor());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getLastClickTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeMenuEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getIcon());
        stmt.bindLong(4, entity.getIconTintColor());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getLastClickTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset +
        // 0; a NULL key reads back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HomeMenuEntity readEntity(Cursor cursor, int offset) {
        HomeMenuEntity entity = new HomeMenuEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeMenuEntity entity, int offset) {
        // Only id and name are checked with isNull; the int and long reads rely on their columns
        // being NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setIcon(cursor.getInt(offset + 2));
        entity.setIconTintColor(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastClickTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(HomeMenuEntity entity, long rowId) {
        // Writes the new row id back into the entity so that later updates and deletes of the same
        // object reach its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HomeMenuEntity entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HomeMenuEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
