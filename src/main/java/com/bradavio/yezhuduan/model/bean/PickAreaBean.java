/*
 * Adds nothing to AreaDetialsBean; it is a separate type with the same id, name and Serializable
 * behaviour.
 */
package com.bradavio.yezhuduan.model.bean;

public class PickAreaBean extends AreaDetialsBean {
}
