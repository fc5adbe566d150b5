package com.garsatra.www.bean;

/**
 * Placeholder row of the canteen list; it carries no data.
 */
public class ShitangBean {
}
