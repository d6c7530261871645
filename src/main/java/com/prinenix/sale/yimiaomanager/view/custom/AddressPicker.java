/*
 * Holds a copy of the province list and three selected indices. The city and county lists are
 * never stored; they are derived each time from the current province and city, so every change of
 * selection resets the indices below it. setSelectedItem may set the indices before the popup
 * builds its view. makeCenterView fills the three NumberPicker wheels from these indices and wires
 * each wheel to update its index and refill the wheels below. On confirm, onSubmit reports
 * province, city and county, any of which is null when its list is empty.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.prinenix.sale.yimiaomanager.bean.City;
import com.prinenix.sale.yimiaomanager.bean.County;
import com.prinenix.sale.yimiaomanager.bean.Province;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.popup.ConfirmPopup;

/**
 * 省市区三级联动选择器：三个滚轮，确定后回调所选的省、市、区。
 */
public class AddressPicker extends ConfirmPopup<LinearLayout> {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    /**
     * Copied at construction, so later adds or removals on the caller's list do not reach the
     * picker.
     */
    private final List<Province> provinces = new ArrayList<>();
    private OnAddressPickListener onAddressPickListener;
    /**
     * Indices into the provinces, the current province's cities and the current city's counties;
     * each stays valid only because it is reset whenever a level above it changes.
     */
    private int selectedProvince;
    private int selectedCity;
    private int selectedCounty;
    private NumberPicker provinceView;
    private NumberPicker cityView;
    private NumberPicker countyView;

    public AddressPicker(Activity activity, List<Province> provinces) {
        super(activity);
        if (provinces != null) {
            this.provinces.addAll(provinces);
        }
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    /**
     * Preselects the wheels by name; a name not found leaves that wheel (and the ones below) at
     * the first item.
     */
    public void setSelectedItem(String province, String city, String county) {
        // Order matters here: cities() reads the province index set on this line, and counties()
        // reads the city index set on the next line.
        selectedProvince = Math.max(0, indexOf(provinces, province));
        selectedCity = Math.max(0, indexOf(cities(), city));
        selectedCounty = Math.max(0, indexOf(counties(), county));
    }

    public Province getSelectedProvince() {
        // Each getSelected method returns null for an empty list rather than indexing into it.
        return provinces.isEmpty() ? null : provinces.get(selectedProvince);
    }

    public City getSelectedCity() {
        List<City> cities = cities();
        return cities.isEmpty() ? null : cities.get(selectedCity);
    }

    public County getSelectedCounty() {
        List<County> counties = counties();
        return counties.isEmpty() ? null : counties.get(selectedCounty);
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        provinceView = new NumberPicker(activity);
        cityView = new NumberPicker(activity);
        countyView = new NumberPicker(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(provinceView, params);
        layout.addView(cityView, new LinearLayout.LayoutParams(params));
        layout.addView(countyView, new LinearLayout.LayoutParams(params));
        fill(provinceView, provinces, selectedProvince);
        fill(cityView, cities(), selectedCity);
        fill(countyView, counties(), selectedCounty);
        provinceView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // A new province invalidates the old city and county indices, so both go back to 0
            // before the lower wheels are refilled from the new lists.
            selectedProvince = newVal;
            selectedCity = 0;
            selectedCounty = 0;
            fill(cityView, cities(), 0);
            fill(countyView, counties(), 0);
        });
        cityView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedCity = newVal;
            selectedCounty = 0;
            fill(countyView, counties(), 0);
        });
        // A county change affects nothing below it, so only the index is stored.
        countyView.setOnValueChangedListener((picker, oldVal, newVal) -> selectedCounty = newVal);
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener != null) {
            onAddressPickListener.onAddressPicked(getSelectedProvince(), getSelectedCity(), getSelectedCounty());
        }
    }

    private List<City> cities() {
        Province province = getSelectedProvince();
        // A missing city list is treated as empty; getSelectedCity then returns null and the
        // county wheel shows a single blank entry.
        return province == null || province.getCityList() == null ? new ArrayList<>() : province.getCityList();
    }

    private List<County> counties() {
        City city = getSelectedCity();
        return city == null || city.getAreaList() == null ? new ArrayList<>() : city.getAreaList();
    }

    private static int indexOf(List<? extends com.prinenix.sale.yimiaomanager.bean.Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            // Names are compared exactly and the first match wins; an entry whose name is null
            // never matches.
            if (areas.get(i).getName() != null && areas.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static void fill(NumberPicker view, List<? extends com.prinenix.sale.yimiaomanager.bean.Area> areas, int selected) {
        // An empty list still gets a one-slot array whose blank entry is shown, so the wheel has
        // one value to display. For three counties the array simply holds their three names.
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getName();
        }
        // The old names are cleared first so the wheel does not index the previous, possibly
        // shorter, array while its range changes.
        view.setDisplayedValues(null);
        view.setMinValue(0);
        view.setMaxValue(names.length - 1);
        view.setDisplayedValues(names);
        // selected must lie within the new range; callers pass either 0 or an index from
        // setSelectedItem.
        view.setValue(selected);
    }
}
