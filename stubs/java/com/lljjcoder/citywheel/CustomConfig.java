package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CityPickerView's CustomConfig (liji.library.dev:citypickerview, not served by any
 * registry here). The stand-in picker uses the title, the data and the cyclic flags; the colours,
 * sizes and decorations are taken and left unused.
 */
public class CustomConfig {

    public enum WheelType {
        PRO_CITY
    }

    private String title = "";
    private List<CustomCityData> cityData = new ArrayList<>();
    private boolean provinceCyclic = true;
    private boolean cityCyclic = true;

    public String getTitle() {
        return title;
    }

    public List<CustomCityData> getCityData() {
        return cityData;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public static class Builder {
        private final CustomConfig config = new CustomConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder confirmTextSize(int size) {
            return this;
        }

        public Builder cancelTextSize(int size) {
            return this;
        }

        public Builder showBackground(boolean show) {
            return this;
        }

        public Builder drawShadows(boolean draw) {
            return this;
        }

        public Builder setLineColor(String color) {
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            config.cityData = data;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public CustomConfig build() {
            return config;
        }
    }
}
