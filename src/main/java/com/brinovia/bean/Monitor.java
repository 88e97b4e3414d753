/*
 * Plain holder for one monitor reading, with battery, name, temperature and humidity all kept as
 * text exactly as set.
 */
package com.brinovia.bean;

public class Monitor {

    /**
     * All four fields are strings, not numbers, so values such as "85" or "25.7" keep the form
     * passed to the setter.
     */
    private String battery;
    private String name;
    private String temperature;
    private String humidity;

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }
}
