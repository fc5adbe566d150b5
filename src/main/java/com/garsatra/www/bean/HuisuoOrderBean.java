package com.garsatra.www.bean;

/**
 * Placeholder row of the order tab (会所/酒吧/咖啡); it carries no data.
 */
public class HuisuoOrderBean {
}
