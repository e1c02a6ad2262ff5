package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/**
 * Stand-in for CityPickerView's OnCustomCityPickerItemClickListener (not served by any registry
 * here): the pick, reported on confirm. With the province-and-city wheels the district is null,
 * and so is the city when the province has none.
 */
public interface OnCustomCityPickerItemClickListener {
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}
