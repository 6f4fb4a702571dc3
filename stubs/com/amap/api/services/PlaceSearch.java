// Stand-in for the map vendor's location, POI search and reverse-geocoding services: answers from places.json.
package com.amap.api.services;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaceSearch {

    public static class Place {
        public String name;
        public String address;
        public String city;
        public String cityCode;
        public String adCode;
        public double lat;
        public double lon;
    }

    private static class Data {
        Place location;
        Map<String, List<String>> provinces;
        List<Place> places;
    }

    private static Data sData;

    private static synchronized Data data() {
        if (sData == null) {
            try (Reader r = new InputStreamReader(PlaceSearch.class.getResourceAsStream("/com/amap/api/services/places.json"),
                    StandardCharsets.UTF_8)) {
                sData = new Gson().fromJson(r, Data.class);
            } catch (Exception e) {
                throw new IllegalStateException("places.json not readable", e);
            }
        }
        return sData;
    }

    /** The device position: system property amap.location="lat,lon", else the file's "location" entry. */
    public static double[] currentLocation() {
        String p = System.getProperty("amap.location");
        if (p != null && p.contains(",")) {
            String[] s = p.split(",");
            return new double[]{Double.parseDouble(s[0].trim()), Double.parseDouble(s[1].trim())};
        }
        return new double[]{data().location.lat, data().location.lon};
    }

    /** Places whose name or address contains the keyword, in the given city or province when it is not empty. */
    public static List<Place> search(String keyword, String city) {
        List<Place> result = new ArrayList<>();
        for (Place p : data().places) {
            boolean hit = keyword == null || p.name.contains(keyword) || p.address.contains(keyword);
            if (hit && (city == null || city.isEmpty() || p.city.startsWith(city) || city.startsWith(p.city)
                    || city.equals(p.cityCode) || city.equals(p.adCode)
                    || data().provinces.containsKey(city) && data().provinces.get(city).contains(p.city))) {
                result.add(p);
            }
        }
        return result;
    }

    /** The place closest to the point (plain squared-degree distance), or null when there is none. */
    public static Place nearest(double lat, double lon) {
        Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Place p : data().places) {
            double d = (p.lat - lat) * (p.lat - lat) + (p.lon - lon) * (p.lon - lon);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }
}
