/*
 * Builds one greenDAO session over a database: each of the two entity DAOs gets a clone of its
 * shared configuration with an identity scope of the requested type. Each DAO is then bound to
 * this session and registered under its entity class, so the session's generic entity calls reach
 * the right DAO.
 */
package com.cytaren.consumer.db;

import com.cytaren.consumer.entity.AddressBean;
import com.cytaren.consumer.entity.UserBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig addressBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;

    private final AddressBeanDao addressBeanDao;
    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's cache apart from other sessions built from the same map;
        // a missing map entry makes get() return null here.
        addressBeanDaoConfig = daoConfigMap.get(AddressBeanDao.class).clone();
        addressBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        addressBeanDao = new AddressBeanDao(addressBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        registerDao(AddressBean.class, addressBeanDao);
        registerDao(UserBean.class, userBeanDao);
    }

    public void clear() {
        addressBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
    }

    public AddressBeanDao getAddressBeanDao() {
        return addressBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

}
