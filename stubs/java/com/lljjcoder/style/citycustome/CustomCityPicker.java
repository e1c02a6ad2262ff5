package com.lljjcoder.style.citycustome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.List;

/**
 * Stand-in for CityPickerView's CustomCityPicker (liji.library.dev:citypickerview, not served by
 * any registry here): a dialog with a province wheel and a city wheel over the configured data.
 * Turning the province wheel refills the city wheel; "确定" reports the pick to the listener,
 * "取消" closes without a report.
 */
public class CustomCityPicker {

    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final List<CustomCityData> provinces = config.getCityData();
        final NumberPicker provincePicker = new NumberPicker(context);
        final NumberPicker cityPicker = new NumberPicker(context);
        fill(provincePicker, provinces);
        provincePicker.setWrapSelectorWheel(config.isProvinceCyclic());
        fill(cityPicker, citiesOf(pick(provinces, 0)));
        cityPicker.setWrapSelectorWheel(config.isCityCyclic());
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityPicker, citiesOf(pick(provinces, newVal)));
                cityPicker.setWrapSelectorWheel(config.isCityCyclic());
            }
        });
        LinearLayout wheels = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(provincePicker, lp);
        wheels.addView(cityPicker, new LinearLayout.LayoutParams(lp));
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CustomCityData province = pick(provinces, provincePicker.getValue());
                        CustomCityData city = pick(citiesOf(province), cityPicker.getValue());
                        if (listener != null) {
                            listener.onSelected(province, city, null);
                        }
                    }
                })
                .show();
    }

    private static List<CustomCityData> citiesOf(CustomCityData province) {
        return province == null ? null : province.getList();
    }

    private static CustomCityData pick(List<CustomCityData> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /** Shows the names of the list on the wheel; an empty list shows one blank entry. */
    private static void fill(NumberPicker picker, List<CustomCityData> list) {
        int size = list == null ? 0 : list.size();
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            names[i] = list.get(i).getName();
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
