// Stand-in for the map SDK's Marker: only used as a field type; the stand-in map draws nothing.
package com.amap.api.maps.model;

public class Marker {
}
