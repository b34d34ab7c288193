/*
 * Holds province, city and area data in a shape Gson can fill from JSON: a province has a name, a
 * code and a list of cities, and each city has a name, a code and a list of area names.
 * getCityNames walks the city list in order to collect the names. Option is a separate label and
 * integer value pair.
 */
package com.aldabex.domain.frame.greenandroid.wheel.view;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Province {
    /**
     * 省份名称
     */
    @SerializedName(value = "name")
    private String name;

    /**
     * 省份对应的城市
     */
    @SerializedName(value = "city")
    private List<City> cities;
    private int code;


    /**
     * Filled from the objects under a province's "city" key; its code is likewise read from
     * "code".
     */
    public static class City {
        @SerializedName(value = "name")
        private String name;
        private int code;
        /**
         * 城市所在的区域
         */
        @SerializedName(value = "area")
        private List<String> area;

        /**
         * @return 获取城市名称
         */

        public String getName() {
            return name;
        }

        public int getCode() {
            return code;
        }

        /**
         * 获取城市对应的区域
         *
         *
         */
        public List<String> getArea() {
            return area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }


    /**
     * @return 获取省份对应的城市
     */

    public List<City> getCities() {
        return cities;
    }

    /**
     * Builds a new list with one name per city, in list order. A null cities list, as when the
     * JSON has no "city" key, throws NullPointerException.
     */
    public List<String> getCityNames() {

        List<String> cityNames = new ArrayList<>();
        for (City city : this.cities) {
            cityNames.add(city.getName());
        }
        return cityNames;
    }

    public int getCode() {
        return code;
    }

    /**
     * @return 获取省份名称
     */

    public String getName() {
        return name;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Option {
        private String label;
        private int value;

        public String getLabel() {
            return label;
        }

        public int getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
