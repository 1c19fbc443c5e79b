/*
 * Ties the suggestion, category and city DAOs to one database connection. The constructor clones
 * each DAO's config from the given map, so the identity-scope caches belong to this session. It
 * then builds the DAOs on those configs and registers each one under its entity class. clear
 * empties those caches without touching stored rows.
 */
package ru.galdara.android.app.data.local.db.search;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import ru.galdara.android.app.data.model.api.Category;
import ru.galdara.android.app.data.model.api.CategoryDao;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.CityDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig suggestionDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig cityDaoConfig;

    private final SuggestionDao suggestionDao;
    private final CategoryDao categoryDao;
    private final CityDao cityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for each of the three DAO classes; a missing entry makes the
        // clone call throw.
        suggestionDaoConfig = daoConfigMap.get(SuggestionDao.class).clone();
        suggestionDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        suggestionDao = new SuggestionDao(suggestionDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        cityDao = new CityDao(cityDaoConfig, this);

        // Registration lets the base session find the right DAO by entity class for its generic
        // insert, load and delete calls.
        registerDao(Suggestion.class, suggestionDao);
        registerDao(Category.class, categoryDao);
        registerDao(City.class, cityDao);
    }
    
    /**
     * After clearing, later loads build fresh objects from the database instead of returning
     * cached instances.
     */
    public void clear() {
        suggestionDaoConfig.clearIdentityScope();
        categoryDaoConfig.clearIdentityScope();
        cityDaoConfig.clearIdentityScope();
    }

    public SuggestionDao getSuggestionDao() {
        return suggestionDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public CityDao getCityDao() {
        return cityDao;
    }

}
