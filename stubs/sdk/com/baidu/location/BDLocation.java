// Stand-in for the Baidu location SDK: only the members this app calls.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    float direction;
    String addrStr;
    String province;
    String city;
    String district;
    String street;
    String locationDescribe;

    /** Reads "lat,lng,addrStr,province,city,district,street,locationDescribe"; missing trailing parts stay null. */
    static BDLocation parse(String fix) {
        String[] p = fix.split(",", -1);
        BDLocation l = new BDLocation();
        l.latitude = Double.parseDouble(p[0].trim());
        l.longitude = Double.parseDouble(p[1].trim());
        l.addrStr = part(p, 2);
        l.province = part(p, 3);
        l.city = part(p, 4);
        l.district = part(p, 5);
        l.street = part(p, 6);
        l.locationDescribe = part(p, 7);
        return l;
    }

    private static String part(String[] p, int i) {
        return i < p.length && !p[i].isEmpty() ? p[i] : null;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    /**
     * parse never sets radius or direction, so both stay 0 here; the real SDK reports the fix's
     * accuracy radius and direction.
     */
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
    public String getAddrStr() { return addrStr; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getLocationDescribe() { return locationDescribe; }
}
