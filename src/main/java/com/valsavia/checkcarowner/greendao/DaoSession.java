/*
 * Holds, for one session, the DAO for each entity. The constructor clones the master's config so
 * that this session gets its own identity scope, builds HomeMenuEntityDao on that copy, and
 * registers the DAO for HomeMenuEntity. Callers reach it through getHomeMenuEntityDao.
 */
package com.valsavia.checkcarowner.greendao;

import com.valsavia.checkcarowner.entity.HomeMenuEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAO of each entity for one session, in the form greenDAO's generator writes.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig homeMenuEntityDaoConfig;

    private final HomeMenuEntityDao homeMenuEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session; get returns null, and this
        // line throws, if DaoMaster did not register the class.
        homeMenuEntityDaoConfig = daoConfigMap.get(HomeMenuEntityDao.class).clone();
        homeMenuEntityDaoConfig.initIdentityScope(type);

        homeMenuEntityDao = new HomeMenuEntityDao(homeMenuEntityDaoConfig, this);

        // Lets the session's generic methods, which take an entity object or class, route
        // HomeMenuEntity calls to this DAO.
        registerDao(HomeMenuEntity.class, homeMenuEntityDao);
    }

    public HomeMenuEntityDao getHomeMenuEntityDao() {
        return homeMenuEntityDao;
    }
}
