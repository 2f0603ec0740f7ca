/*
 * Plain bean with a getter and setter per field, where every field starts as "" rather than null.
 * LocationService sets it for each fix, and Gson writes and reads it by field for the offline
 * list. The field names are therefore the JSON keys of that stored list, and a key missing from
 * stored JSON leaves its field as "".
 */
package com.mivitra.traktive;

// One point of the employee's live location, as sent to and read from emp_location.php
public class ModelLiveLocation {
    private String latitude = "";
    private String longitude = "";
    private String current_date = "";
    private String current_time = "";
    private String distance = "";

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
