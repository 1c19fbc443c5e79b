package ru.galdara.android.app.data.local.db.search;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ru.galdara.android.app.SmartCityApp;

/**
 * Recent search queries, kept in the SUGGESTION table.
 */
public class SuggestionManager {

    public static final int MAX_SUGGESTIONS = 5;

    @NonNull
    private SuggestionDao suggestionDao;

    public SuggestionManager() {
        this(SmartCityApp.getApp().getDaoSession().getSuggestionDao());
    }

    public SuggestionManager(@NonNull SuggestionDao suggestionDao) {
        this.suggestionDao = suggestionDao;
    }

    /**
     * Keeps the query as the newest one; an equal query kept before is removed, so a repeat moves
     * to the top instead of showing twice.
     */
    public void saveQuery(@NonNull String query) {
        suggestionDao.deleteInTx(suggestionDao.queryBuilder()
                .where(SuggestionDao.Properties.Query.eq(query))
                .list());
        suggestionDao.insert(new Suggestion(null, query));
    }

    /**
     * At most MAX_SUGGESTIONS queries, newest first.
     */
    @NonNull
    public List<String> getLastQueries() {
        List<Suggestion> suggestions = suggestionDao.queryBuilder()
                .orderDesc(SuggestionDao.Properties.Id)
                .limit(MAX_SUGGESTIONS)
                .list();
        List<String> queries = new ArrayList<>(suggestions.size());
        for (Suggestion suggestion : suggestions) {
            queries.add(suggestion.query);
        }
        return queries;
    }

    public void deleteAll() {
        suggestionDao.deleteAll();
    }
}
