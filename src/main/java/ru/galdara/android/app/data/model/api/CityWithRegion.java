package ru.galdara.android.app.data.model.api;

/**
 * A city suggestion for the city text fields. toString is the shown text.
 */
public class CityWithRegion {

    private String id;
    private String city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        return city;
    }
}
