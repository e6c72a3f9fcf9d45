/*
 * Keeps a local history of looked-up cars in SQLite. Each CarEntity is stored as a Gson JSON
 * string next to its lookup time in milliseconds. A single lazily created instance opens
 * car_history.db on the app context. saveCars stamps and inserts a batch in one transaction, and
 * getAllCars and queryByYear share query, which decodes the JSON back into entities ordered by
 * time, then by row id. Rows are never deduplicated, so looking up the same car twice stores two
 * entries.
 */
package com.teldatro.checkcarowner;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.valsavia.checkcarowner.entity.CarEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询历史：每条记录是一辆车（gson 序列化成 JSON）及其查询时间 historyUpdateTime。
 */
public class CarHistoryDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "car_history";
    /**
     * Created on the first getInstance call. The synchronized getter keeps two threads from
     * creating two helpers.
     */
    private static CarHistoryDatabase instance;

    private final Gson gson = new Gson();

    private CarHistoryDatabase() {
        super(Utils.getApp(), "car_history.db", null, 1);
    }

    public static synchronized CarHistoryDatabase getInstance() {
        if (instance == null) {
            instance = new CarHistoryDatabase();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id gives a stable tie-break for rows saved in the same batch, because those rows share
        // one timestamp.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, car TEXT NOT NULL, history_update_time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 以当前时间记下每辆车的查询时间并保存。
     */
    public void saveCars(List<CarEntity> cars) {
        SQLiteDatabase db = getWritableDatabase();
        // Uses one timestamp for the whole batch, so cars saved together get equal times and keep
        // their insert order through the _id tie-break.
        long now = System.currentTimeMillis();
        db.beginTransaction();
        try {
            for (CarEntity car : cars) {
                // Mutates the caller's entities, so both the stored JSON and the caller's objects
                // carry the lookup time.
                car.setHistoryUpdateTime(now);
                ContentValues values = new ContentValues();
                values.put("car", gson.toJson(car));
                values.put("history_update_time", now);
                db.insert(TABLE, null, values);
            }
            // Without this call endTransaction rolls back, so an exception partway through the
            // loop leaves none of the batch saved.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<CarEntity> getAllCars() {
        // Returns every row, oldest first.
        return query(null, null, "ASC");
    }

    public boolean deleteAll() {
        try {
            // Deletes every row. A SQLiteException from opening or deleting becomes false instead
            // of propagating.
            getWritableDatabase().delete(TABLE, null, null);
            return true;
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询某一年（本地时区）的记录，newestFirst 时按查询时间倒序（最新在前），否则正序。
     */
    public List<CarEntity> queryByYear(int year, boolean newestFirst) {
        // For year Y this matches times in [local midnight on Jan 1 of Y, local midnight on Jan 1
        // of Y+1).
        return query("history_update_time >= ? AND history_update_time < ?", DateFormatter.yearRange(year), newestFirst ? "DESC" : "ASC");
    }

    private List<CarEntity> query(String selection, String[] args, String order) {
        List<CarEntity> list = new ArrayList<>();
        // Reads only the car column. The order applies to both sort keys, so DESC also reverses
        // rows that share a time.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"car"}, selection, args,
                null, null, "history_update_time " + order + ", _id " + order)) {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), CarEntity.class));
            }
        }
        return list;
    }
}
