// Stand-in for AMap's location result: an android.location.Location with AMap's error code and place names.
package com.amap.api.location;

import android.location.Location;

/**
 * Only errorCode, adCode and address have setters in this stub, so the other place names stay
 * null; AMap's class also has setters for errorInfo, city and the other place names.
 */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String adCode;
    String cityCode;
    String province;
    String city;
    String district;
    String street;
    String address;
    String poiName;
    String aoiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getLocationDetail() { return errorInfo; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getCityCode() { return cityCode; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPoiName() { return poiName; }
    public String getAoiName() { return aoiName; }
    public String getDescription() { return address; }

    @Override
    public String toString() {
        return "AMapLocation[errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", lat=" + getLatitude()
                + ", lng=" + getLongitude() + ", adCode=" + adCode + ", " + province + city + district + "]";
    }
}
