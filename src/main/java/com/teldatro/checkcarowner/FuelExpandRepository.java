/*
 * Stores fuel records in SQLite, one row per fill, with the unit price, total price, distance and
 * a millisecond time. A single lazily created instance opens fuel_expand.db. insert, update and
 * delete map entities to rows through toValues and match rows by _id. loadAll and getYearlyRecords
 * share query, which rebuilds entities in time order. insert writes the new row id back into the
 * entity, and update and delete rely on that id.
 */
package com.teldatro.checkcarowner;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.valsavia.checkcarowner.entity.FuelExpandEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 油耗记录（SQLite 表 fuel_expand）。
 */
public class FuelExpandRepository extends SQLiteOpenHelper {
    private static final String TABLE = "fuel_expand";
    private static FuelExpandRepository instance;

    private FuelExpandRepository() {
        super(Utils.getApp(), "fuel_expand.db", null, 1);
    }

    public static synchronized FuelExpandRepository getInstance() {
        if (instance == null) {
            instance = new FuelExpandRepository();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, unit_price REAL NOT NULL, total_price REAL NOT NULL, total_distance REAL NOT NULL, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean insert(FuelExpandEntity entity) {
        long id = getWritableDatabase().insert(TABLE, null, toValues(entity));
        // setId runs even when the insert fails, which leaves -1 in the entity.
        entity.setId(id);
        // SQLiteDatabase.insert returns -1 on error instead of throwing.
        return id != -1;
    }

    public List<FuelExpandEntity> loadAll() {
        return query(null, null);
    }

    public boolean update(FuelExpandEntity entity) {
        // Returns false when no row has the entity's id, for example for an entity that was never
        // inserted.
        return getWritableDatabase().update(TABLE, toValues(entity), "_id = ?", new String[]{String.valueOf(entity.getId())}) > 0;
    }

    public boolean delete(FuelExpandEntity entity) {
        return getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(entity.getId())}) > 0;
    }

    /**
     * 某一年（本地时区）的记录，按日期先后。
     */
    public List<FuelExpandEntity> getYearlyRecords(int year) {
        // Uses the [start, end) bounds from DateFormatter.yearRange, so a record at the exact
        // start of the next year is excluded.
        return query("time >= ? AND time < ?", DateFormatter.yearRange(year));
    }

    /**
     * 写入近六个月每月一条示例记录。
     */
    public void seedSampleData() {
        Calendar calendar = Calendar.getInstance();
        // i = 0 is the current time, and each later record is one month earlier. The values grow
        // with i: i = 2 gives a unit price of 7.7, a total of 340 and a distance of 480.
        for (int i = 0; i < 6; i++) {
            // Goes through insert each time, so seeding twice adds a second set of rows.
            insert(new FuelExpandEntity(7.5 + i * 0.1, 300 + i * 20, 450 + i * 15, calendar.getTimeInMillis()));
            calendar.add(Calendar.MONTH, -1);
        }
    }

    private ContentValues toValues(FuelExpandEntity entity) {
        ContentValues values = new ContentValues();
        values.put("unit_price", entity.getUnitPrice());
        values.put("total_price", entity.getTotalPrice());
        values.put("total_distance", entity.getTotalDistance());
        values.put("time", entity.getTime());
        return values;
    }

    private List<FuelExpandEntity> query(String selection, String[] args) {
        List<FuelExpandEntity> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id", "unit_price", "total_price", "total_distance", "time"},
                selection, args, null, null, "time ASC, _id ASC")) {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection: 0 is _id, 1 unit_price, 2 total_price,
                // 3 total_distance and 4 time.
                FuelExpandEntity entity = new FuelExpandEntity(cursor.getDouble(1), cursor.getDouble(2), cursor.getDouble(3), cursor.getLong(4));
                entity.setId(cursor.getLong(0));
                list.add(entity);
            }
        }
        return list;
    }
}
