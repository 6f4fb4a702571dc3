/*
 * Listener interface whose two methods each receive a PositionEntity from the caller.
 */
package com.bradavio.yezhuduan.map.lib;

public interface OnLocationGetListener {

    void onLocationGet(PositionEntity entity);

    void onRegecodeGet(PositionEntity entity);
}
