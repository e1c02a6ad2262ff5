package com.lljjcoder.bean;

import java.util.List;

/**
 * Stand-in for CityPickerView's CustomCityData (liji.library.dev:citypickerview, not served by
 * any registry here): one province or city, with its child cities.
 */
public class CustomCityData {

    private String id;
    private String name;
    private List<CustomCityData> list;

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list;
    }
}
