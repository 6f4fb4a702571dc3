// Stand-in for the map SDK's Marker: used only as a field and parameter type; the stand-in map draws nothing.
package com.amap.api.maps.model;

public class Marker {
}
