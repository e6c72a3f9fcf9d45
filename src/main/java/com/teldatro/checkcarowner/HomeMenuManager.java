/*
 * Keeps one shared manager that reads and writes HomeMenuEntity rows through the DAO session from
 * DatabaseManager. initDefaultData seeds six default rows on a background thread when the table is
 * empty. getMenuEntities returns all rows sorted by Type. updateEntity stamps the current time
 * before saving an entity.
 */
package com.teldatro.checkcarowner;

import android.graphics.Color;

import com.valsavia.checkcarowner.entity.HomeMenuEntity;
import com.valsavia.checkcarowner.greendao.HomeMenuEntityDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuManager {
    public static HomeMenuManager instance;

    /**
     * The first call copies the holder's object into the public field, and later calls return the
     * stored field. The holder class is initialized by the JVM only when it is first referenced.
     */
    public static HomeMenuManager getInstance() {
        if (instance == null) {
            synchronized (HomeMenuManager.class) {
                if (instance == null) {
                    instance = HomeMenuManager.SingletonHolder.instance;
                }
            }
        }
        return instance;
    }

    public static class SingletonHolder {
        public static final HomeMenuManager instance = new HomeMenuManager();
    }

    /**
     * Sets the last-click time to the current clock in milliseconds, then writes the changed row
     * back through the DAO.
     */
    public void updateEntity(HomeMenuEntity homeMenuEntity) {
        homeMenuEntity.setLastClickTime(System.currentTimeMillis());
        DatabaseManager.getInstance().getDaoSession().getHomeMenuEntityDao().update(homeMenuEntity);
    }

    /**
     * Returns every row sorted ascending by the Type property.
     */
    public List<HomeMenuEntity> getMenuEntities() {
        QueryBuilder<HomeMenuEntity> qb = DatabaseManager.getInstance().getDaoSession().getHomeMenuEntityDao().queryBuilder();
        qb.orderAsc(HomeMenuEntityDao.Properties.Type);
        return qb.list();
    }

    public void initDefaultData() {
        List<HomeMenuEntity> list = DatabaseManager.getInstance().getDaoSession().getHomeMenuEntityDao().loadAll();
        // Seeding happens only when the table has no rows. loadAll runs on the caller's thread but
        // the inserts run on a new thread, so a getMenuEntities call made right after this may
        // still see an empty table.
        if (list.size() <= 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<HomeMenuEntity> list = new ArrayList<>();
                    list.add(new HomeMenuEntity(0, R.mipmap.home_function_01, Color.parseColor("#3ac569"), "信息录入", System.currentTimeMillis()));
                    list.add(new HomeMenuEntity(1, R.mipmap.home_function_wangbei, Color.parseColor("#FFA500"), "车辆档案", System.currentTimeMillis()));
                    list.add(new HomeMenuEntity(2, R.mipmap.home_function_03, Color.parseColor("#645CAA"), "查询历史", System.currentTimeMillis()));
                    list.add(new HomeMenuEntity(3, R.mipmap.home_function_wangzhe, Color.parseColor("#1EAE98"), "挪车二维码", System.currentTimeMillis()));
                    list.add(new HomeMenuEntity(4, R.mipmap.home_function_04, Color.parseColor("#5463FF"), "归属地查询", System.currentTimeMillis()));
                    list.add(new HomeMenuEntity(5, R.mipmap.home_function_obd, Color.parseColor("#f35762"), "油耗统计", System.currentTimeMillis()));
                    // insertInTx writes all six rows in one transaction, so either every default
                    // row is stored or none is.
                    DatabaseManager.getInstance().getDaoSession().getHomeMenuEntityDao().insertInTx(list);
                }
            }).start();
        }


    }
}
