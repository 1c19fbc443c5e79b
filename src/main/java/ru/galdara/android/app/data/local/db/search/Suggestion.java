package ru.galdara.android.app.data.local.db.search;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One search query the user ran; a higher id is a newer query.
 */
@Entity
public class Suggestion {

    @Id
    public Long id;

    public String query;

    public Suggestion() {
    }

    public Suggestion(Long id, String query) {
        this.id = id;
        this.query = query;
    }
}
