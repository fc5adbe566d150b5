package com.garsatra.www.bean;

/**
 * Placeholder row of the activity tab (会所/酒吧/咖啡); it carries no data.
 */
public class HuisuoActivityBean {
}
