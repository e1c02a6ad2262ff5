package com.bravalio.meeting.net.model;

import java.util.List;

/**
 * Reads the top-level regionData key rather than data; each entry carries only a name string.
 */
public class CityModel {

    private List<RegionDataBean> regionData;

    public List<RegionDataBean> getRegionData() {
        return regionData;
    }

    public static class RegionDataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
