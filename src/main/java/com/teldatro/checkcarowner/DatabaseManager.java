/*
 * Opens the greenDAO database lazily and hands out one shared DaoSession for the life of the
 * process.
 */
package com.teldatro.checkcarowner;

import com.blankj.utilcode.util.Utils;
import com.valsavia.checkcarowner.greendao.DaoMaster;
import com.valsavia.checkcarowner.greendao.DaoSession;

/**
 * greenDAO 数据库入口：首次使用时用应用 Context 打开 car_owner.db。
 */
public class DatabaseManager {
    private static DatabaseManager instance;

    private final DaoSession daoSession;

    private DatabaseManager() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(Utils.getApp(), "car_owner.db");
        // Opens the writable database in the constructor. The first getInstance call therefore
        // does disk I/O and creates or upgrades the schema on the calling thread.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
