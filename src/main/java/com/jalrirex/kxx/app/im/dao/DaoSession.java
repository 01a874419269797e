/*
 * Builds the session-scoped DAO for the chat message table from a shared config map and keeps it
 * for callers. The session gets its own identity-scope cache, which clear() can empty.
 */
package com.jalrirex.kxx.app.im.dao;

import com.jalrirex.kxx.app.im.bean.LocalTextMsgBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig localTextMsgBeanDaoConfig;

    private final LocalTextMsgBeanDao localTextMsgBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so that this session's identity scope is separate from other
        // sessions. The map must hold an entry for LocalTextMsgBeanDao; otherwise get returns null
        // and the clone call fails.
        localTextMsgBeanDaoConfig = daoConfigMap.get(LocalTextMsgBeanDao.class).clone();
        localTextMsgBeanDaoConfig.initIdentityScope(type);

        localTextMsgBeanDao = new LocalTextMsgBeanDao(localTextMsgBeanDaoConfig, this);

        // Registering lets the base session's generic entity methods find this DAO from the entity
        // class.
        registerDao(LocalTextMsgBean.class, localTextMsgBeanDao);
    }
    
    /**
     * Drops cached entity instances so later loads build fresh objects from the database; no rows
     * are changed.
     */
    public void clear() {
        localTextMsgBeanDaoConfig.clearIdentityScope();
    }

    public LocalTextMsgBeanDao getLocalTextMsgBeanDao() {
        return localTextMsgBeanDao;
    }

}
