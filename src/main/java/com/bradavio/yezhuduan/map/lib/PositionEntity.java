package com.bradavio.yezhuduan.map.lib;

/**
 * A located or reverse-geocoded position.
 */
public class PositionEntity {
    public double latitue;
    public double longitude;
    public String city;
    public String cityCode;
    public String adCode;
}
